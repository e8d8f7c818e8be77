/*
 * Holds one administrative division as a name and a code, and converts it to and from a
 * kotlinx.serialization format through the nested Serializer. serialize wraps write$Self, which
 * writes each non-null field, or every field when the format encodes defaults. deserialize reads
 * the elements in fixed order or by index, collects a presence mask, and builds the object through
 * the seen1 constructor, which nulls any field whose bit is clear. RegistrationCountry uses this
 * serializer for the entries of its division list.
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

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class RegistrationDivision {

    private final String name;

    private final String code;

    public RegistrationDivision() {
        // Mask 3 is binary 11, which selects null for both parameters.
        this(null, null, 3, null);
    }

    public RegistrationDivision(String name, String code) {
        this.name = name;
        this.code = code;
    }

    /**
     * Bit 1 of defaultsMask nulls name and bit 2 nulls code. For example, mask 2 keeps the given
     * name and sets code to null.
     */
    public RegistrationDivision(String name, String code, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : name, (defaultsMask & 2) != 0 ? null : code);
    }

    public static void getCode$annotations() {}

    public static void getName$annotations() {}

    public final String getName() {
        return name;
    }

    public final String getCode() {
        return code;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    // Bit n of seen1 is set when element n was present in the input.
    public RegistrationDivision(
            int seen1,
            String name,
            String code,
            SerializationConstructorMarker marker) {
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, Serializer.INSTANCE.getDescriptor());
        }
        // A field keeps its argument only when its bit is set. For example, seen1 = 1 yields the
        // decoded name and a null code, even if a code argument is passed.
        if ((seen1 & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen1 & 2) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
    }

    /**
     * Null fields are left out unless the encoder asks for defaults, so the output holds at most
     * these two elements.
     */
    public static final void write$Self(RegistrationDivision self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.name != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.name);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.code != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.code);
        }
    }

    public static final Companion Companion = new Companion(null);

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Index 0 is "Name" and index 1 is "Value", the code field; both are marked optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.RegistrationDivision", INSTANCE, 2);
            serialDescriptor.addElement("Name", true);
            serialDescriptor.addElement("Value", true);
            descriptor = serialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (RegistrationDivision) value);
        }

        public void serialize(Encoder encoder, RegistrationDivision value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            RegistrationDivision.write$Self(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public RegistrationDivision deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int seen = 0;
            String name;
            String code;
            // Sequential mode reads both elements in order, and seen = 3 (binary 11) marks both
            // present.
            if (input.decodeSequentially()) {
                name = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                code = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                seen = 3;
            } else {
                boolean reading = true;
                name = null;
                code = null;
                // Otherwise the loop reads by index until -1 (DECODE_DONE). Each read sets that
                // element's bit, and any index other than 0 or 1 throws UnknownFieldException.
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            name = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, name);
                            seen |= 1;
                            break;
                        }
                        case 1: {
                            code = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, code);
                            seen |= 2;
                            break;
                        }
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
            }
            int seen1 = seen;
            // Closing the structure before the object is built leaves the decoder positioned after
            // this element.
            input.endStructure(desc);
            return new RegistrationDivision(seen1, name, code, null);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Both elements are reported as nullable strings, matching the nullable reads and
            // writes.
            return new KSerializer[]{
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

}
