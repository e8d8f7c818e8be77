/*
 * Holds the data-collection policy types: a two-value collect policy, the list of record fields,
 * and a merger that folds several optional policies into one result. Both enums obtain their
 * kotlinx serializer through a lazy delegate that runs a provider object once and caches its
 * answer, which the companion's serializer() returns. The merger keeps no state, so the one static
 * instance serves all callers through DataPolicy.merger.resolve(...).
 */
package net.wellenix.components.android.vsfoundation.domain;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DataPolicy {

    /**
     * One stateless instance is enough, since resolve reads only its arguments.
     */
    public static final PolicyMerger merger = new PolicyMerger(null);

    @Serializable(with = CollectPolicySerializer.class)
    public enum CollectPolicy {
        Collect, DoNotCollect;

        private static final EnumEntries<CollectPolicy> $ENTRIES = EnumEntriesKt.enumEntries(values());
        public static final CollectPolicyCompanion Companion = new CollectPolicyCompanion((DefaultConstructorMarker) null);
        /**
         * PUBLICATION mode lets threads racing on first access each run the provider, but only one
         * result is stored and returned from then on.
         */
        private static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, CollectPolicySerializerProvider.instance);

        public static final class CollectPolicyCompanion {
            private CollectPolicyCompanion() {
            }

            private final KSerializer<CollectPolicy> getCachedSerializer() {
                return (KSerializer) CollectPolicy.cachedSerializerDelegate.getValue();
            }

            public final KSerializer<CollectPolicy> serializer() {
                return getCachedSerializer();
            }

            public CollectPolicyCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        public static EnumEntries<CollectPolicy> getEntries() {
            return $ENTRIES;
        }
    }

    public static final class PolicyMerger {
        private PolicyMerger() {
        }

        public PolicyMerger(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // A leading null takes the next value; Collect stays once reached;
        // DoNotCollect gives way to any later non-null policy.
        public final CollectPolicy resolve(CollectPolicy... args) {
            Intrinsics.checkNotNullParameter(args, "args");
            // Stays null until a non-null argument arrives, so an empty array or an array of only
            // nulls returns null.
            CollectPolicy fallbackCollect = null;
            for (CollectPolicy nextArg : args) {
                if (fallbackCollect == null) {
                    fallbackCollect = nextArg;
                } else {
                    // Trace: (null, DoNotCollect, Collect, DoNotCollect) moves null, DoNotCollect,
                    // Collect, Collect and returns Collect.
                    switch (fallbackCollect) {
                        case Collect:
                            break;
                        case DoNotCollect:
                            // Skipping null here means (DoNotCollect, null) returns DoNotCollect,
                            // not null.
                            if (nextArg != null) {
                                fallbackCollect = nextArg;
                            }
                            break;
                        default:
                            // Reached only if the enum gains a constant this switch does not
                            // handle.
                            throw new NoWhenBranchMatchedException();
                    }
                }
            }
            return fallbackCollect;
        }
    }

    @Serializable(with = FieldSerializer.class)
    public enum Field {
        FirstName,
        LastName,
        MiddleName,
        BirthDate,
        Gender,
        Photo,
        IdNumber,
        IdExpiration,
        Country,
        JurisdictionCode,
        City,
        Address,
        PostalCode,
        PhoneNumber,
        EmailAddress,
        Tags,
        Comments,
        Group,
        Location,
        Alerts,
        TotalVisits,
        LastVisit,
        Unknown;

        /**
         * Computed once from values(), so getEntries returns the same list on every call instead
         * of copying the array.
         */
        private static final EnumEntries<Field> $ENTRIES = EnumEntriesKt.enumEntries(values());
        public static final FieldCompanion Companion = new FieldCompanion((DefaultConstructorMarker) null);
        /**
         * Filled from FieldSerializerProvider on the first serializer() call and reused
         * afterwards.
         */
        private static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, FieldSerializerProvider.instance);

        public static final class FieldCompanion {
            private FieldCompanion() {
            }

            private final KSerializer<Field> getCachedSerializer() {
                return (KSerializer) Field.cachedSerializerDelegate.getValue();
            }

            public final KSerializer<Field> serializer() {
                return getCachedSerializer();
            }

            public FieldCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        public static EnumEntries<Field> getEntries() {
            return $ENTRIES;
        }
    }
}
