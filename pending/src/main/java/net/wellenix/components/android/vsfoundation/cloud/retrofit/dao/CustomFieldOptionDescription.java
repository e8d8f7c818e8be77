/*
 * Holds one option of a custom field, made of an optional id and an optional name, together with
 * its kotlinx.serialization serializer. Serializer.deserialize reads the Id and Name elements in
 * any order and sets bit 1 for Id and bit 2 for Name in a mask. The mask-taking constructor then
 * keeps only the values whose bit is set. Serializer.serialize goes through write$Self, which
 * writes each non-null field, or every field when the encoder asks for defaults. The same
 * serializer decodes the items of CustomFieldDescription's options list.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class CustomFieldOptionDescription {

    public static final Companion Companion = new Companion(null);
    /**
     * Filled from the element named Id; null when that key is absent.
     */
    private final Long id;
    /**
     * Filled from the element named Name; null when that key is absent.
     */
    private final String name;

    public final Long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public static void getId$annotations() {
    }

    public static void getName$annotations() {
    }

    public CustomFieldOptionDescription(Long id, String name) {
        super();
        this.id = id;
        this.name = name;
    }

    // Every argument whose bit is set in defaultsMask is replaced by null
    public CustomFieldOptionDescription(Long id, String name, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : id, (defaultsMask & 2) != 0 ? null : name);
    }

    public CustomFieldOptionDescription() {
        // Mask 3 is binary 11, which sets both bits, so id and name both end up null.
        this(null, null, 3, null);
    }

    // Used by the serializer; seenMask has a bit set for every element that was read
    public CustomFieldOptionDescription(int seenMask, Long id, String name, SerializationConstructorMarker marker) {
        // No element is required, so this check never fires
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, Serializer.INSTANCE.getDescriptor());
        }
        // Bit 1 belongs to element 0 (id) and bit 2 to element 1 (name). Input with only Name
        // gives mask 2, so id is set to null here.
        if ((seenMask & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seenMask & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
    }

    /**
     * Writes id, then name, each only when it is non-null or when the encoder asks for default
     * values to be encoded.
     */
    public static final void write$Self(CustomFieldOptionDescription self, CompositeEncoder output, SerialDescriptor serialDesc) {
        boolean encode;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.id != null) {
            encode = true;
        } else {
            encode = false;
        }

        if (encode) {
            output.encodeNullableSerializableElement(serialDesc, 0, LongSerializer.INSTANCE, self.id);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.name != null) {
            encode = true;
        } else {
            encode = false;
        }

        if (encode) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.name);
        }

    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            // Returns the single shared Serializer instance on every call.
            return CustomFieldOptionDescription.Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final CustomFieldOptionDescription.Serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            CustomFieldOptionDescription.Serializer serializer = new CustomFieldOptionDescription.Serializer();
            INSTANCE = serializer;
            // Adds two elements, both optional because of the second argument true. The order of
            // these calls fixes index 0 for Id and index 1 for Name, which match the mask bits 1
            // and 2.
            descriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.CustomFieldOptionDescription", serializer, 2);
            descriptor.addElement("Id", true);
            descriptor.addElement("Name", true);
        }

        private Serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts to the typed overload. A value of any other class fails with
            // ClassCastException.
            this.serialize(encoder, (CustomFieldOptionDescription) value);
        }

        public void serialize(Encoder encoder, CustomFieldOptionDescription value) {
            SerialDescriptor serialDesc = getDescriptor();
            // Opens the structure that endStructure closes after write$Self returns.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            CustomFieldOptionDescription.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // No CHILD_SERIALIZERS array is needed because both elements use built-in scalar
            // serializers, each wrapped as nullable to match the fields.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public CustomFieldOptionDescription deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Long id;
            String name;
            int seenMask;
            // A sequential decoder supplies both elements in order, so the mask is set straight to
            // 3.
            if (input.decodeSequentially()) {
                id = (Long) input.decodeNullableSerializableElement(serialDesc, 0, LongSerializer.INSTANCE, null);
                name = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
                seenMask = 3;
            } else {
                id = null;
                name = null;
                seenMask = 0;
                boolean reading = true;
                while (reading) {
                    // Returns the index of the next element present, or -1 when the structure
                    // ends. A missing key leaves its bit clear and its field null.
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = (Long) input.decodeNullableSerializableElement(serialDesc, 0, LongSerializer.INSTANCE, id);
                        seenMask |= 1;
                        break;
                    case 1:
                        name = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, name);
                        seenMask |= 2;
                        break;
                    default:
                        // Any index other than 0 or 1 has no matching field, so decoding stops
                        // with an exception.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDesc);

            // The null marker argument only selects the mask-taking constructor overload.
            return new CustomFieldOptionDescription(seenMask, id, name, null);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the interface's default result, an empty array,
            // is returned.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }
}
