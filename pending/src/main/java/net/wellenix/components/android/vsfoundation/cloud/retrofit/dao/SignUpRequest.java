/*
 * Carries a sign-up form between the app and the server as a kotlinx.serialization object. App
 * code builds it through a public constructor that takes a header, or through the defaulting
 * constructor that swaps in BaseHeaderDefault.INSTANCE for omitted arguments. Encoding runs
 * Serializer.serialize, which opens a structure and calls write$Self; that method has BaseHeader
 * write its elements first and then writes the form fields by index. Decoding runs the other way:
 * deserialize gathers each element into a local and sets one bit per index seen, and the
 * deserialization constructor uses that mask to reject missing required elements and to null out
 * absent optional ones. The header object itself is never part of the wire form, so a decoded
 * instance always holds the default header.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import headers.BaseHeaderDefault;
import headers.IBaseHeader;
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

/**
 * Sign-up form sent to the server. The BaseHeader elements HardwareId, TimeZoneId and AppVersion
 * sit at indexes 0–2, and the twelve form fields follow at 3–14. The header object only feeds the
 * inherited elements and is not encoded itself.
 */
@Serializable
public final class SignUpRequest extends BaseHeader {

    /**
     * The Companion is created with a null marker through its public constructor, and its only job
     * is to hand out Serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * This is serialized under the key CustomerName, not Organization.
     */
    private final String organization;
    /**
     * firstName, lastName, email and phone are required: the public constructor rejects null, and
     * decoding throws when any of their keys is missing.
     */
    private final String firstName;
    private final String lastName;
    private final String email;
    private final String phone;
    /**
     * comments, country and administrativeDivision are the only nullable form fields. Each is null
     * when absent from the input, and each is omitted on output when null.
     */
    private final String comments;
    /**
     * Industry is required in both directions, like the four name and contact fields above.
     */
    private final String industry;
    /**
     * Both booleans are required on decode. Without that check, a missing key would silently leave
     * the local at false.
     */
    private final boolean areLocatedInUsa;
    /**
     * This is written as the HaveHardware key and has no default value.
     */
    private final boolean haveHardware;
    /**
     * This is sent as a string under the key HowManyDevices, not as a number.
     */
    private final String devicesQuantity;
    /**
     * Written under the key Country, and omitted on output when null.
     */
    private final String country;
    /**
     * Written under the key AdministrativeDivision, and follows the same nullable rules as
     * country.
     */
    private final String administrativeDivision;
    /**
     * After decoding this is always BaseHeaderDefault.INSTANCE.
     */
    private final IBaseHeader header;

    /**
     * A stateless singleton that does both encoding and decoding. Its descriptor is the single
     * source of element names, indexes and optionality, and deserialize and write$Self both rely
     * on it.
     */
    public static final class Serializer implements GeneratedSerializer {

        /**
         * Java runs static initializers in textual order, so INSTANCE exists before the static
         * block below passes it to the descriptor constructor. Moving this field below that block
         * would hand the descriptor a null serializer.
         */
        public static final Serializer INSTANCE = new Serializer();
        /**
         * This is assigned only once, at the end of the static block, and never changes
         * afterwards.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            // The same descriptor object is returned every time, so callers may compare it by
            // identity.
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // A value that is not a SignUpRequest fails this cast with a ClassCastException before
            // any output is written.
            serialize(encoder, (SignUpRequest) value);
        }

        public void serialize(Encoder encoder, SignUpRequest instance) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(instance, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            // Everything written between beginStructure and endStructure belongs to one object.
            // The closing call must come after write$Self, or the encoder is left with an
            // unfinished structure.
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            SignUpRequest.write$Self(instance, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // SignUpRequest has no type parameters, so the library default is used here.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            // There are fifteen serializers in descriptor order. Indexes 8, 13 and 14 are nullable
            // strings, 10 and 11 are booleans, and the rest are plain strings. Changing the order
            // or count breaks decoding.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        /**
         * Decoding does not check for required elements here. It only records which indexes
         * appeared, and the constructor does the checking. For example, input holding just
         * CustomerName and Email produces bitMask 8 + 64 = 72, which the constructor then rejects.
         */
        @Override
        public SignUpRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder structDecoder = decoder.beginStructure(serialDescriptor);
            // Bit n of this mask stands for descriptor index n, so it can hold up to fifteen bits,
            // from 1 to 16384.
            int bitMask = 0;
            // False is only a starting value. Any input that leaves these booleans unset is
            // rejected later by the required mask.
            boolean areLocatedInUsa = false;
            boolean haveHardware = false;
            String hardwareId = null;
            String timeZoneId = null;
            String appVersion = null;
            String organization = null;
            String firstName = null;
            String lastName = null;
            String email = null;
            String phone = null;
            String comments = null;
            String industry = null;
            String devicesQuantity = null;
            String country = null;
            String administrativeDivision = null;
            // A sequential format supplies every element in index order, so all fifteen are read
            // directly.
            if (structDecoder.decodeSequentially()) {
                hardwareId = structDecoder.decodeStringElement(serialDescriptor, 0);
                timeZoneId = structDecoder.decodeStringElement(serialDescriptor, 1);
                appVersion = structDecoder.decodeStringElement(serialDescriptor, 2);
                organization = structDecoder.decodeStringElement(serialDescriptor, 3);
                firstName = structDecoder.decodeStringElement(serialDescriptor, 4);
                lastName = structDecoder.decodeStringElement(serialDescriptor, 5);
                email = structDecoder.decodeStringElement(serialDescriptor, 6);
                phone = structDecoder.decodeStringElement(serialDescriptor, 7);
                // In sequential mode no earlier value exists, so null is passed as the previous
                // value of the nullable elements.
                comments = (String) structDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, null);
                industry = structDecoder.decodeStringElement(serialDescriptor, 9);
                areLocatedInUsa = structDecoder.decodeBooleanElement(serialDescriptor, 10);
                haveHardware = structDecoder.decodeBooleanElement(serialDescriptor, 11);
                devicesQuantity = structDecoder.decodeStringElement(serialDescriptor, 12);
                country = (String) structDecoder.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, null);
                administrativeDivision = (String) structDecoder.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, null);
                // 32767 is 2^15 − 1, which marks all fifteen elements as seen.
                bitMask = 32767;
            } else {
                boolean readNext = true;

                // The loop runs until the decoder reports -1, so elements can arrive in any order
                // that the format permits.
                while (readNext) {
                    // -1 ends the object. An index above 14 throws UnknownFieldException.
                    int index = structDecoder.decodeElementIndex(serialDescriptor);
                    // Each case sets the bit 1 << index. Case 12, for instance, sets 4096, and the
                    // constructor tests those same values.
                    switch (index) {
                        case -1:
                            readNext = false;
                            // This break only leaves the switch. The loop then stops because
                            // readNext is now false.
                            break;
                        case 0:
                            hardwareId = structDecoder.decodeStringElement(serialDescriptor, 0);
                            bitMask |= 1;
                            break;
                        case 1:
                            timeZoneId = structDecoder.decodeStringElement(serialDescriptor, 1);
                            bitMask |= 2;
                            break;
                        case 2:
                            appVersion = structDecoder.decodeStringElement(serialDescriptor, 2);
                            bitMask |= 4;
                            break;
                        case 3:
                            organization = structDecoder.decodeStringElement(serialDescriptor, 3);
                            bitMask |= 8;
                            break;
                        case 4:
                            firstName = structDecoder.decodeStringElement(serialDescriptor, 4);
                            bitMask |= 16;
                            break;
                        case 5:
                            lastName = structDecoder.decodeStringElement(serialDescriptor, 5);
                            bitMask |= 32;
                            break;
                        case 6:
                            email = structDecoder.decodeStringElement(serialDescriptor, 6);
                            bitMask |= 64;
                            break;
                        case 7:
                            phone = structDecoder.decodeStringElement(serialDescriptor, 7);
                            bitMask |= 128;
                            break;
                        case 8:
                            // The current local is passed as the previous value. If the key
                            // appears again, the element is decoded again and the newer result is
                            // kept.
                            comments = (String) structDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, comments);
                            bitMask |= 256;
                            break;
                        case 9:
                            industry = structDecoder.decodeStringElement(serialDescriptor, 9);
                            bitMask |= 512;
                            break;
                        case 10:
                            areLocatedInUsa = structDecoder.decodeBooleanElement(serialDescriptor, 10);
                            bitMask |= 1024;
                            break;
                        case 11:
                            haveHardware = structDecoder.decodeBooleanElement(serialDescriptor, 11);
                            bitMask |= 2048;
                            break;
                        case 12:
                            devicesQuantity = structDecoder.decodeStringElement(serialDescriptor, 12);
                            bitMask |= 4096;
                            break;
                        case 13:
                            country = (String) structDecoder.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, country);
                            bitMask |= 8192;
                            break;
                        case 14:
                            administrativeDivision = (String) structDecoder.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, administrativeDivision);
                            bitMask |= 16384;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed only after all elements have been read, and before the
            // object is built.
            structDecoder.endStructure(serialDescriptor);
            // The mask lets the constructor reject missing required elements and null out absent
            // optional ones.
            return new SignUpRequest(bitMask, hardwareId, timeZoneId, appVersion, organization, firstName, lastName, email, phone, comments, industry, areLocatedInUsa, haveHardware, devicesQuantity, country, administrativeDivision, null);
        }

        /**
         * The constructor is private, so INSTANCE is the only Serializer there is.
         */
        private Serializer() {
        }

        static {
            // Element names are the wire keys, and the boolean marks an element as optional.
            // Renaming a key changes what the server receives.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.SignUpRequest", INSTANCE, 15);
            // The three header keys are marked optional, so input without them gets past the
            // required-field check in the constructor.
            pluginDescriptor.addElement("HardwareId", true);
            pluginDescriptor.addElement("TimeZoneId", true);
            pluginDescriptor.addElement("AppVersion", true);
            // These are the required elements: CustomerName through Phone, plus Industry,
            // AreLocatedInUsa, HaveHardware and HowManyDevices. Their bits make up the required
            // mask 7928.
            pluginDescriptor.addElement("CustomerName", false);
            pluginDescriptor.addElement("FirstName", false);
            pluginDescriptor.addElement("LastName", false);
            pluginDescriptor.addElement("Email", false);
            pluginDescriptor.addElement("Phone", false);
            // Comments is optional, and index 8's bit 256 is outside the required mask.
            pluginDescriptor.addElement("Comments", true);
            pluginDescriptor.addElement("Industry", false);
            pluginDescriptor.addElement("AreLocatedInUsa", false);
            pluginDescriptor.addElement("HaveHardware", false);
            pluginDescriptor.addElement("HowManyDevices", false);
            // Country and AdministrativeDivision are optional. Their bits, 8192 and 16384, are
            // outside the required mask.
            pluginDescriptor.addElement("Country", true);
            pluginDescriptor.addElement("AdministrativeDivision", true);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {

        /**
         * Every call returns the same Serializer singleton.
         */
        public final KSerializer<SignUpRequest> serializer() {
            return SignUpRequest.Serializer.INSTANCE;
        }

        private Companion() {
        }

        /**
         * Only the static Companion field uses this constructor, and it passes null as the marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Deserialization constructor; seenMask flags the fields that were present in the input.
    public SignUpRequest(int seenMask, String hardwareId, String timeZoneId, String appVersion, String organization, String firstName, String lastName, String email, String phone, String comments, String industry, boolean areLocatedInUsa, boolean haveHardware, String devicesQuantity, String country, String administrativeDivision, SerializationConstructorMarker serializationConstructorMarker) {
        // The same mask goes to the superclass, which handles indexes 0–2.
        super(seenMask, hardwareId, timeZoneId, appVersion, serializationConstructorMarker);
        // 7928 = 8 + 16 + 32 + 64 + 128 + 512 + 1024 + 2048 + 4096, the bits for indexes 3–7 and
        // 9–12. Comments (256) and the header bits 1, 2 and 4 are left out, so those elements may
        // be absent.
        if (7928 != (seenMask & 7928)) {
            // Decoding input that lacks only Email gives seenMask 32767 − 64 = 32703. ANDed with
            // 7928 that is 7864, which is not 7928, so this throws and reports the missing field
            // using the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7928, Serializer.INSTANCE.getDescriptor());
        }

        // These assignments do no null checks because the mask check above already guarantees that
        // each of these elements was decoded.
        this.organization = organization;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phone = phone;
        // Mask value 256 is Comments at index 8.
        if ((seenMask & 256) == 0) {
            // When bit 256 is clear, the local was never written and is still null, so the field
            // ends up null either way.
            this.comments = null;
        } else {
            this.comments = comments;
        }

        this.industry = industry;
        this.areLocatedInUsa = areLocatedInUsa;
        this.haveHardware = haveHardware;
        this.devicesQuantity = devicesQuantity;
        // 8192 is Country at index 13, and 16384 below is AdministrativeDivision at index 14.
        if ((seenMask & 8192) == 0) {
            this.country = null;
        } else {
            this.country = country;
        }

        if ((seenMask & 16384) == 0) {
            this.administrativeDivision = null;
        } else {
            this.administrativeDivision = administrativeDivision;
        }

        // The header is never decoded, so every decoded instance gets the shared default header.
        this.header = BaseHeaderDefault.INSTANCE;
    }

    public static final void write$Self(SignUpRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // The superclass writes indexes 0–2 first. The form fields must follow in index order, 3
        // through 14.
        BaseHeader.write$Self(self, output, serialDesc);
        // Required strings are always encoded. The public constructor guarantees they are
        // non-null.
        output.encodeStringElement(serialDesc, 3, self.organization);
        output.encodeStringElement(serialDesc, 4, self.firstName);
        output.encodeStringElement(serialDesc, 5, self.lastName);
        output.encodeStringElement(serialDesc, 6, self.email);
        output.encodeStringElement(serialDesc, 7, self.phone);
        // One flag is reused for each of the three optional elements, and it is reset to false
        // before every check.
        boolean shouldEncode = false;
        // A null comments value is omitted unless the format encodes defaults. An absent Comments
        // element decodes back to null, so both outputs read the same.
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.comments != null) {
            shouldEncode = true;
        }

        if (shouldEncode) {
            // This call is reached with a null value only when the format encodes defaults. The
            // explicit null it writes is accepted on decode because index 8's serializer is
            // nullable.
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, self.comments);
        }

        output.encodeStringElement(serialDesc, 9, self.industry);
        // Both booleans are always written, even when false, because decoding requires them.
        output.encodeBooleanElement(serialDesc, 10, self.areLocatedInUsa);
        output.encodeBooleanElement(serialDesc, 11, self.haveHardware);
        // devicesQuantity is written as a plain string under HowManyDevices, and nothing here
        // checks that it holds a number.
        output.encodeStringElement(serialDesc, 12, self.devicesQuantity);
        shouldEncode = false;
        // Country and AdministrativeDivision follow the same omit-when-null rule as Comments.
        if (output.shouldEncodeElementDefault(serialDesc, 13) || self.country != null) {
            shouldEncode = true;
        }

        if (shouldEncode) {
            output.encodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, self.country);
        }

        shouldEncode = false;
        // Index 14 uses the same rule, so a null administrativeDivision normally never shows up in
        // the output.
        if (output.shouldEncodeElementDefault(serialDesc, 14) || self.administrativeDivision != null) {
            shouldEncode = true;
        }

        if (shouldEncode) {
            output.encodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, self.administrativeDivision);
        }

    }

    /**
     * The required strings and header must be non-null. comments, country and
     * administrativeDivision may be null.
     */
    public SignUpRequest(String organization, String firstName, String lastName, String email, String phone, String comments, String industry, boolean areLocatedInUsa, boolean haveHardware, String devicesQuantity, String country, String administrativeDivision, IBaseHeader header) {
        // Java requires the superclass call to come first, so BaseHeader receives header before
        // the null check below runs.
        super(header);
        // Each check throws when its argument is null. Comments, country and
        // administrativeDivision are left unchecked because null is a valid value for them.
        Intrinsics.checkNotNullParameter(organization, "organization");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(industry, "industry");
        Intrinsics.checkNotNullParameter(devicesQuantity, "devicesQuantity");
        Intrinsics.checkNotNullParameter(header, "header");
        // Values are stored as given. No trimming and no email or phone format checks happen here.
        this.organization = organization;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phone = phone;
        this.comments = comments;
        this.industry = industry;
        this.areLocatedInUsa = areLocatedInUsa;
        this.haveHardware = haveHardware;
        this.devicesQuantity = devicesQuantity;
        this.country = country;
        this.administrativeDivision = administrativeDivision;
        this.header = header;
    }

    // Applies the default values for the optional arguments whose bits are set in mask.
    public SignUpRequest(String organization, String firstName, String lastName, String email, String phone, String comments, String industry, boolean areLocatedInUsa, boolean haveHardware, String devicesQuantity, String country, String administrativeDivision, IBaseHeader header, int mask, DefaultConstructorMarker marker) {
        // Mask bits follow argument positions: 32 is the sixth argument (comments), 1024 the
        // eleventh (country), 2048 the twelfth (administrativeDivision) and 4096 the thirteenth
        // (header). Only these four arguments have defaults.
        this(
                organization,
                firstName,
                lastName,
                email,
                phone,
                (mask & 32) != 0 ? null : comments,
                industry,
                areLocatedInUsa,
                haveHardware,
                devicesQuantity,
                (mask & 1024) != 0 ? null : country,
                (mask & 2048) != 0 ? null : administrativeDivision,
                (mask & 4096) != 0 ? BaseHeaderDefault.INSTANCE : header);
    }

    public final String getOrganization() {
        return this.organization;
    }

    public static void getOrganization$annotations() {
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public static void getFirstName$annotations() {
    }

    public final String getLastName() {
        return this.lastName;
    }

    public static void getLastName$annotations() {
    }

    public final String getEmail() {
        return this.email;
    }

    public static void getEmail$annotations() {
    }

    public final String getPhone() {
        return this.phone;
    }

    public static void getPhone$annotations() {
    }

    /**
     * This returns null when comments was never set, whether by the caller or through decoding.
     */
    public final String getComments() {
        return this.comments;
    }

    public static void getComments$annotations() {
    }

    public final String getIndustry() {
        return this.industry;
    }

    public static void getIndustry$annotations() {
    }

    /**
     * A value of false can mean an explicit answer of false. Decoding never produces a false that
     * stands for a missing key.
     */
    public final boolean getAreLocatedInUsa() {
        return this.areLocatedInUsa;
    }

    public static void getAreLocatedInUsa$annotations() {
    }

    public final boolean getHaveHardware() {
        return this.haveHardware;
    }

    public static void getHaveHardware$annotations() {
    }

    /**
     * This holder is private, unlike the others, because header is private and has no getter.
     */
    private static void getHeader$annotations() {
    }

    /**
     * This returns the string exactly as it was sent or received, with no conversion to a number.
     */
    public final String getDevicesQuantity() {
        return this.devicesQuantity;
    }

    public static void getDevicesQuantity$annotations() {
    }

    /**
     * This can be null either because the caller passed null or because the Country key was
     * missing from the decoded input.
     */
    public final String getCountry() {
        return this.country;
    }

    public static void getCountry$annotations() {
    }

    /**
     * Like country, this returns null whenever the value was not supplied.
     */
    public final String getAdministrativeDivision() {
        return this.administrativeDivision;
    }

    public static void getAdministrativeDivision$annotations() {
    }

}
