/*
 * Builds the request body for a card-parse call and converts it with kotlinx.serialization. The
 * body holds the account fields inherited from AccountHeader, plus the license text and optional
 * barcode settings. The descriptor lists nine elements: 0 to 6 are the account data ("HardwareId"
 * through "IsLive"), 7 is "LicenseText" and 8 is "BarcodeParameters". Decoding collects the
 * elements and a bit mask of those seen. The mask-taking constructor then forwards the account
 * values to AccountHeader, requires LicenseText, and sets the header field to
 * AccountHeaderDefault.INSTANCE. The header object is not among the elements, so it is never
 * written or read.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import common.AccountHeaderDefault;
import common.IAccountHeader;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ParserCardRequest extends AccountHeader {
    public static final ParserCardRequestCompanion Companion = new ParserCardRequestCompanion(null);
    /**
     * Required in the serial form and checked for non-null by the public constructor.
     */
    private final String licenseText;
    /**
     * Optional; null when absent from the input or not supplied.
     */
    private final BarcodeParameters barcodeParameters;
    /**
     * Not in the descriptor. It comes from the caller in the public constructor and is set to
     * AccountHeaderDefault.INSTANCE when decoded.
     */
    private final IAccountHeader header;

    public static final class ParserCardRequestCompanion {
        public ParserCardRequestCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private ParserCardRequestCompanion() {
        }

        public final KSerializer serializer() {
            return ParserCardRequestSerializer.INSTANCE;
        }
    }

    public static final class ParserCardRequestSerializer implements GeneratedSerializer {
        public static final ParserCardRequestSerializer INSTANCE = new ParserCardRequestSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private ParserCardRequestSerializer() {
        }

        static {
            // Nine elements; only "LicenseText" is added with the optional flag false, and the
            // constructor's mask check enforces this.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.ParserCardRequest", INSTANCE, 9);
            pluginGeneratedSerialDescriptor.addElement("HardwareId", true);
            pluginGeneratedSerialDescriptor.addElement("TimeZoneId", true);
            pluginGeneratedSerialDescriptor.addElement("AppVersion", true);
            pluginGeneratedSerialDescriptor.addElement("Login", true);
            pluginGeneratedSerialDescriptor.addElement("Password", true);
            pluginGeneratedSerialDescriptor.addElement("CompanyId", true);
            pluginGeneratedSerialDescriptor.addElement("IsLive", true);
            pluginGeneratedSerialDescriptor.addElement("LicenseText", false);
            pluginGeneratedSerialDescriptor.addElement("BarcodeParameters", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ParserCardRequest) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Indexes 0 to 5 and 7 are non-null strings and 6 is a boolean. Only BarcodeParameters
            // at 8 is wrapped as nullable.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(BarcodeParameters.BarcodeParametersSerializer.INSTANCE)};
        }

        @Override
        public ParserCardRequest deserialize(Decoder decoder) {
            String hardwareId;
            String timeZoneId;
            String appVersion;
            String login;
            String password;
            String companyId;
            boolean isLive;
            String licenseText;
            BarcodeParameters barcodeParameters;
            int seen1;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // In-order mode reads all nine elements and sets the mask to 511, the low nine bits,
            // so every field counts as present.
            if (input.decodeSequentially()) {
                hardwareId = input.decodeStringElement(serialDescriptor, 0);
                timeZoneId = input.decodeStringElement(serialDescriptor, 1);
                appVersion = input.decodeStringElement(serialDescriptor, 2);
                login = input.decodeStringElement(serialDescriptor, 3);
                password = input.decodeStringElement(serialDescriptor, 4);
                companyId = input.decodeStringElement(serialDescriptor, 5);
                isLive = input.decodeBooleanElement(serialDescriptor, 6);
                licenseText = input.decodeStringElement(serialDescriptor, 7);
                barcodeParameters = (BarcodeParameters) input.decodeNullableSerializableElement(serialDescriptor, 8, BarcodeParameters.BarcodeParametersSerializer.INSTANCE, null);
                seen1 = 511;
            } else {
                // Starting values for the loop. An element that never arrives keeps null, or false
                // for isLive, and its bit stays clear.
                barcodeParameters = null;
                hardwareId = null;
                timeZoneId = null;
                appVersion = null;
                login = null;
                password = null;
                companyId = null;
                licenseText = null;
                isLive = false;
                // bit mask of the elements found in the input
                seen1 = 0;
                boolean reading = true;
                while (reading) {
                    // Each index sets bit 1 << index: index 0 sets 1, index 7 sets 128 and index 8
                    // sets 256. -1 ends the loop, and any other index throws
                    // UnknownFieldException.
                    int elementIndex = input.decodeElementIndex(serialDescriptor);
                    switch (elementIndex) {
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            hardwareId = input.decodeStringElement(serialDescriptor, 0);
                            seen1 |= 1;
                            continue;
                        case 1:
                            timeZoneId = input.decodeStringElement(serialDescriptor, 1);
                            seen1 |= 2;
                            continue;
                        case 2:
                            appVersion = input.decodeStringElement(serialDescriptor, 2);
                            seen1 |= 4;
                            continue;
                        case 3:
                            login = input.decodeStringElement(serialDescriptor, 3);
                            seen1 |= 8;
                            continue;
                        case 4:
                            password = input.decodeStringElement(serialDescriptor, 4);
                            seen1 |= 16;
                            continue;
                        case 5:
                            companyId = input.decodeStringElement(serialDescriptor, 5);
                            seen1 |= 32;
                            continue;
                        case 6:
                            isLive = input.decodeBooleanElement(serialDescriptor, 6);
                            seen1 |= 64;
                            continue;
                        case 7:
                            licenseText = input.decodeStringElement(serialDescriptor, 7);
                            seen1 |= 128;
                            continue;
                        case 8:
                            // The barcode parameters read so far are passed in as the previous
                            // value; a repeated key replaces the earlier local.
                            barcodeParameters = (BarcodeParameters) input.decodeNullableSerializableElement(serialDescriptor, 8, BarcodeParameters.BarcodeParametersSerializer.INSTANCE, barcodeParameters);
                            seen1 |= 256;
                            continue;
                        default:
                            throw new UnknownFieldException(elementIndex);
                    }
                }
            }
            input.endStructure(serialDescriptor);
            // Example: input with only "HardwareId" and "BarcodeParameters" gives a mask of 1 |
            // 256 = 257. Bit 128 is clear, so the constructor raises a missing-field error naming
            // the descriptor.
            return new ParserCardRequest(seen1, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, licenseText, barcodeParameters, null);
        }

        public void serialize(Encoder encoder, ParserCardRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            ParserCardRequest.write$Self(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }
    }

    public ParserCardRequest(int seen1, String hardwareId, String timeZoneId, String appVersion, String login, String password, String companyId, boolean isLive, String licenseText, BarcodeParameters barcodeParameters, SerializationConstructorMarker serializationConstructorMarker) {
        // The base constructor gets the full mask and the seven account values before the
        // LicenseText check below runs.
        super(seen1, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, serializationConstructorMarker);
        // "LicenseText" is the only required element
        if (128 != (seen1 & 128)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 128, ParserCardRequestSerializer.INSTANCE.getDescriptor());
        }
        this.licenseText = licenseText;
        // Falls back to null when bit 256 is clear, whatever argument was passed.
        this.barcodeParameters = (seen1 & 256) == 0 ? null : barcodeParameters;
        // The decoded form carries no header, so the default header instance is used.
        this.header = AccountHeaderDefault.INSTANCE;
    }

    /**
     * licenseText and header must both be non-null, while barcodeParameters may be null. The same
     * header is handed to AccountHeader's constructor and also kept in the field.
     */
    public ParserCardRequest(String licenseText, BarcodeParameters barcodeParameters, IAccountHeader header) {
        super(header);
        Intrinsics.checkNotNullParameter(licenseText, "licenseText");
        Intrinsics.checkNotNullParameter(header, "header");
        this.licenseText = licenseText;
        this.barcodeParameters = barcodeParameters;
        this.header = header;
    }

    /**
     * Bit 2 of defaultsMask nulls barcodeParameters, and bit 4 replaces header with
     * AccountHeaderDefault.INSTANCE. licenseText has no default and is always taken as given.
     */
    public ParserCardRequest(String licenseText, BarcodeParameters barcodeParameters, IAccountHeader header, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(licenseText, (defaultsMask & 2) != 0 ? null : barcodeParameters, (defaultsMask & 4) != 0 ? AccountHeaderDefault.INSTANCE : header);
    }

    /**
     * AccountHeader.write$Self runs first, then indexes 7 and 8 are written here. LicenseText is
     * always written. Barcode settings are written only when non-null or when the format asks for
     * defaults. The header field is never written.
     */
    public static final void write$Self(ParserCardRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        AccountHeader.write$Self(self, output, serialDesc);
        output.encodeStringElement(serialDesc, 7, self.licenseText);
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.barcodeParameters != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, BarcodeParameters.BarcodeParametersSerializer.INSTANCE, self.barcodeParameters);
        }
    }

    public static void getBarcodeParameters$annotations() {
    }

    private static void getHeader$annotations() {
    }

    public static void getLicenseText$annotations() {
    }

    /**
     * Null when "BarcodeParameters" was absent from the input or not supplied.
     */
    public final BarcodeParameters getBarcodeParameters() {
        return this.barcodeParameters;
    }

    public final String getLicenseText() {
        return this.licenseText;
    }
}
