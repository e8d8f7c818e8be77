/*
 * Derives a deterministic UUID from a license number, state code and country, and wraps such UUIDs
 * in a value class that kotlinx serializes as the bare UUID through UUIDSerializer. fromLicense
 * joins the inputs into one string, hashes its bytes with a MessageDigest shared through a lazy
 * static delegate, reorders some digest bytes and packs the 16 bytes into the two longs of a UUID.
 * The static *_impl methods work on the raw UUID and the instance methods forward to them;
 * fromLicense returns the raw UUID, so callers box it themselves.
 */
package net.wellenix.components.android.vsfoundation.domain;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.ranges.IntRange;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlin.text.Charsets;
import kotlin.Lazy;
import kotlin.LazyKt;
import serializers.UUIDSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.security.MessageDigest;
import java.util.UUID;

@Serializable
public final class ScanHash {
    /**
     * Used when fromLicense gets a null country, both as the country and, when stateCode is also
     * null, in its place.
     */
    private static final String DEFAULT_COUNTRY_CODE = "USA";

    /**
     * One MessageDigest, created on first use and then shared; MessageDigest keeps internal state,
     * which is why fromLicense locks it while hashing.
     */
    private static final Lazy digestDelegate = LazyKt.lazy(ScanHashDigestProvider.instance);
    public static final ScanHashCompanion Companion = new ScanHashCompanion((DefaultConstructorMarker) null);
    private final UUID value;

    public static final class ScanHashSerializer implements GeneratedSerializer {
        public static final ScanHashSerializer serializer = new ScanHashSerializer();
        private static final InlineClassDescriptor descriptor;

        static {
            InlineClassDescriptor inlineDescriptor = new InlineClassDescriptor("domain.ScanHash", serializer);
            inlineDescriptor.addElement("value", false);
            descriptor = inlineDescriptor;
        }

        private ScanHashSerializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{UUIDSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encodeValue(encoder, ((ScanHash) value).unbox_impl());
        }

        @Override
        public Object deserialize(Decoder decoder) {
            return ScanHash.box_impl(decodeValue(decoder));
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public UUID decodeValue(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            return ScanHash.constructor_impl((UUID) decoder.decodeInline(getDescriptor()).decodeSerializableValue(UUIDSerializer.INSTANCE));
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

    public static final class ScanHashCompanion {
        private ScanHashCompanion() {
        }

        private final MessageDigest getDigest() {
            return (MessageDigest) ScanHash.digestDelegate.getValue();
        }

        /**
         * Exchanges two entries in place; equal indices leave the array unchanged.
         */
        private final void swap(byte[] bytes, int i, int i2) {
            byte temp = bytes[i2];
            bytes[i2] = bytes[i];
            bytes[i] = temp;
        }

        // Reads the bytes in the range as a big-endian number.
        private final long bytesToLong(byte[] bytes, IntRange range) {
            int first = range.getFirst();
            int last = range.getLast();
            if (first <= last) {
                long result = 0;
                int i = first;
                while (true) {
                    // Masking with 255 stops sign extension: byte 0xFF becomes 255, not -1, which
                    // would set every high bit. Bytes {0x01, 0x02} give 0x0102, i.e. 258; over 8
                    // bytes each one fills exactly the 64 bits.
                    result = (result << 8) | ((long) (bytes[i] & 255));
                    if (i == last) {
                        break;
                    }
                    i++;
                }
                return result;
            }
            // An empty range, with first greater than last, yields 0.
            return 0;
        }

        public final UUID fromLicense(String licenseNumber, String stateCode, String country) {
            Intrinsics.checkNotNullParameter(licenseNumber, "licenseNumber");
            if (country == null) {
                country = ScanHash.DEFAULT_COUNTRY_CODE;
            }
            // stateCode falls back to country: ("D123", null, null) gives "D123USAUSA", and
            // ("D123", "CA", null) gives "D123CAUSA".
            String sid = licenseNumber + (stateCode == null ? country : stateCode) + country;
            byte[] bytes = sid.getBytes(Charsets.b);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            MessageDigest digest = getDigest();
            byte[] byteString;
            // digest() returns the hash and resets the shared instance, so holding the lock across
            // the call keeps concurrent callers from mixing their input.
            synchronized (digest) {
                byteString = getDigest().digest(bytes);
            }
            // Swap bytes of the first three fields, as in a little-endian GUID.
            swap(byteString, 0, 3);
            swap(byteString, 1, 2);
            swap(byteString, 4, 5);
            swap(byteString, 6, 7);
            // After the swaps the high long reads raw digest bytes 3, 2, 1, 0, 5, 4, 7, 6 in that
            // order; the low long takes bytes 8 to 15 unchanged.
            long msb = bytesToLong(byteString, new IntRange(0, 7));
            long lsb = bytesToLong(byteString, new IntRange(8, 15));
            // The same three inputs always give the same UUID, since nothing random or time-based
            // enters the hash.
            return ScanHash.constructor_impl(new UUID(msb, lsb));
        }

        public final KSerializer<ScanHash> serializer() {
            return ScanHashSerializer.serializer;
        }

        public ScanHashCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private ScanHash(UUID value) {
        this.value = value;
    }

    public static UUID constructor_impl(UUID value) {
        // Rejects null; fromLicense and the serializer's decode path both pass through here.
        Intrinsics.checkNotNullParameter(value, "value");
        return value;
    }

    public static final ScanHash box_impl(UUID uuid) {
        return new ScanHash(uuid);
    }

    public final UUID unbox_impl() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return equals_impl(this.value, other);
    }

    /**
     * Carries only the annotation binding the value property to UUIDSerializer.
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
        // Only another ScanHash with an equal UUID matches; areEqual handles a null on either
        // side.
        if (!(other instanceof ScanHash) || !Intrinsics.areEqual(uuid, ((ScanHash) other).unbox_impl())) {
            return false;
        }
        return true;
    }

    public static final boolean equals_impl0(UUID uuid, UUID otherUuid) {
        return Intrinsics.areEqual(uuid, otherUuid);
    }

    public static int hashCode_impl(UUID uuid) {
        return uuid.hashCode();
    }

    public static String toString_impl(UUID uuid) {
        return "ScanHash(value=" + uuid + ")";
    }
}
