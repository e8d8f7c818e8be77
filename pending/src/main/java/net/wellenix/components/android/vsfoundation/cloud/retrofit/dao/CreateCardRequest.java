/*
 * Defines a serializable card-creation request that extends AccountHeader with license text, an
 * idempotency key, optional barcode parameters, scan coordinates and custom field values. Callers
 * build it through the public constructors, which hand the header to the superclass. The nested
 * serializer maps it to and from a structure of 13 elements: elements 0 to 6 are account-header
 * values passed to and written by AccountHeader, and elements 7 to 12 are handled here. A seen
 * bitmask, with bit i for element i, links deserialize to the decoding constructor, which rejects
 * input lacking either required element and nulls every optional element that was absent.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import serialization.KSerializer;
import serialization.Serializable;
import serialization.UnknownFieldException;

import builtins.BuiltinSerializersKt;

import descriptors.SerialDescriptor;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import internal.ArrayListSerializer;
import internal.BooleanSerializer;
import internal.DoubleSerializer;
import internal.GeneratedSerializer;
import internal.PluginExceptionsKt;
import internal.PluginGeneratedSerialDescriptor;
import internal.SerializationConstructorMarker;
import internal.StringSerializer;

import shared.AccountHeaderDefault;
import shared.IAccountHeader;
import shared.UUIDSerializer;

import java.util.List;
import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable()
public final class CreateCardRequest extends AccountHeader {
    /**
     * Shared singleton through which callers obtain this type's serializer.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Element 8, encoded with UUIDSerializer and required on input; the public constructor rejects
     * null.
     */
    private final UUID idempotencyKey;

    /**
     * Element 7, always encoded and required on input.
     */
    private final String licenseText;

    /**
     * Elements 9 to 12 (this field and the three below) are optional: null when built without them
     * or when absent from decoded input.
     */
    private final BarcodeParameters barcodeParameters;

    private final Double scanLatitude;

    private final Double scanLongitude;

    private final List<CustomFieldValue> customFields;

    /**
     * Not one of the 13 descriptor elements, so it is never encoded, and a decoded instance always
     * holds AccountHeaderDefault.INSTANCE here.
     */
    private final IAccountHeader header;
    /**
     * Indexed by element position; only slot 12 is filled, with a list serializer for
     * CustomFieldValue, and write$Self, deserialize and childSerializers() all take slot 12 from
     * here.
     */
    private static final KSerializer[] childSerializers = new KSerializer[] {
            null, null, null,
            null, null, null,
            null, null, null,
            null, null, null,
            new ArrayListSerializer(CustomFieldValue.Serializer.INSTANCE)
    };

    public final Double getScanLatitude() {
        return this.scanLatitude;
    }

    public static void getScanLatitude$annotations() {
    }

    public final Double getScanLongitude() {
        return this.scanLongitude;
    }

    public static void getScanLongitude$annotations() {
    }

    public final BarcodeParameters getBarcodeParameters() {
        return this.barcodeParameters;
    }

    public static void getBarcodeParameters$annotations() {
    }

    public final List<CustomFieldValue> getCustomFields() {
        return this.customFields;
    }

    public static void getCustomFields$annotations() {
    }

    private static void getHeader$annotations() {
    }

    public final UUID getIdempotencyKey() {
        return this.idempotencyKey;
    }

    /**
     * Ties the idempotency key to UUIDSerializer, the serializer used for element 8 in both
     * directions.
     */
    @Serializable(with = UUIDSerializer.class)
    public static void getIdempotencyKey$annotations() {
    }

    public final String getLicenseText() {
        return this.licenseText;
    }

    public static void getLicenseText$annotations() {
    }

    /**
     * Decoding constructor: seen1 carries one bit per element that was present, and the superclass
     * receives the same mask for elements 0 to 6.
     */
    public CreateCardRequest(int seen1, String hardwareId, String timeZoneId, String appVersion, String login, String password, String companyId, boolean isLive, String licenseText, @Serializable(with = UUIDSerializer.class) UUID idempotencyKey, BarcodeParameters barcodeParameters, Double scanLatitude, Double scanLongitude, List customFields, SerializationConstructorMarker serializationConstructorMarker) {
        super(seen1, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, serializationConstructorMarker);
        // 384 is 128 + 256, bits 7 and 8; e.g. seen1 = 255 gives 255 & 384 = 128, so the missing
        // IdempotencyKey makes this throw with the descriptor attached.
        if ((seen1 & 384) != 384) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 384, CreateCardRequest.CreateCardRequestSerializer.INSTANCE.getDescriptor());
        }
        this.licenseText = licenseText;
        this.idempotencyKey = idempotencyKey;
        // Bits 9 to 12 (512, 1024, 2048, 4096) guard the optional fields; an unset bit forces null
        // whatever argument arrived.
        if ((seen1 & 512) == 0) {
            this.barcodeParameters = null;
        } else {
            this.barcodeParameters = barcodeParameters;
        }
        if ((seen1 & 1024) == 0) {
            this.scanLatitude = null;
        } else {
            this.scanLatitude = scanLatitude;
        }
        if ((seen1 & 2048) == 0) {
            this.scanLongitude = null;
        } else {
            this.scanLongitude = scanLongitude;
        }
        if ((seen1 & 4096) == 0) {
            this.customFields = null;
        } else {
            this.customFields = customFields;
        }

        // The header is never read from input, so the default account header is substituted.
        this.header = AccountHeaderDefault.INSTANCE;
    }

    /**
     * Writes elements in descriptor order; indexes passed to output must match the names added in
     * the descriptor block.
     */
    public static final void write$Self(CreateCardRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // The superclass writes elements 0 to 6 first, so this request's elements follow them.
        AccountHeader.write$Self((AccountHeader) self, output, serialDesc);
        KSerializer[] $childSerializers = childSerializers;
        // Elements 7 and 8 are written unconditionally because the descriptor marks them required.
        output.encodeStringElement(serialDesc, 7, self.licenseText);
        output.encodeSerializableElement(serialDesc, 8, UUIDSerializer.INSTANCE, self.idempotencyKey);
        boolean encode;
        // An optional element is skipped only when it is null and the format does not ask for
        // default values; a non-null value is always written.
        if (!output.shouldEncodeElementDefault(serialDesc, 9) && self.barcodeParameters == null) {
            encode = false;
        } else {
            encode = true;
        }

        if (encode) {
            output.encodeNullableSerializableElement(serialDesc, 9, BarcodeParameters.BarcodeParametersSerializer.INSTANCE, self.barcodeParameters);
        }

        if (!output.shouldEncodeElementDefault(serialDesc, 10) && self.scanLatitude == null) {
            encode = false;
        } else {
            encode = true;
        }

        if (encode) {
            output.encodeNullableSerializableElement(serialDesc, 10, DoubleSerializer.INSTANCE, self.scanLatitude);
        }

        if (!output.shouldEncodeElementDefault(serialDesc, 11) && self.scanLongitude == null) {
            encode = false;
        } else {
            encode = true;
        }

        if (encode) {
            output.encodeNullableSerializableElement(serialDesc, 11, DoubleSerializer.INSTANCE, self.scanLongitude);
        }

        if (!output.shouldEncodeElementDefault(serialDesc, 12) && self.customFields == null) {
            encode = false;
        } else {
            encode = true;
        }

        if (encode) {
            // Uses the list serializer from slot 12, so each CustomFieldValue goes through its own
            // serializer.
            output.encodeNullableSerializableElement(serialDesc, 12, $childSerializers[12], self.customFields);
        }

    }

    /**
     * Main constructor: only licenseText, idempotencyKey and header are checked for null, and the
     * nullable fields are stored as given.
     */
    public CreateCardRequest(
            String licenseText,
            UUID idempotencyKey,
            BarcodeParameters barcodeParameters,
            Double scanLatitude,
            Double scanLongitude,
            List<CustomFieldValue> customFields,
            IAccountHeader header) {
        super(header);
        Intrinsics.checkNotNullParameter(licenseText, "licenseText");
        Intrinsics.checkNotNullParameter(idempotencyKey, "idempotencyKey");
        Intrinsics.checkNotNullParameter(header, "header");
        this.licenseText = licenseText;
        this.idempotencyKey = idempotencyKey;
        this.barcodeParameters = barcodeParameters;
        this.scanLatitude = scanLatitude;
        this.scanLongitude = scanLongitude;
        this.customFields = customFields;
        this.header = header;
    }

    // Bits of defaultsMask mark the optional arguments that take their default value.
    public CreateCardRequest(
            String licenseText,
            UUID idempotencyKey,
            BarcodeParameters barcodeParameters,
            Double scanLatitude,
            Double scanLongitude,
            List customFields,
            IAccountHeader header,
            int defaultsMask,
            DefaultConstructorMarker marker) {
        // Example: defaultsMask 0x48 is 0x40 + 0x08, so scanLatitude becomes null and header
        // becomes AccountHeaderDefault.INSTANCE, while the other arguments pass through;
        // licenseText and idempotencyKey have no bit.
        this(licenseText, idempotencyKey,
                (defaultsMask & 4) != 0 ? null : barcodeParameters,
                (defaultsMask & 8) != 0 ? null : scanLatitude,
                (defaultsMask & 0x10) != 0 ? null : scanLongitude,
                (defaultsMask & 0x20) != 0 ? null : customFields,
                (defaultsMask & 0x40) != 0 ? AccountHeaderDefault.INSTANCE : header);
    }

    /**
     * Stateless singleton serializer for the request; the descriptor is built once in the static
     * block.
     */
    public static final class CreateCardRequestSerializer implements GeneratedSerializer {
        public static final CreateCardRequestSerializer INSTANCE = new CreateCardRequestSerializer();

        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public CreateCardRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = CreateCardRequest.childSerializers;
            String licenseText = null;
            int seen = 0;
            String hardwareId = null;
            String timeZoneId = null;
            String appVersion = null;
            String login = null;
            String password = null;
            String companyId = null;
            UUID idempotencyKey = null;
            BarcodeParameters barcodeParameters = null;
            Double scanLatitude = null;
            Double scanLongitude = null;
            Object customFields = null;
            // Defaults to false for input without IsLive; bit 6 in seen records whether it was
            // actually read.
            boolean isLive = false;
            boolean reading = true;
            // In sequential mode the decoder supplies all 13 elements in index order, so each is
            // read once without asking for indexes.
            if (input.decodeSequentially()) {
                hardwareId = input.decodeStringElement(descriptor, 0);
                timeZoneId = input.decodeStringElement(descriptor, 1);
                appVersion = input.decodeStringElement(descriptor, 2);
                login = input.decodeStringElement(descriptor, 3);
                password = input.decodeStringElement(descriptor, 4);
                companyId = input.decodeStringElement(descriptor, 5);
                isLive = input.decodeBooleanElement(descriptor, 6);
                licenseText = input.decodeStringElement(descriptor, 7);
                UUIDSerializer uuidSerializer = UUIDSerializer.INSTANCE;
                idempotencyKey = (UUID) input.decodeSerializableElement(descriptor, 8, uuidSerializer, null);
                barcodeParameters = (BarcodeParameters) input.decodeNullableSerializableElement(descriptor, 9, BarcodeParameters.BarcodeParametersSerializer.INSTANCE, null);
                scanLatitude = (Double) input.decodeNullableSerializableElement(descriptor, 10, DoubleSerializer.INSTANCE, null);
                scanLongitude = (Double) input.decodeNullableSerializableElement(descriptor, 11, DoubleSerializer.INSTANCE, null);
                customFields = input.decodeNullableSerializableElement(descriptor, 12, serializers[12], null);
                // 8191 is 2^13 - 1, marking all 13 elements as seen, so the required-field check
                // always passes on this path.
                seen |= 8191;
            } else {
                while (reading) {
                    // The decoder reports which element comes next, so elements may arrive in any
                    // order and optional ones may be missing.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        // -1 signals the end of the structure and stops the loop.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            hardwareId = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            timeZoneId = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            appVersion = input.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            login = input.decodeStringElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            password = input.decodeStringElement(descriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            companyId = input.decodeStringElement(descriptor, 5);
                            seen |= 32;
                            break;
                        case 6:
                            isLive = input.decodeBooleanElement(descriptor, 6);
                            seen |= 64;
                            break;
                        case 7:
                            licenseText = input.decodeStringElement(descriptor, 7);
                            seen |= 128;
                            break;
                        case 8:
                            UUIDSerializer uuidSerializer = UUIDSerializer.INSTANCE;
                            // The value decoded so far is passed as the previous value for this
                            // index.
                            idempotencyKey = (UUID) input.decodeSerializableElement(descriptor, 8, uuidSerializer, idempotencyKey);
                            seen |= 256;
                            break;
                        case 9:
                            barcodeParameters = (BarcodeParameters) input.decodeNullableSerializableElement(descriptor, 9, BarcodeParameters.BarcodeParametersSerializer.INSTANCE, barcodeParameters);
                            seen |= 512;
                            break;
                        case 10:
                            scanLatitude = (Double) input.decodeNullableSerializableElement(descriptor, 10, DoubleSerializer.INSTANCE, scanLatitude);
                            seen |= 1024;
                            break;
                        case 11:
                            scanLongitude = (Double) input.decodeNullableSerializableElement(descriptor, 11, DoubleSerializer.INSTANCE, scanLongitude);
                            seen |= 2048;
                            break;
                        case 12:
                            customFields = input.decodeNullableSerializableElement(descriptor, 12, serializers[12], customFields);
                            seen |= 4096;
                            break;
                        default:
                            // Any index outside 0 to 12 aborts decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before construction, so a missing required field surfaces
            // only after all input has been consumed.
            input.endStructure(descriptor);
            // customFields was held as Object because the slot-12 serializer is untyped, and it is
            // cast to List here.
            return new CreateCardRequest(seen, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, licenseText, idempotencyKey, barcodeParameters, scanLatitude, scanLongitude, (List) customFields, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts the untyped value, so passing anything other than a CreateCardRequest throws
            // ClassCastException.
            this.encodeValue(encoder, (CreateCardRequest) value);
        }

        /**
         * Opens the structure, lets write$Self emit the elements, then closes the structure, in
         * that order.
         */
        public void encodeValue(Encoder encoder, CreateCardRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            CreateCardRequest.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] $childSerializers = CreateCardRequest.childSerializers;
            // One serializer per element in descriptor order; elements 9 to 12 are wrapped as
            // nullable to match the nullable encode and decode calls.
            return new KSerializer[]{(KSerializer) StringSerializer.INSTANCE, (KSerializer) StringSerializer.INSTANCE, (KSerializer) StringSerializer.INSTANCE, (KSerializer) StringSerializer.INSTANCE, (KSerializer) StringSerializer.INSTANCE, (KSerializer) StringSerializer.INSTANCE, (KSerializer) BooleanSerializer.INSTANCE, (KSerializer) StringSerializer.INSTANCE, (KSerializer) UUIDSerializer.INSTANCE, (KSerializer) BuiltinSerializersKt.getNullable((KSerializer) BarcodeParameters.BarcodeParametersSerializer.INSTANCE), (KSerializer) BuiltinSerializersKt.getNullable((KSerializer) DoubleSerializer.INSTANCE), (KSerializer) BuiltinSerializersKt.getNullable((KSerializer) DoubleSerializer.INSTANCE), (KSerializer) BuiltinSerializersKt.getNullable($childSerializers[12])};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Returns the single descriptor built in the static block.
            return (SerialDescriptor) descriptor;
        }

        private CreateCardRequestSerializer() {
        }

        static {
            // Builds the 13-element descriptor; element names are capitalized forms of the
            // property names and are what the encoded form uses.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.CreateCardRequest", (GeneratedSerializer) INSTANCE, 13);
            // The second argument marks an element optional; the first seven are optional here
            // even though the sequential path reads them all.
            serialDescriptor.addElement("HardwareId", true);
            serialDescriptor.addElement("TimeZoneId", true);
            serialDescriptor.addElement("AppVersion", true);
            serialDescriptor.addElement("Login", true);
            serialDescriptor.addElement("Password", true);
            serialDescriptor.addElement("CompanyId", true);
            serialDescriptor.addElement("IsLive", true);
            // LicenseText and IdempotencyKey are the only elements marked required, which matches
            // the 384 mask checked by the decoding constructor.
            serialDescriptor.addElement("LicenseText", false);
            serialDescriptor.addElement("IdempotencyKey", false);
            serialDescriptor.addElement("BarcodeParameters", true);
            serialDescriptor.addElement("ScanLatitude", true);
            serialDescriptor.addElement("ScanLongitude", true);
            serialDescriptor.addElement("CustomFields", true);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Gives callers the one shared serializer instance instead of a new one.
         */
        public final KSerializer serializer() {
            return (KSerializer) CreateCardRequest.CreateCardRequestSerializer.INSTANCE;
        }

        private Companion() {
        }

        /**
         * Companion is created with null for the marker when the static field initializes; the
         * argument is ignored.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
