/*
 * Models a sign-up reply: it extends BaseResponse with organization, locations, and user and
 * device logins and passwords, and converts it to and from kotlinx.serialization formats. The
 * descriptor lists nine elements. Elements 0–2 (Status, StatusCode, ValidationResult) are handled
 * through BaseResponse's constructor and write$Self, and elements 3–8 belong to this class.
 * Reading goes from SignUpResponseSerializer.deserialize, which collects values and a presence
 * bitmask, into the bitmask constructor, which nulls every field of its own whose bit is missing.
 * Writing goes from encodeValue to write$Self, which writes the base part first and then each own
 * field. Every element is optional and defaults to null.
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

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class SignUpResponse extends BaseResponse {
    public static final SignUpResponseCompanion Companion = new SignUpResponseCompanion(null);

    /**
     * Child serializers indexed by descriptor element position. Only slots 2 and 4 hold
     * serializers, both lists; strings and the int use the shared StringSerializer and
     * IntSerializer directly. deserialize, childSerializers and write$Self all read this array by
     * index, so its order must match the element order in the descriptor.
     */
    private static final KSerializer[] $childSerializers = {null, null, new ArrayListSerializer(ValidationResult.ValidationResultSerializer.INSTANCE), null, new ArrayListSerializer(DeviceLocation.DeviceLocationSerializer.INSTANCE), null, null, null, null};

    /**
     * Read from and written to the "CustomerName" key (element 3), not a key named after the
     * field.
     */
    private final String organization;

    /**
     * Element 4, "Locations"; decoded and encoded with the list serializer in slot 4 of
     * $childSerializers.
     */
    private final List<DeviceLocation> locations;

    private final String userLogin;

    private final String userPassword;

    private final String deviceLogin;

    private final String devicePassword;

    /**
     * Holds the access point to the serializer; serializer() always hands back the same singleton.
     * The public constructor that takes a DefaultConstructorMarker only forwards to the private
     * one.
     */
    public static final class SignUpResponseCompanion {
        private SignUpResponseCompanion() {
        }

        public SignUpResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return SignUpResponseSerializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton that both decodes and encodes SignUpResponse, using a single descriptor
     * shared by all calls.
     */
    public static final class SignUpResponseSerializer implements GeneratedSerializer {

        public static final SignUpResponseSerializer INSTANCE = new SignUpResponseSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The nine elements are added in a fixed order that sets their indices 0–8; element i
            // is tracked by bit 1 << i in the presence mask. Each name is the key used in the
            // encoded form, and the true flag marks the element optional, so an absent key is not
            // an error.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.SignUpResponse", INSTANCE, 9);
            pluginGeneratedSerialDescriptor.addElement("Status", true);
            pluginGeneratedSerialDescriptor.addElement("StatusCode", true);
            pluginGeneratedSerialDescriptor.addElement("ValidationResult", true);
            pluginGeneratedSerialDescriptor.addElement("CustomerName", true);
            pluginGeneratedSerialDescriptor.addElement("Locations", true);
            pluginGeneratedSerialDescriptor.addElement("UserLogin", true);
            pluginGeneratedSerialDescriptor.addElement("UserPassword", true);
            pluginGeneratedSerialDescriptor.addElement("DeviceLogin", true);
            pluginGeneratedSerialDescriptor.addElement("DevicePassword", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private SignUpResponseSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, (SignUpResponse) obj);
        }

        /**
         * Opens the structure, fills nine locals from whichever elements the format supplies,
         * closes the structure, and then builds the object through the bitmask constructor.
         */
        @Override
        public SignUpResponse deserialize(Decoder decoder) {
            String status;
            Integer statusCode;
            List validationResult;
            String organization;
            List locations;
            String userLogin;
            String userPassword;
            String deviceLogin;
            String devicePassword;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            KSerializer[] serializerArr = SignUpResponse.$childSerializers;
            // In sequential mode the format delivers every element in index order, so each is read
            // once and all nine presence bits are set: 2^9 − 1 = 511.
            if (compositeDecoder.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                status = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, stringSerializer, null);
                statusCode = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, null);
                validationResult = (List) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, serializerArr[2], null);
                organization = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, stringSerializer, null);
                locations = (List) compositeDecoder.decodeNullableSerializableElement(descriptor2, 4, serializerArr[4], null);
                userLogin = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 5, stringSerializer, null);
                userPassword = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 6, stringSerializer, null);
                deviceLogin = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 7, stringSerializer, null);
                devicePassword = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 8, stringSerializer, null);
                seen = 511;
            } else {
                status = null;
                statusCode = null;
                validationResult = null;
                organization = null;
                locations = null;
                userLogin = null;
                userPassword = null;
                deviceLogin = null;
                devicePassword = null;
                seen = 0;
                // Otherwise the format reports element indices in any order until it returns -1.
                // Each index stores its value and sets its bit. For example, input carrying only
                // Status and UserLogin ends with seen = 1 | 32 = 33. The current local is passed
                // as the previous value.
                boolean reading = true;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(descriptor2);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            status = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, status);
                            seen |= 1;
                            break;
                        case 1:
                            statusCode = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, statusCode);
                            seen |= 2;
                            break;
                        case 2:
                            validationResult = (List) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, serializerArr[2], validationResult);
                            seen |= 4;
                            break;
                        case 3:
                            organization = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, organization);
                            seen |= 8;
                            break;
                        case 4:
                            locations = (List) compositeDecoder.decodeNullableSerializableElement(descriptor2, 4, serializerArr[4], locations);
                            seen |= 16;
                            break;
                        case 5:
                            userLogin = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, userLogin);
                            seen |= 32;
                            break;
                        case 6:
                            userPassword = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, userPassword);
                            seen |= 64;
                            break;
                        case 7:
                            deviceLogin = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, deviceLogin);
                            seen |= 128;
                            break;
                        case 8:
                            devicePassword = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, devicePassword);
                            seen |= 256;
                            break;
                        // Any index outside 0–8 is rejected with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure must be closed after the last read and before the object is built.
            compositeDecoder.endStructure(descriptor2);
            // The trailing null marker selects the bitmask constructor, which sorts out which
            // fields were present.
            return new SignUpResponse(seen, status, statusCode, validationResult, organization, locations, userLogin, userPassword, deviceLogin, devicePassword, null);
        }

        /**
         * Wraps write$Self in beginStructure/endStructure on the shared descriptor; both arguments
         * must be non-null.
         */
        public void encodeValue(Encoder encoder, SignUpResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
            SignUpResponse.write$Self(value, compositeEncoder, descriptor2);
            compositeEncoder.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Returns one nullable serializer per element, in descriptor order, so every element may
         * be encoded or decoded as null.
         */
        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializerArr = SignUpResponse.$childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializerArr[2]), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(serializerArr[4]), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }
    }

    // Used by the generated serializer; the bits of "seen" mark the fields that were present.
    public SignUpResponse(int seen, String status, Integer statusCode, List validationResult, String organization, List locations, String userLogin, String userPassword, String deviceLogin, String devicePassword, SerializationConstructorMarker serializationConstructorMarker) {
        // Bits 0–2 of seen (Status, StatusCode, ValidationResult) are consumed by the base class.
        super(seen, status, statusCode, validationResult, serializationConstructorMarker);
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, SignUpResponseSerializer.INSTANCE.getDescriptor());
        }
        // Each own field keeps the decoded value only when its bit is set, otherwise null. With
        // seen = 33, userLogin (bit 32) is kept and organization (bit 8) becomes null.
        if ((seen & 8) == 0) {
            this.organization = null;
        } else {
            this.organization = organization;
        }
        if ((seen & 16) == 0) {
            this.locations = null;
        } else {
            this.locations = locations;
        }
        if ((seen & 32) == 0) {
            this.userLogin = null;
        } else {
            this.userLogin = userLogin;
        }
        if ((seen & 64) == 0) {
            this.userPassword = null;
        } else {
            this.userPassword = userPassword;
        }
        if ((seen & 128) == 0) {
            this.deviceLogin = null;
        } else {
            this.deviceLogin = deviceLogin;
        }
        if ((seen & 256) == 0) {
            this.devicePassword = null;
        } else {
            this.devicePassword = devicePassword;
        }
    }

    public static void getDeviceLogin$annotations() {
    }

    public static void getDevicePassword$annotations() {
    }

    public static void getLocations$annotations() {
    }

    public static void getOrganization$annotations() {
    }

    public static void getUserLogin$annotations() {
    }

    public static void getUserPassword$annotations() {
    }

    /**
     * Writes the base elements 0–2 first, then elements 3–8 in index order. A field is written
     * when it is non-null or when the format asks for defaults. With Json's default settings a
     * null field is therefore left out, and with encodeDefaults enabled it is written as null.
     */
    public static final void write$Self(SignUpResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        BaseResponse.write$Self(self, output, serialDesc);
        KSerializer[] serializerArr = $childSerializers;
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.organization != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.organization);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.locations != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, serializerArr[4], self.locations);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.userLogin != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.userLogin);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.userPassword != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.userPassword);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.deviceLogin != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.deviceLogin);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.devicePassword != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, self.devicePassword);
        }
    }

    /**
     * These getters return the stored values directly; any of them may be null, whether the field
     * was absent in the input or passed as null.
     */
    public final String getDeviceLogin() {
        return this.deviceLogin;
    }

    public final String getDevicePassword() {
        return this.devicePassword;
    }

    public final List<DeviceLocation> getLocations() {
        return this.locations;
    }

    public final String getOrganization() {
        return this.organization;
    }

    public final String getUserLogin() {
        return this.userLogin;
    }

    public final String getUserPassword() {
        return this.userPassword;
    }

    /**
     * Stores the six arguments as given, with no checks; the base part comes from BaseResponse's
     * no-argument constructor.
     */
    public SignUpResponse(String organization, List<DeviceLocation> locations, String userLogin, String userPassword, String deviceLogin, String devicePassword) {
        this.organization = organization;
        this.locations = locations;
        this.userLogin = userLogin;
        this.userPassword = userPassword;
        this.deviceLogin = deviceLogin;
        this.devicePassword = devicePassword;
    }

    /**
     * Bit i of mask replaces parameter i with null: bit 1 organization, 2 locations, 4 userLogin,
     * 8 userPassword, 16 deviceLogin, 32 devicePassword. For example, mask 5 nulls organization
     * and userLogin. These bits differ from the presence bits in seen, where organization is 8.
     */
    public SignUpResponse(String organization, List locations, String userLogin, String userPassword, String deviceLogin, String devicePassword, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : organization, (mask & 2) != 0 ? null : locations, (mask & 4) != 0 ? null : userLogin, (mask & 8) != 0 ? null : userPassword, (mask & 16) != 0 ? null : deviceLogin, (mask & 32) == 0 ? devicePassword : null);
    }

    /**
     * Mask 63 sets all six bits, so every field of this class starts as null.
     */
    public SignUpResponse() {
        this(null, null, null, null, null, null, 63, null);
    }
}
