/*
 * Converts between CounterResetResponse objects and the kotlinx.serialization form of a response
 * that carries only the Status, StatusCode and ValidationResult keys. Serializer.deserialize reads
 * those keys into locals, either in order or by index, and records which ones arrived as bits of
 * seen1; it then hands both to the deserializing constructor, which passes them to BaseResponse.
 * Serializer.serialize opens a structure, lets write$Self delegate to BaseResponse.write$Self,
 * then closes it. The static descriptor fixes the key names and indices that deserialize,
 * childSerializers and the seen1 bits all rely on.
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
    /**
     * Built with a null marker; it exists only so code can reach Serializer.INSTANCE through
     * serializer().
     */
    public static final CounterResetResponse.Companion Companion = new CounterResetResponse.Companion((DefaultConstructorMarker)null);

    /**
     * Deserializing constructor. seen1 bits 1, 2 and 4 mark Status, StatusCode and
     * ValidationResult as read, and everything goes straight to BaseResponse.
     */
    public CounterResetResponse(int seen1, String status, Integer statusCode, List validationResult, SerializationConstructorMarker serializationConstructorMarker) {
        // BaseResponse receives seen1 so that it can decide, key by key, whether to keep the
        // decoded value.
        super(seen1, status, statusCode, validationResult, serializationConstructorMarker);
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, CounterResetResponse.Serializer.INSTANCE.getDescriptor());
        }
    }

    /**
     * Called by Serializer.serialize between beginStructure and endStructure, so it must not open
     * or close a structure itself.
     */
    public static final void write$Self(CounterResetResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // There is nothing of its own to write, so this only delegates to BaseResponse.
        BaseResponse.write$Self(self, output, serialDesc);
    }

    /**
     * Builds an instance in code; every field value comes from BaseResponse's own no-argument
     * constructor.
     */
    public CounterResetResponse() {
    }

    public static final class Serializer implements GeneratedSerializer {
        /**
         * Declared before the static block, so it is already set when the descriptor is built with
         * INSTANCE as its serializer.
         */
        public static final CounterResetResponse.Serializer INSTANCE = new Serializer();
        /**
         * Assigned once in the static block and shared by every call, since it is never
         * reassigned.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public CounterResetResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            // Each beginStructure here is matched by the endStructure after the reads; an
            // exception thrown while reading skips it.
            CompositeDecoder input = decoder.beginStructure(desc);
            // Only slot 2 is read from this array; slots 0 and 1 are null, and their serializers
            // are named inline.
            KSerializer[] serializers = CounterResetResponse.childSerializers;
            // Starts with no bits set. For example, a payload that holds only StatusCode ends with
            // seen1 = 2.
            int seen1 = 0;
            // These nulls are the values BaseResponse receives for any key that never arrives.
            String status = null;
            Integer statusCode = null;
            List validationResult = null;
            // When input.decodeSequentially() is true, the three indices are read in order and
            // seen1 becomes 7 (1|2|4).
            if (input.decodeSequentially()) {
                status = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                statusCode = (Integer) input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, null);
                validationResult = (List) input.decodeNullableSerializableElement(desc, 2, serializers[2], null);
                seen1 = 7;
            } else {
                int reading = 1;

                // Otherwise indices come in any order until -1, setting one bit each. A repeated
                // index hands its earlier value back to input.decodeNullableSerializableElement.
                // Any index above 2 throws UnknownFieldException.
                while(reading != 0) {
                    // Returns the descriptor position of the next key read, or -1 once the
                    // structure has no more keys.
                    int index = input.decodeElementIndex(desc);
                    switch(index) {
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
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(desc);
            // The marker is null; the seven-argument form is chosen by its parameter list alone.
            return new CounterResetResponse(seen1, status, statusCode, validationResult, (SerializationConstructorMarker)null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other class fails on the
            // cast.
            serialize(encoder, (CounterResetResponse) value);
        }

        public void serialize(Encoder encoder, CounterResetResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            CounterResetResponse.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = CounterResetResponse.childSerializers;
            // Entries must follow indices 0–2. Slot 2 reuses the shared list serializer from
            // childSerializers.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[2])};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the library default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Private, so INSTANCE stays the only Serializer.
         */
        private Serializer() {
        }

        static {
            // Three keys in index order, matching the indices read in deserialize and the bits in
            // seen1.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.CounterResetResponse", INSTANCE, 3);
            // Passing true marks each key optional, which is why deserialize accepts a payload
            // without it.
            serialDescriptor.addElement("Status", true);
            serialDescriptor.addElement("StatusCode", true);
            serialDescriptor.addElement("ValidationResult", true);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared Serializer, so callers never build their own.
         */
        public final KSerializer serializer() {
            return CounterResetResponse.Serializer.INSTANCE;
        }

        private Companion() {
        }

        /**
         * Ignores the marker; it only gives the static Companion field a constructor it can call.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
