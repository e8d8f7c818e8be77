/*
 * Carries an int alertsHash and a boolean isExpired, serialized under the names Checksum and
 * Expired. The nested Serializer writes both through write$Self and reads them either in fixed
 * order or by index. While reading, it tracks which ones appeared in a two-bit mask that the
 * marker constructor checks. Both elements are required, so input missing either one fails instead
 * of producing a default.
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
public final class AlertsUpdate {
    public static final Companion Companion = new Companion(null);
    /**
     * Primitive fields, so neither can be null. The decoding loop starts them at 0 and false, but
     * those starting values never reach an object, because a missing element makes the constructor
     * throw.
     */
    private final int alertsHash;
    private final boolean isExpired;

    // Used by the serializer; both properties are required.
    public AlertsUpdate(int seen, int alertsHash, boolean isExpired, SerializationConstructorMarker marker) {
        // Both bits must be set. If seen is 3 the values are stored, but if seen is 1 (only
        // Checksum read), 3 != 1 and a missing-field exception is raised against the descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, AlertsUpdate.Serializer.INSTANCE.getDescriptor());
        }
        this.alertsHash = alertsHash;
        this.isExpired = isExpired;
    }

    public final int getAlertsHash() {
        return this.alertsHash;
    }

    public final boolean isExpired() {
        return this.isExpired;
    }

    /**
     * Stores both values directly; any int and either flag value is accepted.
     */
    public AlertsUpdate(int alertsHash, boolean isExpired) {
        this.alertsHash = alertsHash;
        this.isExpired = isExpired;
    }

    public static void getAlertsHash$annotations() {
    }

    public static void isExpired$annotations() {
    }

    /**
     * Always writes both elements with no default check, since neither has a default; index 0 is
     * the hash and index 1 the flag.
     */
    public static final void write$Self(AlertsUpdate self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeIntElement(serialDesc, 0, self.alertsHash);
        output.encodeBooleanElement(serialDesc, 1, self.isExpired);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<AlertsUpdate> serializer() {
            return AlertsUpdate.Serializer.INSTANCE;
        }

        private Companion() {
        }

    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object value) {
            writeValue(encoder, (AlertsUpdate) value);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public void writeValue(Encoder encoder, AlertsUpdate value) {
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            AlertsUpdate.write$Self(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public AlertsUpdate deserialize(Decoder decoder) {
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int alertsHash;
            boolean isExpired;
            int seen;
            // In-order decoding reads both elements and sets seen to 3, which always passes the
            // required check.
            if (input.decodeSequentially()) {
                alertsHash = input.decodeIntElement(desc, 0);
                isExpired = input.decodeBooleanElement(desc, 1);
                seen = 3;
            } else {
                alertsHash = 0;
                isExpired = false;
                seen = 0;
                boolean reading = true;
                // Reads indices until -1. A repeated index overwrites the earlier value, and only
                // indices 0 and 1 are accepted.
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            alertsHash = input.decodeIntElement(desc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            isExpired = input.decodeBooleanElement(desc, 1);
                            seen |= 2;
                            break;
                        default:
                            // Any other index throws UnknownFieldException before an object is
                            // built.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(desc);
            return new AlertsUpdate(seen, alertsHash, isExpired, null);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Non-nullable int and boolean serializers in descriptor order, matching indices 0 and
            // 1.
            return new KSerializer[]{IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        private Serializer() {
        }

        static {
            Serializer instance = new Serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.AlertsUpdate", INSTANCE, 2);
            // false marks the element as required, in line with the required mask 3; alertsHash is
            // read and written under the name Checksum.
            serialDescriptor.addElement("Checksum", false);
            serialDescriptor.addElement("Expired", false);
            descriptor = serialDescriptor;
        }
    }
}
