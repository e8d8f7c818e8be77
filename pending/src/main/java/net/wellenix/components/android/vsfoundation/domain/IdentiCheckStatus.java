/*
 * Six-constant enum, starting with Undefined, made serializable with kotlinx. Its serializer is
 * built by IdentiCheckStatusSerializerProvider on the first serializer() call, stored in a lazy
 * delegate and returned from there afterwards; the entries list is fixed once at class load.
 */
package net.wellenix.components.android.vsfoundation.domain;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Serializable
public enum IdentiCheckStatus {
    /**
     * The provider passes six-slot name and annotation arrays, one slot per constant in this
     * order.
     */
    Undefined,
    Pass,
    Banned,
    DMVValid,
    DMVInvalid,
    Suspicious;

    private static final EnumEntries<IdentiCheckStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final IdentiCheckStatusCompanion Companion = new IdentiCheckStatusCompanion((DefaultConstructorMarker) null);
    /**
     * PUBLICATION mode: concurrent first calls may each run the provider, but one serializer is
     * kept.
     */
    private static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, IdentiCheckStatusSerializerProvider.instance);

    public static final class IdentiCheckStatusCompanion {
        private IdentiCheckStatusCompanion() {
        }

        private final KSerializer<IdentiCheckStatus> getCachedSerializer() {
            return (KSerializer) IdentiCheckStatus.cachedSerializerDelegate.getValue();
        }

        public final KSerializer<IdentiCheckStatus> serializer() {
            return getCachedSerializer();
        }

        public IdentiCheckStatusCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static EnumEntries<IdentiCheckStatus> getEntries() {
        return $ENTRIES;
    }
}
