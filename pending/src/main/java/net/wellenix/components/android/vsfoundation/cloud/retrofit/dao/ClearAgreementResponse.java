/*
 * Models a response that adds a nullable Long card id at index 3 to the status, status code and
 * validation-result list passed to BaseResponse at indices 0–2, and converts it to and from
 * kotlinx.serialization formats. Serializer.deserialize collects the four values and a presence
 * bit mask, then hands them to the seen1 constructor. Serializer.serialize opens a structure and
 * lets write$Self write the parent's elements followed by CardId. The Serializer instance, its
 * descriptor, the childSerializers table and the Companion are each created once in static fields
 * and shared by every call.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ClearAgreementResponse extends BaseResponse {
    /**
     * Per-index serializer table used by deserialize and childSerializers. Only slot 2 is read: it
     * holds a list serializer built on ValidationResult's serializer. The null slots are never
     * touched, because indices 0, 1 and 3 use the String, Int and Long serializers directly.
     */
    private static final KSerializer[] childSerializers = {null, null, new ArrayListSerializer(ValidationResult.ValidationResultSerializer.INSTANCE), null};
    /**
     * Single Companion, through which callers reach Serializer.INSTANCE by calling serializer().
     */
    public static final ClearAgreementResponse.Companion Companion = new ClearAgreementResponse.Companion((DefaultConstructorMarker)null);
    /**
     * Null when the CardId element was absent on decode, or when the object is built without an
     * argument. The field is final and has no setter, so it is fixed at construction.
     */
    private final Long cardId;

    public static void getCardId$annotations() {
    }

    public final Long getCardId() {
        return this.cardId;
    }

    /**
     * Called by deserialize. seen1 holds one bit per decoded index, and the whole mask is passed
     * on to BaseResponse's constructor. This class itself reads only bit 8, which belongs to
     * CardId.
     */
    public ClearAgreementResponse(int seen1, String status, Integer statusCode, List validationResult, Long cardId, SerializationConstructorMarker serializationConstructorMarker) {
        super(seen1, status, statusCode, validationResult, serializationConstructorMarker);
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, ClearAgreementResponse.Serializer.INSTANCE.getDescriptor());
        }
        // When bit 8 is clear, the cardId argument is ignored and the field becomes null. For
        // example, seen1 = 7 (indices 0–2 only) gives cardId null, the same result as the
        // no-argument constructor.
        if ((seen1 & 8) == 0) {
            this.cardId = null;
        } else {
            this.cardId = cardId;
        }

    }

    /**
     * Constructor for code-built responses. The implicit super() call leaves the parent fields to
     * BaseResponse's no-argument constructor.
     */
    public ClearAgreementResponse(Long cardId) {
        this.cardId = cardId;
    }


    /**
     * Writes field elements only. The caller must already have opened the structure with
     * beginStructure and must call endStructure afterwards, as serialize does.
     */
    public static final void write$Self(ClearAgreementResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        BaseResponse.write$Self(self, output, serialDesc);
        // The parent writes indices 0–2 first. CardId at index 3 is written when it is non-null or
        // when output.shouldEncodeElementDefault returns true for index 3; otherwise a null CardId
        // is left out.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.cardId != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, self.cardId);
        }

    }

    /**
     * Default-argument entry point. When bit 1 of mask is set, the argument is discarded: mask = 1
     * with cardId = 5 still yields cardId null. With mask = 0 the argument is kept.
     */
    public ClearAgreementResponse(Long cardId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : cardId);
    }

    /**
     * Goes through the mask constructor with mask 1, so CardId always ends up null.
     */
    public ClearAgreementResponse() {
        this((Long)null, 1, (DefaultConstructorMarker)null);
    }

    /**
     * Reads and writes the four indices. getDescriptor() always returns the descriptor built in
     * the static block.
     */
    public static final class Serializer implements GeneratedSerializer {
        /**
         * Sole instance, since the constructor is private. Companion.serializer() returns this
         * object.
         */
        public static final ClearAgreementResponse.Serializer INSTANCE = new Serializer();
        /**
         * Assigned once in the static block. Each of the four names is added with the optional
         * flag set to true.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public ClearAgreementResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            // All element reads below go through this CompositeDecoder, which is closed by the
            // endStructure call after reading finishes.
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] serializers = ClearAgreementResponse.childSerializers;
            // Gains bits 1, 2, 4 and 8 for indices 0–3. Locals below start as null, so any index
            // never read stays null.
            int seen1 = 0;
            String status = null;
            Integer statusCode = null;
            List validationResult = null;
            Long cardId = null;
            // When input.decodeSequentially() is true, indices 0–3 are read in order and seen1 is
            // set to 15 (1|2|4|8), marking every field as present.
            if (input.decodeSequentially()) {
                status = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                statusCode = (Integer) input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, null);
                // A null previous value means nothing is merged on this path; serializers[2]
                // decodes the ValidationResult list.
                validationResult = (List) input.decodeNullableSerializableElement(desc, 2, serializers[2], null);
                cardId = (Long) input.decodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, null);
                seen1 = 15;
            } else {
                int reading = 1;

                // Otherwise indices come in any order until -1, and each read sets its own bit. A
                // repeated index passes the earlier value back into
                // input.decodeNullableSerializableElement. Any index above 3 throws
                // UnknownFieldException before input.endStructure is reached.
                while(reading != 0) {
                    int index = input.decodeElementIndex(desc);
                    switch(index) {
                        // -1 only stops the loop and sets no bit.
                        case -1:
                            reading = 0;
                            break;
                        case 0:
                            status = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, status);
                            seen1 |= 1;
                            break;
                        case 1:
                            statusCode = (Integer) input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, statusCode);
                            seen1 |= 2;
                            break;
                        case 2:
                            validationResult = (List) input.decodeNullableSerializableElement(desc, 2, serializers[2], validationResult);
                            seen1 |= 4;
                            break;
                        case 3:
                            cardId = (Long) input.decodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, cardId);
                            seen1 |= 8;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(desc);
            // The null marker only selects the seen1 overload. For example, input holding just
            // Status and CardId arrives here with seen1 = 9 (1 | 8).
            return new ClearAgreementResponse(seen1, status, statusCode, validationResult, cardId, (SerializationConstructorMarker)null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload. A value of any other
            // class fails here with ClassCastException.
            serialize(encoder, (ClearAgreementResponse) value);
        }

        public void serialize(Encoder encoder, ClearAgreementResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            // The structure opened here must stay open until write$Self has written every element,
            // and is closed on the line after that call.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ClearAgreementResponse.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = ClearAgreementResponse.childSerializers;
            // Each element serializer is wrapped as nullable to match the nullable reads in
            // deserialize. The array order must match descriptor indices 0–3.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[2]), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Uses the interface default; ClearAgreementResponse declares no type parameters.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private Serializer() {
        }

        static {
            // The serial name is the fully qualified class name, and 4 is the element count.
            // Indices follow the order of the addElement calls, so reordering them would shift the
            // indices that deserialize and write$Self depend on.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.ClearAgreementResponse", INSTANCE, 4);
            serialDescriptor.addElement("Status", true);
            serialDescriptor.addElement("StatusCode", true);
            serialDescriptor.addElement("ValidationResult", true);
            serialDescriptor.addElement("CardId", true);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Always returns the shared Serializer.INSTANCE.
         */
        public final KSerializer serializer() {
            return ClearAgreementResponse.Serializer.INSTANCE;
        }

        private Companion() {
        }

        /**
         * Only called from the static Companion field, with a null marker; it forwards to the
         * private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
