/*
 * Holds a server response that adds an optional list of gold zip code strings to the status fields
 * inherited from BaseResponse, and maps it to and from kotlinx.serialization formats. Serializer
 * describes four optional elements, Status, StatusCode, ValidationResult and GoldZipCodes, at
 * indexes 0 to 3; the first three belong to the base class. Decoding collects each element plus a
 * bitmask of which ones were read, then hands both to the mask-taking constructor. That
 * constructor passes the base values to BaseResponse and keeps the list only when bit 8 is set.
 * Encoding runs the other way through write$Self, which writes the base elements before the list.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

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

import java.util.List;

@Serializable
public final class GoldZipCodesResponse extends BaseResponse {
    public static final Companion Companion = new Companion(null);
    private final List<String> goldZipCodes;

    /**
     * Per-index element serializers shared by childSerializers, deserialize and write$Self; slots
     * 0 and 1 stay null because the String and Integer elements use StringSerializer and
     * IntSerializer directly.
     */
    private static final KSerializer[] $childSerializers = {null, null, new ArrayListSerializer(ValidationResult.ValidationResultSerializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE)};

    /**
     * Leaves goldZipCodes null, because mask 1 tells the defaulting constructor to ignore its list
     * argument.
     */
    public GoldZipCodesResponse() {
        this(null, 1, null);
    }

    public static final void write$Self(GoldZipCodesResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Inherited elements are written first, which keeps the output in descriptor index order 0
        // to 3.
        BaseResponse.write$Self(self, output, serialDesc);
        KSerializer[] serializers = $childSerializers;
        boolean shouldEncode = false;
        // The list is written when it is non-null or when the format asks for defaults. With a
        // format that skips defaults, a null list is left out entirely, and decoding then restores
        // it as null because bit 8 stays clear.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.goldZipCodes != null) {
            shouldEncode = true;
        }
        if (shouldEncode) {
            output.encodeNullableSerializableElement(serialDesc, 3, serializers[3], self.goldZipCodes);
        }
    }

    public static void getGoldZipCodes$annotations() {
    }

    public static final class Serializer implements GeneratedSerializer {
        private static final PluginGeneratedSerialDescriptor descriptor;

        public static final Serializer INSTANCE;

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Element names are the wire keys, so the field goldZipCodes travels as GoldZipCodes;
            // true marks each element optional, which is why absent keys decode instead of
            // failing.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.GoldZipCodesResponse", serializer, 4);
            serialDescriptor.addElement("Status", true);
            serialDescriptor.addElement("StatusCode", true);
            serialDescriptor.addElement("ValidationResult", true);
            serialDescriptor.addElement("GoldZipCodes", true);
            descriptor = serialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (GoldZipCodesResponse) obj);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] kSerializers = GoldZipCodesResponse.$childSerializers;
            // Every child is wrapped as nullable, so an explicit null for any element decodes as
            // null rather than failing.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(kSerializers[2]), BuiltinSerializersKt.getNullable(kSerializers[3])};
        }

        @Override
        public GoldZipCodesResponse deserialize(Decoder decoder) {
            List validationResult;
            Integer statusCode;
            String status;
            List goldZipCodes;
            int bitMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder it = decoder.beginStructure(serialDesc);
            KSerializer[] serializers = GoldZipCodesResponse.$childSerializers;
            // Formats that promise every element in index order take this branch, reading all four
            // once and marking them all present with 15 (1|2|4|8).
            if (it.decodeSequentially()) {
                status = (String) it.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
                statusCode = (Integer) it.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, null);
                validationResult = (List) it.decodeNullableSerializableElement(serialDesc, 2, serializers[2], null);
                goldZipCodes = (List) it.decodeNullableSerializableElement(serialDesc, 3, serializers[3], null);
                bitMask = 15;
            } else {
                status = null;
                statusCode = null;
                validationResult = null;
                goldZipCodes = null;
                bitMask = 0;
                boolean decoding = true;
                while (decoding) {
                    // -1 signals the end of the structure; other indexes arrive in whatever order
                    // the input has them.
                    int index = it.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            // The earlier value is handed to the decoder as the previous value,
                            // which matters when a key repeats.
                            status = (String) it.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, status);
                            bitMask |= 1;
                            break;
                        case 1:
                            statusCode = (Integer) it.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, statusCode);
                            bitMask |= 2;
                            break;
                        case 2:
                            validationResult = (List) it.decodeNullableSerializableElement(serialDesc, 2, serializers[2], validationResult);
                            bitMask |= 4;
                            break;
                        case 3:
                            goldZipCodes = (List) it.decodeNullableSerializableElement(serialDesc, 3, serializers[3], goldZipCodes);
                            bitMask |= 8;
                            break;
                        default:
                            // An index outside 0 to 3 is rejected rather than skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            it.endStructure(serialDesc);
            // Example: input holding only GoldZipCodes leaves bitMask at 8, so the constructor
            // keeps the list and the base receives null for its three values with their bits
            // clear.
            return new GoldZipCodesResponse(bitMask, status, statusCode, validationResult, goldZipCodes, null);
        }

        public void serialize(Encoder encoder, GoldZipCodesResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            // write$Self must run between beginStructure and endStructure, which open and close
            // the encoded object.
            CompositeEncoder it = encoder.beginStructure(serialDesc);
            GoldZipCodesResponse.write$Self(value, it, serialDesc);
            it.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns the single Serializer instance that callers hand to a serialization format.
         */
        public final KSerializer<GoldZipCodesResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize, where seen is the bitmask of decoded elements. No element is required,
     * so the missing-field check does not throw; bit 8 decides whether goldZipCodes takes the
     * decoded list or null.
     */
    public GoldZipCodesResponse(int seen, String status, Integer statusCode, List validationResult, List goldZipCodes, SerializationConstructorMarker serializationConstructorMarker) {
        super(seen, status, statusCode, validationResult, serializationConstructorMarker);
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, Serializer.INSTANCE.getDescriptor());
        }
        if ((seen & 8) == 0) {
            this.goldZipCodes = null;
        } else {
            this.goldZipCodes = goldZipCodes;
        }
    }

    public GoldZipCodesResponse(List<String> goldZipCodes) {
        this.goldZipCodes = goldZipCodes;
    }

    /**
     * Defaulting constructor: bit 1 in mask replaces list with null, which the no-argument
     * constructor relies on by passing mask 1.
     */
    public GoldZipCodesResponse(List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : list);
    }

    public final List<String> getGoldZipCodes() {
        return this.goldZipCodes;
    }
}
