/*
 * Carries a two-field update record and converts it to and from kotlinx.serialization formats
 * under the keys Checksum and Expired. The record holds an int hash in goldenZipCodesHash and an
 * expiry flag in isExpired. Unlike GoldZipCodesResponse, both elements are required: write$Self
 * writes both every time, and decoding fails unless both were read. Serializer.deserialize records
 * which elements arrived in a bitmask and passes it to the mask-taking constructor, which checks
 * for required fields before storing the values.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class GoldenZipCodesUpdate {
    public static final Companion Companion = new Companion(null);
    private final int goldenZipCodesHash;
    private final boolean isExpired;

    public static final void write$Self(GoldenZipCodesUpdate self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Both elements are written unconditionally, with no default skipping, since neither
        // declares a default to fall back on.
        output.encodeIntElement(serialDesc, 0, self.goldenZipCodesHash);
        output.encodeBooleanElement(serialDesc, 1, self.isExpired);
    }

    public static void getGoldenZipCodesHash$annotations() {
    }

    public static void isExpired$annotations() {
    }

    public static final class Serializer implements GeneratedSerializer {
        private static final PluginGeneratedSerialDescriptor descriptor;

        public static final Serializer INSTANCE;

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.GoldenZipCodesUpdate", serializer, 2);
            // false marks the element required; Checksum is the wire key for goldenZipCodesHash
            // and Expired is the wire key for isExpired.
            serialDescriptor.addElement("Checksum", false);
            serialDescriptor.addElement("Expired", false);
            descriptor = serialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (GoldenZipCodesUpdate) obj);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The serializers are non-nullable, so neither element accepts an explicit null.
            return new KSerializer[]{IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public GoldenZipCodesUpdate deserialize(Decoder decoder) {
            int goldenZipCodesHash;
            boolean isExpired;
            int bitMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder it = decoder.beginStructure(serialDesc);
            // Sequential formats supply both elements in order, so mask 3 (1|2) marks both
            // present.
            if (it.decodeSequentially()) {
                goldenZipCodesHash = it.decodeIntElement(serialDesc, 0);
                isExpired = it.decodeBooleanElement(serialDesc, 1);
                bitMask = 3;
            } else {
                // These are placeholders only: if either key is missing, its bit stays clear and
                // the constructor throws before the value is stored.
                goldenZipCodesHash = 0;
                isExpired = false;
                bitMask = 0;
                boolean decoding = true;
                while (decoding) {
                    int index = it.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            goldenZipCodesHash = it.decodeIntElement(serialDesc, 0);
                            bitMask |= 1;
                            break;
                        case 1:
                            isExpired = it.decodeBooleanElement(serialDesc, 1);
                            bitMask |= 2;
                            break;
                        default:
                            // Any index other than 0 or 1 is rejected rather than skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            it.endStructure(serialDesc);
            // Example: input with Checksum but no Expired yields bitMask 1, which fails the
            // required-field check in the constructor.
            return new GoldenZipCodesUpdate(bitMask, goldenZipCodesHash, isExpired, null);
        }

        public void serialize(Encoder encoder, GoldenZipCodesUpdate value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            // write$Self must run between beginStructure and endStructure, which open and close
            // the encoded object.
            CompositeEncoder it = encoder.beginStructure(serialDesc);
            GoldenZipCodesUpdate.write$Self(value, it, serialDesc);
            it.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final KSerializer<GoldenZipCodesUpdate> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public GoldenZipCodesUpdate(int seen, int goldenZipCodesHash, boolean isExpired, SerializationConstructorMarker serializationConstructorMarker) {
        // Both bits 1 and 2 must be set. For seen = 1, seen & 3 is 1, not 3, so a missing-field
        // exception is raised against the descriptor for the absent element.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.goldenZipCodesHash = goldenZipCodesHash;
        this.isExpired = isExpired;
    }

    /**
     * Builds an update directly in code; no mask check applies here.
     */
    public GoldenZipCodesUpdate(int goldenZipCodesHash, boolean isExpired) {
        this.goldenZipCodesHash = goldenZipCodesHash;
        this.isExpired = isExpired;
    }

    public final int getGoldenZipCodesHash() {
        return this.goldenZipCodesHash;
    }

    public final boolean isExpired() {
        return this.isExpired;
    }
}
