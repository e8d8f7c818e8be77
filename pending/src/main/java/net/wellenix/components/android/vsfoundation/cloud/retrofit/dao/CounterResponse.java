package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import ab.KSerializer;
import ab.Serializable;
import ab.UnknownFieldException;

import bb.BuiltinSerializersKt;

import cb.SerialDescriptor;

import db.CompositeDecoder;
import db.CompositeEncoder;
import db.Decoder;
import db.Encoder;

import eb.ArrayListSerializer;
import eb.GeneratedSerializer;
import eb.IntSerializer;
import eb.PluginExceptionsKt;
import eb.PluginGeneratedSerialDescriptor;
import eb.SerializationConstructorMarker;
import eb.StringSerializer;

import java.util.List;

import y9.DefaultConstructorMarker;
import y9.Intrinsics;

/**
 * Response with the inherited Status, StatusCode and ValidationResult keys at indices 0–2, plus
 * Statistics at index 3. Any of them may be missing from the input.
 */
@Serializable
public final class CounterResponse extends BaseResponse {
    /**
     * Only index 2 needs a prebuilt list serializer for ValidationResult. Index 3 uses
     * Statistics.StatisticsSerializer directly, so its slot stays null.
     */
    private static final KSerializer[] childSerializers = {null, null, new ArrayListSerializer(ValidationResult.ValidationResultSerializer.INSTANCE), null};
    public static final CounterResponse.Companion Companion = new CounterResponse.Companion((DefaultConstructorMarker)null);
    private final Statistics statistics;

    public static void getStatistics$annotations() {
    }

    public final Statistics getStatistics() {
        return this.statistics;
    }

    /**
     * Constructor used by deserialize. seen1 bits are 1 Status, 2 StatusCode, 4 ValidationResult
     * and 8 Statistics.
     */
    public CounterResponse(int seen1, String status, Integer statusCode, List validationResult, Statistics statistics, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.b(seen1, 0, CounterResponse.Serializer.INSTANCE.a());
        }

        super(seen1, status, statusCode, validationResult, serializationConstructorMarker);
        // Bit 8 clear means Statistics never arrived, so the field is null regardless of the
        // argument. For example, seen1 = 3 gives null statistics.
        if ((seen1 & 8) == 0) {
            this.statistics = null;
        } else {
            this.statistics = statistics;
        }

    }

    public CounterResponse(Statistics statistics) {
        this.statistics = statistics;
    }


    public static final void write$Self(CounterResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        BaseResponse.write$Self(self, output, serialDesc);
        // The parent writes indices 0–2 first. Statistics is written when non-null or when
        // output.o returns true for index 3; otherwise a null value is left out.
        if (output.o(serialDesc, 3) || self.statistics != null) {
            output.s(serialDesc, 3, Statistics.StatisticsSerializer.INSTANCE, self.statistics);
        }

    }

    /**
     * Bit 1 of mask replaces the argument with null; mask 0 keeps it.
     */
    public CounterResponse(Statistics statistics, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : statistics);
    }

    /**
     * Same as new CounterResponse(null), reached through mask 1.
     */
    public CounterResponse() {
        this((Statistics)null, 1, (DefaultConstructorMarker)null);
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final CounterResponse.Serializer INSTANCE = new Serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public CounterResponse deserialize(Decoder decoder) {
            Intrinsics.h(decoder, "decoder");
            SerialDescriptor desc = this.a();
            CompositeDecoder input = decoder.d(desc);
            KSerializer[] serializers = CounterResponse.childSerializers;
            int seen1 = 0;
            String status = null;
            Integer statusCode = null;
            List validationResult = null;
            Statistics statistics = null;
            // When input.x() is true, indices 0–3 are read in order and seen1 is set to 15,
            // marking all four fields present.
            if (input.x()) {
                status = (String) input.l(desc, 0, StringSerializer.a, null);
                statusCode = (Integer) input.l(desc, 1, IntSerializer.a, null);
                validationResult = (List) input.l(desc, 2, serializers[2], null);
                statistics = (Statistics) input.l(desc, 3, Statistics.StatisticsSerializer.INSTANCE, null);
                seen1 = 15;
            } else {
                int seen2 = 1;

                // Otherwise indices come in any order until -1, and each read sets its bit. A
                // repeated index passes the earlier value back into input.l. Any index above 3
                // throws UnknownFieldException.
                while(seen2 != 0) {
                    int index = input.o(desc);
                    switch(index) {
                        case -1:
                            seen2 = 0;
                            break;
                        case 0:
                            status = (String) input.l(desc, 0, StringSerializer.a, status);
                            seen1 |= 1;
                            break;
                        case 1:
                            statusCode = (Integer) input.l(desc, 1, IntSerializer.a, statusCode);
                            seen1 |= 2;
                            break;
                        case 2:
                            validationResult = (List) input.l(desc, 2, serializers[2], validationResult);
                            seen1 |= 4;
                            break;
                        case 3:
                            statistics = (Statistics) input.l(desc, 3, Statistics.StatisticsSerializer.INSTANCE, statistics);
                            seen1 |= 8;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.b(desc);
            return new CounterResponse(seen1, status, statusCode, validationResult, statistics, (SerializationConstructorMarker)null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CounterResponse) value);
        }

        public void serialize(Encoder encoder, CounterResponse value) {
            Intrinsics.h(encoder, "encoder");
            Intrinsics.h(value, "value");
            SerialDescriptor serialDesc = this.a();
            CompositeEncoder output = encoder.d(serialDesc);
            CounterResponse.write$Self(value, output, serialDesc);
            output.b(serialDesc);
        }

        @Override
        public KSerializer[] e() {
            KSerializer[] serializers = CounterResponse.childSerializers;
            // Entries must follow indices 0–3. Slot 2 reuses the shared list serializer, and slot
            // 3 is the Statistics serializer also used in write$Self.
            return new KSerializer[]{BuiltinSerializersKt.u(StringSerializer.a), BuiltinSerializersKt.u(IntSerializer.a), BuiltinSerializersKt.u(serializers[2]), BuiltinSerializersKt.u(Statistics.StatisticsSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] d() {
            return GeneratedSerializer.DefaultImpls.a(this);
        }

        @Override
        public SerialDescriptor a() {
            return descriptor;
        }

        private Serializer() {
        }

        static {
            // Four keys in index order. Moving a name changes which key feeds which constructor
            // argument and which bit it sets.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.CounterResponse", INSTANCE, 4);
            serialDescriptor.n("Status", true);
            serialDescriptor.n("StatusCode", true);
            serialDescriptor.n("ValidationResult", true);
            serialDescriptor.n("Statistics", true);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return CounterResponse.Serializer.INSTANCE;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
