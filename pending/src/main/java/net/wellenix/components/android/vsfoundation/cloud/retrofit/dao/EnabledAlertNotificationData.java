/*
 * Holds an enabled alert notification as three nullable elements: the strings "DisplayName" and
 * "SoundId" and a "Type" AlertType encoded through AlertTypeSerializer. encodeValue wraps
 * write$Self between beginStructure and endStructure. deserialize collects the elements into a bit
 * mask (1, 2, 4) that the seen1 constructor checks. The descriptor marks all three elements as
 * required, yet each accepts null, so a key must be present but may hold null. The index order (0
 * DisplayName, 1 SoundId, 2 Type) is shared by the descriptor, write$Self, childSerializers and
 * deserialize.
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

import alerts.AlertType;

import common.AlertTypeSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class EnabledAlertNotificationData {
    public static final Companion Companion = new Companion(null);
    private final String displayName;
    private final String soundId;
    /**
     * Alert kind, whose encoding goes through AlertTypeSerializer as named by the annotations on
     * getType$annotations and on the decoding constructor's parameter.
     */
    private final AlertType type;

    public final String getDisplayName() {
        return displayName;
    }

    public final String getSoundId() {
        return soundId;
    }

    public final AlertType getType() {
        return type;
    }

    public static void getDisplayName$annotations() {}

    public static void getSoundId$annotations() {}

    @Serializable(with = AlertTypeSerializer.class)
    public static void getType$annotations() {}

    /**
     * Writes all three elements unconditionally, nulls included, with no default check because
     * none is optional; e.g. a null soundId still produces an explicit SoundId element.
     */
    public static final void write$Self(EnabledAlertNotificationData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // One StringSerializer instance serves both string elements.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDesc, 0, stringSerializer, self.displayName);
        output.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, self.soundId);
        output.encodeNullableSerializableElement(serialDesc, 2, AlertTypeSerializer.INSTANCE, self.type);
    }

    public EnabledAlertNotificationData(String displayName, String soundId, AlertType type) {
        this.displayName = displayName;
        this.soundId = soundId;
        this.type = type;
    }

    /**
     * Decoding constructor: the seen1 bits 1, 2 and 4 mark DisplayName, SoundId and Type as read.
     */
    public EnabledAlertNotificationData(int seen1, String displayName, String soundId, @Serializable(with = AlertTypeSerializer.class) AlertType type, SerializationConstructorMarker serializationConstructorMarker) {
        // all three elements are required
        if ((seen1 & 7) != 7) PluginExceptionsKt.throwMissingFieldException(seen1, 7, Serializer.INSTANCE.getDescriptor());
        // Assignment happens only once all bits are set; e.g. seen1 3 (Type missing) gives 3 & 7 =
        // 3, so the throw above stops construction.
        this.displayName = displayName;
        this.soundId = soundId;
        this.type = type;
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();

        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.EnabledAlertNotificationData", INSTANCE, 3);
            // All three elements are added with optional set to false, which is what makes the
            // mask value 7 mandatory.
            pluginGeneratedSerialDescriptor.addElement("DisplayName", false);
            pluginGeneratedSerialDescriptor.addElement("SoundId", false);
            pluginGeneratedSerialDescriptor.addElement("Type", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, (EnabledAlertNotificationData) obj);
        }

        public void encodeValue(Encoder encoder, EnabledAlertNotificationData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            final SerialDescriptor serialDesc = getDescriptor();
            final CompositeEncoder output = encoder.beginStructure(serialDesc);
            EnabledAlertNotificationData.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Each child serializer is wrapped as nullable to match the nullable fields, so
            // explicit nulls decode.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(AlertTypeSerializer.INSTANCE)};
        }

        @Override
        public EnabledAlertNotificationData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = getDescriptor();
            final CompositeDecoder input = decoder.beginStructure(descriptor);
            // Initialised before the branch because both paths use it; the other locals get their
            // defaults only in the unordered path.
            String displayName = null;
            String soundId;
            AlertType type;
            int seen;
            // Sequential formats supply every element in index order, so the mask is set directly
            // to 7.
            if (input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                displayName = (String) input.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
                soundId = (String) input.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                type = (AlertType) input.decodeNullableSerializableElement(descriptor, 2, AlertTypeSerializer.INSTANCE, null);
                seen = 7;
            } else {
                soundId = null;
                type = null;
                seen = 0;
                int i = 1;
                // Unordered path: loops until decodeElementIndex returns -1, and each branch
                // records its bit and continues.
                while (i != 0) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    // Indices beyond 2 fail instead of being skipped.
                                    throw new UnknownFieldException(index);
                                }
                                // Passing the current value as the previous one means a repeated
                                // key decodes against the earlier result.
                                type = (AlertType) input.decodeNullableSerializableElement(descriptor, 2, AlertTypeSerializer.INSTANCE, type);
                                seen |= 4;
                                continue;
                            }
                            soundId = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, soundId);
                            seen |= 2;
                            continue;
                        }
                        displayName = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, displayName);
                        seen |= 1;
                        continue;
                    }
                    i = 0;
                }
            }
            input.endStructure(descriptor);
            // Missing keys leave their bit clear; e.g. only DisplayName and Type gives seen 5, and
            // the constructor throws.
            return new EnabledAlertNotificationData(seen, displayName, soundId, type, null);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the single shared Serializer instance.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        private Companion() {
        }
    }
}
