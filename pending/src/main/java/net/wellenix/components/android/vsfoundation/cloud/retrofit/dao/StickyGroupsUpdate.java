/*
 * Holds an int stickyGroupsHash and a boolean isExpired, with a serializer that uses the wire
 * names Checksum and Expired. Both elements are required: deserialize records which ones it saw in
 * a mask, and the mask constructor throws a missing-field exception unless both bits are set.
 * write$Self writes both values every time, so an encoded record always has two elements.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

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

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class StickyGroupsUpdate {
    public static final Companion Companion = new Companion(null);

    private final int stickyGroupsHash;

    private final boolean isExpired;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<StickyGroupsUpdate> serializer() {
            return StickyGroupsUpdateSerializer.INSTANCE;
        }
    }

    public static final class StickyGroupsUpdateSerializer implements GeneratedSerializer<StickyGroupsUpdate> {

        private static final PluginGeneratedSerialDescriptor descriptor;

        public static final StickyGroupsUpdateSerializer INSTANCE;

        private StickyGroupsUpdateSerializer() {
        }

        static {
            StickyGroupsUpdateSerializer stickyGroupsUpdateSerializer = new StickyGroupsUpdateSerializer();
            INSTANCE = stickyGroupsUpdateSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.StickyGroupsUpdate", stickyGroupsUpdateSerializer, 2);
            // false marks the element required. Input lacking Checksum or Expired fails in the
            // mask constructor.
            pluginGeneratedSerialDescriptor.addElement("Checksum", false);
            pluginGeneratedSerialDescriptor.addElement("Expired", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public StickyGroupsUpdate deserialize(Decoder decoder) {
            boolean expired;
            int seenMask;
            int checksum;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            // Each bit of seenMask marks an element that was present in the input.
            if (composite.decodeSequentially()) {
                // On the sequential path both elements are read in index order, which is why the
                // mask is 3 (binary 11).
                int decodedChecksum = composite.decodeIntElement(desc, 0);
                expired = composite.decodeBooleanElement(desc, 1);
                seenMask = 3;
                checksum = decodedChecksum;
            } else {
                // The defaults 0 and false never reach a finished object, because input lacking
                // either element is rejected by the mask check.
                expired = false;
                int readChecksum = 0;
                seenMask = 0;
                boolean reading = true;
                while (reading) {
                    // Loops until decodeElementIndex returns -1. A repeated element overwrites the
                    // earlier value, and any index other than 0 or 1 throws UnknownFieldException.
                    int index = composite.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        readChecksum = composite.decodeIntElement(desc, 0);
                        seenMask |= 1;
                    } else if (index == 1) {
                        expired = composite.decodeBooleanElement(desc, 1);
                        seenMask |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                checksum = readChecksum;
            }
            composite.endStructure(desc);
            // The mask constructor, not this method, decides whether the decoded input is
            // complete.
            return new StickyGroupsUpdate(seenMask, checksum, expired, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, StickyGroupsUpdate value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            StickyGroupsUpdate.write$Self(value, composite, desc);
            composite.endStructure(desc);
        }
    }

    /**
     * 3 == (seenMask & 3) needs both bit 1 (Checksum) and bit 2 (Expired). For example, input with
     * only Expired gives mask 2, and since 2 & 3 = 2, throwMissingFieldException reports the
     * missing element by using the descriptor.
     */
    public StickyGroupsUpdate(int seenMask, int stickyGroupsHash, boolean isExpired, SerializationConstructorMarker marker) {
        boolean expired;
        if (3 == (seenMask & 3)) {
            expired = isExpired;
        } else {
            expired = isExpired;
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, StickyGroupsUpdateSerializer.INSTANCE.getDescriptor());
        }
        this.stickyGroupsHash = stickyGroupsHash;
        this.isExpired = expired;
    }

    public static void isExpired$annotations() {
    }

    public static void getStickyGroupsHash$annotations() {
    }

    /**
     * No null or default checks here, because both fields are primitives and both elements are
     * required; each call writes index 0, then index 1.
     */
    public static final void write$Self(StickyGroupsUpdate stickyGroupsUpdate, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeIntElement(serialDescriptor, 0, stickyGroupsUpdate.stickyGroupsHash);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 1, stickyGroupsUpdate.isExpired);
    }

    public final int getStickyGroupsHash() {
        return this.stickyGroupsHash;
    }

    public final boolean isExpired() {
        return this.isExpired;
    }

    /**
     * Stores both values as given; any int is accepted as the hash.
     */
    public StickyGroupsUpdate(int stickyGroupsHash, boolean isExpired) {
        this.stickyGroupsHash = stickyGroupsHash;
        this.isExpired = isExpired;
    }
}
