package net.wellenix.components.android.vsfoundation.cloud.retrofit;

import eb.h2_2;
import eb.l0_2;
import eb.u0_2;
import eb.w1_2;
import eb.x1_2;

/**
 * Holds eleven optional integer hashes; any of them may be null when it was not supplied or not
 * decoded.
 */
@ab.i_2
final class TagRepresentation {
    public static final Companion Companion = new Companion(null);
    private final Integer alertsHash;
    private final Integer badgeHash;
    private final Integer customerHash;
    private final Integer deviceSettingsHash;
    private final Integer enabledAlertNotificationsHash;
    private final Integer goldenZipCodesHash;
    private final Integer groupsHash;
    private final Integer locationHash;
    private final Integer settingsHash;
    private final Integer stickyGroupsHash;
    private final Integer tagsHash;

    /**
     * 2047 is 2^11 - 1, so all eleven bits of the defaults mask are set and every field starts
     * null.
     */
    public TagRepresentation() {
        this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
    }

    /**
     * Element indexes follow the descriptor order (settings, deviceSettings, groups, stickyGroups,
     * tags, goldenZipCodes, alerts, badge, customer, enabledAlertNotifications, location), not
     * field declaration order; keep this method, the descriptor and c() aligned.
     */
    public static final void write$Self(TagRepresentation self, db.d_2 output, cb.f_2 serialDesc) {
        // A null field is skipped unless output.o reports true for its index; every branch below
        // follows the same rule.
        if (output.o(serialDesc, 0) || self.settingsHash != null) {
            output.s(serialDesc, 0, u0_2.a, self.settingsHash);
        }
        if (output.o(serialDesc, 1) || self.deviceSettingsHash != null) {
            output.s(serialDesc, 1, u0_2.a, self.deviceSettingsHash);
        }
        if (output.o(serialDesc, 2) || self.groupsHash != null) {
            output.s(serialDesc, 2, u0_2.a, self.groupsHash);
        }
        if (output.o(serialDesc, 3) || self.stickyGroupsHash != null) {
            output.s(serialDesc, 3, u0_2.a, self.stickyGroupsHash);
        }
        if (output.o(serialDesc, 4) || self.tagsHash != null) {
            output.s(serialDesc, 4, u0_2.a, self.tagsHash);
        }
        if (output.o(serialDesc, 5) || self.goldenZipCodesHash != null) {
            output.s(serialDesc, 5, u0_2.a, self.goldenZipCodesHash);
        }
        if (output.o(serialDesc, 6) || self.alertsHash != null) {
            output.s(serialDesc, 6, u0_2.a, self.alertsHash);
        }
        if (output.o(serialDesc, 7) || self.badgeHash != null) {
            output.s(serialDesc, 7, u0_2.a, self.badgeHash);
        }
        if (output.o(serialDesc, 8) || self.customerHash != null) {
            output.s(serialDesc, 8, u0_2.a, self.customerHash);
        }
        if (output.o(serialDesc, 9) || self.enabledAlertNotificationsHash != null) {
            output.s(serialDesc, 9, u0_2.a, self.enabledAlertNotificationsHash);
        }
        if (output.o(serialDesc, 10) || self.locationHash != null) {
            output.s(serialDesc, 10, u0_2.a, self.locationHash);
        }
    }

    /**
     * Bit i of seen1 marks element i as decoded; an element whose bit is clear stays null even if
     * an argument was passed. Example: seen1 = 5 (bits 0 and 2) keeps settingsHash and groupsHash
     * and nulls the other nine.
     */
    public TagRepresentation(int seen1, Integer settingsHash, Integer deviceSettingsHash, Integer groupsHash, Integer stickyGroupsHash, Integer tagsHash, Integer goldenZipCodesHash, Integer alertsHash, Integer badgeHash, Integer customerHash, Integer enabledAlertNotificationsHash, Integer locationHash, h2_2 serializationConstructorMarker) {
        // The required mask here is 0, so this check can never trigger and no element is
        // mandatory.
        if ((seen1 & 0) != 0) {
            w1_2.b(seen1, 0, TagRepresentationSerializer.INSTANCE.a());
        }
        this.settingsHash = (seen1 & 1) == 0 ? null : settingsHash;
        this.deviceSettingsHash = (seen1 & 2) == 0 ? null : deviceSettingsHash;
        this.groupsHash = (seen1 & 4) == 0 ? null : groupsHash;
        this.stickyGroupsHash = (seen1 & 8) == 0 ? null : stickyGroupsHash;
        this.tagsHash = (seen1 & 16) == 0 ? null : tagsHash;
        this.goldenZipCodesHash = (seen1 & 32) == 0 ? null : goldenZipCodesHash;
        this.alertsHash = (seen1 & 64) == 0 ? null : alertsHash;
        this.badgeHash = (seen1 & 128) == 0 ? null : badgeHash;
        this.customerHash = (seen1 & 256) == 0 ? null : customerHash;
        this.enabledAlertNotificationsHash = (seen1 & 512) == 0 ? null : enabledAlertNotificationsHash;
        this.locationHash = (seen1 & 1024) == 0 ? null : locationHash;
    }

    public TagRepresentation(Integer settingsHash, Integer deviceSettingsHash, Integer groupsHash, Integer stickyGroupsHash, Integer tagsHash, Integer goldenZipCodesHash, Integer alertsHash, Integer badgeHash, Integer customerHash, Integer enabledAlertNotificationsHash, Integer locationHash) {
        this.settingsHash = settingsHash;
        this.deviceSettingsHash = deviceSettingsHash;
        this.groupsHash = groupsHash;
        this.stickyGroupsHash = stickyGroupsHash;
        this.tagsHash = tagsHash;
        this.goldenZipCodesHash = goldenZipCodesHash;
        this.alertsHash = alertsHash;
        this.badgeHash = badgeHash;
        this.customerHash = customerHash;
        this.enabledAlertNotificationsHash = enabledAlertNotificationsHash;
        this.locationHash = locationHash;
    }

    /**
     * Bit i of defaultsMask replaces argument i with null, using the same bit order as seen1; 2047
     * nulls all eleven.
     */
    public TagRepresentation(Integer settingsHash, Integer deviceSettingsHash, Integer groupsHash, Integer stickyGroupsHash, Integer tagsHash, Integer goldenZipCodesHash, Integer alertsHash, Integer badgeHash, Integer customerHash, Integer enabledAlertNotificationsHash, Integer locationHash, int defaultsMask, y9.k_2 defaultConstructorMarker) {
        this((defaultsMask & 1) != 0 ? null : settingsHash, (defaultsMask & 2) != 0 ? null : deviceSettingsHash, (defaultsMask & 4) != 0 ? null : groupsHash, (defaultsMask & 8) != 0 ? null : stickyGroupsHash, (defaultsMask & 16) != 0 ? null : tagsHash, (defaultsMask & 32) != 0 ? null : goldenZipCodesHash, (defaultsMask & 64) != 0 ? null : alertsHash, (defaultsMask & 128) != 0 ? null : badgeHash, (defaultsMask & 256) != 0 ? null : customerHash, (defaultsMask & 512) != 0 ? null : enabledAlertNotificationsHash, (defaultsMask & 1024) != 0 ? null : locationHash);
    }

    public final Integer getAlertsHash() {
        return this.alertsHash;
    }

    public final Integer getBadgeHash() {
        return this.badgeHash;
    }

    public final Integer getCustomerHash() {
        return this.customerHash;
    }

    public final Integer getDeviceSettingsHash() {
        return this.deviceSettingsHash;
    }

    public final Integer getEnabledAlertNotificationsHash() {
        return this.enabledAlertNotificationsHash;
    }

    public final Integer getGoldenZipCodesHash() {
        return this.goldenZipCodesHash;
    }

    public final Integer getGroupsHash() {
        return this.groupsHash;
    }

    public final Integer getLocationHash() {
        return this.locationHash;
    }

    public final Integer getSettingsHash() {
        return this.settingsHash;
    }

    public final Integer getStickyGroupsHash() {
        return this.stickyGroupsHash;
    }

    public final Integer getTagsHash() {
        return this.tagsHash;
    }

    public static void getAlertsHash$annotations() {
    }

    public static void getBadgeHash$annotations() {
    }

    public static void getCustomerHash$annotations() {
    }

    public static void getDeviceSettingsHash$annotations() {
    }

    public static void getEnabledAlertNotificationsHash$annotations() {
    }

    public static void getGoldenZipCodesHash$annotations() {
    }

    public static void getGroupsHash$annotations() {
    }

    public static void getLocationHash$annotations() {
    }

    public static void getSettingsHash$annotations() {
    }

    public static void getStickyGroupsHash$annotations() {
    }

    public static void getTagsHash$annotations() {
    }

    public static final class TagRepresentationSerializer implements l0_2 {
        public static final TagRepresentationSerializer INSTANCE = new TagRepresentationSerializer();
        private static final x1_2 descriptor;

        @Override
        public ab.b_2[] d() {
            return l0_2.a_2.a(this);
        }

        private TagRepresentationSerializer() {
        }

        static {
            // The element count 11 must equal the number of n() calls below and the size of the
            // array built in e().
            x1_2 generatedDescriptor = new x1_2("net.wellenix.components.android.vsfoundation.cloud.retrofit.TagRepresentation", INSTANCE, 11);
            // These key names are what gets written and read. The first seven start upper-case and
            // the last four lower-case, so keep each spelling exactly as written.
            generatedDescriptor.n("SettingsHash", true);
            generatedDescriptor.n("DeviceSettingsHash", true);
            generatedDescriptor.n("GroupsHash", true);
            generatedDescriptor.n("StickyGroupsHash", true);
            generatedDescriptor.n("TagsHash", true);
            generatedDescriptor.n("GoldenZipCodesHash", true);
            generatedDescriptor.n("AlertsHash", true);
            generatedDescriptor.n("badgeHash", true);
            generatedDescriptor.n("customerHash", true);
            generatedDescriptor.n("enabledAlertNotificationsHash", true);
            generatedDescriptor.n("locationHash", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public cb.f_2 a() {
            return descriptor;
        }

        @Override
        public void b(db.f_2 encoder, Object obj) {
            encodeValue(encoder, (TagRepresentation) obj);
        }

        @Override
        public ab.b_2[] e() {
            // One serializer per element, at the same index as in the descriptor.
            ab.b_2[] serializers = new ab.b_2[11];
            u0_2 intSerializer = u0_2.a;
            serializers[0] = bb.a_2.u(intSerializer);
            serializers[1] = bb.a_2.u(intSerializer);
            serializers[2] = bb.a_2.u(intSerializer);
            serializers[3] = bb.a_2.u(intSerializer);
            serializers[4] = bb.a_2.u(intSerializer);
            serializers[5] = bb.a_2.u(intSerializer);
            serializers[6] = bb.a_2.u(intSerializer);
            serializers[7] = bb.a_2.u(intSerializer);
            serializers[8] = bb.a_2.u(intSerializer);
            serializers[9] = bb.a_2.u(intSerializer);
            serializers[10] = bb.a_2.u(intSerializer);
            return serializers;
        }

        @Override
        public TagRepresentation c(db.e_2 decoder) {
            y9.t_2.h(decoder, "decoder");
            cb.f_2 desc = a();
            db.c_2 compositeDecoder = decoder.d(desc);
            // settingsHash is set here and the other locals in the else branch, so both paths
            // leave all eleven assigned before construction.
            Integer settingsHash = null;
            Integer deviceSettingsHash;
            Integer groupsHash;
            Integer stickyGroupsHash;
            Integer tagsHash;
            Integer goldenZipCodesHash;
            Integer alertsHash;
            Integer badgeHash;
            Integer customerHash;
            Integer enabledAlertNotificationsHash;
            Integer locationHash;
            int seen1;
            // When x() is true, all eleven elements are read in index order and seen1 becomes
            // 2047, marking every one as present.
            if (compositeDecoder.x()) {
                u0_2 intSerializer = u0_2.a;
                settingsHash = (Integer) compositeDecoder.l(desc, 0, intSerializer, null);
                deviceSettingsHash = (Integer) compositeDecoder.l(desc, 1, intSerializer, null);
                groupsHash = (Integer) compositeDecoder.l(desc, 2, intSerializer, null);
                stickyGroupsHash = (Integer) compositeDecoder.l(desc, 3, intSerializer, null);
                tagsHash = (Integer) compositeDecoder.l(desc, 4, intSerializer, null);
                goldenZipCodesHash = (Integer) compositeDecoder.l(desc, 5, intSerializer, null);
                alertsHash = (Integer) compositeDecoder.l(desc, 6, intSerializer, null);
                badgeHash = (Integer) compositeDecoder.l(desc, 7, intSerializer, null);
                customerHash = (Integer) compositeDecoder.l(desc, 8, intSerializer, null);
                enabledAlertNotificationsHash = (Integer) compositeDecoder.l(desc, 9, intSerializer, null);
                locationHash = (Integer) compositeDecoder.l(desc, 10, intSerializer, null);
                seen1 = 2047;
            } else {
                deviceSettingsHash = null;
                groupsHash = null;
                stickyGroupsHash = null;
                tagsHash = null;
                goldenZipCodesHash = null;
                alertsHash = null;
                badgeHash = null;
                customerHash = null;
                enabledAlertNotificationsHash = null;
                locationHash = null;
                seen1 = 0;
                // The loop ends only when o() returns -1.
                int decoding = 1;
                while (decoding != 0) {
                    int decodeElementIndex = compositeDecoder.o(desc);
                    switch (decodeElementIndex) {
                        case -1:
                            decoding = 0;
                            break;
                        case 0:
                            // The current value is passed in, so a repeated index is read again
                            // with the earlier value supplied.
                            settingsHash = (Integer) compositeDecoder.l(desc, 0, u0_2.a, settingsHash);
                            seen1 |= 1;
                            break;
                        case 1:
                            deviceSettingsHash = (Integer) compositeDecoder.l(desc, 1, u0_2.a, deviceSettingsHash);
                            seen1 |= 2;
                            break;
                        case 2:
                            groupsHash = (Integer) compositeDecoder.l(desc, 2, u0_2.a, groupsHash);
                            seen1 |= 4;
                            break;
                        case 3:
                            stickyGroupsHash = (Integer) compositeDecoder.l(desc, 3, u0_2.a, stickyGroupsHash);
                            seen1 |= 8;
                            break;
                        case 4:
                            tagsHash = (Integer) compositeDecoder.l(desc, 4, u0_2.a, tagsHash);
                            seen1 |= 16;
                            break;
                        case 5:
                            goldenZipCodesHash = (Integer) compositeDecoder.l(desc, 5, u0_2.a, goldenZipCodesHash);
                            seen1 |= 32;
                            break;
                        case 6:
                            alertsHash = (Integer) compositeDecoder.l(desc, 6, u0_2.a, alertsHash);
                            seen1 |= 64;
                            break;
                        case 7:
                            badgeHash = (Integer) compositeDecoder.l(desc, 7, u0_2.a, badgeHash);
                            seen1 |= 128;
                            break;
                        case 8:
                            customerHash = (Integer) compositeDecoder.l(desc, 8, u0_2.a, customerHash);
                            seen1 |= 256;
                            break;
                        case 9:
                            enabledAlertNotificationsHash = (Integer) compositeDecoder.l(desc, 9, u0_2.a, enabledAlertNotificationsHash);
                            seen1 |= 512;
                            break;
                        case 10:
                            locationHash = (Integer) compositeDecoder.l(desc, 10, u0_2.a, locationHash);
                            seen1 |= 1024;
                            break;
                        // An index outside 0..10 aborts decoding with ab.q_2.
                        default:
                            throw new ab.q_2(decodeElementIndex);
                    }
                }
            }
            // b() closes the structure opened by d() and must run before the object is built.
            compositeDecoder.b(desc);
            return new TagRepresentation(seen1, settingsHash, deviceSettingsHash, groupsHash, stickyGroupsHash, tagsHash, goldenZipCodesHash, alertsHash, badgeHash, customerHash, enabledAlertNotificationsHash, locationHash, null);
        }

        public void encodeValue(db.f_2 encoder, TagRepresentation value) {
            y9.t_2.h(encoder, "encoder");
            y9.t_2.h(value, "value");
            cb.f_2 desc = a();
            db.d_2 compositeEncoder = encoder.d(desc);
            // Fields are written between d() and b(); b() must come last to close the structure.
            TagRepresentation.write$Self(value, compositeEncoder, desc);
            compositeEncoder.b(desc);
        }
    }

    public static final class Companion {
        public Companion(y9.k_2 marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Always returns the same singleton serializer.
         */
        public final ab.b_2 serializer() {
            return TagRepresentationSerializer.INSTANCE;
        }
    }
}
