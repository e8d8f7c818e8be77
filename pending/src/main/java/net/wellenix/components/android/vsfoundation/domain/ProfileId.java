/*
 * Wraps a UUID profile identifier in a value class that kotlinx serializes as the UUID alone,
 * leaving the UUID's own format to UUIDSerializer. Static *_impl methods work on the raw UUID and
 * the instance methods forward the stored field to them, with box_impl and unbox_impl converting
 * in each direction. constructor_impl is where null is rejected, and the serializer's decode path
 * runs through it, so a decoded value is checked before box_impl wraps it.
 */
package net.wellenix.components.android.vsfoundation.domain;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import serializers.UUIDSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

@Serializable
public final class ProfileId {
    private final UUID value;
    public static final ProfileIdCompanion Companion = new ProfileIdCompanion((DefaultConstructorMarker) null);

    public static final class ProfileIdCompanion {
        private ProfileIdCompanion() {
        }

        public final KSerializer<ProfileId> serializer() {
            return ProfileIdSerializer.serializer;
        }

        public ProfileIdCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class ProfileIdSerializer implements GeneratedSerializer {
        public static final ProfileIdSerializer serializer = new ProfileIdSerializer();
        private static final InlineClassDescriptor descriptor;

        static {
            // Serial name domain.ProfileId is the name formats see; the one element is the
            // non-optional value.
            InlineClassDescriptor inlineDescriptor = new InlineClassDescriptor("domain.ProfileId", serializer);
            inlineDescriptor.addElement("value", false);
            descriptor = inlineDescriptor;
        }

        private ProfileIdSerializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // UUIDSerializer is the only child, so the wrapper adds no structure of its own.
            return new KSerializer[]{UUIDSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encodeValue(encoder, ((ProfileId) value).unbox_impl());
        }

        @Override
        public Object deserialize(Decoder decoder) {
            return ProfileId.box_impl(decodeValue(decoder));
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public UUID decodeValue(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The decoded UUID passes through constructor_impl, which throws if the decoder
            // produced null.
            return ProfileId.constructor_impl((UUID) decoder.decodeInline(getDescriptor()).decodeSerializableValue(UUIDSerializer.INSTANCE));
        }

        public void encodeValue(Encoder encoder, UUID value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            Encoder composite = encoder.encodeInline(getDescriptor());
            if (composite != null) {
                composite.encodeSerializableValue(UUIDSerializer.INSTANCE, value);
            }
        }
    }

    private ProfileId(UUID value) {
        this.value = value;
    }

    public static UUID constructor_impl(UUID value) {
        // Rejects null, so a ProfileId built through this path always holds a UUID.
        Intrinsics.checkNotNullParameter(value, "value");
        return value;
    }

    public static final ProfileId box_impl(UUID uuid) {
        return new ProfileId(uuid);
    }

    public final UUID unbox_impl() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return equals_impl(this.value, other);
    }

    /**
     * Empty method whose only role is to carry the annotation tying the value property to
     * UUIDSerializer.
     */
    @Serializable(with = UUIDSerializer.class)
    public static void getValue$annotations() {
    }

    public final UUID getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.value);
    }

    @Override
    public String toString() {
        return toString_impl(this.value);
    }

    public static boolean equals_impl(UUID uuid, Object other) {
        // areEqual compares with UUID.equals and tolerates null on either side; a bare UUID is
        // never equal to a ProfileId.
        if (!(other instanceof ProfileId) || !Intrinsics.areEqual(uuid, ((ProfileId) other).unbox_impl())) {
            return false;
        }
        return true;
    }

    public static final boolean equals_impl0(UUID uuid, UUID otherUuid) {
        // Compares two unwrapped UUIDs without creating wrappers.
        return Intrinsics.areEqual(uuid, otherUuid);
    }

    public static int hashCode_impl(UUID uuid) {
        // Delegates to UUID.hashCode, so it hashes the same as the bare UUID.
        return uuid.hashCode();
    }

    public static String toString_impl(UUID uuid) {
        // Embeds UUID.toString(), the hyphenated 36-character form.
        return "ProfileId(value=" + uuid + ")";
    }
}
