/*
 * Three-constant kotlinx-serializable enum: Failed, Passed, Flagged. The serializer comes from
 * IdentiFraudStatusSerializerProvider the first time serializer() is called, and the lazy delegate
 * returns that one object from then on; getEntries returns a list fixed at class load.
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
public enum IdentiFraudStatus {
    /**
     * Declaration order sets the ordinals and matches the three slots of the provider's name and
     * annotation arrays.
     */
    Failed,
    Passed,
    Flagged;

    private static final EnumEntries<IdentiFraudStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final IdentiFraudStatusCompanion Companion = new IdentiFraudStatusCompanion((DefaultConstructorMarker) null);
    /**
     * PUBLICATION mode lets racing first callers both build, keeping one result.
     */
    private static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, IdentiFraudStatusSerializerProvider.instance);

    public static final class IdentiFraudStatusCompanion {
        private IdentiFraudStatusCompanion() {
        }

        private final KSerializer<IdentiFraudStatus> getCachedSerializer() {
            return (KSerializer) IdentiFraudStatus.cachedSerializerDelegate.getValue();
        }

        public final KSerializer<IdentiFraudStatus> serializer() {
            return getCachedSerializer();
        }

        public IdentiFraudStatusCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static EnumEntries<IdentiFraudStatus> getEntries() {
        return $ENTRIES;
    }
}
