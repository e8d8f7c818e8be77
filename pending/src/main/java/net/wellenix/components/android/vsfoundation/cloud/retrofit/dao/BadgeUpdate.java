/*
 * Carries an int badgeHash and a boolean isExpired, serialized under the names Checksum and
 * Expired. The nested Serializer writes both values through write$Self. When reading, it takes
 * them either in fixed order or by element index, setting bit 1 for the hash and bit 2 for the
 * flag. The marker constructor then insists that both bits are present, so partial input fails
 * rather than yielding 0 or false.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import descriptors.SerialDescriptor;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import internal.BooleanSerializer;
import internal.GeneratedSerializer;
import internal.IntSerializer;
import internal.PluginExceptionsKt;
import internal.PluginGeneratedSerialDescriptor;
import internal.SerializationConstructorMarker;

import kotlin.jvm.internal.DefaultConstructorMarker;

import serialization.KSerializer;
import serialization.Serializable;
import serialization.UnknownFieldException;

@Serializable
public final class BadgeUpdate {
    public static final Companion Companion = new Companion(null);
    /**
     * Primitive fields that can never be null. The loop's starting values 0 and false are
     * discarded whenever an element is missing, because construction throws in that case.
     */
    private final int badgeHash;
    private final boolean isExpired;

    // Used by the serializer; both properties are required.
    public BadgeUpdate(int seen, int badgeHash, boolean isExpired, SerializationConstructorMarker marker) {
        // Needs seen & 3 to equal 3. For example, seen 2 (only Expired read) fails, and the
        // missing-field exception is raised against the descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, BadgeUpdate.Serializer.INSTANCE.getDescriptor());
        }
        this.badgeHash = badgeHash;
        this.isExpired = isExpired;
    }

    public final int getBadgeHash() {
        return this.badgeHash;
    }

    public final boolean isExpired() {
        return this.isExpired;
    }

    /**
     * Stores both values as given, with no checks.
     */
    public BadgeUpdate(int badgeHash, boolean isExpired) {
        this.badgeHash = badgeHash;
        this.isExpired = isExpired;
    }

    public static void getBadgeHash$annotations() {
    }

    public static void isExpired$annotations() {
    }

    /**
     * Writes both elements unconditionally: the hash at index 0 and the flag at index 1, in the
     * same order as the descriptor.
     */
    public static final void write$Self(BadgeUpdate self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeIntElement(serialDesc, 0, self.badgeHash);
        output.encodeBooleanElement(serialDesc, 1, self.isExpired);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<BadgeUpdate> serializer() {
            return BadgeUpdate.Serializer.INSTANCE;
        }

        private Companion() {
        }

    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object value) {
            writeValue(encoder, (BadgeUpdate) value);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public void writeValue(Encoder encoder, BadgeUpdate value) {
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            BadgeUpdate.write$Self(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public BadgeUpdate deserialize(Decoder decoder) {
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int badgeHash;
            boolean isExpired;
            int seen;
            // For in-order input both elements are read directly and seen becomes 3, so the
            // required check passes.
            if (input.decodeSequentially()) {
                badgeHash = input.decodeIntElement(desc, 0);
                isExpired = input.decodeBooleanElement(desc, 1);
                seen = 3;
            } else {
                badgeHash = 0;
                isExpired = false;
                seen = 0;
                boolean reading = true;
                // Loops until decodeElementIndex returns -1. A repeated index overwrites the
                // earlier value, and its bit is set again.
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            badgeHash = input.decodeIntElement(desc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            isExpired = input.decodeBooleanElement(desc, 1);
                            seen |= 2;
                            break;
                        default:
                            // Indices other than 0 and 1 throw UnknownFieldException, so no
                            // BadgeUpdate is built.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(desc);
            return new BadgeUpdate(seen, badgeHash, isExpired, null);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The serializers are listed in descriptor order and are not wrapped as nullable,
            // because both fields are primitives.
            return new KSerializer[]{IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        private Serializer() {
        }

        static {
            Serializer instance = new Serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.BadgeUpdate", INSTANCE, 2);
            // Both elements are required (false), matching mask 3; badgeHash is read and written
            // under the name Checksum, the same name AlertsUpdate uses for its hash.
            serialDescriptor.addElement("Checksum", false);
            serialDescriptor.addElement("Expired", false);
            descriptor = serialDescriptor;
        }
    }
}
