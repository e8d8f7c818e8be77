/*
 * Carries an optional list of Tag objects on top of the BaseResponse status fields, and converts
 * it to and from the serialization framework's element form. The nested $serializer drives both
 * directions. encodeValue opens a structure and calls write$Self, which writes the base elements
 * and then Tags. deserialize reads elements by index into locals, builds a seen bit mask and
 * passes everything to the mask-taking constructor. The static $childSerializers array is indexed
 * like the descriptor and is read by write$Self, childSerializers and deserialize, and
 * Companion.serializer returns the same single $serializer instance.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import serialization.KSerializer;
import serialization.Serializable;
import serialization.UnknownFieldException;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import internal.ArrayListSerializer;
import internal.GeneratedSerializer;
import internal.IntSerializer;
import internal.PluginExceptionsKt;
import internal.PluginGeneratedSerialDescriptor;
import internal.SerializationConstructorMarker;
import internal.StringSerializer;

import builtins.BuiltinSerializersKt;

import descriptors.SerialDescriptor;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Response that adds an optional Tags list as element 3, after the BaseResponse elements Status,
 * StatusCode and ValidationResult (0–2).
 */
@Serializable
public final class TagsResponse extends BaseResponse {
    /**
     * Null when Tags was missing from the input or the no-arg constructor was used; write$Self
     * then leaves it out unless defaults are encoded.
     */
    private final List<Tag> tags;
    /**
     * Indexed like the descriptor. Entries 0 and 1 are null because Status and StatusCode use
     * built-in serializers directly, which keeps the list serializers at 2 and 3.
     */
    private static final KSerializer[] $childSerializers = new KSerializer[]{null, null, new ArrayListSerializer(ValidationResult.ValidationResultSerializer.INSTANCE), new ArrayListSerializer(Tag.TagSerializer.INSTANCE)};
    public static final TagsResponse.TagsResponseCompanion Companion = new TagsResponse.TagsResponseCompanion(null);

    /**
     * Stores the reference it is given without a null check, so a null list is accepted.
     */
    public TagsResponse(List<Tag> tags) {
        this.tags = tags;
    }

    /**
     * Returns the stored reference itself, which may be null.
     */
    public final List<Tag> getTags() {
        return this.tags;
    }

    public TagsResponse() {
        this(null, 1, null);
    }

    /**
     * Bit 1 of defaultsMask nulls tags. The no-arg constructor passes it, so it yields tags ==
     * null.
     */
    public TagsResponse(List tags, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : tags);
    }

    /**
     * Expects an open structure for serialDesc; encodeValue calls beginStructure before this and
     * endStructure after it.
     */
    public static final void write$Self(TagsResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] childSerializers = $childSerializers;
        // Base elements are written first, so indices 0–2 come before Tags at index 3.
        BaseResponse.write$Self(self, output, serialDesc);
        // Tags are written only when set or when defaults are encoded
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.tags != null) {
            // Uses the ArrayListSerializer of Tag from slot 3; when defaults are forced and tags
            // is null, null is encoded.
            output.encodeNullableSerializableElement(serialDesc, 3, childSerializers[3], self.tags);
        }

    }

    public static void getTags$annotations() {
    }

    // Used by the deserializer; seen0 is the bit mask of fields read from the input
    public TagsResponse(int seen0, String status, Integer statusCode, List validationResult, List tags, SerializationConstructorMarker serializationConstructorMarker) {
        // BaseResponse reads bits 0–2 of the same seen0 mask for Status, StatusCode and
        // ValidationResult.
        super(seen0, status, statusCode, validationResult, serializationConstructorMarker);
        // The required mask is 0 because all four elements are optional, so this test never fires.
        if ((seen0 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 0, TagsResponse.$serializer.INSTANCE.getDescriptor());
        }
        // Bit 8 is Tags (index 3). If Tags was not in the input, tags stays null instead of taking
        // the passed value.
        if ((seen0 & 8) == 0) {
            this.tags = null;
        } else {
            this.tags = tags;
        }

    }

    /**
     * Holds the one instance and the four-element descriptor, both set in the static block below.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final TagsResponse.$serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // value must be a TagsResponse, or the cast throws ClassCastException.
            encodeValue(encoder, (TagsResponse)value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // TagsResponse has no type parameters, so the interface default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Slots 0 and 1 of the shared array are null, so built-in serializers fill those
            // positions and only slots 2 and 3 come from the array.
            KSerializer[] childSerializers = TagsResponse.$childSerializers;
            // One serializer per element, in index order 0–3. This order must match the cases in
            // deserialize.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(childSerializers[2]), BuiltinSerializersKt.getNullable(childSerializers[3])};
        }

        @Override
        public TagsResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            KSerializer[] childSerializers = TagsResponse.$childSerializers;


            // Every beginStructure is paired with the endStructure below, after either branch.
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);

            String status = null;
            Integer statusCode = null;
            List validationResult = null;
            List tags = null;
            boolean reading = true;
            int seen = 0;
            // In this branch all four are read in order, and seen = 15 marks bits 0–3 (1 + 2 + 4 +
            // 8).
            if (compositeDecoder.decodeSequentially()) {
                // null is passed as the previous value because nothing has been read yet.
                status = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                statusCode = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, null);
                validationResult = (List)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, childSerializers[2], null);
                tags = (List)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, childSerializers[3], null);
                seen = 15;
            } else {
                while(reading) {
                    // Each case ORs in 1 << index. Elements that never arrive keep their null
                    // start values.
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch(index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The current local is passed as the previous value, so a repeated
                            // Status index hands the earlier result to the decoder.
                            status = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, status);
                            seen |= 1;
                            break;
                        case 1:
                            statusCode = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, statusCode);
                            seen |= 2;
                            break;
                        case 2:
                            validationResult = (List)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, childSerializers[2], validationResult);
                            seen |= 4;
                            break;
                        case 3:
                            tags = (List)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, childSerializers[3], tags);
                            seen |= 8;
                            break;
                        default:
                            // An index above 3 aborts with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            compositeDecoder.endStructure(descriptor);
            // The constructor keeps tags only if bit 8 is set in seen.
            return new TagsResponse(seen, status, statusCode, validationResult, tags, null);
        }

        /**
         * Both arguments are null-checked and throw before any output is opened.
         */
        public void encodeValue(Encoder encoder, TagsResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder encoder1 = encoder.beginStructure(descriptor);
            TagsResponse.write$Self(value, encoder1, descriptor);
            encoder1.endStructure(descriptor);
        }

        private $serializer() {
        }

        static {
            // The instance must exist before the descriptor, because the descriptor constructor
            // takes it.
            TagsResponse.$serializer instance = new TagsResponse.$serializer();
            INSTANCE = instance;
            // The element count 4 must match the four addElement calls and the length of the
            // childSerializers array.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.TagsResponse", instance, 4);
            // All four elements are marked optional.
            generatedDescriptor.addElement("Status", true);
            generatedDescriptor.addElement("StatusCode", true);
            generatedDescriptor.addElement("ValidationResult", true);
            generatedDescriptor.addElement("Tags", true);
            descriptor = generatedDescriptor;
        }
    }

    /**
     * Its only role is serializer(), which returns $serializer.INSTANCE.
     */
    public static final class TagsResponseCompanion {
        private TagsResponseCompanion() {
        }

        public final KSerializer serializer() {
            return TagsResponse.$serializer.INSTANCE;
        }

        public TagsResponseCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
