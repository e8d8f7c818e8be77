/*
 * Holds a server response that adds two optional strings, taken from the elements named
 * DeviceLogin and DevicePassword, to the fields that BaseResponse handles, and carries its own
 * kotlinx.serialization serializer. Serializer.deserialize reads all five elements into locals and
 * records which ones appeared in a bit mask. It then passes both to the mask-taking constructor,
 * which hands elements 0 to 2 and the mask to the BaseResponse constructor. Serializer.serialize
 * runs write$Self, which calls BaseResponse.write$Self and then writes login and password. The
 * descriptor's element order, the indices used in write$Self and deserialize, and the mask bit
 * positions must always agree.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

@Serializable
public final class CredentialResponse extends BaseResponse {

    public static final Companion Companion = new Companion(null);
    /**
     * Indexed like the descriptor's five elements. Only slot 2 is filled, with a list serializer
     * for ValidationResult items; the other slots stay null because their serializers are named
     * directly where they are used. Both childSerializers and deserialize read slot 2 from this
     * array, so they share one instance.
     */
    private static final KSerializer[] CHILD_SERIALIZERS = {null, null, new ArrayListSerializer(ValidationResult.ValidationResultSerializer.INSTANCE), null, null};
    /**
     * Filled from element 3, whose serial name is DeviceLogin. It is null when that key is missing
     * from the input or when the no-argument constructor is used.
     */
    private final String login;
    /**
     * Filled from element 4, whose serial name is DevicePassword, with the same null rule as
     * login.
     */
    private final String password;

    public final String getLogin() {
        return this.login;
    }

    public final String getPassword() {
        return this.password;
    }

    public static void getLogin$annotations() {
    }

    public static void getPassword$annotations() {
    }

    public CredentialResponse(String login, String password) {
        this.login = login;
        this.password = password;
    }

    // Every argument whose bit is set in defaultsMask is replaced by null
    public CredentialResponse(String login, String password, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : login, (defaultsMask & 2) != 0 ? null : password);
    }

    public CredentialResponse() {
        // Mask 3 is binary 11, which sets both bits, so login and password both become null
        // whatever arguments are passed.
        this(null, null, 3, null);
    }

    // Used by the serializer; seenMask has a bit set for every element that was read
    public CredentialResponse(int seenMask, String status, Integer statusCode, List validationResult, String login, String password, SerializationConstructorMarker marker) {
        // The base constructor receives the first three decoded elements together with the whole
        // mask. This constructor itself tests only bits 8 and 0x10.
        super(seenMask, status, statusCode, validationResult, marker);
        // No element is required, so this check never fires
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, Serializer.INSTANCE.getDescriptor());
        }
        // Bit 8 is 1 << 3, which belongs to element 3. For input that carries only DeviceLogin the
        // mask is 8, so login keeps the decoded value and password below is set to null.
        if ((seenMask & 8) == 0) {
            this.login = null;
        } else {
            this.login = login;
        }
        if ((seenMask & 0x10) == 0) {
            this.password = null;
        } else {
            this.password = password;
        }
    }

    /**
     * Each field is written only when it is non-null or when the encoder asks for default values
     * to be encoded. With an encoder that skips defaults, a null login or password is left out of
     * the output rather than written as null.
     */
    public static final void write$Self(CredentialResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        BaseResponse.write$Self(self, output, serialDesc);
        boolean encode;
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.login != null) {
            encode = true;
        } else {
            encode = false;
        }

        if (encode) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.login);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.password != null) {
            encode = true;
        } else {
            encode = false;
        }

        if (encode) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.password);
        }

    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the single shared Serializer instance on every call.
         */
        public final KSerializer serializer() {
            return CredentialResponse.Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final CredentialResponse.Serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            CredentialResponse.Serializer serializer = new CredentialResponse.Serializer();
            INSTANCE = serializer;
            // Adds five elements, each marked optional by the second argument true, so a missing
            // key never raises a missing-field error. The order of these addElement calls fixes
            // indices 0 to 4, which write$Self, deserialize and the seen-mask bits all rely on.
            descriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.CredentialResponse", serializer, 5);
            descriptor.addElement("Status", true);
            descriptor.addElement("StatusCode", true);
            descriptor.addElement("ValidationResult", true);
            descriptor.addElement("DeviceLogin", true);
            descriptor.addElement("DevicePassword", true);
        }

        private Serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload. A value of any other
            // class fails here with ClassCastException.
            this.serialize(encoder, (CredentialResponse) value);
        }

        public void serialize(Encoder encoder, CredentialResponse value) {
            SerialDescriptor serialDesc = getDescriptor();
            // beginStructure must be matched by endStructure on the same descriptor once all
            // elements have been written.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            CredentialResponse.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = CredentialResponse.CHILD_SERIALIZERS;
            // Wraps every element serializer as nullable, to match the nullable fields. Slot 2
            // comes from CHILD_SERIALIZERS, so it is the same list serializer that decoding uses.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[2]), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public CredentialResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer[] serializers = CredentialResponse.CHILD_SERIALIZERS;
            String status = null;
            List validationResult;
            Integer statusCode;
            String login;
            String password;
            int seenMask;
            // A decoder in sequential mode supplies every element in index order. All five
            // elements are therefore read without asking for indices, and the mask is set to 31,
            // binary 11111, one bit per element.
            if (input.decodeSequentially()) {
                status = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
                statusCode = (Integer) input.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, null);
                validationResult = (List) input.decodeNullableSerializableElement(serialDesc, 2, serializers[2], null);
                login = (String) input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, null);
                password = (String) input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, null);
                seenMask = 31;
            } else {
                statusCode = null;
                validationResult = null;
                login = null;
                password = null;
                seenMask = 0;
                boolean reading = true;
                while (reading) {
                    // Returns the index of the next element found in the input, or -1
                    // (CompositeDecoder.DECODE_DONE) at the end of the structure. Keys may arrive
                    // in any order; an absent key simply leaves its mask bit clear.
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        status = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, status);
                        seenMask |= 1;
                        break;
                    case 1:
                        statusCode = (Integer) input.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, statusCode);
                        seenMask |= 2;
                        break;
                    case 2:
                        validationResult = (List) input.decodeNullableSerializableElement(serialDesc, 2, serializers[2], validationResult);
                        seenMask |= 4;
                        break;
                    case 3:
                        login = (String) input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, login);
                        seenMask |= 8;
                        break;
                    case 4:
                        password = (String) input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, password);
                        seenMask |= 16;
                        break;
                    default:
                        // An index outside 0 to 4 cannot be matched to any field, so decoding is
                        // aborted.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDesc);

            // The null marker argument exists only to select the mask-taking constructor overload.
            return new CredentialResponse(seenMask, status, statusCode, validationResult, login, password, null);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the interface's default result, an empty array,
            // is returned.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }
}
