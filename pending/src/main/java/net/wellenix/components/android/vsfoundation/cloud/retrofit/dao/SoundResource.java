/*
 * Holds one sound entry as three nullable strings (id, name, uri) and carries its
 * kotlinx.serialization serializer. Decoding runs through SoundResourceSerializer.deserialize,
 * which reads the elements either in fixed order or by index, records the ones that arrived in a
 * seen mask, and passes both to the seen-mask constructor, which nulls each field whose bit is
 * clear. Encoding runs through encodeValue, which opens a structure, lets write$Self emit the
 * elements and closes it. The descriptor's element order fixes the indices and bits that both
 * directions share. The other constructors build instances in code: the mask variant nulls
 * arguments by bit, and the no-argument one gives all nulls.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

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

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sound entry keyed on the wire as ResourceId, ResourceName and ResourceUri. Every field may be
 * null.
 */
@Serializable
public final class SoundResource {
    /**
     * Its serializer() returns the serializer singleton. The DefaultConstructorMarker argument is
     * ignored, so null is enough.
     */
    public static final SoundResourceCompanion Companion = new SoundResourceCompanion(null);

    /**
     * The three fields are final and set once in a constructor. The getters return them exactly as
     * stored, null included.
     */
    private final String id;

    private final String name;

    private final String uri;

    public static final class SoundResourceCompanion {
        private SoundResourceCompanion() {
        }

        public SoundResourceCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Always returns the single SoundResourceSerializer instance.
         */
        public final KSerializer serializer() {
            return SoundResourceSerializer.INSTANCE;
        }
    }

    public static final class SoundResourceSerializer implements GeneratedSerializer {

        /**
         * Static initializers run in textual order, so INSTANCE is assigned before the static
         * block below passes it to the descriptor.
         */
        public static final SoundResourceSerializer INSTANCE = new SoundResourceSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Element order fixes indices 0–2 and the seen bits 1, 2 and 4 used by deserialize and
            // the constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.SoundResource", INSTANCE, 3);
            // The second argument, true, marks each element optional, so a missing key does not
            // fail the decode; the field just ends up null.
            pluginGeneratedSerialDescriptor.addElement("ResourceId", true);
            pluginGeneratedSerialDescriptor.addElement("ResourceName", true);
            pluginGeneratedSerialDescriptor.addElement("ResourceUri", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private SoundResourceSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // The cast is unchecked, so an object of another type fails with ClassCastException. A
            // null passes the cast and is then rejected by encodeValue's null check.
            encodeValue(encoder, (SoundResource) obj);
        }

        @Override
        public SoundResource deserialize(Decoder decoder) {
            int seen;
            String uri;
            String name;
            String id;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            // Every element read must happen between this beginStructure and the matching
            // endStructure below.
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            String decodedId = null;
            // Fixed-order branch: all three elements are read, so seen = 7 (binary 111).
            if (compositeDecoder.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // A null value read here still counts as present. For example, ResourceName given
                // as null leaves name null with bit 2 set.
                id = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, stringSerializer, null);
                name = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null);
                uri = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
                seen = 7;
            } else {
                seen = 0;
                String decodedUri = null;
                String decodedName = null;
                boolean reading = true;
                // Elements arrive in any order. −1 ends the loop, a repeated index overwrites the
                // earlier value, and any index above 2 throws UnknownFieldException.
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(descriptor2);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        decodedId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, decodedId);
                        seen |= 1;
                    } else if (index == 1) {
                        decodedName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, decodedName);
                        seen |= 2;
                    } else {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        decodedUri = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, decodedUri);
                        seen |= 4;
                    }
                }
                // Copying the loop results into the shared variables lets both branches reach
                // endStructure and the constructor the same way.
                uri = decodedUri;
                name = decodedName;
                id = decodedId;
            }
            compositeDecoder.endStructure(descriptor2);
            // The trailing null fills the SerializationConstructorMarker slot, which only selects
            // the seen-mask constructor overload.
            return new SoundResource(seen, id, name, uri, null);
        }

        /**
         * Both arguments are checked before beginStructure, so a null value throws before anything
         * is written.
         */
        public void encodeValue(Encoder encoder, SoundResource value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
            SoundResource.write$Self(value, compositeEncoder, descriptor2);
            compositeEncoder.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Each serializer is wrapped as nullable, to match the nullable reads in deserialize.
            // The order must follow the descriptor's three elements.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }
    }

    // Used by the generated serializer; the bits of "seen" mark the fields that were present.
    public SoundResource(int seen, String id, String name, String uri, SerializationConstructorMarker serializationConstructorMarker) {
        // The required-field mask is 0, so no element is mandatory and this never throws.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, SoundResourceSerializer.INSTANCE.getDescriptor());
        }
        // An absent element becomes null. For example, seen = 5 keeps id and uri and leaves name
        // null.
        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 4) == 0) {
            this.uri = null;
        } else {
            this.uri = uri;
        }
    }

    public static void getId$annotations() {
    }

    public static void getName$annotations() {
    }

    public static void getUri$annotations() {
    }

    /**
     * There is no superclass, so only the three own elements are written. Each is written when
     * non-null, or when the encoder's check for its index is true.
     */
    public static final void write$Self(SoundResource self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // When the encoder's check returns false and the field is null, the key is left out. For
        // example, a null name with both checks false writes only ResourceId and ResourceUri.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.id != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.id);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.name != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.name);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.uri != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.uri);
        }
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getUri() {
        return this.uri;
    }

    /**
     * Stores the arguments as given, with no null checks.
     */
    public SoundResource(String id, String name, String uri) {
        this.id = id;
        this.name = name;
        this.uri = uri;
    }

    /**
     * Mask bits 1, 2 and 4 map to id, name and uri, the same order as the seen bits. A set bit
     * nulls that argument.
     */
    public SoundResource(String id, String name, String uri, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : uri);
    }

    public SoundResource() {
        // Mask 7 nulls all three arguments.
        this(null, null, null, 7, null);
    }
}
