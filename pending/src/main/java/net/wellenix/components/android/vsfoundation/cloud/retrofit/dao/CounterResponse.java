/*
 * Models a response that adds a nullable Statistics object at index 3 to the status, status code
 * and validation-result list passed to BaseResponse at indices 0–2, and converts it to and from
 * kotlinx.serialization formats. Serializer.deserialize gathers the four values and a presence
 * mask and calls the seen1 constructor. Serializer.serialize opens a structure and lets write$Self
 * write the parent's elements, then Statistics through Statistics.StatisticsSerializer. The
 * childSerializers table, the descriptor and the Companion are created once per class and shared
 * by every call.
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
public final class CounterResponse extends BaseResponse {
    /**
     * Only slot 2 is ever read, by deserialize and childSerializers: a list serializer over
     * ValidationResult elements. The other indices use their serializers directly, so their slots
     * stay null.
     */
    private static final KSerializer[] childSerializers = {null, null, new ArrayListSerializer(ValidationResult.ValidationResultSerializer.INSTANCE), null};
    /**
     * Single Companion, whose serializer() hands out Serializer.INSTANCE.
     */
    public static final CounterResponse.Companion Companion = new CounterResponse.Companion((DefaultConstructorMarker)null);
    /**
     * Null when Statistics was absent on decode, or when the object is built without an argument.
     * The field is final and has no setter.
     */
    private final Statistics statistics;

    public static void getStatistics$annotations() {
    }

    public final Statistics getStatistics() {
        return this.statistics;
    }

    /**
     * Called by deserialize. The full seen1 mask is passed to BaseResponse's constructor, and this
     * class checks only bit 8, the bit for Statistics.
     */
    public CounterResponse(int seen1, String status, Integer statusCode, List validationResult, Statistics statistics, SerializationConstructorMarker serializationConstructorMarker) {
        super(seen1, status, statusCode, validationResult, serializationConstructorMarker);
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, CounterResponse.Serializer.INSTANCE.getDescriptor());
        }
        // With bit 8 clear, the argument is dropped and the field is null. With seen1 = 8 (only
        // Statistics read), the argument is kept, while the parent receives a mask with its bits
        // for indices 0–2 clear.
        if ((seen1 & 8) == 0) {
            this.statistics = null;
        } else {
            this.statistics = statistics;
        }

    }

    /**
     * Constructor for code-built responses. The implicit super() leaves the parent fields to
     * BaseResponse's no-argument constructor.
     */
    public CounterResponse(Statistics statistics) {
        this.statistics = statistics;
    }


    /**
     * Expects an encoder that serialize has already opened, and leaves endStructure to that
     * caller.
     */
    public static final void write$Self(CounterResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        BaseResponse.write$Self(self, output, serialDesc);
        // The parent writes indices 0–2 first. Statistics is written when non-null or when
        // output.shouldEncodeElementDefault returns true for index 3; otherwise a null value is
        // left out.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.statistics != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, Statistics.StatisticsSerializer.INSTANCE, self.statistics);
        }

    }

    /**
     * Default-argument entry point. When bit 1 of mask is set the argument is replaced by null, so
     * mask = 1 discards any Statistics passed in; mask = 0 keeps it.
     */
    public CounterResponse(Statistics statistics, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : statistics);
    }

    /**
     * Goes through the mask constructor with mask 1, so Statistics is null.
     */
    public CounterResponse() {
        this((Statistics)null, 1, (DefaultConstructorMarker)null);
    }

    public static final class Serializer implements GeneratedSerializer {
        /**
         * Sole instance, since the constructor is private.
         */
        public static final CounterResponse.Serializer INSTANCE = new Serializer();
        /**
         * Assigned once in the static block, with all four names added with the optional flag set
         * to true.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public CounterResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            // Every element read below uses this CompositeDecoder, and endStructure closes it only
            // after reading is done.
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] serializers = CounterResponse.childSerializers;
            // Gains bits 1, 2, 4 and 8 for indices 0–3. Locals start as null, so any unread index
            // stays null.
            int seen1 = 0;
            String status = null;
            Integer statusCode = null;
            List validationResult = null;
            Statistics statistics = null;
            // When input.decodeSequentially() is true, indices 0–3 are read in order and seen1 is
            // set to 15, marking all four fields present.
            if (input.decodeSequentially()) {
                status = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                statusCode = (Integer) input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, null);
                validationResult = (List) input.decodeNullableSerializableElement(desc, 2, serializers[2], null);
                // Statistics is decoded with Statistics.StatisticsSerializer; passing null as the
                // previous value merges nothing.
                statistics = (Statistics) input.decodeNullableSerializableElement(desc, 3, Statistics.StatisticsSerializer.INSTANCE, null);
                seen1 = 15;
            } else {
                int reading = 1;

                // Otherwise indices come in any order until -1, and each read sets its bit. A
                // repeated index passes the earlier value back into
                // input.decodeNullableSerializableElement. Any index above 3 throws
                // UnknownFieldException.
                while(reading != 0) {
                    int index = input.decodeElementIndex(desc);
                    switch(index) {
                        // -1 ends the loop without setting any bit.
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
                            statistics = (Statistics) input.decodeNullableSerializableElement(desc, 3, Statistics.StatisticsSerializer.INSTANCE, statistics);
                            seen1 |= 8;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(desc);
            // The null marker only picks the seen1 overload. For example, input carrying
            // StatusCode and Statistics gives seen1 = 10 (2 | 8).
            return new CounterResponse(seen1, status, statusCode, validationResult, statistics, (SerializationConstructorMarker)null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload. Values of any other
            // class fail with ClassCastException.
            serialize(encoder, (CounterResponse) value);
        }

        public void serialize(Encoder encoder, CounterResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            // The structure stays open while write$Self writes the elements, and is closed right
            // after that call.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            CounterResponse.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = CounterResponse.childSerializers;
            // Every element serializer is wrapped as nullable, matching the nullable reads in
            // deserialize. The order must follow descriptor indices 0–3.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[2]), BuiltinSerializersKt.getNullable(Statistics.StatisticsSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Uses the interface default; CounterResponse declares no type parameters.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private Serializer() {
        }

        static {
            // 4 is the element count, and indices follow the order of the addElement calls.
            // Reordering them would break the index numbers that deserialize and write$Self use.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.CounterResponse", INSTANCE, 4);
            serialDescriptor.addElement("Status", true);
            serialDescriptor.addElement("StatusCode", true);
            serialDescriptor.addElement("ValidationResult", true);
            serialDescriptor.addElement("Statistics", true);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Always returns the shared Serializer.INSTANCE.
         */
        public final KSerializer serializer() {
            return CounterResponse.Serializer.INSTANCE;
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
