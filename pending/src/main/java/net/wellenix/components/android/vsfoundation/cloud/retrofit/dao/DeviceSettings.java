/*
 * Describes a device by an optional id, name, read-only flag and location id, converted with
 * kotlinx.serialization through four optional elements. The element order differs from the field
 * order: the descriptor puts DeviceReadOnly at index 2 and LocationID at index 3, and both
 * constructors take isReadOnly before locationId to match. deserialize collects the values and a
 * four-bit mask, and the mask-taking constructor keeps each value only when its bit is set.
 * write$Self skips null fields unless the encoder asks for default values. Every field defaults to
 * null.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class DeviceSettings {
    public static final DeviceSettingsCompanion Companion = new DeviceSettingsCompanion(null);

    /**
     * Each of the four fields is nullable and defaults to null. Null means the key was absent, or
     * the caller passed null or took the default.
     */
    private final Long deviceId;

    private final String deviceName;

    private final Long locationId;

    /**
     * Serialized as DeviceReadOnly at element 2. A Boolean object is used, so an absent flag stays
     * null instead of becoming false.
     */
    private final Boolean isReadOnly;

    // Deserialization constructor: bits of seen mark the fields that were present.
    public DeviceSettings(int seen, Long deviceId, String deviceName, Boolean isReadOnly, Long locationId, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, DeviceSettingsSerializer.INSTANCE.getDescriptor());
        }
        // The bits follow the element indices: 1 is DeviceId, 2 is DeviceName, 4 is DeviceReadOnly
        // and 8 is LocationID. For example, a payload with only DeviceId and LocationID gives seen
        // 1 | 8 = 9, which keeps those two and leaves the name and the flag null.
        if ((seen & 1) == 0) {
            this.deviceId = null;
        } else {
            this.deviceId = deviceId;
        }
        if ((seen & 2) == 0) {
            this.deviceName = null;
        } else {
            this.deviceName = deviceName;
        }
        if ((seen & 4) == 0) {
            this.isReadOnly = null;
        } else {
            this.isReadOnly = isReadOnly;
        }
        if ((seen & 8) == 0) {
            this.locationId = null;
        } else {
            this.locationId = locationId;
        }
    }

    public static void getDeviceId$annotations() {
    }

    public static void getDeviceName$annotations() {
    }

    public static void getLocationId$annotations() {
    }

    public static void isReadOnly$annotations() {
    }

    /**
     * The parameter order follows the element indices, not the field declarations. Swapping the
     * isReadOnly and locationId arguments at a call site would not compile, because Boolean and
     * Long differ.
     */
    public DeviceSettings(Long deviceId, String deviceName, Boolean isReadOnly, Long locationId) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.isReadOnly = isReadOnly;
        this.locationId = locationId;
    }

    // Bits of defaultsMask select the parameters that take their default values.
    public DeviceSettings(Long deviceId, String deviceName, Boolean isReadOnly, Long locationId, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit in the mask replaces the matching parameter with null: 1 deviceId, 2
        // deviceName, 4 isReadOnly, 8 locationId.
        this((defaultsMask & 1) != 0 ? null : deviceId, (defaultsMask & 2) != 0 ? null : deviceName, (defaultsMask & 4) != 0 ? null : isReadOnly, (defaultsMask & 8) != 0 ? null : locationId);
    }

    public DeviceSettings() {
        // Mask 15 sets all four bits, so every field is null.
        this(null, null, null, null, 15, null);
    }

    public final Long getDeviceId() {
        return this.deviceId;
    }

    public final String getDeviceName() {
        return this.deviceName;
    }

    public final Long getLocationId() {
        return this.locationId;
    }

    public final Boolean isReadOnly() {
        return this.isReadOnly;
    }

    /**
     * Each element is checked on its own and written when it is non-null or when the encoder asks
     * for defaults. An encoder that leaves defaults out therefore receives only the filled fields.
     */
    public static final void write$Self(DeviceSettings deviceSettings, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || deviceSettings.deviceId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, deviceSettings.deviceId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || deviceSettings.deviceName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, deviceSettings.deviceName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || deviceSettings.isReadOnly != null) {
            // Index 2 carries isReadOnly even though it is declared last; the index must match
            // DeviceReadOnly in the descriptor.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, deviceSettings.isReadOnly);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || deviceSettings.locationId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, deviceSettings.locationId);
        }
    }

    public static final class DeviceSettingsSerializer implements GeneratedSerializer {

        public static final DeviceSettingsSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private DeviceSettingsSerializer() {
        }

        static {
            DeviceSettingsSerializer deviceSettingsSerializer = new DeviceSettingsSerializer();
            INSTANCE = deviceSettingsSerializer;
            // Four optional elements. The order of the addElement calls fixes the indices that
            // write$Self and deserialize use.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.DeviceSettings", deviceSettingsSerializer, 4);
            pluginGeneratedSerialDescriptor.addElement("DeviceId", true);
            pluginGeneratedSerialDescriptor.addElement("DeviceName", true);
            pluginGeneratedSerialDescriptor.addElement("DeviceReadOnly", true);
            // Decoding and encoding look up keys by these names; note that LocationID ends in a
            // capital D, unlike DeviceId.
            pluginGeneratedSerialDescriptor.addElement("LocationID", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encode(encoder, (DeviceSettings) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            // One LongSerializer serves both element 0 and element 3. All four elements are
            // nullable, matching the decode calls.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(longSerializer)};
        }

        @Override
        public DeviceSettings deserialize(Decoder decoder) {
            int seen;
            Object deviceId;
            Object deviceName;
            Object isReadOnly;
            Object locationId;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Holds DeviceName while the loop runs and is copied to deviceName afterwards; the
            // other values use their own locals.
            String name = null;
            // A format that delivers elements in order has all four read directly, and the mask is
            // set to 15.
            if (compositeDecoder.decodeSequentially()) {
                LongSerializer longSerializer = LongSerializer.INSTANCE;
                deviceId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, longSerializer, null);
                deviceName = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                isReadOnly = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, null);
                locationId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, longSerializer, null);
                seen = 15;
            } else {
                boolean decoding = true;
                int decodedMask = 0;
                Object decodedDeviceId = null;
                Object decodedReadOnly = null;
                Object decodedLocationId = null;
                while (decoding) {
                    // Loops until -1 is returned. Each index sets its bit and passes the value
                    // decoded so far for that key as the previous value.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        decodedDeviceId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, decodedDeviceId);
                        decodedMask |= 1;
                    } else if (index == 1) {
                        name = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
                        decodedMask |= 2;
                    } else if (index == 2) {
                        decodedReadOnly = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, decodedReadOnly);
                        decodedMask |= 4;
                    } else {
                        if (index != 3) {
                            // Any index outside 0 to 3 raises an exception instead of being
                            // skipped.
                            throw new UnknownFieldException(index);
                        }
                        decodedLocationId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, decodedLocationId);
                        decodedMask |= 8;
                    }
                }
                deviceId = decodedDeviceId;
                deviceName = name;
                isReadOnly = decodedReadOnly;
                locationId = decodedLocationId;
                seen = decodedMask;
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The values are cast back from Object to their element types, and the mask decides
            // which of them the constructor keeps.
            return new DeviceSettings(seen, (Long) deviceId, (String) deviceName, (Boolean) isReadOnly, (Long) locationId, (SerializationConstructorMarker) null);
        }

        public void encode(Encoder encoder, DeviceSettings value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Writes the four elements inside the structure opened just above; endStructure closes
            // it.
            DeviceSettings.write$Self(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class DeviceSettingsCompanion {
        public DeviceSettingsCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private DeviceSettingsCompanion() {
        }

        public final KSerializer serializer() {
            // Returns the same singleton on every call.
            return DeviceSettingsSerializer.INSTANCE;
        }
    }
}
