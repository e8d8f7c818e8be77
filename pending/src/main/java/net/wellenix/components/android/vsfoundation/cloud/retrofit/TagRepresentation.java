/*
 * Converts a record of eleven nullable integer hashes to and from a kotlinx.serialization
 * structure with fixed key names. Encoding runs from Companion.serializer() through
 * TagRepresentationSerializer.serialize to encodeValue, which opens a structure and lets
 * write$Self emit each field by element index. Decoding runs deserialize, which reads elements
 * either in one sequential pass or through an index-driven loop, records each seen index as a bit
 * in seen1, and hands that mask to the marker constructor so unseen fields end up null. The static
 * descriptor is shared by every path, and its element indexes must line up with write$Self,
 * childSerializers, deserialize and the bit values in the constructors.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Holds eleven optional integer hashes; any of them may be null when it was not supplied or not
 * decoded.
 */
@Serializable
final class TagRepresentation {
    /**
     * Created once when the class loads; the Companion constructor ignores its marker argument, so
     * passing null has no effect on the result.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * The fields are declared in alphabetical order, which differs from the element index order
     * used for encoding, decoding and the constructor bits; map a field by those indexes, not by
     * its position in this list.
     */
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
        // The final null fills the DefaultConstructorMarker parameter, which the mask constructor
        // never reads; the eleven value nulls are discarded anyway because every mask bit is set.
        this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
    }

    /**
     * Element indexes follow the descriptor order (settings, deviceSettings, groups, stickyGroups,
     * tags, goldenZipCodes, alerts, badge, customer, enabledAlertNotifications, location), not
     * field declaration order; keep this method, the descriptor and deserialize() aligned.
     */
    public static final void write$Self(TagRepresentation self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // A null field is skipped unless output.shouldEncodeElementDefault reports true for its
        // index; every branch below follows the same rule.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.settingsHash != null) {
            // Elements are written as nullable, so when shouldEncodeElementDefault returns true
            // while settingsHash is null, the output receives an explicit null for index 0 rather
            // than nothing.
            output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, self.settingsHash);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.deviceSettingsHash != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, self.deviceSettingsHash);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.groupsHash != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, self.groupsHash);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.stickyGroupsHash != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, self.stickyGroupsHash);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.tagsHash != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, self.tagsHash);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.goldenZipCodesHash != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, self.goldenZipCodesHash);
        }
        // Index 6 belongs to alertsHash even though it is the first declared field, because the
        // index comes from the descriptor order, not from the field list.
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.alertsHash != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, IntSerializer.INSTANCE, self.alertsHash);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.badgeHash != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, IntSerializer.INSTANCE, self.badgeHash);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.customerHash != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, IntSerializer.INSTANCE, self.customerHash);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.enabledAlertNotificationsHash != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, IntSerializer.INSTANCE, self.enabledAlertNotificationsHash);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || self.locationHash != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, IntSerializer.INSTANCE, self.locationHash);
        }
    }

    /**
     * Bit i of seen1 marks element i as decoded; an element whose bit is clear stays null even if
     * an argument was passed. Example: seen1 = 5 (bits 0 and 2) keeps settingsHash and groupsHash
     * and nulls the other nine.
     */
    public TagRepresentation(int seen1, Integer settingsHash, Integer deviceSettingsHash, Integer groupsHash, Integer stickyGroupsHash, Integer tagsHash, Integer goldenZipCodesHash, Integer alertsHash, Integer badgeHash, Integer customerHash, Integer enabledAlertNotificationsHash, Integer locationHash, SerializationConstructorMarker serializationConstructorMarker) {
        // The required mask here is 0, so this check can never trigger and no element is
        // mandatory.
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, TagRepresentationSerializer.INSTANCE.getDescriptor());
        }
        // The masks 1, 2, 4 up to 1024 are 1 shifted left by the element index for indexes 0
        // through 10, the same values deserialize ORs into seen1; bits above 1024 are not tested
        // here.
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

    /**
     * Stores each argument as given, nulls included, with no checks; parameters follow descriptor
     * order, so settingsHash comes first and alertsHash is the seventh parameter.
     */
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
    public TagRepresentation(Integer settingsHash, Integer deviceSettingsHash, Integer groupsHash, Integer stickyGroupsHash, Integer tagsHash, Integer goldenZipCodesHash, Integer alertsHash, Integer badgeHash, Integer customerHash, Integer enabledAlertNotificationsHash, Integer locationHash, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: defaultsMask = 6 sets bits 1 and 2, so deviceSettingsHash and groupsHash become
        // null and the other nine arguments reach the plain constructor unchanged; with mask 0
        // this behaves exactly like the plain constructor.
        this((defaultsMask & 1) != 0 ? null : settingsHash, (defaultsMask & 2) != 0 ? null : deviceSettingsHash, (defaultsMask & 4) != 0 ? null : groupsHash, (defaultsMask & 8) != 0 ? null : stickyGroupsHash, (defaultsMask & 16) != 0 ? null : tagsHash, (defaultsMask & 32) != 0 ? null : goldenZipCodesHash, (defaultsMask & 64) != 0 ? null : alertsHash, (defaultsMask & 128) != 0 ? null : badgeHash, (defaultsMask & 256) != 0 ? null : customerHash, (defaultsMask & 512) != 0 ? null : enabledAlertNotificationsHash, (defaultsMask & 1024) != 0 ? null : locationHash);
    }

    /**
     * Each getter returns its stored field with no fallback; a null result means the value was
     * absent or not decoded, and unboxing it to int would throw a NullPointerException.
     */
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

    public static final class TagRepresentationSerializer implements GeneratedSerializer {
        /**
         * Static initializers run in textual order, so INSTANCE exists before the static block
         * below passes it to the descriptor; moving this line after that block would hand the
         * descriptor null.
         */
        public static final TagRepresentationSerializer INSTANCE = new TagRepresentationSerializer();
        /**
         * Assigned once in the static block and not reassigned afterwards; the methods in this
         * class reach it through getDescriptor().
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            // TagRepresentation has no type parameters, so this only defers to the library's
            // default implementation.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Private so that INSTANCE remains the only instance of this serializer.
         */
        private TagRepresentationSerializer() {
        }

        static {
            // The element count 11 must equal the number of addElement() calls below and the size
            // of the array built in childSerializers().
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.TagRepresentation", INSTANCE, 11);
            // These key names are what gets written and read. The first seven start upper-case and
            // the last four lower-case, so keep each spelling exactly as written.
            generatedDescriptor.addElement("SettingsHash", true);
            // The true flag on each element marks it optional, which agrees with the zero required
            // mask in the seen1 constructor, so input may leave out any of the eleven keys.
            generatedDescriptor.addElement("DeviceSettingsHash", true);
            generatedDescriptor.addElement("GroupsHash", true);
            generatedDescriptor.addElement("StickyGroupsHash", true);
            generatedDescriptor.addElement("TagsHash", true);
            generatedDescriptor.addElement("GoldenZipCodesHash", true);
            generatedDescriptor.addElement("AlertsHash", true);
            generatedDescriptor.addElement("badgeHash", true);
            generatedDescriptor.addElement("customerHash", true);
            generatedDescriptor.addElement("enabledAlertNotificationsHash", true);
            generatedDescriptor.addElement("locationHash", true);
            // The descriptor is published only after all eleven elements are added, so
            // getDescriptor() does not return a partly filled descriptor.
            descriptor = generatedDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // The cast throws ClassCastException for any other type; a null obj passes the cast
            // and is then rejected by the null check in encodeValue.
            encodeValue(encoder, (TagRepresentation) obj);
        }

        @Override
        public KSerializer[] childSerializers() {
            // One serializer per element, at the same index as in the descriptor.
            KSerializer[] serializers = new KSerializer[11];
            // getNullable wraps the shared IntSerializer so each element accepts null, matching
            // the nullable encode and decode calls used for every index.
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[0] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[1] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[3] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[4] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[5] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[6] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[7] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[8] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[9] = BuiltinSerializersKt.getNullable(intSerializer);
            serializers[10] = BuiltinSerializersKt.getNullable(intSerializer);
            return serializers;
        }

        @Override
        public TagRepresentation deserialize(Decoder decoder) {
            // A null decoder is rejected here, before beginStructure is called, so no structure is
            // left open.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            // All element reads below go through this compositeDecoder together with desc, so the
            // indexes they use are the descriptor's indexes.
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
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
            // When decodeSequentially() is true, all eleven elements are read in index order and
            // seen1 becomes 2047, marking every one as present.
            if (compositeDecoder.decodeSequentially()) {
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                // The sequential path passes null as the previous value because each index is read
                // exactly once, in order.
                settingsHash = (Integer) compositeDecoder.decodeNullableSerializableElement(desc, 0, intSerializer, null);
                deviceSettingsHash = (Integer) compositeDecoder.decodeNullableSerializableElement(desc, 1, intSerializer, null);
                groupsHash = (Integer) compositeDecoder.decodeNullableSerializableElement(desc, 2, intSerializer, null);
                stickyGroupsHash = (Integer) compositeDecoder.decodeNullableSerializableElement(desc, 3, intSerializer, null);
                tagsHash = (Integer) compositeDecoder.decodeNullableSerializableElement(desc, 4, intSerializer, null);
                goldenZipCodesHash = (Integer) compositeDecoder.decodeNullableSerializableElement(desc, 5, intSerializer, null);
                alertsHash = (Integer) compositeDecoder.decodeNullableSerializableElement(desc, 6, intSerializer, null);
                badgeHash = (Integer) compositeDecoder.decodeNullableSerializableElement(desc, 7, intSerializer, null);
                customerHash = (Integer) compositeDecoder.decodeNullableSerializableElement(desc, 8, intSerializer, null);
                enabledAlertNotificationsHash = (Integer) compositeDecoder.decodeNullableSerializableElement(desc, 9, intSerializer, null);
                locationHash = (Integer) compositeDecoder.decodeNullableSerializableElement(desc, 10, intSerializer, null);
                // 2047 has every bit from 1 through 1024 set, so the constructor keeps all eleven
                // decoded values, including any decoded nulls.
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
                // Example: input holding only badgeHash and locationHash gives seen1 = 128 | 1024
                // = 1152, so the constructor keeps those two values and the other nine stay null.
                seen1 = 0;
                // The loop ends only when decodeElementIndex() returns -1.
                int decoding = 1;
                while (decoding != 0) {
                    int decodeElementIndex = compositeDecoder.decodeElementIndex(desc);
                    switch (decodeElementIndex) {
                        case -1:
                            decoding = 0;
                            break;
                        case 0:
                            // The current value is passed in, so a repeated index is read again
                            // with the earlier value supplied.
                            settingsHash = (Integer) compositeDecoder.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, settingsHash);
                            // OR only adds the bit, so a repeated index leaves seen1 as it was and
                            // bits set by earlier elements are kept.
                            seen1 |= 1;
                            break;
                        case 1:
                            deviceSettingsHash = (Integer) compositeDecoder.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, deviceSettingsHash);
                            seen1 |= 2;
                            break;
                        case 2:
                            groupsHash = (Integer) compositeDecoder.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, groupsHash);
                            seen1 |= 4;
                            break;
                        case 3:
                            stickyGroupsHash = (Integer) compositeDecoder.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, stickyGroupsHash);
                            seen1 |= 8;
                            break;
                        case 4:
                            tagsHash = (Integer) compositeDecoder.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, tagsHash);
                            seen1 |= 16;
                            break;
                        case 5:
                            goldenZipCodesHash = (Integer) compositeDecoder.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, goldenZipCodesHash);
                            seen1 |= 32;
                            break;
                        case 6:
                            alertsHash = (Integer) compositeDecoder.decodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, alertsHash);
                            seen1 |= 64;
                            break;
                        case 7:
                            badgeHash = (Integer) compositeDecoder.decodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, badgeHash);
                            seen1 |= 128;
                            break;
                        case 8:
                            customerHash = (Integer) compositeDecoder.decodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, customerHash);
                            seen1 |= 256;
                            break;
                        case 9:
                            enabledAlertNotificationsHash = (Integer) compositeDecoder.decodeNullableSerializableElement(desc, 9, IntSerializer.INSTANCE, enabledAlertNotificationsHash);
                            seen1 |= 512;
                            break;
                        case 10:
                            locationHash = (Integer) compositeDecoder.decodeNullableSerializableElement(desc, 10, IntSerializer.INSTANCE, locationHash);
                            seen1 |= 1024;
                            break;
                        // An index outside 0..10 aborts decoding with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // endStructure() closes the structure opened by beginStructure() and must run before
            // the object is built.
            compositeDecoder.endStructure(desc);
            // The trailing null fills the SerializationConstructorMarker parameter, which that
            // constructor does not read; seen1 alone decides which decoded values are kept.
            return new TagRepresentation(seen1, settingsHash, deviceSettingsHash, groupsHash, stickyGroupsHash, tagsHash, goldenZipCodesHash, alertsHash, badgeHash, customerHash, enabledAlertNotificationsHash, locationHash, null);
        }

        public void encodeValue(Encoder encoder, TagRepresentation value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            // write$Self receives this same desc, so the indexes it writes match the descriptor
            // returned by getDescriptor().
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            // Fields are written between beginStructure() and endStructure(); endStructure() must
            // come last to close the structure.
            TagRepresentation.write$Self(value, compositeEncoder, desc);
            compositeEncoder.endStructure(desc);
        }
    }

    /**
     * Its public constructor only forwards to the private one and ignores the marker, so the
     * static Companion field holds the one instance created by this class.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Always returns the same singleton serializer.
         */
        public final KSerializer serializer() {
            return TagRepresentationSerializer.INSTANCE;
        }
    }
}
