/*
 * Holds one country entry (display name, code, the label for its administrative divisions and the
 * list of those divisions) and converts it to and from a kotlinx.serialization format through the
 * nested Serializer. Serializer.serialize opens a structure and hands the object to write$Self,
 * which writes each of the four elements only when it is non-null or the format asks for defaults.
 * Serializer.deserialize reads the elements either in fixed order or by index, records which ones
 * appeared in a bit mask, and passes that mask to the seen1 constructor. Division entries are read
 * and written with RegistrationDivision's serializer, wrapped in the list serializer kept in
 * $childSerializers.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class RegistrationCountry {

    private final String name;

    /**
     * Serialized under the element name "Value", not "Code"; see the descriptor in Serializer.
     */
    private final String code;

    private final String administrativeDivisionDisplayName;

    /**
     * Null when the element was absent from the input, was decoded as null, or was left at its
     * default.
     */
    private final List<RegistrationDivision> administrativeDivisions;

    public RegistrationCountry() {
        // Mask 15 is binary 1111, so all four bits are set and the masking constructor replaces
        // every argument with null, giving an entry whose four fields are all null.
        this(null, null, null, null, 15, null);
    }

    public RegistrationCountry(String name, String code, String administrativeDivisionDisplayName, List<RegistrationDivision> administrativeDivisions) {
        this.name = name;
        this.code = code;
        this.administrativeDivisionDisplayName = administrativeDivisionDisplayName;
        this.administrativeDivisions = administrativeDivisions;
    }

    /**
     * Bit values select the null default per parameter: 1 for name, 2 for code, 4 for the display
     * name, 8 for the division list. For example, mask 5 nulls name and the display name and keeps
     * the given code and list. The marker only gives this overload its own signature.
     */
    public RegistrationCountry(String name, String code, String administrativeDivisionDisplayName, List administrativeDivisions, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : name, (defaultsMask & 2) != 0 ? null : code,
                (defaultsMask & 4) != 0 ? null : administrativeDivisionDisplayName,
                (defaultsMask & 8) != 0 ? null : administrativeDivisions);
    }

    /**
     * Empty static holders with no body; calling them has no effect.
     */
    public static void getAdministrativeDivisionDisplayName$annotations() {}

    public static void getAdministrativeDivisions$annotations() {}

    public static void getCode$annotations() {}

    public static void getName$annotations() {}

    public final String getName() {
        return name;
    }

    public final String getCode() {
        return code;
    }

    public final String getAdministrativeDivisionDisplayName() {
        return administrativeDivisionDisplayName;
    }

    public final List<RegistrationDivision> getAdministrativeDivisions() {
        return administrativeDivisions;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared singleton rather than a new serializer, so every caller works with
         * the same descriptor.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    // Bit n of seen1 is set when element n was present in the input.
    public RegistrationCountry(
            int seen1,
            String name,
            String code,
            String administrativeDivisionDisplayName,
            List administrativeDivisions,
            SerializationConstructorMarker marker) {
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, Serializer.INSTANCE.getDescriptor());
        }
        // A field keeps its argument only when its bit is set. For example, seen1 = 9 (binary
        // 1001) keeps name and the division list, and sets code and the display name to null
        // whatever was passed.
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
        if ((seen1 & 4) == 0) {
            this.administrativeDivisionDisplayName = null;
        } else {
            this.administrativeDivisionDisplayName = administrativeDivisionDisplayName;
        }
        if ((seen1 & 8) == 0) {
            this.administrativeDivisions = null;
        } else {
            this.administrativeDivisions = administrativeDivisions;
        }
    }

    /**
     * Writes elements 0 to 3 in descriptor order. Each element is skipped when its field is null,
     * unless the encoder asks for defaults, so a format that omits defaults emits no explicit
     * nulls for this class.
     */
    public static final void write$Self(RegistrationCountry self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] serializers = $childSerializers;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.name != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.name);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.code != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.code);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.administrativeDivisionDisplayName != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.administrativeDivisionDisplayName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.administrativeDivisions != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, serializers[3], self.administrativeDivisions);
        }
    }

    /**
     * Indexed by element number. The three string slots are null because those elements are
     * encoded with StringSerializer directly, while slot 3 wraps RegistrationDivision's serializer
     * in a list serializer. The table is read by write$Self, deserialize and childSerializers.
     */
    private static final KSerializer[] $childSerializers = new KSerializer[]{
            null,
            null,
            null,
            new ArrayListSerializer(RegistrationDivision.Serializer.INSTANCE)
    };

    public static final Companion Companion = new Companion(null);

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Element names and their order define the serial form: indices 0 to 3 map to name,
            // code, display name and division list, and index 1 is named "Value". The second
            // argument, true, marks each element optional, so the input may omit any of them.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.RegistrationCountry", INSTANCE, 4);
            serialDescriptor.addElement("Name", true);
            serialDescriptor.addElement("Value", true);
            serialDescriptor.addElement("AdministrativeDivisionDisplayName", true);
            serialDescriptor.addElement("AdministrativeDivisions", true);
            descriptor = serialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload; a value of another type
            // fails with ClassCastException at the cast.
            serialize(encoder, (RegistrationCountry) value);
        }

        public void serialize(Encoder encoder, RegistrationCountry value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            // The element writes must sit between beginStructure and endStructure; write$Self
            // expects the CompositeEncoder opened here.
            CompositeEncoder output = encoder.beginStructure(desc);
            RegistrationCountry.write$Self(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public RegistrationCountry deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] serializers = RegistrationCountry.$childSerializers;
            // In sequential mode the decoder supplies every element once, in descriptor order, so
            // the four reads need no index loop, and mask 15 marks all of them present.
            if (input.decodeSequentially()) {
                String name = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                String code = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                String administrativeDivisionDisplayName = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                List administrativeDivisions = (List) input.decodeNullableSerializableElement(desc, 3, serializers[3], null);
                input.endStructure(desc);
                return new RegistrationCountry(15, name, code, administrativeDivisionDisplayName, administrativeDivisions, null);
            } else {
                boolean reading = true;
                int seen = 0;
                String name = null;
                String code = null;
                String administrativeDivisionDisplayName = null;
                List administrativeDivisions = null;
                // In index mode the elements may arrive in any order or be missing. Each read sets
                // that element's bit in seen and passes the current value as the previous one, so
                // a repeated element is simply decoded again.
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        // -1 is CompositeDecoder.DECODE_DONE and marks the end of this structure.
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
                        case 2: {
                            administrativeDivisionDisplayName = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, administrativeDivisionDisplayName);
                            seen |= 4;
                            break;
                        }
                        case 3: {
                            administrativeDivisions = (List) input.decodeNullableSerializableElement(desc, 3, serializers[3], administrativeDivisions);
                            seen |= 8;
                            break;
                        }
                        default: {
                            // An index outside 0 to 3 is rejected with an exception instead of
                            // being skipped.
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                int seen1 = seen;
                // The structure must be closed before the object is built; leaving it open leaves
                // the decoder inside this element.
                input.endStructure(desc);
                return new RegistrationCountry(seen1, name, code, administrativeDivisionDisplayName, administrativeDivisions, null);
            }
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = RegistrationCountry.$childSerializers;
            // Every element is reported as nullable, matching the nullable element reads and
            // writes above.
            return new KSerializer[]{
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(serializers[3])};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the library's default implementation is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

}
