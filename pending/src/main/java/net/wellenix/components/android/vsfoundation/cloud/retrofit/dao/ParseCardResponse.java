/*
 * Holds the reply to a card-parse call and converts it with kotlinx.serialization. The reply
 * carries the status, status code and validation results handled by BaseResponse, plus an optional
 * Card. The descriptor lists four elements: indexes 0 to 2 are passed on to the base class, and
 * index 3 is "Card". The serializer reads them into locals and records each one found in a bit
 * mask. It then passes the mask and values to a constructor that forwards the first three to
 * BaseResponse and keeps the card only if bit 8 is set. Writing calls BaseResponse.write$Self
 * before the card is written at index 3.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ParseCardResponse extends BaseResponse {
    public static final ParseCardResponseCompanion Companion = new ParseCardResponseCompanion(null);
    /**
     * Only index 2 holds a prebuilt serializer, a list serializer of ValidationResult. The other
     * slots stay null because those elements use singleton serializers named where they are used.
     */
    private static final KSerializer[] $childSerializers = {null, null, new ArrayListSerializer(ValidationResult.ValidationResultSerializer.INSTANCE), null};
    /**
     * Null when "Card" was absent from the input or was passed as null.
     */
    private final Card card;

    public static final class ParseCardResponseCompanion {
        public ParseCardResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private ParseCardResponseCompanion() {
        }

        public final KSerializer serializer() {
            return ParseCardResponseSerializer.INSTANCE;
        }
    }

    public static final class ParseCardResponseSerializer implements GeneratedSerializer {
        public static final ParseCardResponseSerializer INSTANCE = new ParseCardResponseSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private ParseCardResponseSerializer() {
        }

        static {
            // All four elements are added as optional, so this descriptor reports none of them as
            // required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.ParseCardResponse", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("Status", true);
            pluginGeneratedSerialDescriptor.addElement("StatusCode", true);
            pluginGeneratedSerialDescriptor.addElement("ValidationResult", true);
            pluginGeneratedSerialDescriptor.addElement("Card", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ParseCardResponse) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] childSerializers = ParseCardResponse.$childSerializers;
            // Every entry is wrapped as nullable. Index 2 reuses the shared list serializer from
            // $childSerializers, the same one deserialize reads with.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(childSerializers[2]), BuiltinSerializersKt.getNullable(Card.CardSerializer.INSTANCE)};
        }

        @Override
        public ParseCardResponse deserialize(Decoder decoder) {
            int seen1;
            String status;
            Integer statusCode;
            List validationResults;
            Card card;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            KSerializer[] childSerializers = ParseCardResponse.$childSerializers;
            // In-order mode reads all four elements and sets the mask to 15 (bits 1, 2, 4 and 8),
            // marking every element as present.
            if (input.decodeSequentially()) {
                status = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                statusCode = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, null);
                validationResults = (List) input.decodeNullableSerializableElement(serialDescriptor, 2, childSerializers[2], null);
                card = (Card) input.decodeNullableSerializableElement(serialDescriptor, 3, Card.CardSerializer.INSTANCE, null);
                seen1 = 15;
            } else {
                boolean reading = true;
                // bit mask of the elements found in the input
                int seen = 0;
                Integer decodedStatusCode = null;
                List decodedResults = null;
                Card decodedCard = null;
                String decodedStatus = null;
                while (reading) {
                    // -1 ends the loop; an index above 3 is rejected with UnknownFieldException.
                    int elementIndex = input.decodeElementIndex(serialDescriptor);
                    if (elementIndex == -1) {
                        reading = false;
                    } else if (elementIndex == 0) {
                        decodedStatus = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, decodedStatus);
                        seen |= 1;
                    } else if (elementIndex == 1) {
                        decodedStatusCode = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, decodedStatusCode);
                        seen |= 2;
                    } else if (elementIndex == 2) {
                        // The list read so far is passed in as the previous value; a repeated key
                        // replaces the earlier local.
                        decodedResults = (List) input.decodeNullableSerializableElement(serialDescriptor, 2, childSerializers[2], decodedResults);
                        seen |= 4;
                    } else {
                        if (elementIndex != 3) {
                            throw new UnknownFieldException(elementIndex);
                        }
                        decodedCard = (Card) input.decodeNullableSerializableElement(serialDescriptor, 3, Card.CardSerializer.INSTANCE, decodedCard);
                        seen |= 8;
                    }
                }
                seen1 = seen;
                status = decodedStatus;
                statusCode = decodedStatusCode;
                validationResults = decodedResults;
                card = decodedCard;
            }
            input.endStructure(serialDescriptor);
            // Example: input with only "Status" and "Card" yields a mask of 1 | 8 = 9. The card is
            // kept, and the same mask goes to the base constructor for its own elements.
            return new ParseCardResponse(seen1, status, statusCode, validationResults, card, null);
        }

        public void serialize(Encoder encoder, ParseCardResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            ParseCardResponse.write$Self(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }
    }

    /**
     * Mask 1 selects the default for the only parameter, so card is null.
     */
    public ParseCardResponse() {
        this(null, 1, null);
    }

    /**
     * The base constructor receives the whole mask together with the first three values. This
     * class checks only bit 8, so when that bit is clear card stays null even if an argument is
     * passed.
     */
    public ParseCardResponse(int seen1, String status, Integer statusCode, List validationResults, Card card, SerializationConstructorMarker serializationConstructorMarker) {
        super(seen1, status, statusCode, validationResults, serializationConstructorMarker);
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, ParseCardResponseSerializer.INSTANCE.getDescriptor());
        }
        if ((seen1 & 8) == 0) {
            this.card = null;
        } else {
            this.card = card;
        }
    }

    /**
     * Sets only the card; the base part comes from BaseResponse's no-argument constructor, which
     * Java calls implicitly.
     */
    public ParseCardResponse(Card card) {
        this.card = card;
    }

    /**
     * Bit 1 of defaultsMask replaces card with its default of null.
     */
    public ParseCardResponse(Card card, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultsMask & 1) != 0 ? null : card);
    }

    /**
     * BaseResponse.write$Self runs first, then the card is written at index 3. A null card is
     * skipped unless the format asks for defaults.
     */
    public static final void write$Self(ParseCardResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        BaseResponse.write$Self(self, output, serialDesc);
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.card != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, Card.CardSerializer.INSTANCE, self.card);
        }
    }

    public static void getCard$annotations() {
    }

    public final Card getCard() {
        return this.card;
    }
}
