/*
 * Builds a request that carries only the account fields of its AccountHeader parent and converts
 * it to and from a seven-key kotlinx.serialization structure: six strings and an IsLive flag. A
 * caller passes an IAccountHeader, which goes to the parent constructor and is also kept in this
 * class's own field. Serializer.serialize opens a structure and calls write$Self, which leaves all
 * the writing to AccountHeader.write$Self. Serializer.deserialize reads the seven elements, sets
 * one mask bit per element read, and passes the mask and values to the marker constructor, which
 * forwards them to the parent.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import fh.AccountHeaderDefault;
import fh.IAccountHeader;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;

@Serializable
public final class CustomFieldsSettingsRequest extends AccountHeader {
    /**
     * The static Companion gives callers the serializer through Companion.serializer() without
     * naming the nested class.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * No element in the descriptor maps to this field, and the class has no getter for it.
     */
    private final IAccountHeader header;

    public CustomFieldsSettingsRequest() {
        // Bit 1 set means no header was passed, so AccountHeaderDefault.INSTANCE is used.
        this(null, 1, null);
    }

    public static final void write$Self(CustomFieldsSettingsRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Adds nothing to what the parent writes, so the encoded form is exactly the parent's
        // properties under the seven keys below.
        AccountHeader.write$Self(self, output, serialDesc);
    }

    // Used by the deserializer; the header is not serialized and falls back to the default.
    public CustomFieldsSettingsRequest(int i, String hardwareId, String timeZoneId, String appVersion, String login, String password, String companyId, boolean isLive, SerializationConstructorMarker serializationConstructorMarker) {
        // The parent receives the mask and the decoded values before this constructor runs any
        // statement of its own.
        super(i, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, serializationConstructorMarker);
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, Serializer.INSTANCE.getDescriptor());
        }
        // Decoding cannot restore a header, so every decoded request holds
        // AccountHeaderDefault.INSTANCE whatever header the sender used.
        this.header = AccountHeaderDefault.INSTANCE;
    }

    public CustomFieldsSettingsRequest(IAccountHeader header) {
        // super(header) runs before the null check below, so the parent constructor sees the
        // argument before checkNotNullParameter can throw on null.
        super(header);
        Intrinsics.checkNotNullParameter(header, "header");
        this.header = header;
    }

    public CustomFieldsSettingsRequest(IAccountHeader header, int i, DefaultConstructorMarker marker) {
        // Bit 1 set means the header argument is ignored and AccountHeaderDefault.INSTANCE is used
        // instead.
        this((i & 1) != 0 ? AccountHeaderDefault.INSTANCE : header);
    }

    private static void getHeader$annotations() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        /**
         * Assigned once in the static block, after the seven keys are added.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            // Seven keys at indices 0..6 in this order. They must match the parent's properties
            // and the cases in deserialize.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.CustomFieldsSettingsRequest", INSTANCE, 7);
            // The second argument marks each key optional, so input may omit any of them without a
            // missing-field error.
            desc.addElement("HardwareId", true);
            desc.addElement("TimeZoneId", true);
            desc.addElement("AppVersion", true);
            desc.addElement("Login", true);
            desc.addElement("Password", true);
            desc.addElement("CompanyId", true);
            desc.addElement("IsLive", true);
            descriptor = desc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CustomFieldsSettingsRequest) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            // No getNullable wrapping here: every element is treated as non-null, matching the
            // decodeStringElement and decodeBooleanElement calls below.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public CustomFieldsSettingsRequest deserialize(Decoder decoder) {
            String hardwareId;
            boolean isLive;
            String timeZoneId;
            String appVersion;
            String login;
            String password;
            String companyId;
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // In sequential mode all seven elements are read in order, so mask is 127 (binary
            // 1111111), one bit per element.
            if (input.decodeSequentially()) {
                hardwareId = input.decodeStringElement(serialDesc, 0);
                timeZoneId = input.decodeStringElement(serialDesc, 1);
                appVersion = input.decodeStringElement(serialDesc, 2);
                login = input.decodeStringElement(serialDesc, 3);
                password = input.decodeStringElement(serialDesc, 4);
                companyId = input.decodeStringElement(serialDesc, 5);
                isLive = input.decodeBooleanElement(serialDesc, 6);
                mask = 127;
            } else {
                hardwareId = null;
                timeZoneId = null;
                appVersion = null;
                login = null;
                password = null;
                companyId = null;
                // isLive starts false, so input without IsLive leaves it false and its mask bit 64
                // clear; missing strings stay null.
                isLive = false;
                mask = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        // -1 is CompositeDecoder.DECODE_DONE; continue returns to the while test,
                        // which now ends the loop.
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            // A repeated key is read again and the later value wins; the bit is
                            // just set again.
                            hardwareId = input.decodeStringElement(serialDesc, 0);
                            mask |= 1;
                            break;
                        case 1:
                            timeZoneId = input.decodeStringElement(serialDesc, 1);
                            mask |= 2;
                            break;
                        case 2:
                            appVersion = input.decodeStringElement(serialDesc, 2);
                            mask |= 4;
                            break;
                        case 3:
                            login = input.decodeStringElement(serialDesc, 3);
                            mask |= 8;
                            break;
                        case 4:
                            password = input.decodeStringElement(serialDesc, 4);
                            mask |= 16;
                            break;
                        case 5:
                            companyId = input.decodeStringElement(serialDesc, 5);
                            mask |= 32;
                            break;
                        case 6:
                            isLive = input.decodeBooleanElement(serialDesc, 6);
                            mask |= 64;
                            break;
                        default:
                            // Any index outside 0..6 stops decoding with UnknownFieldException
                            // rather than being skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDesc);
            // The mask tells the parent which of the seven values were actually read.
            return new CustomFieldsSettingsRequest(mask, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, null);
        }

        public void serialize(Encoder encoder, CustomFieldsSettingsRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // write$Self must run between beginStructure and endStructure, which open and close
            // the structure it writes into.
            CustomFieldsSettingsRequest.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters exist, so the library's default implementation supplies the
            // result.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }
}
