/*
 * Describes a location by an optional numeric id and an optional name, and converts it to and from
 * a two-element structure with kotlinx.serialization. deserialize reads the Id and Name elements
 * into locals and records in a mask which of them appeared. The mask-taking constructor then keeps
 * each value only when its bit is set. write$Self writes an element only when it is non-null or
 * the encoder asks for default values. Both fields default to null, so the no-argument constructor
 * and a payload with no keys give the same content.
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

import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class DeviceLocation {
    public static final DeviceLocationCompanion Companion = new DeviceLocationCompanion(null);

    /**
     * Null when the Id key was absent, or when a constructor received null or took the default.
     */
    private final Long id;

    private final String name;

    // Deserialization constructor: bits of seen mark the fields that were present.
    public DeviceLocation(int seen, Long id, String name, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, DeviceLocationSerializer.INSTANCE.getDescriptor());
        }
        // Bit 1 stands for Id and bit 2 for Name. For example, seen 2 keeps the name and leaves id
        // null.
        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
    }

    public static void getId$annotations() {
    }

    public static void getName$annotations() {
    }

    public DeviceLocation(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    // Bits of defaultsMask select the parameters that take their default values.
    public DeviceLocation(Long id, String name, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 sets id to its default and bit 2 sets name to its default; both defaults are null.
        this((defaultsMask & 1) != 0 ? null : id, (defaultsMask & 2) != 0 ? null : name);
    }

    public DeviceLocation() {
        // Mask 3 sets both bits, so both fields become null.
        this(null, null, 3, (DefaultConstructorMarker) null);
    }

    public final Long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Each null field is skipped unless the encoder asks for defaults, so an empty location writes
     * no elements to an encoder that leaves defaults out.
     */
    public static final void write$Self(DeviceLocation deviceLocation, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || deviceLocation.id != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, deviceLocation.id);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || deviceLocation.name != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, deviceLocation.name);
        }
    }

    public static final class DeviceLocationSerializer implements GeneratedSerializer {

        public static final DeviceLocationSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private DeviceLocationSerializer() {
        }

        static {
            DeviceLocationSerializer deviceLocationSerializer = new DeviceLocationSerializer();
            INSTANCE = deviceLocationSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.DeviceLocation", deviceLocationSerializer, 2);
            // Both keys are optional. Decoding and encoding use the names Id and Name, not the
            // field names.
            pluginGeneratedSerialDescriptor.addElement("Id", true);
            pluginGeneratedSerialDescriptor.addElement("Name", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encode(encoder, (DeviceLocation) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Both elements are nullable, matching the nullable decode calls in deserialize.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public DeviceLocation deserialize(Decoder decoder) {
            Object name;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Object id = null;
            // A format that delivers elements in order has both read directly, and the mask is set
            // to 3.
            if (compositeDecoder.decodeSequentially()) {
                id = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, null);
                name = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                seen = 3;
            } else {
                int decodedMask = 0;
                boolean decoding = true;
                Object decodedName = null;
                while (decoding) {
                    // Loops until -1 is returned. If a key repeats, its earlier value is passed as
                    // the previous value and the same bit is set again.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        id = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, id);
                        decodedMask |= 1;
                    } else {
                        if (index != 1) {
                            // Any index other than 0 or 1 raises an exception instead of being
                            // skipped.
                            throw new UnknownFieldException(index);
                        }
                        decodedName = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, decodedName);
                        decodedMask |= 2;
                    }
                }
                name = decodedName;
                seen = decodedMask;
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The mask in seen decides which of the decoded values the constructor keeps.
            return new DeviceLocation(seen, (Long) id, (String) name, (SerializationConstructorMarker) null);
        }

        public void encode(Encoder encoder, DeviceLocation value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Writes the elements inside the structure opened just above; endStructure closes it.
            DeviceLocation.write$Self(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class DeviceLocationCompanion {
        public DeviceLocationCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private DeviceLocationCompanion() {
        }

        /**
         * Returns the same singleton on every call.
         */
        public final KSerializer serializer() {
            return DeviceLocationSerializer.INSTANCE;
        }
    }
}
