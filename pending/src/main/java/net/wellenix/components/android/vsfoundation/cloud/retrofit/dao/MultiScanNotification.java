/*
 * Holds a scan notice made of two optional timestamps and an optional message, and converts it to
 * and from any kotlinx.serialization format under the keys "LastScanTime", "LastScanTimeLocal" and
 * "Message". The nested serializer describes the three elements at indexes 0 to 2. When reading,
 * it collects them into locals and records which ones appeared in a bit mask. It then hands that
 * mask to the mask-taking constructor, which sets to null every field whose bit is clear. Writing
 * goes through write$Self, which leaves out null fields unless the output format asks for
 * defaults.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import common.OffsetDateTimeSerializer;

import j$.time.OffsetDateTime;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class MultiScanNotification {
    /**
     * Static entry point that gives callers the serializer without naming the nested serializer
     * class.
     */
    public static final MultiScanNotificationCompanion Companion = new MultiScanNotificationCompanion(null);
    private final OffsetDateTime lastScanTime;
    private final OffsetDateTime lastScanTimeLocal;
    private final String message;

    public static final class MultiScanNotificationCompanion {
        public MultiScanNotificationCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private MultiScanNotificationCompanion() {
        }

        /**
         * Returns the same stateless singleton every time, so all callers share one descriptor.
         */
        public final KSerializer serializer() {
            return MultiScanNotificationSerializer.INSTANCE;
        }
    }

    public static final class MultiScanNotificationSerializer implements GeneratedSerializer {
        public static final MultiScanNotificationSerializer INSTANCE = new MultiScanNotificationSerializer();
        /**
         * Built once in the static block below; the order of addElement calls there fixes the
         * index each field is read and written at.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        private MultiScanNotificationSerializer() {
        }

        static {
            // Declares three elements, each with the optional flag set to true, so an input that
            // lacks any of them still decodes and leaves that field null.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.MultiScanNotification", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("LastScanTime", true);
            pluginGeneratedSerialDescriptor.addElement("LastScanTimeLocal", true);
            pluginGeneratedSerialDescriptor.addElement("Message", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MultiScanNotification) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Indexes match the descriptor: 0 and 1 are the timestamps, both handled by
            // OffsetDateTimeSerializer, and 2 is the message. Each is wrapped as nullable so an
            // explicit null value is accepted.
            KSerializer[] serializers = new KSerializer[3];
            OffsetDateTimeSerializer offsetDateTimeSerializer = OffsetDateTimeSerializer.INSTANCE;
            serializers[0] = BuiltinSerializersKt.getNullable(offsetDateTimeSerializer);
            serializers[1] = BuiltinSerializersKt.getNullable(offsetDateTimeSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return serializers;
        }

        @Override
        public MultiScanNotification deserialize(Decoder decoder) {
            OffsetDateTime lastScanTime;
            OffsetDateTime lastScanTimeLocal;
            String message;
            int seen1;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // When the format reports that elements arrive in declared order with none missing,
            // all three are read straight through. The mask is then set to 7 (bits 1, 2 and 4),
            // marking every field as present.
            if (input.decodeSequentially()) {
                OffsetDateTimeSerializer offsetDateTimeSerializer = OffsetDateTimeSerializer.INSTANCE;
                lastScanTime = (OffsetDateTime) input.decodeNullableSerializableElement(serialDescriptor, 0, offsetDateTimeSerializer, null);
                lastScanTimeLocal = (OffsetDateTime) input.decodeNullableSerializableElement(serialDescriptor, 1, offsetDateTimeSerializer, null);
                message = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
                seen1 = 7;
            } else {
                boolean reading = true;
                // bit mask of the elements found in the input
                int seen = 0;
                OffsetDateTime decodedTime = null;
                OffsetDateTime decodedTimeLocal = null;
                String decodedMessage = null;
                while (reading) {
                    // -1 signals that the structure has no more elements; any index outside 0 to 2
                    // is rejected with UnknownFieldException.
                    int elementIndex = input.decodeElementIndex(serialDescriptor);
                    if (elementIndex == -1) {
                        reading = false;
                    } else if (elementIndex == 0) {
                        // The value held so far is passed in as the previous value; if a key
                        // repeats, the later read replaces the earlier one in the local.
                        decodedTime = (OffsetDateTime) input.decodeNullableSerializableElement(serialDescriptor, 0, OffsetDateTimeSerializer.INSTANCE, decodedTime);
                        seen |= 1;
                    } else if (elementIndex == 1) {
                        decodedTimeLocal = (OffsetDateTime) input.decodeNullableSerializableElement(serialDescriptor, 1, OffsetDateTimeSerializer.INSTANCE, decodedTimeLocal);
                        seen |= 2;
                    } else {
                        if (elementIndex != 2) {
                            throw new UnknownFieldException(elementIndex);
                        }
                        decodedMessage = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, decodedMessage);
                        seen |= 4;
                    }
                }
                lastScanTime = decodedTime;
                lastScanTimeLocal = decodedTimeLocal;
                message = decodedMessage;
                seen1 = seen;
            }
            // Closes the structure opened by beginStructure with the same descriptor; the two
            // calls must be paired.
            input.endStructure(serialDescriptor);
            // Example: input holding only "Message" gives a mask of 4, so the constructor keeps
            // the message and sets both timestamps to null.
            return new MultiScanNotification(seen1, lastScanTime, lastScanTimeLocal, message, null);
        }

        public void serialize(Encoder encoder, MultiScanNotification value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            // Opens the structure, lets write$Self emit the fields, then closes it; the same
            // descriptor is used for all three calls.
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            MultiScanNotification.write$Self(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }
    }

    /**
     * Mask 7 sets all three defaults bits, so every field starts as null.
     */
    public MultiScanNotification() {
        this(null, null, null, 7, null);
    }

    /**
     * Used by the deserializer. A clear bit means the element was absent, and that field becomes
     * null whatever argument is passed. For example, seen1 = 3 keeps both timestamps and drops the
     * message.
     */
    public MultiScanNotification(int seen1, @Serializable(with = OffsetDateTimeSerializer.class) OffsetDateTime lastScanTime, @Serializable(with = OffsetDateTimeSerializer.class) OffsetDateTime lastScanTimeLocal, String message, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, MultiScanNotificationSerializer.INSTANCE.getDescriptor());
        }
        if ((seen1 & 1) == 0) {
            this.lastScanTime = null;
        } else {
            this.lastScanTime = lastScanTime;
        }
        if ((seen1 & 2) == 0) {
            this.lastScanTimeLocal = null;
        } else {
            this.lastScanTimeLocal = lastScanTimeLocal;
        }
        if ((seen1 & 4) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
    }

    public MultiScanNotification(OffsetDateTime lastScanTime, OffsetDateTime lastScanTimeLocal, String message) {
        this.lastScanTime = lastScanTime;
        this.lastScanTimeLocal = lastScanTimeLocal;
        this.message = message;
    }

    /**
     * Each set bit in defaultsMask replaces the matching argument with its default of null: bit 1
     * for lastScanTime, bit 2 for lastScanTimeLocal and bit 4 for message.
     */
    public MultiScanNotification(OffsetDateTime lastScanTime, OffsetDateTime lastScanTimeLocal, String message, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultsMask & 1) != 0 ? null : lastScanTime, (defaultsMask & 2) != 0 ? null : lastScanTimeLocal, (defaultsMask & 4) != 0 ? null : message);
    }

    /**
     * Writes elements in index order. A null field is skipped unless shouldEncodeElementDefault
     * asks for defaults, so a notification with only a message normally encodes just "Message".
     */
    public static final void write$Self(MultiScanNotification self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.lastScanTime != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, OffsetDateTimeSerializer.INSTANCE, self.lastScanTime);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.lastScanTimeLocal != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, OffsetDateTimeSerializer.INSTANCE, self.lastScanTimeLocal);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.message != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.message);
        }
    }

    /**
     * Has no body; it only carries the annotation that routes lastScanTime through
     * OffsetDateTimeSerializer.
     */
    @Serializable(with = OffsetDateTimeSerializer.class)
    public static void getLastScanTime$annotations() {
    }

    /**
     * Has no body; it only carries the annotation that routes lastScanTimeLocal through
     * OffsetDateTimeSerializer.
     */
    @Serializable(with = OffsetDateTimeSerializer.class)
    public static void getLastScanTimeLocal$annotations() {
    }

    public static void getMessage$annotations() {
    }

    /**
     * Null when the element was absent from the input or was passed as null.
     */
    public final OffsetDateTime getLastScanTime() {
        return this.lastScanTime;
    }

    public final OffsetDateTime getLastScanTimeLocal() {
        return this.lastScanTimeLocal;
    }

    public final String getMessage() {
        return this.message;
    }
}
