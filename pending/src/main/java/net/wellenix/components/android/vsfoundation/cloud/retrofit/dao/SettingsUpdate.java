/*
 * Carries a settings update made of a checksum, an expired flag and optional settings data, and
 * converts it with kotlinx.serialization through the nested Serializer. Checksum and Expired are
 * required: the descriptor marks them non-optional, the marker constructor rejects a decode that
 * lacks either, and write$Self always writes both. Data is optional. It is null when absent and is
 * written only when present or when the format asks for defaults. Element indices 0 to 2 and mask
 * bits 1, 2 and 4 are shared by the descriptor, deserialize and write$Self.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/** Settings update. */
@Serializable
public final class SettingsUpdate {

    /** Settings checksum. */
    private final int settingsHash;

    /** Indicates that settings are expired. */
    private final boolean isExpired;

    /** Settings data. */
    private final Settings settings;


    /** All args constructor. */
    public SettingsUpdate(final int settingsHash, final boolean isExpired, final Settings settings) {
        // No null check is made on settings, so an update built here may carry null data.
        this.settingsHash = settingsHash;
        this.isExpired = isExpired;
        this.settings = settings;
    }

    /** Constructor used by the serializer; checksum and expired flag must both have been decoded. */
    public SettingsUpdate(
        final int seen,
        final int settingsHash,
        final boolean isExpired,
        final Settings settings,
        final SerializationConstructorMarker marker
    ) {
        // Bits 1 and 2 must both be set. If the input holds Checksum and Data but no Expired, seen
        // is 1 | 4 = 5, and 5 & 3 is 1, so a missing-field exception is thrown.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.INSTANCE.getDescriptor());
        }
        // Both primitives are copied unconditionally because the check above guarantees both were
        // decoded. Only settings depends on its bit.
        this.settingsHash = settingsHash;
        this.isExpired = isExpired;
        this.settings = (seen & 4) == 0 ? null : settings;
    }

    /**
     * Gets settings data.
     */
    public Settings getSettings() {
        return settings;
    }

    /** Gets settings checksum. */
    public int getSettingsHash() {
        return settingsHash;
    }

    /**
     * Indicator that settings are expired.
     */
    public boolean isExpired() {
        return isExpired;
    }

    public static final class Serializer implements GeneratedSerializer<SettingsUpdate> {

        public static final Serializer INSTANCE = new Serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private Serializer() {}

        static {
            PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor(
                    "net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.SettingsUpdate", INSTANCE, 3
                );
            // The false flag makes Checksum and Expired required, while Data is optional. Indices
            // follow call order, so Data is element 2.
            serialDescriptor.addElement("Checksum", false);
            serialDescriptor.addElement("Expired", false);
            serialDescriptor.addElement("Data", true);
            descriptor = serialDescriptor;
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
        public KSerializer<?>[] childSerializers() {
            // The two primitive serializers are not nullable because their fields cannot hold
            // null. Only the settings serializer is wrapped.
            return new KSerializer<?>[] {
                IntSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(Settings.SettingsSerializer.INSTANCE),
            };
        }

        @Override
        public SettingsUpdate deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();

            CompositeDecoder input = decoder.beginStructure(desc);

            int seen = 0;
            boolean done = false;

            // Placeholder values, used only when their bits are set, which the constructor
            // enforces.
            int inSettingsHash = 0;

            boolean inIsExpired = false;

            Settings inSettings = null;

            boolean decodeAll = input.decodeSequentially();
            if (decodeAll) {
                // Primitive elements are read with the typed decode calls, which take no previous
                // value.
                inSettingsHash = input.decodeIntElement(desc, 0);
                seen |= 1;

                inIsExpired = input.decodeBooleanElement(desc, 1);
                seen |= 2;

                inSettings = (Settings)input.decodeNullableSerializableElement(desc, 2, Settings.SettingsSerializer.INSTANCE, null);
                seen |= 4;
            } else {
                while (!done) {
                    int index = input.decodeElementIndex(desc);

                    switch (index) {
                        case CompositeDecoder.DECODE_DONE:
                            done = true;
                            break;

                        case 0:
                            inSettingsHash = input.decodeIntElement(desc, index);
                            seen |= 1;
                            break;

                        case 1:
                            inIsExpired = input.decodeBooleanElement(desc, index);
                            seen |= 2;
                            break;

                        case 2:
                            inSettings = (Settings)input.decodeNullableSerializableElement(desc, index, Settings.SettingsSerializer.INSTANCE, inSettings);
                            seen |= 4;
                            break;

                        default:
                            // Any index other than 0 to 2 or DECODE_DONE aborts the decode.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(desc);
            // A missing required element is reported here by the constructor, after the structure
            // has already been closed.
            return new SettingsUpdate(seen, inSettingsHash, inIsExpired, inSettings, null);
        }

        @Override
        public void serialize(Encoder encoder, SettingsUpdate output) {
            SerialDescriptor desc = getDescriptor();

            CompositeEncoder compositeOutput = encoder.beginStructure(desc);
            write$Self(output, compositeOutput, desc);
            compositeOutput.endStructure(desc);
        }
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {}

        public KSerializer<SettingsUpdate> serializer() {
            return Serializer.INSTANCE;
        }
    }


    /**
     * Writes checksum and expired flag always; settings only when present or when defaults are to be encoded.
     */
    public static void write$Self(final SettingsUpdate self, CompositeEncoder source, SerialDescriptor indesc) {
        // Written unconditionally because both are required on decode and a primitive has no null
        // to skip. For a checksum of 42, a false flag and null data with defaults off, only
        // Checksum and Expired appear.
        source.encodeIntElement(indesc, 0, self.settingsHash);
        source.encodeBooleanElement(indesc, 1, self.isExpired);
        if (source.shouldEncodeElementDefault(indesc, 2) ||
            self.settings != null) {
            source.encodeNullableSerializableElement(indesc, 2, Settings.SettingsSerializer.INSTANCE, self.settings);
        }
    }
}
