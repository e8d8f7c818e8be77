package net.wellenix.components.android.vsfoundation.domain;

import ab.KSerializer;
import ab.Serializable;
import j9.Lazy;
import j9.LazyKt;
import j9.LazyThreadSafetyMode;
import r9.EnumEntries;
import r9.EnumEntriesKt;
import y9.DefaultConstructorMarker;

/**
 * Serialized by the enum serializer that IdentiFraudStatusSerializerProvider builds under the name
 * "domain.IdentiFraudStatus". The companion caches it after the first call.
 */
@Serializable
public enum IdentiFraudStatus {
    Failed,
    Passed,
    Flagged;

    private static final EnumEntries<IdentiFraudStatus> $ENTRIES = EnumEntriesKt.a(values());
    public static final IdentiFraudStatusCompanion Companion = new IdentiFraudStatusCompanion((DefaultConstructorMarker) null);
    /**
     * With PUBLICATION, concurrent first calls may each build a serializer, but only one is kept
     * and returned to all callers.
     */
    private static final Lazy cachedSerializerDelegate = LazyKt.a(LazyThreadSafetyMode.PUBLICATION, IdentiFraudStatusSerializerProvider.instance);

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
