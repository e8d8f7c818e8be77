/*
 * Converts a server reply about a card photo to and from a kotlinx.serialization structure of six
 * optional elements: the three inherited status elements (Status, StatusCode, ValidationResult)
 * followed by CardId, CardPhotoBase64 and PhotoUrl. Serializer.deserialize reads elements into
 * locals, records each read in a bit mask, and hands the mask and the values to the marker
 * constructor. That constructor passes the first three to BaseResponse and keeps the photo values
 * only when their bits are set. Serializer.serialize opens a structure and defers to write$Self,
 * which lets BaseResponse write its elements first. Indices 0 to 5 must stay aligned across the
 * descriptor, childSerializers, deserialize and write$Self.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import java.util.List;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class UpdateCardPhotoResponse extends BaseResponse {
    /**
     * Callers obtain Serializer.INSTANCE through Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Per-element serializers, indexed like the descriptor. Only index 2, the ValidationResult
     * list, needs a serializer that is not built in, so the other five slots stay null; this class
     * reads only serializers[2].
     */
    private static final KSerializer<Object>[] $childSerializers;
    /**
     * Each photo field is null when the constructor received null or when its element was absent
     * from the decoded input.
     */
    private final Long cardId;
    private final String photoBase64;
    private final String photoUrl;

    /**
     * Mask 7 (bits 1, 2 and 4) makes the defaulting constructor replace all three arguments with
     * null.
     */
    public UpdateCardPhotoResponse() {
        this(null, null, null, 7, null);
    }

    static {
        $childSerializers = new KSerializer[]{null, null, new ArrayListSerializer(ValidationResult.ValidationResultSerializer.INSTANCE), null, null, null};
    }

    public static void getCardId$annotations() {
    }

    public static void getPhotoBase64$annotations() {
    }

    public static void getPhotoUrl$annotations() {
    }

    /**
     * Used by deserialize. In seen, bits 1, 2 and 4 belong to the BaseResponse elements and bits
     * 8, 16 and 32 to cardId, photoBase64 and photoUrl. For example, seen = 9 (1 + 8) keeps status
     * and cardId and leaves the other two photo fields null even if non-null values were passed.
     */
    public UpdateCardPhotoResponse(int seen, String status, Integer statusCode, List validationResult, Long cardId, String photoBase64, String photoUrl, SerializationConstructorMarker serializationConstructorMarker) {
        super(seen, status, statusCode, validationResult, serializationConstructorMarker);
        // The required mask is 0, so no element is mandatory and this branch never throws; an
        // empty structure still yields an instance.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, UpdateCardPhotoResponse.Serializer.INSTANCE.getDescriptor());
        }
        // Bit 8 is element 3 (CardId). When the bit is clear the field is set to null and the
        // argument is ignored.
        if ((seen & 8) == 0) {
            this.cardId = null;
        } else {
            this.cardId = cardId;
        }
        if ((seen & 16) == 0) {
            this.photoBase64 = null;
        } else {
            this.photoBase64 = photoBase64;
        }
        if ((seen & 32) == 0) {
            this.photoUrl = null;
        } else {
            this.photoUrl = photoUrl;
        }
    }

    /**
     * Direct construction path. BaseResponse's no-argument constructor runs implicitly before the
     * three fields are assigned.
     */
    public UpdateCardPhotoResponse(Long cardId, String photoBase64, String photoUrl) {
        this.cardId = cardId;
        this.photoBase64 = photoBase64;
        this.photoUrl = photoUrl;
    }

    public final Long getCardId() {
        return this.cardId;
    }

    public final String getPhotoBase64() {
        return this.photoBase64;
    }

    public final String getPhotoUrl() {
        return this.photoUrl;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final KSerializer<UpdateCardPhotoResponse> serializer() {
            return UpdateCardPhotoResponse.Serializer.INSTANCE;
        }
    }

    /**
     * Must run inside an open structure; serialize calls it between beginStructure and
     * endStructure. BaseResponse.write$Self is called first with the same descriptor because
     * indices 0 to 2 belong to it and 3 to 5 follow.
     */
    public static final void write$Self(UpdateCardPhotoResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        BaseResponse.write$Self(self, output, serialDesc);
        // Optional elements are written when non-null or when defaults have to be encoded.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.cardId != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, self.cardId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.photoBase64 != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.photoBase64);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.photoUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.photoUrl);
        }
    }

    /**
     * Defaulting constructor. Mask bits 1, 2 and 4 replace cardId, photoBase64 and photoUrl with
     * null. For example, mask 5 keeps only photoBase64.
     */
    public UpdateCardPhotoResponse(Long cardId, String photoBase64, String photoUrl, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : cardId, (mask & 2) != 0 ? null : photoBase64, (mask & 4) != 0 ? null : photoUrl);
    }

    public static final class Serializer implements GeneratedSerializer<UpdateCardPhotoResponse> {
        public static final Serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Six elements, all flagged optional (true), in index order. The string names are the
            // keys used in the encoded form, so the field photoBase64 is read and written as
            // CardPhotoBase64.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.UpdateCardPhotoResponse", serializer, 6);
            pluginGeneratedSerialDescriptor.addElement("Status", true);
            pluginGeneratedSerialDescriptor.addElement("StatusCode", true);
            pluginGeneratedSerialDescriptor.addElement("ValidationResult", true);
            pluginGeneratedSerialDescriptor.addElement("CardId", true);
            pluginGeneratedSerialDescriptor.addElement("CardPhotoBase64", true);
            pluginGeneratedSerialDescriptor.addElement("PhotoUrl", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // Every element is wrapped as nullable, so an explicit null in the input is accepted
            // for all six. Index 2 reuses the list serializer from $childSerializers.
            KSerializer<?>[] serializers = UpdateCardPhotoResponse.$childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[2]), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public UpdateCardPhotoResponse deserialize(Decoder decoder) {
            int seen;
            String status = null;
            Integer statusCode;
            List validationResult;
            Long cardId;
            String photoBase64;
            String photoUrl;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            // Every element decode below goes through this CompositeDecoder and is closed by
            // endStructure before the object is built.
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer[] serializers = UpdateCardPhotoResponse.$childSerializers;
            // In sequential mode all six indices are decoded in order without asking the decoder
            // which element comes next, so every bit is treated as present.
            if (input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                status = (String) input.decodeNullableSerializableElement(serialDesc, 0, stringSerializer, null);
                statusCode = (Integer) input.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, null);
                validationResult = (List) input.decodeNullableSerializableElement(serialDesc, 2, serializers[2], null);
                cardId = (Long) input.decodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, null);
                photoBase64 = (String) input.decodeNullableSerializableElement(serialDesc, 4, stringSerializer, null);
                photoUrl = (String) input.decodeNullableSerializableElement(serialDesc, 5, stringSerializer, null);
                // 63 is 1 + 2 + 4 + 8 + 16 + 32, marking all six elements as read.
                seen = 63;
            } else {
                // The locals start as null, so any element missing from the input reaches the
                // constructor as null with its bit cleared.
                statusCode = null;
                validationResult = null;
                cardId = null;
                photoBase64 = null;
                photoUrl = null;
                // Each bit of seen marks an element that was read from the input.
                seen = 0;
                boolean reading = true;
                while (reading) {
                    // Returns the index of the next element present in the input, which can arrive
                    // in any order, or -1 (CompositeDecoder.DECODE_DONE) once the structure is
                    // exhausted.
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The current local is passed as the previous value. A duplicate key
                            // decodes again, overwrites the local and ORs in the same bit.
                            status = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, status);
                            seen |= 1;
                            break;
                        case 1:
                            statusCode = (Integer) input.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, statusCode);
                            seen |= 2;
                            break;
                        case 2:
                            validationResult = (List) input.decodeNullableSerializableElement(serialDesc, 2, serializers[2], validationResult);
                            seen |= 4;
                            break;
                        case 3:
                            cardId = (Long) input.decodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, cardId);
                            seen |= 8;
                            break;
                        case 4:
                            photoBase64 = (String) input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, photoBase64);
                            seen |= 16;
                            break;
                        case 5:
                            photoUrl = (String) input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, photoUrl);
                            seen |= 32;
                            break;
                        default:
                            // Any index outside 0 to 5 aborts decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Runs after either branch, so the decoder finishes the structure before the object is
            // built.
            input.endStructure(serialDesc);
            // Passing the null marker selects the mask-checking constructor rather than the direct
            // three-argument one.
            return new UpdateCardPhotoResponse(seen, status, statusCode, validationResult, cardId, photoBase64, photoUrl, null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, UpdateCardPhotoResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // All element writing is delegated to write$Self, so the inherited and photo elements
            // are written in one fixed order.
            UpdateCardPhotoResponse.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }
}
