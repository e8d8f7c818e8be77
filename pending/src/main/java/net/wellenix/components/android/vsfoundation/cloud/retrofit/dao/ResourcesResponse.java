/*
 * A response that adds a list of SoundResource entries to the status fields inherited from
 * BaseResponse, converted to and from kotlinx.serialization through its nested Serializer. Its
 * descriptor has four elements: indices 0 to 2 are BaseResponse's Status, StatusCode and
 * ValidationResult, and index 3 is Sounds. write$Self lets BaseResponse.write$Self emit the first
 * three and then writes the sound list. deserialize reads all four and builds a presence mask; the
 * seen1 constructor passes the first three values and the mask to BaseResponse, and keeps sounds
 * only when bit 8 is set.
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

@Serializable
public final class ResourcesResponse extends BaseResponse {

    /**
     * Null when Sounds was absent from the input, or when the object was built through the
     * no-argument constructor.
     */
    private final List<SoundResource> sounds;

    public ResourcesResponse() {
        // Mask 1 sets sounds to null.
        this(null, 1, null);
    }

    public ResourcesResponse(List<SoundResource> sounds) {
        // Only sounds is set here; the inherited status fields come from the superclass's
        // no-argument constructor, which Java calls implicitly.
        this.sounds = sounds;
    }

    public ResourcesResponse(List sounds, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : sounds);
    }

    public static void getSounds$annotations() {}

    public final List<SoundResource> getSounds() {
        return sounds;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    // Bit n of seen1 is set when element n was present in the input.
    public ResourcesResponse(
            int seen1,
            String status,
            Integer statusCode,
            List validationResult,
            List sounds,
            SerializationConstructorMarker marker) {
        // The superclass receives the whole mask for its own elements (bits 1, 2 and 4); this
        // constructor reads only bit 8.
        super(seen1, status, statusCode, validationResult, marker);
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, Serializer.INSTANCE.getDescriptor());
        }
        // Bit 8 is element 3, Sounds. For example, seen1 = 9 (Status and Sounds present) keeps the
        // list, while seen1 = 7 sets it to null.
        if ((seen1 & 8) == 0) {
            this.sounds = null;
        } else {
            this.sounds = sounds;
        }
    }

    public static final void write$Self(ResourcesResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Superclass elements are written first, so the output follows descriptor order 0 to 3.
        BaseResponse.write$Self(self, output, serialDesc);
        KSerializer[] serializers = $childSerializers;
        // A null list is left out unless the encoder asks for defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.sounds != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, serializers[3], self.sounds);
        }
    }

    /**
     * Slot 2 is a list of ValidationResult for the inherited element and slot 3 a list of
     * SoundResource. Slots 0 and 1 are null because those elements use StringSerializer and
     * IntSerializer directly.
     */
    private static final KSerializer[] $childSerializers = new KSerializer[]{
            null,
            null,
            new ArrayListSerializer(ValidationResult.ValidationResultSerializer.INSTANCE),
            new ArrayListSerializer(SoundResource.SoundResourceSerializer.INSTANCE)
    };

    public static final Companion Companion = new Companion(null);

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The descriptor repeats the three superclass elements before Sounds, so its indices
            // line up with the mask bits that BaseResponse reads.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.ResourcesResponse", INSTANCE, 4);
            serialDescriptor.addElement("Status", true);
            serialDescriptor.addElement("StatusCode", true);
            serialDescriptor.addElement("ValidationResult", true);
            serialDescriptor.addElement("Sounds", true);
            descriptor = serialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ResourcesResponse) value);
        }

        public void serialize(Encoder encoder, ResourcesResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            ResourcesResponse.write$Self(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public ResourcesResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] serializers = ResourcesResponse.$childSerializers;
            int seen = 0;
            String status;
            Integer statusCode;
            List validationResult;
            List sounds;
            // Sequential mode reads all four elements in order, with statusCode boxed as an
            // Integer so that it can carry a null; seen = 15 marks every element present.
            if (input.decodeSequentially()) {
                status = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                statusCode = (Integer) input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, null);
                validationResult = (List) input.decodeNullableSerializableElement(desc, 2, serializers[2], null);
                sounds = (List) input.decodeNullableSerializableElement(desc, 3, serializers[3], null);
                seen = 15;
            } else {
                boolean reading = true;
                status = null;
                statusCode = null;
                validationResult = null;
                sounds = null;
                // In index mode each read sets that element's bit and reuses the current value as
                // the previous one. -1 ends the loop, and any index above 3 throws
                // UnknownFieldException.
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            status = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, status);
                            seen |= 1;
                            break;
                        }
                        case 1: {
                            statusCode = (Integer) input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, statusCode);
                            seen |= 2;
                            break;
                        }
                        case 2: {
                            validationResult = (List) input.decodeNullableSerializableElement(desc, 2, serializers[2], validationResult);
                            seen |= 4;
                            break;
                        }
                        case 3: {
                            sounds = (List) input.decodeNullableSerializableElement(desc, 3, serializers[3], sounds);
                            seen |= 8;
                            break;
                        }
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
            }
            int seen1 = seen;
            input.endStructure(desc);
            // All four values go to the seen1 constructor, which splits them between BaseResponse
            // and the sounds field.
            return new ResourcesResponse(seen1, status, statusCode, validationResult, sounds, null);
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = ResourcesResponse.$childSerializers;
            // Every element is reported as nullable, matching the nullable reads and writes above.
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(serializers[2]),
                    BuiltinSerializersKt.getNullable(serializers[3])};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the library's default implementation is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

}
