/*
 * Holds two nullable values, a Long total and an Integer total level, and converts them with
 * kotlinx.serialization under the element names Total and TotalLevel. Decoding builds a seen bit
 * mask (1 for Total, 2 for TotalLevel) and passes it to a constructor that nulls any field whose
 * bit is clear. Encoding goes through write$Self, which skips a null field unless the format
 * encodes defaults. Both elements are optional, so empty input yields an instance with both fields
 * null. The nested singleton serializer is also what StateResponse uses for its Statistics
 * element.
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

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class Statistics {
    public static final Statistics.StatisticsCompanion Companion = new Statistics.StatisticsCompanion((DefaultConstructorMarker)null);
    private final Long total;
    private final Integer totalLevel;

    public final Long getTotal() {
        return this.total;
    }

    public final Integer getTotalLevel() {
        return this.totalLevel;
    }

    /**
     * Mask 3 sets both bits, so the masking constructor passes null for total and totalLevel.
     */
    public Statistics() {
        this((Long)null, (Integer)null, 3, (DefaultConstructorMarker)null);
    }

    /**
     * Writes index 0 and then index 1. A null field is written only when
     * shouldEncodeElementDefault asks for defaults; otherwise its key is omitted. There is no base
     * writer to call first.
     */
    public final static void write$Self(Statistics self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.total != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, LongSerializer.INSTANCE, self.total);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.totalLevel != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, self.totalLevel);
        }

    }

    // Used by the generated serializer; each bit of seen marks a property that was present in the input.
    public Statistics(int seen, Long total, Integer totalLevel, SerializationConstructorMarker serializationConstructorMarker) {
        // The required-element mask is 0, so a missing Total or TotalLevel never raises a
        // missing-field error.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, Statistics.StatisticsSerializer.INSTANCE.getDescriptor());
        }

        // With no inherited elements, the seen bits line up with the masking constructor's bits (1
        // total, 2 totalLevel). Example: seen = 2 keeps totalLevel and sets total to null.
        if ((seen & 1) == 0) {
            this.total = null;
        } else {
            this.total = total;
        }

        if ((seen & 2) == 0) {
            this.totalLevel = null;
        } else {
            this.totalLevel = totalLevel;
        }

    }

    public Statistics(Long total, Integer totalLevel) {
        super();
        this.total = total;
        this.totalLevel = totalLevel;
    }

    // Each set bit of mask replaces the matching argument with null.
    public Statistics(Long total, Integer totalLevel, int mask, DefaultConstructorMarker marker) {
        // Mask 1 nulls total, mask 2 nulls totalLevel, mask 3 nulls both and mask 0 keeps both
        // arguments.
        this((mask & 1) != 0 ? (Long)null : total, (mask & 2) != 0 ? (Integer)null : totalLevel);
    }

    public static void getTotal$annotations() {
    }

    public static void getTotalLevel$annotations() {
    }

    public static final class StatisticsSerializer implements GeneratedSerializer {
        public static final Statistics.StatisticsSerializer INSTANCE = new Statistics.StatisticsSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return Statistics.StatisticsSerializer.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (Statistics) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            // A nullable Long and then a nullable Int, matching descriptor indices 0 and 1.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)IntSerializer.INSTANCE)};
        }

        @Override
        public Statistics deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            int seen = 0;
            Long total = null;
            Integer totalLevel = null;

            // A sequential format yields both elements in order, and seen becomes 3 even when
            // either value is null.
            if (input.decodeSequentially()) {
                total = (Long)input.decodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, null);
                totalLevel = (Integer)input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, null);
                seen = 3;
            } else {
                label45:
                while(reading) {
                    // Other formats report indices until -1; any index other than 0 or 1 throws
                    // UnknownFieldException.
                    int index = input.decodeElementIndex(desc);
                    switch(index) {
                        case -1:
                            reading = false;
                            break label45;
                        case 0:
                            // Passes the current value as previousValue and sets bit 1 so the
                            // constructor keeps the decoded total.
                            total = (Long)input.decodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, total);
                            seen |= 1;
                            break;
                        case 1:
                            totalLevel = (Integer)input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, totalLevel);
                            seen |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before the instance is built from the collected values and
            // the seen mask.
            input.endStructure(desc);
            return new Statistics(seen, total, totalLevel, (SerializationConstructorMarker)null);
        }

        /**
         * Rejects a null encoder or value through Intrinsics checks, then wraps write$Self in
         * beginStructure and endStructure.
         */
        public void serialize(Encoder encoder, Statistics value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            Statistics.write$Self(value, output, desc);
            output.endStructure(desc);
        }

        private StatisticsSerializer() {
        }

        static {
            // Named by the fully qualified class name, with two elements. The addElement order
            // fixes indices 0 and 1, and true marks each element optional.
            PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.Statistics", (GeneratedSerializer)INSTANCE, 2);
            elements.addElement("Total", true);
            elements.addElement("TotalLevel", true);
            descriptor = elements;
        }
    }

    /**
     * Companion whose serializer() returns the shared StatisticsSerializer.INSTANCE.
     */
    public static final class StatisticsCompanion {
        public final KSerializer serializer() {
            return (KSerializer)StatisticsSerializer.INSTANCE;
        }

        private StatisticsCompanion() {
        }

        public StatisticsCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
