/*
 * Carries a server reply with a card id, an agreement text and a Base64 signature, on top of the
 * status, status code and validation list held by BaseResponse, and converts it to and from
 * kotlinx.serialization formats. Serializer.deserialize reads keys into locals and records each
 * key it saw as a bit in a mask. It passes both to the mask-taking constructor, which gives the
 * first three values to BaseResponse and keeps or nulls the rest bit by bit. Serializer.serialize
 * goes through write$Self, where BaseResponse writes elements 0 to 2 before this class writes 3 to
 * 5.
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
public final class GetAgreementResponse extends BaseResponse {
    public static final Companion Companion = new Companion(null);
    /**
     * Per-element serializers, indexed like the descriptor. Only slot 2, the list of
     * ValidationResult, needs a prebuilt serializer. The other slots stay null because
     * childSerializers and deserialize supply those serializers directly.
     */
    private static final KSerializer[] $childSerializers = {null, null, new ArrayListSerializer(ValidationResult.ValidationResultSerializer.INSTANCE), null, null, null};
    private final Long cardId;
    private final String agreement;
    private final String signatureBase64;

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Element order fixes the indices used everywhere below: 0 to 2 are the inherited
            // status fields and 3 to 5 belong to this class. The quoted names are the wire keys.
            // The true flag marks each element as optional, so a reply missing any of them still
            // decodes.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.GetAgreementResponse", INSTANCE, 6);
            serialDescriptor.addElement("Status", true);
            serialDescriptor.addElement("StatusCode", true);
            serialDescriptor.addElement("ValidationResult", true);
            serialDescriptor.addElement("CardId", true);
            serialDescriptor.addElement("Agreement", true);
            serialDescriptor.addElement("SignatureBase64", true);
            descriptor = serialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = GetAgreementResponse.$childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Every element is wrapped as nullable, so a null value for any key is accepted as
            // null.
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(serializers[2]),
                    BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public GetAgreementResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer[] serializers = GetAgreementResponse.$childSerializers;
            String status = null;
            Integer statusCode;
            List validationResult;
            Long cardId;
            String agreement;
            String signatureBase64;
            int seen;
            // When the decoder reports that every element comes in descriptor order, all six are
            // read in one pass and seen is 63, which is the six low bits set (1+2+4+8+16+32).
            if (input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                status = (String) input.decodeNullableSerializableElement(serialDesc, 0, stringSerializer, null);
                statusCode = (Integer) input.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, null);
                validationResult = (List) input.decodeNullableSerializableElement(serialDesc, 2, serializers[2], null);
                cardId = (Long) input.decodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, null);
                agreement = (String) input.decodeNullableSerializableElement(serialDesc, 4, stringSerializer, null);
                signatureBase64 = (String) input.decodeNullableSerializableElement(serialDesc, 5, stringSerializer, null);
                seen = 63;
            } else {
                statusCode = null;
                validationResult = null;
                cardId = null;
                agreement = null;
                signatureBase64 = null;
                seen = 0;
                // Otherwise keys may come in any order or be absent, and each decoded index i sets
                // bit 1<<i in seen. For example, a reply carrying only CardId and Agreement ends
                // with seen = 8|16 = 24, so the constructor keeps those two and sets
                // signatureBase64 to null.
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        // -1 is the decoder's signal that no elements remain.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The current local is passed as the previous value, so the decoder
                            // has it available if the same key appears more than once.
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
                            agreement = (String) input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, agreement);
                            seen |= 16;
                            break;
                        case 5:
                            signatureBase64 = (String) input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, signatureBase64);
                            seen |= 32;
                            break;
                        default:
                            // An index outside 0 to 5 cannot be mapped to a field, so decoding
                            // stops here.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before construction so the decoder consumes the end of the
            // object. The result is then built from the collected locals and the seen mask.
            input.endStructure(serialDesc);
            return new GetAgreementResponse(seen, status, statusCode, validationResult, cardId, agreement, signatureBase64, (SerializationConstructorMarker) null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Object-typed entry point required by the serializer contract. The cast throws
            // ClassCastException for any value that is not a GetAgreementResponse.
            serialize(encoder, (GetAgreementResponse) value);
        }

        public void serialize(Encoder encoder, GetAgreementResponse getAgreementResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(getAgreementResponse, "value");
            SerialDescriptor serialDesc = getDescriptor();
            // beginStructure, write$Self and endStructure must run in this order so that all six
            // elements are written inside one object.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            GetAgreementResponse.write$Self(getAgreementResponse, output, serialDesc);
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

        /**
         * Returns the shared Serializer singleton, which handles both encoding and decoding for
         * this type.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    public GetAgreementResponse() {
        // Mask 7 sets bits 1, 2 and 4, so cardId, agreement and signatureBase64 all start as null.
        this((Long) null, (String) null, (String) null, 7, (DefaultConstructorMarker) null);
    }

    /**
     * Empty holder methods that only carry property annotations; they have no behavior.
     */
    public static void getAgreement$annotations() {
    }

    public static void getCardId$annotations() {
    }

    public static void getSignatureBase64$annotations() {
    }

    /**
     * BaseResponse first writes elements 0 to 2. Each field of this class is then written only
     * when it is non-null, or when the encoder asks for default values as well. Under default
     * settings a null field is therefore left out of the output entirely.
     */
    public static final void write$Self(GetAgreementResponse getAgreementResponse, CompositeEncoder output, SerialDescriptor serialDesc) {
        BaseResponse.write$Self(getAgreementResponse, output, serialDesc);
        if (output.shouldEncodeElementDefault(serialDesc, 3) || getAgreementResponse.cardId != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, getAgreementResponse.cardId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || getAgreementResponse.agreement != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, getAgreementResponse.agreement);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || getAgreementResponse.signatureBase64 != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, getAgreementResponse.signatureBase64);
        }
    }

    public final String getAgreement() {
        return this.agreement;
    }

    public final Long getCardId() {
        return this.cardId;
    }

    public final String getSignatureBase64() {
        return this.signatureBase64;
    }

    public GetAgreementResponse(int seen, String status, Integer statusCode, List validationResult, Long cardId, String agreement, String signatureBase64, SerializationConstructorMarker marker) {
        // The inherited values and the same seen mask go to BaseResponse before this class fills
        // its own three fields.
        super(seen, status, statusCode, validationResult, marker);
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, Serializer.INSTANCE.getDescriptor());
        }
        // Bits 8, 16 and 32 record whether CardId, Agreement and SignatureBase64 were present. An
        // absent key yields null, the declared default, rather than whatever the decoder's local
        // held.
        if ((seen & 8) == 0) {
            this.cardId = null;
        } else {
            this.cardId = cardId;
        }
        if ((seen & 16) == 0) {
            this.agreement = null;
        } else {
            this.agreement = agreement;
        }
        if ((seen & 32) == 0) {
            this.signatureBase64 = null;
        } else {
            this.signatureBase64 = signatureBase64;
        }
    }

    /**
     * The base fields come from BaseResponse's no-argument constructor, which Java calls
     * implicitly here.
     */
    public GetAgreementResponse(Long cardId, String agreement, String signatureBase64) {
        this.cardId = cardId;
        this.agreement = agreement;
        this.signatureBase64 = signatureBase64;
    }

    /**
     * Mask bit 1 nulls cardId, bit 2 nulls agreement and bit 4 nulls signatureBase64. For example,
     * mask 6 keeps only the given cardId.
     */
    public GetAgreementResponse(Long cardId, String agreement, String signatureBase64, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : cardId, (mask & 2) != 0 ? null : agreement, (mask & 4) != 0 ? null : signatureBase64);
    }
}
