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
 * Response with only the inherited Status, StatusCode and ValidationResult keys at indices 0–2; it
 * adds no fields of its own.
 */
@Serializable
public final class CounterResetResponse extends BaseResponse {
    /**
     * Only index 2 needs a prebuilt serializer, the list of ValidationResult. The null slots get
     * the built-in String and Int serializers inline.
     */
    private static final KSerializer[] childSerializers = {null, null, new ArrayListSerializer(ValidationResult.ValidationResultSerializer.INSTANCE)};
    public static final CounterResetResponse.Companion Companion = new CounterResetResponse.Companion((DefaultConstructorMarker)null);

    /**
     * Deserializing constructor. seen1 bits 1, 2 and 4 mark Status, StatusCode and
     * ValidationResult as read, and everything goes straight to BaseResponse.
     */
    public CounterResetResponse(int seen1, String status, Integer statusCode, List validationResult, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.b(seen1, 0, CounterResetResponse.Serializer.INSTANCE.a());
        }

        super(seen1, status, statusCode, validationResult, serializationConstructorMarker);
    }

    public static final void write$Self(CounterResetResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // There is nothing of its own to write, so this only delegates to BaseResponse.
        BaseResponse.write$Self(self, output, serialDesc);
    }

    public CounterResetResponse() {
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final CounterResetResponse.Serializer INSTANCE = new Serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public CounterResetResponse deserialize(Decoder decoder) {
            Intrinsics.h(decoder, "decoder");
            SerialDescriptor desc = this.a();
            CompositeDecoder input = decoder.d(desc);
            KSerializer[] serializers = CounterResetResponse.childSerializers;
            int seen1 = 0;
            String status = null;
            Integer statusCode = null;
            List validationResult = null;
            // When input.x() is true, the three indices are read in order and seen1 becomes 7
            // (1|2|4).
            if (input.x()) {
                status = (String) input.l(desc, 0, StringSerializer.a, null);
                statusCode = (Integer) input.l(desc, 1, IntSerializer.a, null);
                validationResult = (List) input.l(desc, 2, serializers[2], null);
                seen1 = 7;
            } else {
                int seen2 = 1;

                // Otherwise indices come in any order until -1, setting one bit each. A repeated
                // index hands its earlier value back to input.l. Any index above 2 throws
                // UnknownFieldException.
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
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.b(desc);
            return new CounterResetResponse(seen1, status, statusCode, validationResult, (SerializationConstructorMarker)null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CounterResetResponse) value);
        }

        public void serialize(Encoder encoder, CounterResetResponse value) {
            Intrinsics.h(encoder, "encoder");
            Intrinsics.h(value, "value");
            SerialDescriptor serialDesc = this.a();
            CompositeEncoder output = encoder.d(serialDesc);
            CounterResetResponse.write$Self(value, output, serialDesc);
            output.b(serialDesc);
        }

        @Override
        public KSerializer[] e() {
            KSerializer[] serializers = CounterResetResponse.childSerializers;
            // Entries must follow indices 0–2. Slot 2 reuses the shared list serializer from
            // childSerializers.
            return new KSerializer[]{BuiltinSerializersKt.u(StringSerializer.a), BuiltinSerializersKt.u(IntSerializer.a), BuiltinSerializersKt.u(serializers[2])};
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
            // Three keys in index order, matching the indices read in deserialize and the bits in
            // seen1.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.CounterResetResponse", INSTANCE, 3);
            serialDescriptor.n("Status", true);
            serialDescriptor.n("StatusCode", true);
            serialDescriptor.n("ValidationResult", true);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return CounterResetResponse.Serializer.INSTANCE;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
