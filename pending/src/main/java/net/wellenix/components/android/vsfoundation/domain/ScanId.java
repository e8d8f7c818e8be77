/*
 * Value type around a long scan number, serialized by kotlinx as that bare long rather than as an
 * object. Logic lives in static *_impl methods over the raw long; the instance methods unwrap the
 * field and call them, and box_impl and unbox_impl convert between the wrapper and the long. The
 * nested serializer unwraps to a long on encode and boxes the long read back on decode, both
 * through an inline descriptor with the serial name domain.ScanId.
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
public final class ScanId {
    private final long value;
    public static final ScanIdCompanion Companion = new ScanIdCompanion((DefaultConstructorMarker) null);

    public static final class ScanIdSerializer implements GeneratedSerializer {
        public static final ScanIdSerializer serializer = new ScanIdSerializer();
        private static final InlineClassDescriptor descriptor;

        static {
            // Static fields initialise in source order, so serializer is non-null by the time this
            // block hands it to the descriptor.
            InlineClassDescriptor inlineDescriptor = new InlineClassDescriptor("domain.ScanId", serializer);
            inlineDescriptor.addElement("value", false);
            descriptor = inlineDescriptor;
        }

        private ScanIdSerializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Lists the long serializer as the one child, matching the single value element.
            return new KSerializer[]{LongSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // ScanId(7) reaches the encoder as the long 7.
            encodeValue(encoder, ((ScanId) value).unbox_impl());
        }

        @Override
        public Object deserialize(Decoder decoder) {
            return ScanId.box_impl(decodeValue(decoder));
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public long decodeValue(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The decoded long passes through constructor_impl untouched, so no value is rejected.
            return ScanId.constructor_impl(decoder.decodeInline(getDescriptor()).decodeLong());
        }

        public void encodeValue(Encoder encoder, long value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Encoder composite = encoder.encodeInline(getDescriptor());
            if (composite != null) {
                composite.encodeLong(value);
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
     * Identity on the long; zero and negatives are kept.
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
        // Rejects null, other types and a raw Long; only a ScanId with the same long matches.
        if (!(other instanceof ScanId) || value != ((ScanId) other).unbox_impl()) {
            return false;
        }
        return true;
    }

    /**
     * Compares raw longs, avoiding boxing when both sides are already unwrapped.
     */
    public static final boolean equals_impl0(long first, long second) {
        return first == second;
    }

    public static int hashCode_impl(long value) {
        // Matches the hash of the boxed Long with the same value.
        return Long.hashCode(value);
    }

    public static String toString_impl(long value) {
        // E.g. 7 gives ScanId(value=7).
        return "ScanId(value=" + value + ")";
    }
}
