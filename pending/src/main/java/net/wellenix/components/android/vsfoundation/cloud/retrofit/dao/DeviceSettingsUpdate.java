/*
 * Carries a device settings update as three serial elements: "Checksum" (an int), "Expired" (a
 * boolean) and an optional, nullable "Data" that holds DeviceSettings. Serializer.encodeValue
 * opens a structure on the descriptor built in its static block and hands the fields to
 * write$Self. deserialize reads the elements, records each one it sees as a bit (1, 2, 4) and
 * passes that mask to the seen1 constructor, which enforces the required ones. Indices must stay
 * aligned across the descriptor, write$Self, childSerializers and deserialize: 0 is Checksum, 1 is
 * Expired and 2 is Data.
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

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class DeviceSettingsUpdate {
    public static final Companion Companion = new Companion(null);
    private final int deviceSettingsHash;
    private final boolean isExpired;
    /**
     * Null when the "Data" element was absent or decoded as null; this is the only optional
     * element in the descriptor.
     */
    private final DeviceSettings deviceSettings;

    public final int getDeviceSettingsHash() {
        return deviceSettingsHash;
    }

    public final boolean isExpired() {
        return isExpired;
    }

    public final DeviceSettings getDeviceSettings() {
        return deviceSettings;
    }

    public static void getDeviceSettings$annotations() {}

    public static void getDeviceSettingsHash$annotations() {}

    public static void isExpired$annotations() {}

    /**
     * Writes elements in descriptor order into an encoder the caller has already opened with
     * beginStructure and must close afterwards. Checksum and Expired are always written, so a
     * decoded value always carries both required bits.
     */
    public static final void write$Self(DeviceSettingsUpdate self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeIntElement(serialDesc, 0, self.deviceSettingsHash);
        output.encodeBooleanElement(serialDesc, 1, self.isExpired);
        // the optional "Data" element is written only when set or when defaults are encoded
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.deviceSettings != null) {
            // Uses the nullable path, so when the format asks for defaults a null deviceSettings
            // is written as an explicit null element.
            output.encodeNullableSerializableElement(serialDesc, 2, DeviceSettings.DeviceSettingsSerializer.INSTANCE, self.deviceSettings);
        }
    }

    public DeviceSettingsUpdate(int deviceSettingsHash, boolean isExpired, DeviceSettings deviceSettings) {
        this.deviceSettingsHash = deviceSettingsHash;
        this.isExpired = isExpired;
        this.deviceSettings = deviceSettings;
    }

    /**
     * Fills the Data default: bit 4 in mask means the caller omitted deviceSettings, so null is
     * stored whatever argument was passed; e.g. mask 4 gives null, and mask 0 keeps the given
     * value.
     */
    public DeviceSettingsUpdate(int deviceSettingsHash, boolean isExpired, DeviceSettings deviceSettings, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(deviceSettingsHash, isExpired, (mask & 4) != 0 ? null : deviceSettings);
    }

    /**
     * Decoding constructor: seen1 holds one bit per element read (1 Checksum, 2 Expired, 4 Data).
     */
    public DeviceSettingsUpdate(int seen1, int deviceSettingsHash, boolean isExpired, DeviceSettings deviceSettings, SerializationConstructorMarker serializationConstructorMarker) {
        // "Checksum" and "Expired" are required
        if ((seen1 & 3) != 3) PluginExceptionsKt.throwMissingFieldException(seen1, 3, Serializer.INSTANCE.getDescriptor());
        // Reached only with both required bits set; e.g. seen1 5 (Checksum and Data only) gives 5
        // & 3 = 1, so the missing-field exception is thrown first.
        this.deviceSettingsHash = deviceSettingsHash;
        this.isExpired = isExpired;
        // Without bit 4 the default null is stored instead of whatever value the decoder left in
        // the argument.
        if ((seen1 & 4) == 0) {
            this.deviceSettings = null;
        } else {
            this.deviceSettings = deviceSettings;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();

        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Element order here fixes the indices used everywhere else, and the boolean marks an
            // element as optional, so only Data (true) may be absent.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.DeviceSettingsUpdate", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("Checksum", false);
            pluginGeneratedSerialDescriptor.addElement("Expired", false);
            pluginGeneratedSerialDescriptor.addElement("Data", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, (DeviceSettingsUpdate) obj);
        }

        public void encodeValue(Encoder encoder, DeviceSettingsUpdate value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            final SerialDescriptor serialDesc = getDescriptor();
            final CompositeEncoder output = encoder.beginStructure(serialDesc);
            DeviceSettingsUpdate.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Per-index serializers matching the descriptor; Data is wrapped as nullable so an
            // explicit null decodes.
            return new KSerializer[]{IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(DeviceSettings.DeviceSettingsSerializer.INSTANCE)};
        }

        @Override
        public DeviceSettingsUpdate deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = getDescriptor();
            final CompositeDecoder input = decoder.beginStructure(descriptor);
            int deviceSettingsHash;
            boolean isExpired;
            DeviceSettings deviceSettings;
            int i;
            // When the format decodes sequentially, every element is read in index order and the
            // mask is set to 7 (all three bits), so the required check always passes.
            if (input.decodeSequentially()) {
                deviceSettingsHash = input.decodeIntElement(descriptor, 0);
                isExpired = input.decodeBooleanElement(descriptor, 1);
                // Null is passed as the previous value because nothing has been decoded for Data
                // yet.
                deviceSettings = (DeviceSettings) input.decodeNullableSerializableElement(descriptor, 2, DeviceSettings.DeviceSettingsSerializer.INSTANCE, null);
                i = 7;
            } else {
                // Otherwise elements arrive in any order: defaults are prepared so absent ones
                // stay 0, false or null, and the loop runs until decodeElementIndex returns -1.
                deviceSettings = null;
                deviceSettingsHash = 0;
                isExpired = false;
                i = 0;
                int seen1 = 1;
                while (seen1 != 0) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    // An index outside 0–2 is rejected rather than skipped.
                                    throw new UnknownFieldException(index);
                                }
                                // The current value is passed as the previous one, so a repeated
                                // Data key is decoded against what the earlier occurrence
                                // produced.
                                deviceSettings = (DeviceSettings) input.decodeNullableSerializableElement(descriptor, 2, DeviceSettings.DeviceSettingsSerializer.INSTANCE, deviceSettings);
                                i |= 4;
                                continue;
                            }
                            isExpired = input.decodeBooleanElement(descriptor, 1);
                            i |= 2;
                            continue;
                        }
                        deviceSettingsHash = input.decodeIntElement(descriptor, 0);
                        i |= 1;
                        continue;
                    }
                    seen1 = 0;
                }
            }
            input.endStructure(descriptor);
            // The mask, not the values, decides validity; e.g. input with only Expired yields i =
            // 2 and the constructor throws.
            return new DeviceSettingsUpdate(i, deviceSettingsHash, isExpired, deviceSettings, null);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        private Companion() {
        }
    }
}
