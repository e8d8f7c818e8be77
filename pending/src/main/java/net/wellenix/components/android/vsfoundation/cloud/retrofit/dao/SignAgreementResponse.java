/*
 * Models the response to an agreement-signing call: the status elements of BaseResponse (Status,
 * StatusCode, ValidationResult) plus an optional card id. Its serializer maps a four-element
 * structure in which elements 0–2 go through BaseResponse's write$Self and deserialization
 * constructor, while element 3 is handled here. Every element is optional and nullable. An input
 * without CardId decodes to a null cardId, and encoding writes CardId only when it is set or when
 * the format encodes defaults.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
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

@Serializable
public final class SignAgreementResponse extends BaseResponse {

    public static final Companion Companion = new Companion(null);
    /**
     * Null when CardId was absent from the input, was an explicit null, or was not supplied to the
     * constructors.
     */
    private final Long cardId;
    /**
     * Indexed by element. Only slot 2 (ValidationResult, a list of ValidationResult items) needs a
     * built serializer, so it is created once here and shared. The other slots are null because
     * the Serializer uses the built-in String, Int and Long serializers directly.
     */
    private static final KSerializer[] childSerializers = new KSerializer[]{null, null, new ArrayListSerializer(ValidationResult.ValidationResultSerializer.INSTANCE), null};

    /**
     * Stateless singleton that maps SignAgreementResponse to and from the four-element descriptor
     * built in its static block.
     */
    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE = new Serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of another type fails with
            // ClassCastException at the cast.
            serialize(encoder, (SignAgreementResponse) value);
        }

        public void serialize(Encoder encoder, SignAgreementResponse instance) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(instance, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            SignAgreementResponse.write$Self(instance, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Each element serializer is wrapped as nullable, so an explicit null is accepted for
            // all four elements; slot 2 reuses the cached list serializer rather than building a
            // new one.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(SignAgreementResponse.childSerializers[2]), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
        }

        @Override
        public SignAgreementResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder structDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] childSerializersArray = SignAgreementResponse.childSerializers;
            int bitMask = 0;
            String status = null;
            List validationResult = null;
            Integer statusCode = null;
            Long cardId = null;
            // In sequential mode all four elements are read in order with no previous value, and
            // the mask becomes 15, with bits 0–3 set.
            if (structDecoder.decodeSequentially()) {
                status = (String) structDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                statusCode = (Integer) structDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, null);
                validationResult = (List) structDecoder.decodeNullableSerializableElement(serialDescriptor, 2, childSerializersArray[2], null);
                cardId = (Long) structDecoder.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, null);
                bitMask = 15;
            } else {
                boolean readNext = true;

                // Otherwise indices arrive in any order until -1. Each case passes the value read
                // so far as the previous value and sets that element's bit; for example, CardId
                // sets 8.
                while (readNext) {
                    int index = structDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            readNext = false;
                            break;
                        case 0:
                            status = (String) structDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, status);
                            bitMask |= 1;
                            break;
                        case 1:
                            statusCode = (Integer) structDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, statusCode);
                            bitMask |= 2;
                            break;
                        case 2:
                            validationResult = (List) structDecoder.decodeNullableSerializableElement(serialDescriptor, 2, childSerializersArray[2], validationResult);
                            bitMask |= 4;
                            break;
                        case 3:
                            cardId = (Long) structDecoder.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, cardId);
                            bitMask |= 8;
                            break;
                        default:
                            // Any index outside 0–3 is rejected rather than skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            structDecoder.endStructure(serialDescriptor);
            // The constructor receives the mask and decides, from which bits are set, whether
            // cardId keeps the decoded value or takes its default.
            return new SignAgreementResponse(bitMask, status, statusCode, validationResult, cardId, null);
        }

        private Serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.SignAgreementResponse", INSTANCE, 4);
            // All four elements are flagged optional, so none has to appear in the input.
            pluginDescriptor.addElement("Status", true);
            pluginDescriptor.addElement("StatusCode", true);
            pluginDescriptor.addElement("ValidationResult", true);
            pluginDescriptor.addElement("CardId", true);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {

        public final KSerializer<SignAgreementResponse> serializer() {
            return SignAgreementResponse.Serializer.INSTANCE;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Deserialization constructor; seenMask flags the fields that were present in the input.
    public SignAgreementResponse(int seenMask, String status, Integer statusCode, List validationResult, Long cardId, SerializationConstructorMarker serializationConstructorMarker) {
        // The mask and elements 0–2 go to BaseResponse's deserialization constructor.
        super(seenMask, status, statusCode, validationResult, serializationConstructorMarker);
        // The required mask is 0, meaning no element of this response is mandatory.
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, Serializer.INSTANCE.getDescriptor());
        }

        // The 8 bit marks element 3 (CardId). For input {"Status":"OK"} the mask is 1, so cardId
        // takes its default of null even though the local variable was never set.
        if ((seenMask & 8) == 0) {
            this.cardId = null;
        } else {
            this.cardId = cardId;
        }

    }

    public static final void write$Self(SignAgreementResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        BaseResponse.write$Self(self, output, serialDesc);
        boolean shouldEncode = false;
        // CardId is skipped while null unless the format asks for default values to be encoded, so
        // a response with no card id emits no CardId element; a non-null value, for example 42, is
        // always written.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.cardId != null) {
            shouldEncode = true;
        }

        if (shouldEncode) {
            output.encodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, self.cardId);
        }

    }

    public SignAgreementResponse(Long cardId) {
        // BaseResponse's no-argument constructor runs implicitly, and only cardId is set here.
        this.cardId = cardId;
    }

    // Applies the default null card id when bit 1 of mask is set.
    public SignAgreementResponse(Long cardId, int mask, DefaultConstructorMarker marker) {
        // For example, mask 1 with cardId 5 yields null, while mask 0 keeps 5.
        this((mask & 1) != 0 ? null : cardId);
    }

    public SignAgreementResponse() {
        // Mask 1 selects the default, giving a response whose cardId is null.
        this(null, 1, null);
    }

    public final Long getCardId() {
        return this.cardId;
    }

    public static void getCardId$annotations() {
    }
}
