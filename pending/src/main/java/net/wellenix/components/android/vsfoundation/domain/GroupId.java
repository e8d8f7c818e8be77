package net.wellenix.components.android.vsfoundation.domain;

import ab.KSerializer;
import ab.Serializable;
import cb.SerialDescriptor;
import db.Decoder;
import db.Encoder;
import eb.GeneratedSerializer;
import eb.InlineClassDescriptor;
import eb.LongSerializer;
import y9.DefaultConstructorMarker;
import y9.Intrinsics;

/**
 * Wraps a long group id so it is not interchangeable with other long ids such as ScanId. Equality
 * requires the same wrapper type.
 */
@Serializable
public final class GroupId {
    private final long value;
    public static final GroupIdCompanion Companion = new GroupIdCompanion((DefaultConstructorMarker) null);

    public static final class GroupIdSerializer implements GeneratedSerializer {
        public static final GroupIdSerializer serializer = new GroupIdSerializer();
        private static final InlineClassDescriptor descriptor;

        static {
            // "domain.GroupId" is the serial name. Renaming it changes what any format that
            // records names will see.
            InlineClassDescriptor inlineDescriptor = new InlineClassDescriptor("domain.GroupId", serializer);
            inlineDescriptor.n("value", false);
            descriptor = inlineDescriptor;
        }

        private GroupIdSerializer() {
        }

        @Override
        public KSerializer<?>[] d() {
            return GeneratedSerializer.DefaultImpls.a(this);
        }

        @Override
        public KSerializer<?>[] e() {
            // One child serializer, matching the single "value" element declared in the static
            // block.
            return new KSerializer[]{LongSerializer.a};
        }

        @Override
        public void b(Encoder encoder, Object value) {
            encodeValue(encoder, ((GroupId) value).unbox_impl());
        }

        @Override
        public Object c(Decoder decoder) {
            return GroupId.box_impl(decodeValue(decoder));
        }

        @Override
        public SerialDescriptor a() {
            return descriptor;
        }

        public long decodeValue(Decoder decoder) {
            Intrinsics.h(decoder, "decoder");
            long value = GroupId.constructor_impl(decoder.h(a()).s());
            return value;
        }

        public void encodeValue(Encoder encoder, long value) {
            Intrinsics.h(encoder, "encoder");
            Encoder composite = encoder.E(a());
            // Nothing is written when composite is null.
            if (composite != null) {
                composite.C(value);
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
     * Accepts every long, including zero and negatives. There is no range check.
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
        // A ScanId holding the same number is not equal to a GroupId.
        if (!(other instanceof GroupId) || value != ((GroupId) other).unbox_impl()) {
            return false;
        }
        return true;
    }

    /**
     * Compares raw longs without boxing, for callers that hold unboxed values.
     */
    public static final boolean equals_impl0(long first, long second) {
        return first == second;
    }

    /**
     * Long.hashCode is value ^ (value >>> 32), so 1L << 32 hashes to 1.
     */
    public static int hashCode_impl(long value) {
        return Long.hashCode(value);
    }

    /**
     * Example: 42 prints as "GroupId(value=42)".
     */
    public static String toString_impl(long value) {
        return "GroupId(value=" + value + ")";
    }
}
