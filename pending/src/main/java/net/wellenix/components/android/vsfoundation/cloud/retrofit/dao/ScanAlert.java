/*
 * Holds one alert attached to a scan as eight nullable properties and converts it to and from
 * kotlinx.serialization formats through the nested Serializer. Decoding runs deserialize, which
 * records in a bit mask which of the eight wire elements arrived and passes that mask to the
 * marker constructor, so absent elements end up null. Encoding runs serialize, which opens a
 * structure and hands off to the static write$Self, which skips null properties unless the format
 * asks for defaults. The descriptor built once in the static block fixes the wire names and the
 * element indices 0 to 7 that the decoder, the encoder, the child serializer list and the mask
 * bits all share.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import codec.AlertStatusSerializer;
import codec.AlertTypeSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import model.AlertStatus;
import model.AlertType;

/** Alert on scan. */
@Serializable
public final class ScanAlert {

    /** Alert identifier. */
    private final Long id;

    /** Alert comment. */
    private final String comment;


    /** Alert messages. */
    private final String message;

    /** Alert type. */
    private final AlertType type;

    /** Alert status. */
    private final AlertStatus status;

    /**
     * Alert group.
     */
    private final Group group;

    /**
     * Membership.
     */
    private final Boolean isMembership;

    /**
     * Sound file identifier.
     */
    private final String soundId;


    /**
     * Creates an alert whose eight properties are all null, the same state the decoder yields when
     * no element is present in the input.
     */
    public ScanAlert() {
        this(null, null, null, null, null, null, null, null);
    }

    /** All args constructor. */
    public ScanAlert(
        final Long id,
        final String comment,
        final String message,
        final AlertType type,
        final AlertStatus status,
        final Group group,
        final Boolean isMembership,
        final String soundId
    ) {
        // Stores the arguments as given with no checks, so any of them may be null.
        this.id = id;
        this.comment = comment;
        this.message = message;
        this.type = type;
        this.status = status;
        this.group = group;
        this.isMembership = isMembership;
        this.soundId = soundId;
    }

    /** Constructor used by the serializer; each bit of {@code seen} marks a decoded property. */
    public ScanAlert(
        final int seen,
        final Long id,
        final String comment,
        final String message,
        final @Serializable(with = AlertTypeSerializer.class) AlertType type,
        final @Serializable(with = AlertStatusSerializer.class) AlertStatus status,
        final Group group,
        final Boolean isMembership,
        final String soundId,
        final SerializationConstructorMarker marker
    ) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, Serializer.INSTANCE.getDescriptor());
        }
        // Element i of the descriptor maps to bit 1 << i, and a property whose bit is clear is
        // forced to null even if an argument was passed. For input holding only AlertID and Type,
        // seen is 1 | 8 = 9, so id and type are kept and the other six become null.
        this.id = (seen & 1) == 0 ? null : id;
        this.comment = (seen & 2) == 0 ? null : comment;
        this.message = (seen & 4) == 0 ? null : message;
        this.type = (seen & 8) == 0 ? null : type;
        this.status = (seen & 16) == 0 ? null : status;
        this.group = (seen & 32) == 0 ? null : group;
        this.isMembership = (seen & 64) == 0 ? null : isMembership;
        this.soundId = (seen & 128) == 0 ? null : soundId;
    }

    /** Gets additional comment for this alert. */
    public String getComment() {
        return comment;
    }

    /**
     * Gets alert instance identifier.
     */
    public Long getId() {
        return id;
    }

    /** Gets alert messages. */
    public String getMessage() {
        return message;
    }

    /**
     * The alert group.
     *
     * @return alert group
     */
    public Group getGroup() {
        return group;
    }

    /**
     * The IsMembership.
     *
     * @return {@link Boolean}
     */
    public Boolean isMembership() {
        // Returns the boxed flag, which is null when IsMembership was absent from the decoded
        // input, so unboxing it directly can throw.
        return isMembership;
    }

    /**
     * Gets sound file identifier.
     *
     * @return sound file identifier
     */
    public String getSoundId() {
        return soundId;
    }

    /** Gets alert processing status. */
    public AlertStatus getStatus() {
        return status;
    }

    /** Gets alert type. */
    public AlertType getType() {
        return type;
    }

    /**
     * Ties the wire format to the class. getDescriptor, childSerializers, deserialize and
     * write$Self must all use the same element order, so adding or reordering a property means
     * changing every one of them together.
     */
    public static final class Serializer implements GeneratedSerializer<ScanAlert> {

        /**
         * A single shared instance, passed into the descriptor during class initialization and
         * returned by Companion.serializer.
         */
        public static final Serializer INSTANCE = new Serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private Serializer() {}

        static {
            // The serial name is the class's full name, and the element count of 8 must equal the
            // number of addElement calls below.
            PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.ScanAlert", INSTANCE, 8
                );
            // Each addElement call takes the next index in call order, so AlertID is 0 and SoundId
            // is 7. The wire names differ from the field names: AlertID is id and GroupAlert is
            // group. The true flag marks every element optional, which is why a missing element
            // leaves its property null instead of failing the decode.
            serialDescriptor.addElement("AlertID", true);
            serialDescriptor.addElement("Comment", true);
            serialDescriptor.addElement("Message", true);
            serialDescriptor.addElement("Type", true);
            serialDescriptor.addElement("Status", true);
            serialDescriptor.addElement("GroupAlert", true);
            serialDescriptor.addElement("IsMembership", true);
            serialDescriptor.addElement("SoundId", true);
            descriptor = serialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the library default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entries follow descriptor order, and each is wrapped with getNullable because every
            // property may be null on the wire. Type and Status use the serializers from the codec
            // package, the same ones the decode and encode calls pass.
            return new KSerializer<?>[] {
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(AlertTypeSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(AlertStatusSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(Group.GroupSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            };
        }

        @Override
        public ScanAlert deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();

            CompositeDecoder input = decoder.beginStructure(desc);

            // Bit mask of the elements read so far. Bit i is set after element i is decoded,
            // whether its value was null or not.
            int seen = 0;
            boolean done = false;

            Long inId = null;

            String inComment = null;

            String inMessage = null;

            AlertType inType = null;

            AlertStatus inStatus = null;

            Group inGroup = null;

            Boolean inIsMembership = null;

            String inSoundId = null;

            // When the format promises every element in index order, all eight are read straight
            // through with no index lookup and every bit is set, so seen ends at 255.
            boolean decodeAll = input.decodeSequentially();
            if (decodeAll) {
                // The last argument is the previous value, which is null here because each element
                // is read exactly once.
                inId = (Long)input.decodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, null);
                seen |= 1;

                inComment = (String)input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                seen |= 2;

                inMessage = (String)input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                seen |= 4;

                inType = (AlertType)input.decodeNullableSerializableElement(desc, 3, AlertTypeSerializer.INSTANCE, null);
                seen |= 8;

                inStatus = (AlertStatus)input.decodeNullableSerializableElement(desc, 4, AlertStatusSerializer.INSTANCE, null);
                seen |= 16;

                inGroup = (Group)input.decodeNullableSerializableElement(desc, 5, Group.GroupSerializer.INSTANCE, null);
                seen |= 32;

                inIsMembership = (Boolean)input.decodeNullableSerializableElement(desc, 6, BooleanSerializer.INSTANCE, null);
                seen |= 64;

                inSoundId = (String)input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, null);
                seen |= 128;
            } else {
                while (!done) {
                    // Otherwise the decoder reports which element comes next, in any order, until
                    // it returns DECODE_DONE.
                    int index = input.decodeElementIndex(desc);

                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            done = true;
                            break;

                        case 0:
                            // Passing the current value lets a repeated element be merged or
                            // replaced according to the format's rules. The bit is set even when
                            // the decoded value is null.
                            inId = (Long)input.decodeNullableSerializableElement(desc, index, LongSerializer.INSTANCE, inId);
                            seen |= 1;
                            break;

                        case 1:
                            inComment = (String)input.decodeNullableSerializableElement(desc, index, StringSerializer.INSTANCE, inComment);
                            seen |= 2;
                            break;

                        case 2:
                            inMessage = (String)input.decodeNullableSerializableElement(desc, index, StringSerializer.INSTANCE, inMessage);
                            seen |= 4;
                            break;

                        case 3:
                            inType = (AlertType)input.decodeNullableSerializableElement(desc, index, AlertTypeSerializer.INSTANCE, inType);
                            seen |= 8;
                            break;

                        case 4:
                            inStatus = (AlertStatus)input.decodeNullableSerializableElement(desc, index, AlertStatusSerializer.INSTANCE, inStatus);
                            seen |= 16;
                            break;

                        case 5:
                            inGroup = (Group)input.decodeNullableSerializableElement(desc, index, Group.GroupSerializer.INSTANCE, inGroup);
                            seen |= 32;
                            break;

                        case 6:
                            inIsMembership = (Boolean)input.decodeNullableSerializableElement(desc, index, BooleanSerializer.INSTANCE, inIsMembership);
                            seen |= 64;
                            break;

                        case 7:
                            inSoundId = (String)input.decodeNullableSerializableElement(desc, index, StringSerializer.INSTANCE, inSoundId);
                            seen |= 128;
                            break;

                        default:
                            // An index outside 0 to 7 that is not DECODE_DONE fails the whole
                            // decode rather than being skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before the object is built, so the decoder can consume or
            // check its end.
            input.endStructure(desc);
            // The null marker only selects the serializer-facing constructor, which applies the
            // mask.
            return new ScanAlert(seen, inId, inComment, inMessage, inType, inStatus, inGroup, inIsMembership, inSoundId, null);
        }

        @Override
        public void serialize(Encoder encoder, ScanAlert output) {
            SerialDescriptor desc = getDescriptor();

            // Opens the structure, lets write$Self emit the elements, then closes it. The close
            // must follow the writes for the output to be well formed.
            CompositeEncoder compositeOutput = encoder.beginStructure(desc);
            write$Self(output, compositeOutput, desc);
            compositeOutput.endStructure(desc);
        }
    }

    /**
     * Static handle shaped like a Kotlin companion object, so callers reach the serializer as
     * ScanAlert.Companion.serializer().
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {}

        public KSerializer<ScanAlert> serializer() {
            return Serializer.INSTANCE;
        }
    }


    /**
     * Writes the properties; null values are written only when defaults are to be encoded.
     */
    public static void write$Self(final ScanAlert self, CompositeEncoder source, SerialDescriptor indesc) {
        // Each element is written in index order only if it is non-null or the format asks for
        // defaults. With defaults off, an alert whose only set property is message produces a
        // single Message element.
        if (source.shouldEncodeElementDefault(indesc, 0) ||
            self.id != null) {
            source.encodeNullableSerializableElement(indesc, 0, LongSerializer.INSTANCE, self.id);
        }
        if (source.shouldEncodeElementDefault(indesc, 1) ||
            self.comment != null) {
            source.encodeNullableSerializableElement(indesc, 1, StringSerializer.INSTANCE, self.comment);
        }
        if (source.shouldEncodeElementDefault(indesc, 2) ||
            self.message != null) {
            source.encodeNullableSerializableElement(indesc, 2, StringSerializer.INSTANCE, self.message);
        }
        if (source.shouldEncodeElementDefault(indesc, 3) ||
            self.type != null) {
            source.encodeNullableSerializableElement(indesc, 3, AlertTypeSerializer.INSTANCE, self.type);
        }
        if (source.shouldEncodeElementDefault(indesc, 4) ||
            self.status != null) {
            source.encodeNullableSerializableElement(indesc, 4, AlertStatusSerializer.INSTANCE, self.status);
        }
        if (source.shouldEncodeElementDefault(indesc, 5) ||
            self.group != null) {
            source.encodeNullableSerializableElement(indesc, 5, Group.GroupSerializer.INSTANCE, self.group);
        }
        if (source.shouldEncodeElementDefault(indesc, 6) ||
            self.isMembership != null) {
            source.encodeNullableSerializableElement(indesc, 6, BooleanSerializer.INSTANCE, self.isMembership);
        }
        if (source.shouldEncodeElementDefault(indesc, 7) ||
            self.soundId != null) {
            source.encodeNullableSerializableElement(indesc, 7, StringSerializer.INSTANCE, self.soundId);
        }
    }
}
