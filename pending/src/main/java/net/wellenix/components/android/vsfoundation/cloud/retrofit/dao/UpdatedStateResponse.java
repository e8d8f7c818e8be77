/*
 * Carries a server response with up to nine optional state updates (settings, device settings,
 * group records, groups, tags, postal codes, alerts, badge and enabled notifications), plus the
 * status, status code and validation list that it passes on to BaseResponse, and converts it to
 * and from a kotlinx.serialization format. The nested Serializer owns a twelve-element descriptor:
 * indexes 0 to 2 hold the base values and indexes 3 to 11 hold this class's updates. That index
 * order is shared by childSerializers, deserialize and write$Self, so all of them must change
 * together. Decoding collects the values and a bit mask of the indexes it saw, then hands both to
 * the mask-taking constructor, which sets to null every field whose bit is missing. Encoding calls
 * BaseResponse.write$Self first, then writes each update only when it is non-null or the format
 * asks for defaults.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is final and is only read through getters. Any update may be null, which happens
 * when its key was absent or null in the decoded input.
 */
@Serializable
public final class UpdatedStateResponse extends BaseResponse {
    /**
     * Singleton whose serializer() is the entry point for callers that need a KSerializer for this
     * type.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Read by childSerializers() and deserialize, both at slot 2 only. The array is sized to match
     * the twelve descriptor elements.
     */
    private static final KSerializer[] childSerializers;
    private final AlertsUpdate alertsUpdate;
    private final BadgeUpdate badgeUpdate;
    private final DeviceSettingsUpdate deviceSettingsUpdate;
    private final EnabledNotificationsUpdate enabledNotificationsUpdate;
    private final GoldenZipCodesUpdate goldenZipCodesUpdate;
    private final GroupsUpdate groupsUpdate;
    private final SettingsUpdate settingsUpdate;
    private final StickyGroupsUpdate stickyGroupsUpdate;
    private final TagsUpdate tagsUpdate;

    public static final class Companion {
        /**
         * Chains to the private constructor. The marker argument is ignored and only tells this
         * overload apart.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Always returns the one Serializer instance, so the descriptor is built once per class
         * load.
         */
        public final KSerializer serializer() {
            return UpdatedStateResponse.Serializer.INSTANCE;
        }

        private Companion() {
        }
    }

    static {
        // Slot 2 holds the list serializer for the ValidationResult items of element 2. The other
        // slots stay null and are not read by this class.
        KSerializer[] kSerializerArr = new KSerializer[12];
        kSerializerArr[2] = new ArrayListSerializer(ValidationResult.ValidationResultSerializer.INSTANCE);
        childSerializers = kSerializerArr;
    }

    /**
     * Stores each argument as given, with no null checks. The argument order differs from the
     * field declaration order but matches descriptor indexes 3 to 11.
     */
    public UpdatedStateResponse(SettingsUpdate settingsUpdate, DeviceSettingsUpdate deviceSettingsUpdate, StickyGroupsUpdate stickyGroupsUpdate, GroupsUpdate groupsUpdate, TagsUpdate tagsUpdate, GoldenZipCodesUpdate goldenZipCodesUpdate, AlertsUpdate alertsUpdate, BadgeUpdate badgeUpdate, EnabledNotificationsUpdate enabledNotificationsUpdate) {
        this.settingsUpdate = settingsUpdate;
        this.deviceSettingsUpdate = deviceSettingsUpdate;
        this.stickyGroupsUpdate = stickyGroupsUpdate;
        this.groupsUpdate = groupsUpdate;
        this.tagsUpdate = tagsUpdate;
        this.goldenZipCodesUpdate = goldenZipCodesUpdate;
        this.alertsUpdate = alertsUpdate;
        this.badgeUpdate = badgeUpdate;
        this.enabledNotificationsUpdate = enabledNotificationsUpdate;
    }

    /**
     * Each set bit of i replaces the matching argument with null, from bit 1 for settingsUpdate up
     * to bit 256 for enabledNotificationsUpdate. For example, i = 6 nulls deviceSettingsUpdate (2)
     * and stickyGroupsUpdate (4) and keeps the rest. These bits follow parameter order and are not
     * the descriptor bits used by the deserializing constructor.
     */
    public UpdatedStateResponse(SettingsUpdate settingsUpdate, DeviceSettingsUpdate deviceSettingsUpdate, StickyGroupsUpdate stickyGroupsUpdate, GroupsUpdate groupsUpdate, TagsUpdate tagsUpdate, GoldenZipCodesUpdate goldenZipCodesUpdate, AlertsUpdate alertsUpdate, BadgeUpdate badgeUpdate, EnabledNotificationsUpdate enabledNotificationsUpdate, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : settingsUpdate, (i & 2) != 0 ? null : deviceSettingsUpdate, (i & 4) != 0 ? null : stickyGroupsUpdate, (i & 8) != 0 ? null : groupsUpdate, (i & 16) != 0 ? null : tagsUpdate, (i & 32) != 0 ? null : goldenZipCodesUpdate, (i & 64) != 0 ? null : alertsUpdate, (i & 128) != 0 ? null : badgeUpdate, (i & 256) != 0 ? null : enabledNotificationsUpdate);
    }

    /**
     * Getters return the stored references directly, and each may be null.
     */
    public final SettingsUpdate getSettingsUpdate() {
        return this.settingsUpdate;
    }

    public final DeviceSettingsUpdate getDeviceSettingsUpdate() {
        return this.deviceSettingsUpdate;
    }

    public final StickyGroupsUpdate getStickyGroupsUpdate() {
        return this.stickyGroupsUpdate;
    }

    public final GroupsUpdate getGroupsUpdate() {
        return this.groupsUpdate;
    }

    public final TagsUpdate getTagsUpdate() {
        return this.tagsUpdate;
    }

    public final GoldenZipCodesUpdate getGoldenZipCodesUpdate() {
        return this.goldenZipCodesUpdate;
    }

    public final AlertsUpdate getAlertsUpdate() {
        return this.alertsUpdate;
    }

    public final BadgeUpdate getBadgeUpdate() {
        return this.badgeUpdate;
    }

    public final EnabledNotificationsUpdate getEnabledNotificationsUpdate() {
        return this.enabledNotificationsUpdate;
    }

    /**
     * Stateless singleton serializer. The element names added in its static block are the keys
     * read from and written to the format.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Twelve elements: indexes 0 to 2 are the base values and 3 to 11 are the nine updates
            // in constructor order. Key and field names differ: index 5 "GroupRecords" feeds
            // stickyGroupsUpdate, 8 "GoldenPostalCodes" feeds goldenZipCodesUpdate, and 11
            // "EnabledAlertNotifications" feeds enabledNotificationsUpdate.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.UpdatedStateResponse", serializer, 12);
            // The true flag marks each element as optional, so decoding accepts a missing key and
            // leaves its value null.
            pluginGeneratedSerialDescriptor.addElement("Status", true);
            pluginGeneratedSerialDescriptor.addElement("StatusCode", true);
            pluginGeneratedSerialDescriptor.addElement("ValidationResult", true);
            pluginGeneratedSerialDescriptor.addElement("Settings", true);
            pluginGeneratedSerialDescriptor.addElement("DeviceSettings", true);
            pluginGeneratedSerialDescriptor.addElement("GroupRecords", true);
            pluginGeneratedSerialDescriptor.addElement("Groups", true);
            pluginGeneratedSerialDescriptor.addElement("Tags", true);
            pluginGeneratedSerialDescriptor.addElement("GoldenPostalCodes", true);
            pluginGeneratedSerialDescriptor.addElement("Alerts", true);
            pluginGeneratedSerialDescriptor.addElement("Badge", true);
            pluginGeneratedSerialDescriptor.addElement("EnabledAlertNotifications", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method. Passing anything other than an
            // UpdatedStateResponse fails with ClassCastException at the cast.
            serialize(encoder, (UpdatedStateResponse) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the interface default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr;
            kSerializerArr = UpdatedStateResponse.childSerializers;
            // Supplies one nullable serializer per descriptor index, in the same order as the
            // descriptor. Index 2 reuses the shared ValidationResult list serializer.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(kSerializerArr[2]), BuiltinSerializersKt.getNullable(SettingsUpdate.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(DeviceSettingsUpdate.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(StickyGroupsUpdate.StickyGroupsUpdateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(GroupsUpdate.GroupsUpdateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(TagsUpdate.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(GoldenZipCodesUpdate.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(AlertsUpdate.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(BadgeUpdate.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(EnabledNotificationsUpdate.Serializer.INSTANCE)};
        }

        @Override
        public UpdatedStateResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            // Opens the structure, which endStructure closes after all elements are read. Both
            // calls use the same descriptor.
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = UpdatedStateResponse.childSerializers;
            String status = null;
            Integer statusCode;
            List validationResult;
            SettingsUpdate settingsUpdate;
            DeviceSettingsUpdate deviceSettingsUpdate;
            StickyGroupsUpdate stickyGroupsUpdate;
            GroupsUpdate groupsUpdate;
            TagsUpdate tagsUpdate;
            GoldenZipCodesUpdate goldenZipCodesUpdate;
            AlertsUpdate alertsUpdate;
            BadgeUpdate badgeUpdate;
            EnabledNotificationsUpdate enabledNotificationsUpdate;
            // bit mask of the elements that were read
            int seenMask;
            // Sequential mode: the decoder promises every element in index order, so all twelve
            // are read once without asking for indexes. The mask becomes 4095, which is 2^12 - 1
            // with all twelve bits set.
            if (compositeDecoder.decodeSequentially()) {
                status = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                statusCode = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, null);
                validationResult = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, kSerializerArr[2], null);
                settingsUpdate = (SettingsUpdate) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, SettingsUpdate.Serializer.INSTANCE, null);
                deviceSettingsUpdate = (DeviceSettingsUpdate) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, DeviceSettingsUpdate.Serializer.INSTANCE, null);
                stickyGroupsUpdate = (StickyGroupsUpdate) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StickyGroupsUpdate.StickyGroupsUpdateSerializer.INSTANCE, null);
                groupsUpdate = (GroupsUpdate) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, GroupsUpdate.GroupsUpdateSerializer.INSTANCE, null);
                tagsUpdate = (TagsUpdate) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, TagsUpdate.$serializer.INSTANCE, null);
                goldenZipCodesUpdate = (GoldenZipCodesUpdate) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, GoldenZipCodesUpdate.Serializer.INSTANCE, null);
                alertsUpdate = (AlertsUpdate) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, AlertsUpdate.Serializer.INSTANCE, null);
                badgeUpdate = (BadgeUpdate) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, BadgeUpdate.Serializer.INSTANCE, null);
                enabledNotificationsUpdate = (EnabledNotificationsUpdate) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, EnabledNotificationsUpdate.Serializer.INSTANCE, null);
                seenMask = 4095;
            } else {
                // Index mode: each holder starts null and the mask starts at 0, so a key that
                // never appears leaves its field null and its bit clear.
                enabledNotificationsUpdate = null;
                badgeUpdate = null;
                goldenZipCodesUpdate = null;
                tagsUpdate = null;
                groupsUpdate = null;
                deviceSettingsUpdate = null;
                alertsUpdate = null;
                stickyGroupsUpdate = null;
                settingsUpdate = null;
                validationResult = null;
                statusCode = null;
                seenMask = 0;
                boolean readingElements = true;
                // The decoder reports which element comes next. CompositeDecoder.DECODE_DONE,
                // which is -1, ends the loop.
                while (readingElements) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            readingElements = false;
                            break;
                        case 0:
                            // The current value is passed as the previous one, so a key seen twice
                            // is decoded again with the earlier result available. Each case sets
                            // bit 1 << index, so index 0 sets 1 and index 11 sets 2048.
                            status = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, status);
                            seenMask |= 1;
                            break;
                        case 1:
                            statusCode = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, statusCode);
                            seenMask |= 2;
                            break;
                        case 2:
                            validationResult = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, kSerializerArr[2], validationResult);
                            seenMask |= 4;
                            break;
                        case 3:
                            settingsUpdate = (SettingsUpdate) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, SettingsUpdate.Serializer.INSTANCE, settingsUpdate);
                            seenMask |= 8;
                            break;
                        case 4:
                            deviceSettingsUpdate = (DeviceSettingsUpdate) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, DeviceSettingsUpdate.Serializer.INSTANCE, deviceSettingsUpdate);
                            seenMask |= 16;
                            break;
                        case 5:
                            stickyGroupsUpdate = (StickyGroupsUpdate) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StickyGroupsUpdate.StickyGroupsUpdateSerializer.INSTANCE, stickyGroupsUpdate);
                            seenMask |= 32;
                            break;
                        case 6:
                            groupsUpdate = (GroupsUpdate) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, GroupsUpdate.GroupsUpdateSerializer.INSTANCE, groupsUpdate);
                            seenMask |= 64;
                            break;
                        case 7:
                            tagsUpdate = (TagsUpdate) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, TagsUpdate.$serializer.INSTANCE, tagsUpdate);
                            seenMask |= 128;
                            break;
                        case 8:
                            goldenZipCodesUpdate = (GoldenZipCodesUpdate) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, GoldenZipCodesUpdate.Serializer.INSTANCE, goldenZipCodesUpdate);
                            seenMask |= 256;
                            break;
                        case 9:
                            alertsUpdate = (AlertsUpdate) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, AlertsUpdate.Serializer.INSTANCE, alertsUpdate);
                            seenMask |= 512;
                            break;
                        case 10:
                            badgeUpdate = (BadgeUpdate) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, BadgeUpdate.Serializer.INSTANCE, badgeUpdate);
                            seenMask |= 1024;
                            break;
                        case 11:
                            enabledNotificationsUpdate = (EnabledNotificationsUpdate) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, EnabledNotificationsUpdate.Serializer.INSTANCE, enabledNotificationsUpdate);
                            seenMask |= 2048;
                            break;
                        default:
                            // Any index outside 0 to 11 throws UnknownFieldException and abandons
                            // the decode before endStructure.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Example: input holding only Status and Badge gives seenMask = 1 | 1024 = 1025. The
            // constructor then keeps badgeUpdate and nulls the other eight updates, because bits 8
            // to 512 and 2048 are clear. The final null is the constructor marker.
            return new UpdatedStateResponse(seenMask, status, statusCode, validationResult, settingsUpdate, deviceSettingsUpdate, stickyGroupsUpdate, groupsUpdate, tagsUpdate, goldenZipCodesUpdate, alertsUpdate, badgeUpdate, enabledNotificationsUpdate, null);
        }

        public void serialize(Encoder encoder, UpdatedStateResponse updatedStateResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            // A null encoder or value throws here, before anything is written.
            Intrinsics.checkNotNullParameter(updatedStateResponse, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // All elements are written between beginStructure and endStructure of a single
            // structure.
            UpdatedStateResponse.write$Self(updatedStateResponse, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    /**
     * BaseResponse.write$Self is called with the same encoder and descriptor before indexes 3 to
     * 11 are written here. The call order sets the order of keys in the output.
     */
    public static final void write$Self(UpdatedStateResponse updatedStateResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        BaseResponse.write$Self(updatedStateResponse, compositeEncoder, serialDescriptor);
        // Each update is written if the format asks for default values or if the update is
        // non-null. Otherwise a null update is left out, and decoding that output yields null
        // again because the key is missing.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || updatedStateResponse.settingsUpdate != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, SettingsUpdate.Serializer.INSTANCE, updatedStateResponse.settingsUpdate);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || updatedStateResponse.deviceSettingsUpdate != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, DeviceSettingsUpdate.Serializer.INSTANCE, updatedStateResponse.deviceSettingsUpdate);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || updatedStateResponse.stickyGroupsUpdate != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StickyGroupsUpdate.StickyGroupsUpdateSerializer.INSTANCE, updatedStateResponse.stickyGroupsUpdate);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || updatedStateResponse.groupsUpdate != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, GroupsUpdate.GroupsUpdateSerializer.INSTANCE, updatedStateResponse.groupsUpdate);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || updatedStateResponse.tagsUpdate != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, TagsUpdate.$serializer.INSTANCE, updatedStateResponse.tagsUpdate);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || updatedStateResponse.goldenZipCodesUpdate != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, GoldenZipCodesUpdate.Serializer.INSTANCE, updatedStateResponse.goldenZipCodesUpdate);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || updatedStateResponse.alertsUpdate != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, AlertsUpdate.Serializer.INSTANCE, updatedStateResponse.alertsUpdate);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || updatedStateResponse.badgeUpdate != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, BadgeUpdate.Serializer.INSTANCE, updatedStateResponse.badgeUpdate);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || updatedStateResponse.enabledNotificationsUpdate != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, EnabledNotificationsUpdate.Serializer.INSTANCE, updatedStateResponse.enabledNotificationsUpdate);
        }
    }

    public UpdatedStateResponse(int i, String str, Integer num, List list, SettingsUpdate settingsUpdate, DeviceSettingsUpdate deviceSettingsUpdate, StickyGroupsUpdate stickyGroupsUpdate, GroupsUpdate groupsUpdate, TagsUpdate tagsUpdate, GoldenZipCodesUpdate goldenZipCodesUpdate, AlertsUpdate alertsUpdate, BadgeUpdate badgeUpdate, EnabledNotificationsUpdate enabledNotificationsUpdate, SerializationConstructorMarker serializationConstructorMarker) {
        // The mask and the first three decoded values go to BaseResponse together with the marker.
        super(i, str, num, list, serializationConstructorMarker);
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, Serializer.INSTANCE.getDescriptor());
        }
        // Bit 8 corresponds to descriptor index 3. A clear bit means the key was not read, so the
        // field becomes null regardless of the argument. Each later check shifts one bit up,
        // through bit 2048 for index 11.
        if ((i & 8) == 0) {
            this.settingsUpdate = null;
        } else {
            this.settingsUpdate = settingsUpdate;
        }
        if ((i & 16) == 0) {
            this.deviceSettingsUpdate = null;
        } else {
            this.deviceSettingsUpdate = deviceSettingsUpdate;
        }
        if ((i & 32) == 0) {
            this.stickyGroupsUpdate = null;
        } else {
            this.stickyGroupsUpdate = stickyGroupsUpdate;
        }
        if ((i & 64) == 0) {
            this.groupsUpdate = null;
        } else {
            this.groupsUpdate = groupsUpdate;
        }
        if ((i & 128) == 0) {
            this.tagsUpdate = null;
        } else {
            this.tagsUpdate = tagsUpdate;
        }
        if ((i & 256) == 0) {
            this.goldenZipCodesUpdate = null;
        } else {
            this.goldenZipCodesUpdate = goldenZipCodesUpdate;
        }
        if ((i & 512) == 0) {
            this.alertsUpdate = null;
        } else {
            this.alertsUpdate = alertsUpdate;
        }
        if ((i & 1024) == 0) {
            this.badgeUpdate = null;
        } else {
            this.badgeUpdate = badgeUpdate;
        }
        if ((i & 2048) == 0) {
            this.enabledNotificationsUpdate = null;
        } else {
            this.enabledNotificationsUpdate = enabledNotificationsUpdate;
        }
    }

    public UpdatedStateResponse() {
        // The mask 511 is 1 + 2 + ... + 256, which sets all nine bits of the mask-taking
        // constructor. Every update therefore becomes null, giving a response that carries no
        // updates.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }
}
