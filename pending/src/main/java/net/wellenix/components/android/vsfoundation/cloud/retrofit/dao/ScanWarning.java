/*
 * Holds one scan warning, a message and a type, and converts it to and from kotlinx.serialization
 * formats through the nested Serializer. Decoding in deserialize tracks in a bit mask which of the
 * two elements arrived, and the marker constructor uses that mask to null out absent ones.
 * Encoding in serialize hands off to write$Self, which leaves out null properties unless the
 * format asks for defaults. The descriptor built in the static block fixes the wire names and the
 * indices 0 and 1 that every step shares.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import codec.WarningType;
import codec.WarningTypeSerializer;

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

/** Warning on scan. */
@Serializable
public final class ScanWarning {

    /** Warning messages. */
    private final String message;

    /** Warning type. */
    private final WarningType type;


    /**
     * Both properties start null, matching a decode of an empty structure.
     */
    public ScanWarning() {
        this(null, null);
    }

    /** All args constructor. */
    public ScanWarning(final String message, final WarningType type) {
        this.message = message;
        this.type = type;
    }

    /** Constructor used by the serializer; each bit of {@code seen} marks a decoded property. */
    public ScanWarning(
        final int seen,
        final String message,
        final @Serializable(with = WarningTypeSerializer.class) WarningType type,
        final SerializationConstructorMarker marker
    ) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, Serializer.INSTANCE.getDescriptor());
        }
        // Bit 1 covers Message and bit 2 covers WarningType. For input holding only WarningType,
        // seen is 2, so message stays null and type keeps the decoded value.
        this.message = (seen & 1) == 0 ? null : message;
        this.type = (seen & 2) == 0 ? null : type;
    }

    /** Gets warning messages. */
    public String getMessage() {
        return message;
    }

    /**
     * Gets warning type.
     */
    public WarningType getType() {
        return type;
    }

    public static final class Serializer implements GeneratedSerializer<ScanWarning> {

        public static final Serializer INSTANCE = new Serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private Serializer() {}

        static {
            // The element count of 2 must match the addElement calls. Message gets index 0 and
            // WarningType index 1 in call order, and the true flag marks both optional, so either
            // may be missing.
            PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.ScanWarning", INSTANCE, 2
                );
            serialDescriptor.addElement("Message", true);
            serialDescriptor.addElement("WarningType", true);
            descriptor = serialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entries follow descriptor order and are nullable because either property may be null
            // on the wire.
            return new KSerializer<?>[] {
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(WarningTypeSerializer.INSTANCE),
            };
        }

        @Override
        public ScanWarning deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();

            CompositeDecoder input = decoder.beginStructure(desc);

            int seen = 0;
            boolean done = false;
            
            String inMessage = null;

            WarningType inType = null;

            boolean decodeAll = input.decodeSequentially();
            // With sequential decoding, both elements are read in order and seen ends at 3.
            // Otherwise indices arrive in any order until DECODE_DONE.
            if (decodeAll) {
                inMessage = (String)input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                seen |= 1;

                inType = (WarningType)input.decodeNullableSerializableElement(desc, 1, WarningTypeSerializer.INSTANCE, null);
                seen |= 2;
            } else {
                while (!done) {
                    int index = input.decodeElementIndex(desc);

                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            done = true;
                            break;

                        case 0:
                            inMessage = (String)input.decodeNullableSerializableElement(desc, index, StringSerializer.INSTANCE, inMessage);
                            seen |= 1;
                            break;

                        case 1:
                            inType = (WarningType)input.decodeNullableSerializableElement(desc, index, WarningTypeSerializer.INSTANCE, inType);
                            seen |= 2;
                            break;

                        default:
                            // Any index other than 0, 1 or DECODE_DONE aborts the decode.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(desc);
            // The structure is closed first, and then the mask decides which decoded values are
            // kept.
            return new ScanWarning(seen, inMessage, inType, null);
        }

        @Override
        public void serialize(Encoder encoder, ScanWarning output) {
            SerialDescriptor desc = getDescriptor();

            CompositeEncoder compositeOutput = encoder.beginStructure(desc);
            write$Self(output, compositeOutput, desc);
            compositeOutput.endStructure(desc);
        }
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {}

        public KSerializer<ScanWarning> serializer() {
            return Serializer.INSTANCE;
        }
    }


    /**
     * Writes the properties; null values are written only when defaults are to be encoded.
     */
    public static void write$Self(final ScanWarning self, CompositeEncoder source, SerialDescriptor indesc) {
        // With defaults off, a warning with a null message writes only its WarningType element,
        // and a fully null warning writes an empty structure.
        if (source.shouldEncodeElementDefault(indesc, 0) ||
            self.message != null) {
            source.encodeNullableSerializableElement(indesc, 0, StringSerializer.INSTANCE, self.message);
        }
        if (source.shouldEncodeElementDefault(indesc, 1) ||
            self.type != null) {
            source.encodeNullableSerializableElement(indesc, 1, WarningTypeSerializer.INSTANCE, self.type);
        }
    }
}
