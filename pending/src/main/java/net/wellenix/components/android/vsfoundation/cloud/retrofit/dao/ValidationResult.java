/*
 * Holds one validation entry, a nullable list of error strings and a nullable field name, and
 * serializes it with kotlinx.serialization as two optional elements: Errors at index 0 and Field
 * at index 1. ValidationResultSerializer.deserialize collects the elements and a seen bitmask and
 * passes both to the serializer-only constructor. Encoding goes from serialize to write$Self.
 * UploadCardResponse uses this type as the element type of the list it decodes at index 2.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

@Serializable
public final class ValidationResult {
    public static final Companion Companion = new Companion(null);
    /**
     * Slot 0 holds the list-of-strings serializer for Errors and is filled in the static block
     * below; slot 1 stays null because Field uses StringSerializer directly.
     */
    private static final KSerializer[] $childSerializers;

    /**
     * Element 0: seen bit 1, mask bit 1.
     */
    private final List<String> errors;

    /**
     * Element 1: seen bit 2, mask bit 2.
     */
    private final String field;

    public static final class ValidationResultSerializer implements GeneratedSerializer {
        public static final ValidationResultSerializer INSTANCE = new ValidationResultSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The addElement order fixes indices 0 and 1, which the decode switch, the seen bits
            // and write$Self depend on. Both elements are optional, so a missing key leaves its
            // field null instead of failing.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.ValidationResult", INSTANCE, 2);
            serialDesc.addElement("Errors", true);
            serialDesc.addElement("Field", true);
            descriptor = serialDesc;
        }

        private ValidationResultSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ValidationResult) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Both element serializers are wrapped as nullable, so an explicit null in the input
            // decodes to null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ValidationResult.$childSerializers[0]), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public ValidationResult deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer[] serializers = ValidationResult.$childSerializers;
            List errors;
            String field;
            int seen;
            // Sequential decoding reads both elements in order and marks both as seen with 3,
            // binary 11.
            if (input.decodeSequentially()) {
                errors = (List) input.decodeNullableSerializableElement(serialDesc, 0, serializers[0], null);
                field = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
                seen = 3;
            } else {
                errors = null;
                field = null;
                seen = 0;
                boolean decoding = true;
                while (decoding) {
                    // Reads keys in any order until -1 is returned. For input with only a Field
                    // key, seen ends at 2 and errors stays null.
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            errors = (List) input.decodeNullableSerializableElement(serialDesc, 0, serializers[0], errors);
                            seen |= 1;
                            break;
                        case 1:
                            field = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, field);
                            seen |= 2;
                            break;
                        default:
                            // Any index other than 0 or 1 stops decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDesc);
            // The trailing null fills the SerializationConstructorMarker parameter that selects
            // the serializer constructor.
            return new ValidationResult(seen, errors, field, null);
        }

        public void serialize(Encoder encoder, ValidationResult value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ValidationResult.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return ValidationResultSerializer.INSTANCE;
        }
    }

    static {
        KSerializer[] serializers = new KSerializer[2];
        serializers[0] = new ArrayListSerializer(StringSerializer.INSTANCE);
        $childSerializers = serializers;
    }

    public static void getErrors$annotations() {
    }

    public static void getField$annotations() {
    }

    public ValidationResult() {
        // Mask 3 sets both default bits, so errors and field both start as null.
        this(null, null, 3, null);
    }

    /**
     * Writes Errors and then Field, each only when it is non-null or when the format requests
     * defaults. A default instance therefore normally writes no elements.
     */
    public static final void write$Self(ValidationResult validationResult, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] serializers = $childSerializers;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || validationResult.errors != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, serializers[0], validationResult.errors);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || validationResult.field != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, validationResult.field);
        }
    }

    // Used by the serializer; each bit of seen marks a field present in the input.
    public ValidationResult(int seen, List errors, String field, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, ValidationResultSerializer.INSTANCE.getDescriptor());
        }
        // A field whose seen bit is clear becomes null, whatever argument was passed.
        if ((seen & 1) == 0) {
            this.errors = null;
        } else {
            this.errors = errors;
        }
        if ((seen & 2) == 0) {
            this.field = null;
        } else {
            this.field = field;
        }
    }

    /**
     * Both getters return the stored references unchanged, and either may be null.
     */
    public final List<String> getErrors() {
        return this.errors;
    }

    public final String getField() {
        return this.field;
    }

    /**
     * Stores both arguments as given, and null is allowed for each.
     */
    public ValidationResult(List<String> errors, String field) {
        this.errors = errors;
        this.field = field;
    }

    // Each set bit of mask replaces the matching argument with its default (null).
    public ValidationResult(List errors, String field, int mask, DefaultConstructorMarker marker) {
        // Mask 1 nulls errors, 2 nulls field, and 3 nulls both, which is the value the no-arg
        // constructor passes.
        this((mask & 1) != 0 ? null : errors, (mask & 2) != 0 ? null : field);
    }
}
