/*
 * Carries a server reply with a card id and that card's photo as Base64 text, on top of the
 * status, status code and validation list held by BaseResponse, and converts it to and from
 * kotlinx.serialization formats. Serializer.deserialize reads keys into locals, marks each seen
 * key in a bit mask, and passes both to the mask-taking constructor. That constructor gives the
 * first three values to BaseResponse and keeps or nulls cardId and photoBase64 by bit. Serializing
 * goes through write$Self, where BaseResponse writes elements 0 to 2 and this class writes
 * elements 3 and 4.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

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

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class GetCardPhotoResponse extends BaseResponse {
    public static final Companion Companion = new Companion(null);
    /**
     * Per-element serializers, indexed like the descriptor. Only slot 2, the ValidationResult
     * list, needs a prebuilt serializer, so the other slots are null and their serializers are
     * supplied directly where they are used.
     */
    private static final KSerializer[] $childSerializers = {null, null, new ArrayListSerializer(ValidationResult.ValidationResultSerializer.INSTANCE), null, null};
    private final Long cardId;
    private final String photoBase64;

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Five optional elements: 0 to 2 are the inherited status fields, 3 is CardId and 4 is
            // CardPhotoBase64. The wire key CardPhotoBase64 fills the photoBase64 field, so the
            // key and the field name differ.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.GetCardPhotoResponse", INSTANCE, 5);
            serialDescriptor.addElement("Status", true);
            serialDescriptor.addElement("StatusCode", true);
            serialDescriptor.addElement("ValidationResult", true);
            serialDescriptor.addElement("CardId", true);
            serialDescriptor.addElement("CardPhotoBase64", true);
            descriptor = serialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = GetCardPhotoResponse.$childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Each element is wrapped as nullable, so a null value for any key decodes to null.
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(serializers[2]),
                    BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public GetCardPhotoResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer[] serializers = GetCardPhotoResponse.$childSerializers;
            String status = null;
            Integer statusCode;
            List validationResult;
            Long cardId;
            String photoBase64;
            int seen;
            // In-order decoding reads all five elements and sets seen to 31, which is bits 1, 2,
            // 4, 8 and 16.
            if (input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                status = (String) input.decodeNullableSerializableElement(serialDesc, 0, stringSerializer, null);
                statusCode = (Integer) input.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, null);
                validationResult = (List) input.decodeNullableSerializableElement(serialDesc, 2, serializers[2], null);
                cardId = (Long) input.decodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, null);
                photoBase64 = (String) input.decodeNullableSerializableElement(serialDesc, 4, stringSerializer, null);
                seen = 31;
            } else {
                // Out-of-order or partial input starts every field at null. For example, a reply
                // carrying only CardPhotoBase64 ends with seen = 16, so cardId stays null and only
                // photoBase64 is kept.
                statusCode = null;
                validationResult = null;
                cardId = null;
                photoBase64 = null;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    // -1 means the decoder has no more elements. Each other accepted index i sets
                    // bit 1<<i in seen.
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        status = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, status);
                        seen |= 1;
                    } else if (index == 1) {
                        statusCode = (Integer) input.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, statusCode);
                        seen |= 2;
                    } else if (index == 2) {
                        // The current local is passed as the previous value, so the decoder has it
                        // available if the key repeats.
                        validationResult = (List) input.decodeNullableSerializableElement(serialDesc, 2, serializers[2], validationResult);
                        seen |= 4;
                    } else if (index == 3) {
                        cardId = (Long) input.decodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, cardId);
                        seen |= 8;
                    } else if (index != 4) {
                        throw new UnknownFieldException(index);
                    } else {
                        photoBase64 = (String) input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, photoBase64);
                        seen |= 16;
                    }
                }
            }
            // Closes the object before construction so the decoder consumes its end.
            input.endStructure(serialDesc);
            return new GetCardPhotoResponse(seen, status, statusCode, validationResult, cardId, photoBase64, (SerializationConstructorMarker) null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (GetCardPhotoResponse) value);
        }

        public void serialize(Encoder encoder, GetCardPhotoResponse getCardPhotoResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(getCardPhotoResponse, "value");
            SerialDescriptor serialDesc = getDescriptor();
            // beginStructure, write$Self and endStructure must run in this order so that all
            // elements land inside one object.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            GetCardPhotoResponse.write$Self(getCardPhotoResponse, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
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

    /**
     * Mask 3 sets bits 1 and 2, so both cardId and photoBase64 start as null.
     */
    public GetCardPhotoResponse() {
        this((Long) null, (String) null, 3, (DefaultConstructorMarker) null);
    }

    /**
     * Empty holder methods that only carry property annotations; they have no behavior.
     */
    public static void getCardId$annotations() {
    }

    public static void getPhotoBase64$annotations() {
    }

    /**
     * After BaseResponse writes its elements, cardId and photoBase64 are written only when they
     * are non-null or the encoder asks for defaults. Under default settings a null field is
     * omitted.
     */
    public static final void write$Self(GetCardPhotoResponse getCardPhotoResponse, CompositeEncoder output, SerialDescriptor serialDesc) {
        BaseResponse.write$Self(getCardPhotoResponse, output, serialDesc);
        if (output.shouldEncodeElementDefault(serialDesc, 3) || getCardPhotoResponse.cardId != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, getCardPhotoResponse.cardId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || getCardPhotoResponse.photoBase64 != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, getCardPhotoResponse.photoBase64);
        }
    }

    public final Long getCardId() {
        return this.cardId;
    }

    public final String getPhotoBase64() {
        return this.photoBase64;
    }

    public GetCardPhotoResponse(int seen, String status, Integer statusCode, List validationResult, Long cardId, String photoBase64, SerializationConstructorMarker marker) {
        // The inherited values and the same seen mask go to BaseResponse before this class sets
        // its two fields.
        super(seen, status, statusCode, validationResult, marker);
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, Serializer.INSTANCE.getDescriptor());
        }
        // Bit 8 marks CardId and bit 16 marks CardPhotoBase64 as present. An absent key gives
        // null, the declared default.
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
    }

    /**
     * The base fields come from BaseResponse's no-argument constructor, which Java calls
     * implicitly here.
     */
    public GetCardPhotoResponse(Long cardId, String photoBase64) {
        this.cardId = cardId;
        this.photoBase64 = photoBase64;
    }

    /**
     * Mask bit 1 nulls cardId and bit 2 nulls photoBase64. For example, mask 1 keeps only the
     * given photo text.
     */
    public GetCardPhotoResponse(Long cardId, String photoBase64, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : cardId, (mask & 2) != 0 ? null : photoBase64);
    }
}
