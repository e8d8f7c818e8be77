/*
 * Turns the login reply to and from a kotlinx.serialization format. The nested Serializer builds a
 * three-element descriptor (Status, StatusCode, ValidationResult, all optional) and hands encoding
 * to the parent's write$Self. When decoding, it collects whichever elements arrive, marks each one
 * in a bitmask, and passes the values and the mask to the parent through the marker constructor.
 * The Companion exposes the single Serializer instance.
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

/**
 * Login reply with no elements of its own. It has only the parent's Status, StatusCode and
 * ValidationResult, all optional.
 */
@Serializable
public final class LoginResponse extends BaseResponse {

    /**
     * The serializer() lookup goes through this holder, so it must be set before anyone asks for
     * the serializer.
     */
    public static final LoginResponse.Companion Companion;
    /**
     * Indexed by element position and read by both childSerializers() and deserialize. Slot 2 must
     * stay in line with the ValidationResult index in the descriptor.
     */
    private static final KSerializer[] childSerializers;

    static {
        Companion = new LoginResponse.Companion((DefaultConstructorMarker)null);
        // Slot 2 decodes the ValidationResult list. Slots 0 and 1 stay null because those elements
        // use built-in serializers directly.
        childSerializers = new KSerializer[]{null, null, new ArrayListSerializer(ValidationResult.ValidationResultSerializer.INSTANCE)};
    }

    /**
     * Deserialization constructor. The seen0 bits 0–2 are forwarded to the parent.
     */
    public LoginResponse(int seen0, String status, Integer statusCode, List validationResult, SerializationConstructorMarker serializationConstructorMarker) {
        // The parent receives the raw mask together with the values, so it can tell an element
        // that was sent as null from one that was absent.
        super(seen0, status, statusCode, validationResult, serializationConstructorMarker);
        // No element is required
        if ((seen0 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 0, Serializer.INSTANCE.getDescriptor());
        }
    }

    /**
     * This class has no element of its own to write.
     */
    public static final void write$Self(LoginResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // The parent's writer gets this class's descriptor. Its element indices 0 to 2 are the
        // only slots the encoder knows about.
        BaseResponse.write$Self(self, output, serialDesc);
    }

    /**
     * Relies on the parent's no-argument constructor for the status fields.
     */
    public LoginResponse() {
    }

    /**
     * A stateless singleton. Its descriptor and child serializers together define the wire shape,
     * and deserialize must index elements in the same order.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for the KSerializer interface. A value of any other type fails at
            // this cast with ClassCastException.
            serialize(encoder, (LoginResponse) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class is not generic, so the library default supplies the result.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            // The returned array needs the same length and order as the descriptor's three
            // elements.
            KSerializer[] serializers = LoginResponse.childSerializers;
            // Every element is wrapped as nullable, so a null status, code or list is accepted.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[2])};
        }

        @Override
        public LoginResponse deserialize(Decoder decoder) {
            // Each local keeps the last value decoded for its element and is passed back as the
            // previous value on a repeat.
            String status = null;
            Integer statusCode = null;
            // These locals start null, so absent elements reach the parent as null.
            List validationResult = null;
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = LoginResponse.childSerializers;
            int seen;
            // Sequential mode reads all three elements in order, so seen = 7 (0b111).
            if (input.decodeSequentially()) {
                status = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                statusCode = (Integer) input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, null);
                validationResult = (List) input.decodeNullableSerializableElement(descriptor, 2, serializers[2], null);
                // Example: 7 is 1|2|4, meaning elements 0, 1 and 2 were all read.
                seen = 7;
            } else {
                // Each case ORs in bit 1 << index. A reply carrying only Status and
                // ValidationResult ends with seen = 1|4 = 5.
                seen = 0;

                boolean reading = true;
                while (reading) {
                    // -1 ends the object. Indices outside 0..2 are rejected.
                    int i = input.decodeElementIndex(descriptor);
                    switch(i) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            status = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, status);
                            seen |= 1;
                            break;
                        case 1:
                            statusCode = (Integer) input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, statusCode);
                            seen |= 2;
                            break;
                        case 2:
                            validationResult = (List) input.decodeNullableSerializableElement(descriptor, 2, serializers[2], validationResult);
                            seen |= 4;
                            break;
                        default:
                            // An index the descriptor does not define stops decoding at once. The
                            // structure is not ended and no object is built.
                            throw new UnknownFieldException(i);
                    }
                }
            }

            // Closes the structure before construction, so the decoder has consumed the whole
            // object even when the constructor later rejects the data.
            input.endStructure(descriptor);
            // A null marker is enough. The marker type only picks out this constructor overload.
            return new LoginResponse(seen, status, statusCode, validationResult, (SerializationConstructorMarker)null);
        }

        /**
         * Begin, write the elements, end. This brackets the parent's output as one structured
         * object.
         */
        public void serialize(Encoder encoder, LoginResponse value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            LoginResponse.write$Self(value, output, descriptor);
            output.endStructure(descriptor);
        }

        /**
         * Private, so the static block below creates the only instance.
         */
        private Serializer() {
        }

        static {
            // INSTANCE is assigned before the descriptor is built, because the descriptor takes it
            // as an argument.
            LoginResponse.Serializer serializer = new LoginResponse.Serializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name. The count of 3 must equal the
            // number of addElement calls that follow.
            PluginGeneratedSerialDescriptor pluginClass = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.LoginResponse", serializer, 3);
            // true marks the element optional, so its absence is not reported as a missing field.
            pluginClass.addElement("Status", true);
            pluginClass.addElement("StatusCode", true);
            pluginClass.addElement("ValidationResult", true);
            descriptor = pluginClass;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            // Gives callers the same singleton that the descriptor was built around.
            return Serializer.INSTANCE;
        }

        private Companion() {
        }
    }

}
