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
 * Wraps a long scan id so it is not interchangeable with GroupId. Equality requires the same
 * wrapper type.
 */
@Serializable
public final class ScanId {
    private final long value;
    public static final ScanIdCompanion Companion = new ScanIdCompanion((DefaultConstructorMarker) null);

    public static final class ScanIdSerializer implements GeneratedSerializer {
        public static final ScanIdSerializer serializer = new ScanIdSerializer();
        private static final InlineClassDescriptor descriptor;

        static {
            // "domain.ScanId" is the serial name. Renaming it changes what any format that records
            // names will see.
            InlineClassDescriptor inlineDescriptor = new InlineClassDescriptor("domain.ScanId", serializer);
            inlineDescriptor.n("value", false);
            descriptor = inlineDescriptor;
        }

        private ScanIdSerializer() {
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
            encodeValue(encoder, ((ScanId) value).unbox_impl());
        }

        @Override
        public Object c(Decoder decoder) {
            return ScanId.box_impl(decodeValue(decoder));
        }

        @Override
        public SerialDescriptor a() {
            return descriptor;
        }

        public long decodeValue(Decoder decoder) {
            Intrinsics.h(decoder, "decoder");
            long value = ScanId.constructor_impl(decoder.h(a()).s());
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

    public static final class ScanIdCompanion {
        private ScanIdCompanion() {
        }

        public final KSerializer<ScanId> serializer() {
            return ScanIdSerializer.serializer;
        }

        public ScanIdCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private ScanId(long value) {
        this.value = value;
    }

    /**
     * Accepts every long, including zero and negatives. There is no range check.
     */
    public static long constructor_impl(long value) {
        return value;
    }

    public static final ScanId box_impl(long value) {
        return new ScanId(value);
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
        // A GroupId holding the same number is not equal to a ScanId.
        if (!(other instanceof ScanId) || value != ((ScanId) other).unbox_impl()) {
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
     * Example: 7 prints as "ScanId(value=7)".
     */
    public static String toString_impl(long value) {
        return "ScanId(value=" + value + ")";
    }
}
