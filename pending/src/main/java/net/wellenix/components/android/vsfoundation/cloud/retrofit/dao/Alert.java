/*
 * Holds one alert record as nine nullable values and converts it to and from a serialized
 * structure through its nested Serializer. Serializer.serialize opens a structure and hands the
 * object to write$Self, which writes each property under its element index. Serializer.deserialize
 * reads elements either in fixed order or by index until the end marker, records which indices
 * appeared in a bit mask, and passes that mask to the marker constructor. Indices 0 to 8 tie
 * together the descriptor built in the static block, write$Self, deserialize, childSerializers and
 * the mask bits 1 through 256, so all five must keep the same order.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import builtins.BuiltinSerializersKt;

import descriptors.SerialDescriptor;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import internal.GeneratedSerializer;
import internal.LongSerializer;
import internal.PluginExceptionsKt;
import internal.PluginGeneratedSerialDescriptor;
import internal.SerializationConstructorMarker;
import internal.StringSerializer;

import j$.time.OffsetDateTime;

import kotlin.jvm.internal.DefaultConstructorMarker;

import serialization.KSerializer;
import serialization.Serializable;
import serialization.UnknownFieldException;

import serializers.OffsetDateTimeSerializer;

@Serializable
public final class Alert {
    /**
     * Shared way to obtain the serializer; it is built through the marker constructor with null,
     * which only delegates to the private constructor.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Every property may be null. Null is also the default, so write$Self normally leaves a null
     * property out and deserialization restores it as null.
     */
    private final Long alertId;
    private final String comment;
    private final OffsetDateTime created;
    private final String firstName;
    private final String lastName;
    private final OffsetDateTime dob;
    private final String documentId;
    private final String state;
    private final String groupName;

    /**
     * Passes mask 511, which is 2^9 - 1 with all nine bits set, so the masking constructor
     * replaces every argument with null and the alert has no values.
     */
    public Alert() {
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    public final Long getAlertId() {
        return this.alertId;
    }

    public final String getComment() {
        return this.comment;
    }

    public final OffsetDateTime getCreated() {
        return this.created;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final OffsetDateTime getDob() {
        return this.dob;
    }

    public final String getDocumentId() {
        return this.documentId;
    }

    public final String getState() {
        return this.state;
    }

    public final String getGroupName() {
        return this.groupName;
    }

    // Used by the serializer; each bit of seen marks a property that was present in the input.
    public Alert(int seen, Long alertId, String comment, @Serializable(with = OffsetDateTimeSerializer.class) OffsetDateTime created, String firstName,
            String lastName, @Serializable(with = OffsetDateTimeSerializer.class) OffsetDateTime dob, String documentId, String state,
            String groupName, SerializationConstructorMarker marker) {
        // No property is required, so the required mask is 0 and (seen & 0) is always 0; this
        // branch never throws.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, Alert.Serializer.INSTANCE.getDescriptor());
        }
        // Each bit chooses between the decoded value and null. For input carrying only AlertId and
        // Created, seen is 1 | 4 = 5, so alertId and created are kept and the other seven fields
        // become null.
        if ((seen & 1) == 0) {
            this.alertId = null;
        } else {
            this.alertId = alertId;
        }
        if ((seen & 2) == 0) {
            this.comment = null;
        } else {
            this.comment = comment;
        }
        if ((seen & 4) == 0) {
            this.created = null;
        } else {
            this.created = created;
        }
        if ((seen & 8) == 0) {
            this.firstName = null;
        } else {
            this.firstName = firstName;
        }
        if ((seen & 16) == 0) {
            this.lastName = null;
        } else {
            this.lastName = lastName;
        }
        if ((seen & 32) == 0) {
            this.dob = null;
        } else {
            this.dob = dob;
        }
        if ((seen & 64) == 0) {
            this.documentId = null;
        } else {
            this.documentId = documentId;
        }
        if ((seen & 128) == 0) {
            this.state = null;
        } else {
            this.state = state;
        }
        if ((seen & 256) == 0) {
            this.groupName = null;
        } else {
            this.groupName = groupName;
        }
    }

    /**
     * Stores each argument as given with no null or range check; any combination of nulls is
     * accepted.
     */
    public Alert(Long alertId, String comment, OffsetDateTime created, String firstName, String lastName, OffsetDateTime dob, String documentId, String state, String groupName) {
        this.alertId = alertId;
        this.comment = comment;
        this.created = created;
        this.firstName = firstName;
        this.lastName = lastName;
        this.dob = dob;
        this.documentId = documentId;
        this.state = state;
        this.groupName = groupName;
    }

    // Replaces every argument whose bit is set in mask with null.
    public Alert(Long alertId, String comment, OffsetDateTime created, String firstName, String lastName, OffsetDateTime dob, String documentId, String state, String groupName, int mask, DefaultConstructorMarker marker) {
        // Bit n of mask, counting from zero, covers the n-th argument. For example, mask 6 (2 | 4)
        // nulls comment and created and keeps the rest. The groupName test is written the other
        // way round but has the same effect.
        this((mask & 1) != 0 ? null : alertId, (mask & 2) != 0 ? null : comment, (mask & 4) != 0 ? null : created,
                (mask & 8) != 0 ? null : firstName, (mask & 16) != 0 ? null : lastName, (mask & 32) != 0 ? null : dob,
                (mask & 64) != 0 ? null : documentId, (mask & 128) != 0 ? null : state, (mask & 256) == 0 ? groupName : null);
    }

    /**
     * Empty holders whose only role is to carry the annotations of the matching property; they run
     * no code.
     */
    public static void getAlertId$annotations() {
    }

    public static void getComment$annotations() {
    }

    /**
     * Marks created, and below it dob, as converted by OffsetDateTimeSerializer; the same
     * serializer is used at indices 2 and 5 in write$Self, deserialize and childSerializers.
     */
    @Serializable(
            with = OffsetDateTimeSerializer.class
    )
    public static void getCreated$annotations() {
    }

    public static void getFirstName$annotations() {
    }

    public static void getLastName$annotations() {
    }

    @Serializable(
            with = OffsetDateTimeSerializer.class
    )
    public static void getDob$annotations() {
    }

    public static void getDocumentId$annotations() {
    }

    public static void getState$annotations() {
    }

    public static void getGroupName$annotations() {
    }

    /**
     * A property is written when it is non-null or when the encoder says defaults should be
     * encoded for that index. A null field is therefore usually omitted, and on reading it comes
     * back as null because its bit in seen stays clear. Each index passed here must match the
     * descriptor order in the static block.
     */
    public static final void write$Self(Alert self, CompositeEncoder output, SerialDescriptor serialDesc) {
        boolean shouldEncode = (output.shouldEncodeElementDefault(serialDesc, 0) || self.alertId != null);
        if (shouldEncode) {
            LongSerializer serializer = LongSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDesc, 0, serializer, self.alertId);
        }

        shouldEncode = (output.shouldEncodeElementDefault(serialDesc, 1) || self.comment != null);
        if (shouldEncode) {
            StringSerializer serializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDesc, 1, serializer, self.comment);
        }

        shouldEncode = (output.shouldEncodeElementDefault(serialDesc, 2) || self.created != null);
        if (shouldEncode) {
            OffsetDateTimeSerializer serializer = OffsetDateTimeSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDesc, 2, serializer, self.created);
        }

        shouldEncode = (output.shouldEncodeElementDefault(serialDesc, 3) || self.firstName != null);
        if (shouldEncode) {
            StringSerializer serializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDesc, 3, serializer, self.firstName);
        }

        shouldEncode = (output.shouldEncodeElementDefault(serialDesc, 4) || self.lastName != null);
        if (shouldEncode) {
            StringSerializer serializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDesc, 4, serializer, self.lastName);
        }

        shouldEncode = (output.shouldEncodeElementDefault(serialDesc, 5) || self.dob != null);
        if (shouldEncode) {
            OffsetDateTimeSerializer serializer = OffsetDateTimeSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDesc, 5, serializer, self.dob);
        }

        shouldEncode = (output.shouldEncodeElementDefault(serialDesc, 6) || self.documentId != null);
        if (shouldEncode) {
            StringSerializer serializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDesc, 6, serializer, self.documentId);
        }

        shouldEncode = (output.shouldEncodeElementDefault(serialDesc, 7) || self.state != null);
        if (shouldEncode) {
            StringSerializer serializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDesc, 7, serializer, self.state);
        }

        shouldEncode = (output.shouldEncodeElementDefault(serialDesc, 8) || self.groupName != null);
        if (shouldEncode) {
            StringSerializer serializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDesc, 8, serializer, self.groupName);
        }

    }

    /**
     * Gives callers the single Serializer instance; its constructor with a marker exists so the
     * static Companion field can be created from outside the private constructor.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<Alert> serializer() {
            return Alert.Serializer.INSTANCE;
        }

        private Companion() {
        }

    }

    /**
     * Singleton whose static block assigns INSTANCE before building the descriptor, because the
     * descriptor constructor takes the instance.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts the untyped value, so passing anything other than an Alert fails with
            // ClassCastException.
            writeValue(encoder, (Alert) value);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Opens a structure, writes the properties and then closes it; endStructure must come
         * after write$Self so the format can finish the object.
         */
        public void writeValue(Encoder encoder, Alert value) {
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            Alert.write$Self(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public Alert deserialize(Decoder decoder) {
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Long alertId = null;
            String comment;
            OffsetDateTime created;
            String firstName;
            String lastName;
            OffsetDateTime dob;
            String documentId;
            String state;
            String groupName;
            int seen;
            // When the decoder reports that elements arrive in index order, all nine are read in
            // turn and seen is set to 511 so every decoded value is kept.
            if (input.decodeSequentially()) {
                alertId = (Long) input.decodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, null);
                comment = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                created = (OffsetDateTime) input.decodeNullableSerializableElement(desc, 2, OffsetDateTimeSerializer.INSTANCE, null);
                firstName = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
                lastName = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, null);
                dob = (OffsetDateTime) input.decodeNullableSerializableElement(desc, 5, OffsetDateTimeSerializer.INSTANCE, null);
                documentId = (String) input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, null);
                state = (String) input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, null);
                groupName = (String) input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, null);
                seen = 511;
            } else {
                comment = null;
                created = null;
                firstName = null;
                lastName = null;
                dob = null;
                documentId = null;
                state = null;
                groupName = null;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        // -1 signals that no elements remain and ends the loop.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The current value is passed in as the previous one. If the same
                            // index appears twice, the later read replaces it and the bit is
                            // simply set again.
                            alertId = (Long) input.decodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, alertId);
                            seen |= 1;
                            break;
                        case 1:
                            comment = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, comment);
                            seen |= 2;
                            break;
                        case 2:
                            created = (OffsetDateTime) input.decodeNullableSerializableElement(desc, 2, OffsetDateTimeSerializer.INSTANCE, created);
                            seen |= 4;
                            break;
                        case 3:
                            firstName = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, firstName);
                            seen |= 8;
                            break;
                        case 4:
                            lastName = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, lastName);
                            seen |= 16;
                            break;
                        case 5:
                            dob = (OffsetDateTime) input.decodeNullableSerializableElement(desc, 5, OffsetDateTimeSerializer.INSTANCE, dob);
                            seen |= 32;
                            break;
                        case 6:
                            documentId = (String) input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, documentId);
                            seen |= 64;
                            break;
                        case 7:
                            state = (String) input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, state);
                            seen |= 128;
                            break;
                        case 8:
                            groupName = (String) input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, groupName);
                            seen |= 256;
                            break;
                        // An index outside 0 to 8 throws UnknownFieldException, so no Alert is
                        // built.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // Closes the structure before the object is built, so an error raised at close also
            // prevents construction.
            input.endStructure(desc);
            // The seen mask, not the values themselves, decides which decoded values survive; the
            // marker argument is null.
            return new Alert(seen, alertId, comment, created, firstName, lastName, dob, documentId, state, groupName, null);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One nullable serializer per element in descriptor order, so every element accepts
            // null; positions 2 and 5 use OffsetDateTimeSerializer.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(OffsetDateTimeSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(OffsetDateTimeSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        private Serializer() {
        }

        static {
            Serializer instance = new Serializer();
            INSTANCE = instance;
            // The element count 9 must equal the number of addElement calls below.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.Alert", INSTANCE, 9);
            // Every element is added as optional (true), which matches the required mask 0 in the
            // deserializing constructor; the call order fixes indices 0 to 8.
            serialDescriptor.addElement("AlertId", true);
            serialDescriptor.addElement("Comment", true);
            serialDescriptor.addElement("Created", true);
            serialDescriptor.addElement("FirstName", true);
            serialDescriptor.addElement("LastName", true);
            serialDescriptor.addElement("Dob", true);
            // Index 6 is named IdNum in the serialized form, although the field is documentId.
            serialDescriptor.addElement("IdNum", true);
            serialDescriptor.addElement("State", true);
            serialDescriptor.addElement("GroupName", true);
            descriptor = serialDescriptor;
        }
    }
}
