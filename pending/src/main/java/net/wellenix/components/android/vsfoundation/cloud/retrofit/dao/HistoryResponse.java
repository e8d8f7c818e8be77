/*
 * Carries a paged response body that adds a page count and an array of Card entries to the status
 * fields inherited from BaseResponse, and converts it to and from kotlinx.serialization formats.
 * The nested Serializer builds a five-element descriptor whose first three elements are the
 * inherited ones. Its deserialize collects values plus a bitmask of which indices were read, then
 * hands both to the mask-taking constructor, which rejects the object if TotalPages or Cards is
 * missing. Serialization goes through write$Self, which writes the inherited part first and then
 * indices 3 and 4. Companion.serializer hands out the single Serializer instance.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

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
import kotlinx.serialization.internal.ReferenceArraySerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class HistoryResponse extends BaseResponse {
    public static final HistoryResponse.Companion Companion = new HistoryResponse.Companion((DefaultConstructorMarker) null);
    /**
     * Per-index serializer table shared by write$Self and deserialize. Only index 2 (a list of
     * ValidationResult) and index 4 (an array of Card) need their own serializers, so the other
     * slots stay null and the string and int serializers are named directly where they are used.
     * Reordering elements means moving these positions too.
     */
    private static final KSerializer[] childSerializers = {null, null, new ArrayListSerializer(ValidationResult.ValidationResultSerializer.INSTANCE), null,
            new ReferenceArraySerializer(Reflection.getOrCreateKotlinClass(Card.class), Card.Serializer.INSTANCE)};
    private final int totalPages;
    private final Card[] cards;

    /**
     * Used by deserialize. seen0 holds one bit per element index that was present in the input,
     * and the inherited values go up to BaseResponse together with the same mask.
     */
    public HistoryResponse(int seen0, String status, Integer statusCode, List validationResult, int totalPages, Card[] cards, SerializationConstructorMarker serializationConstructorMarker) {
        super(seen0, status, statusCode, validationResult, serializationConstructorMarker);
        // TotalPages (bit 3) and Cards (bit 4) are required
        if ((seen0 & 24) != 24) {
            // Example: input with only Status and TotalPages gives seen0 = 1 | 8 = 9, and 9 & 24 =
            // 8, which is not 24, so construction stops here and the missing element is reported
            // against the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen0, 24, Serializer.INSTANCE.getDescriptor());
        }
        this.totalPages = totalPages;
        this.cards = cards;
    }

    /**
     * The inherited elements are written first with the same output and descriptor, so indices 3
     * and 4 follow them. Both are written on every call, and cards uses the nullable path, so a
     * null array is encoded as null.
     */
    public static final void write$Self(HistoryResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        BaseResponse.write$Self(self, output, serialDesc);
        KSerializer[] serializers = childSerializers;
        output.encodeIntElement(serialDesc, 3, self.totalPages);
        output.encodeNullableSerializableElement(serialDesc, 4, serializers[4], self.cards);
    }

    /**
     * Builds a response in code. It runs BaseResponse's no-argument constructor implicitly, so the
     * inherited fields get whatever that constructor sets.
     */
    public HistoryResponse(int totalPages, Card[] cards) {
        this.totalPages = totalPages;
        this.cards = cards;
    }

    public static void getCards$annotations() {
    }

    public static void getTotalPages$annotations() {
    }

    /**
     * Returns the stored array itself, so a caller that modifies its entries changes this
     * response.
     */
    public final Card[] getCards() {
        return cards;
    }

    public final int getTotalPages() {
        return totalPages;
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final HistoryResponse.Serializer INSTANCE = new HistoryResponse.Serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Element names are the wire keys, and their order fixes the indices 0 to 4 used in
            // deserialize and write$Self. The boolean marks an element as optional, so only
            // TotalPages and Cards are required, which matches mask 24 in the decoding
            // constructor.
            PluginGeneratedSerialDescriptor pluginClass = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.HistoryResponse", INSTANCE, 5);
            pluginClass.addElement("Status", true);
            pluginClass.addElement("StatusCode", true);
            pluginClass.addElement("ValidationResult", true);
            pluginClass.addElement("TotalPages", false);
            pluginClass.addElement("Cards", false);
            descriptor = pluginClass;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (HistoryResponse) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = HistoryResponse.childSerializers;
            // Entries follow descriptor order, and every element except TotalPages is wrapped to
            // accept null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[2]), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(serializers[4])};
        }

        @Override
        public HistoryResponse deserialize(Decoder decoder) {
            // Locals start at null or 0, so an element absent from the input reaches the
            // constructor with that value. The seen bitmask, not these defaults, decides whether a
            // required element is reported missing.
            int totalPages;
            int seen;
            String status = null;
            Integer statusCode = null;
            List validationResult = null;
            totalPages = 0;
            Card[] cards;
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = HistoryResponse.childSerializers;
            cards = null;
            // When the decoder promises to deliver elements strictly in index order, each one is
            // read once without asking for indices, and seen becomes 31, with bits 0 to 4 all set.
            if (input.decodeSequentially()) {
                status = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                statusCode = (Integer) input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, null);
                validationResult = (List) input.decodeNullableSerializableElement(descriptor, 2, serializers[2], null);
                totalPages = input.decodeIntElement(descriptor, 3);
                cards = (Card[]) input.decodeNullableSerializableElement(descriptor, 4, serializers[4], null);
                seen = 31;
            } else {
                seen = 0;

                boolean reading = true;
                while (reading) {
                    // Otherwise elements may arrive in any order or be skipped. Each returned
                    // index selects one case, which ORs that element's bit into seen, and -1 ends
                    // the loop.
                    int i = input.decodeElementIndex(descriptor);
                    switch(i) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The value decoded so far is passed back in, so a repeated key is
                            // decoded with the earlier value available as the previous one.
                            status = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, status);
                            seen |= 1;
                            break;
                        case 1:
                            statusCode = (Integer) input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, statusCode);
                            seen |= 2;
                            break;
                        case 2:
                            validationResult = (List) input.decodeNullableSerializableElement(descriptor, 2, serializers[2], validationResult);
                            seen |= 4;
                            break;
                        case 3:
                            totalPages = input.decodeIntElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            cards = (Card[]) input.decodeNullableSerializableElement(descriptor, 4, serializers[4], cards);
                            seen |= 16;
                            break;
                        default:
                            // An index outside 0 to 4 is rejected instead of being ignored.
                            throw new UnknownFieldException(i);
                    }
                }
            }

            // The structure is closed before the object is built, so a missing required element is
            // reported by the constructor only after the input has been read to its end.
            input.endStructure(descriptor);
            return new HistoryResponse(seen, status, statusCode, validationResult, totalPages, cards, (SerializationConstructorMarker)null);
        }

        public void serialize(Encoder encoder, HistoryResponse value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // beginStructure and endStructure bracket write$Self, which does the per-element
            // writing.
            HistoryResponse.write$Self(value, output, descriptor);
            output.endStructure(descriptor);
        }

        private Serializer() {
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            // Returns the one shared Serializer. Its constructor is private, so this method and
            // INSTANCE are the ways to reach it.
            return HistoryResponse.Serializer.INSTANCE;
        }

        private Companion() {
        }
    }
}
