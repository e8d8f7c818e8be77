/*
 * Wraps a long group number in a value class whose kotlinx serializer writes it as a bare long
 * instead of an object with a field. The static *_impl methods hold the logic on the raw long and
 * the instance methods forward to them: box_impl wraps, unbox_impl unwraps, and equals, hashCode
 * and toString pass the stored value along. Encoding unwraps before writing through an inline
 * descriptor named domain.GroupId, and decoding reads a long and boxes it again.
 */
package net.wellenix.components.android.vsfoundation.domain;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class GroupId {
    private final long value;
    public static final GroupIdCompanion Companion = new GroupIdCompanion((DefaultConstructorMarker) null);

    public static final class GroupIdSerializer implements GeneratedSerializer {
        public static final GroupIdSerializer serializer = new GroupIdSerializer();
        private static final InlineClassDescriptor descriptor;

        static {
            // serializer is already set here because static initialisers run top to bottom and
            // that field comes first.
            InlineClassDescriptor inlineDescriptor = new InlineClassDescriptor("domain.GroupId", serializer);
            inlineDescriptor.addElement("value", false);
            descriptor = inlineDescriptor;
        }

        private GroupIdSerializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The single child is the wrapped long.
            return new KSerializer[]{LongSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // GroupId(42) is written as the plain number 42.
            encodeValue(encoder, ((GroupId) value).unbox_impl());
        }

        @Override
        public Object deserialize(Decoder decoder) {
            return GroupId.box_impl(decodeValue(decoder));
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public long decodeValue(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // constructor_impl returns the long unchanged, so every decoded long, negative or zero
            // included, is accepted.
            return GroupId.constructor_impl(decoder.decodeInline(getDescriptor()).decodeLong());
        }

        public void encodeValue(Encoder encoder, long value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Encoder composite = encoder.encodeInline(getDescriptor());
            if (composite != null) {
                composite.encodeLong(value);
            }
        }
    }

    public static final class GroupIdCompanion {
        private GroupIdCompanion() {
        }

        public final KSerializer<GroupId> serializer() {
            return GroupIdSerializer.serializer;
        }

        public GroupIdCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private GroupId(long value) {
        this.value = value;
    }

    /**
     * No range check: any long becomes a GroupId.
     */
    public static long constructor_impl(long value) {
        return value;
    }

    public static final GroupId box_impl(long value) {
        return new GroupId(value);
    }

    public final long unbox_impl() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return equals_impl(this.value, other);
    }

    public final long getValue() {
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

    public static boolean equals_impl(long value, Object other) {
        // A raw Long with the same number, or null, is never equal; only another GroupId holding
        // the same long is.
        if (!(other instanceof GroupId) || value != ((GroupId) other).unbox_impl()) {
            return false;
        }
        return true;
    }

    /**
     * Compares unboxed values so callers need not allocate wrappers.
     */
    public static final boolean equals_impl0(long first, long second) {
        return first == second;
    }

    public static int hashCode_impl(long value) {
        // Same hash as Long.valueOf(value), so equal GroupIds hash alike.
        return Long.hashCode(value);
    }

    public static String toString_impl(long value) {
        // Value 42 gives GroupId(value=42).
        return "GroupId(value=" + value + ")";
    }
}
