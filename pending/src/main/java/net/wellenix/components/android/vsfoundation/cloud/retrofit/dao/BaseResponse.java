/*
 * Carries a status string, a nullable status code and a list of validation results, and converts
 * them to and from serialized form under the keys Status, StatusCode and ValidationResult.
 * Decoding follows a mask path: the serializer reads whichever keys appear, sets one bit per key,
 * and the mask-taking constructor keeps present values and nulls the rest. All three elements are
 * optional. Encoding leaves out null fields unless the format asks for defaults. Unlike the other
 * data classes here, the class is not final and its fields have setters, so instances can change
 * after decoding.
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
public class BaseResponse {

    private String status;

    private Integer statusCode;

    private List<ValidationResult> validationResult;
    /**
     * Lets callers reach the shared serializer through the class via Companion.serializer().
     */
    public static final BaseResponseCompanion Companion = new BaseResponseCompanion(null);

    // Only the list field needs its own serializer; the others use the built-in ones.
    private static final KSerializer[] childSerializers = {null, null, new ArrayListSerializer(ValidationResult.ValidationResultSerializer.INSTANCE)};

    // Serializer for BaseResponse; every field is optional and nullable.
    public static final class BaseResponseSerializer implements GeneratedSerializer {

        /**
         * Element indices 0 to 2 set here are the indices the decode branches, write$Self and the
         * childSerializers array rely on.
         */
        private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

        public static final BaseResponseSerializer INSTANCE = new BaseResponseSerializer();

        static {
            // Three elements, each added with true, so none is required and an empty object
            // decodes to all nulls.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.BaseResponse", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("Status", true);
            pluginGeneratedSerialDescriptor.addElement("StatusCode", true);
            pluginGeneratedSerialDescriptor.addElement("ValidationResult", true);
            DESCRIPTOR = pluginGeneratedSerialDescriptor;
        }

        private BaseResponseSerializer() {
        }

        public void serialize(Encoder encoder, BaseResponse baseResponse) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            BaseResponse.write$Self(baseResponse, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public BaseResponse deserialize(Decoder decoder) {
            List validationResult;
            Integer statusCode;
            String status;
            int mask;
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // Shared array in which only index 2, the list serializer wrapping ValidationResult's
            // serializer, is filled; indices 0 and 1 are null and never read.
            KSerializer[] serializers = BaseResponse.childSerializers;
            if (compositeDecoder.decodeSequentially()) {
                // The last argument is the previous value; in the sequential branch no element has
                // been read yet, so it is null.
                status = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                statusCode = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, null);
                validationResult = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, serializers[2], null);
                // 7 sets bits 0 to 2, marking all three elements as read.
                mask = 7;
            } else {
                String readStatus = null;
                Integer readStatusCode = null;
                List readValidationResult = null;
                int readMask = 0;
                boolean reading = true;
                while (reading) {
                    // Returns the next key's index or -1 at the end. Example: {"StatusCode":200}
                    // yields 1, then -1, giving a mask of 2.
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // The value already read is passed back so the decoder has it if the same
                        // key appears again in the input.
                        readStatus = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, readStatus);
                        readMask |= 1;
                    } else if (index == 1) {
                        readStatusCode = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, readStatusCode);
                        readMask |= 2;
                    } else {
                        if (index != 2) {
                            // Any index other than -1 and 0 to 2 ends decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        readValidationResult = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, serializers[2], readValidationResult);
                        readMask |= 4;
                    }
                }
                validationResult = readValidationResult;
                statusCode = readStatusCode;
                status = readStatus;
                mask = readMask;
            }
            compositeDecoder.endStructure(descriptor);
            // The trailing null fills the marker parameter that selects the mask-taking
            // constructor.
            return new BaseResponse(mask, status, statusCode, validationResult, null);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = BaseResponse.childSerializers;
            // Each child is wrapped as nullable, matching the nullable fields so null values can
            // be encoded and decoded.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[2])};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BaseResponse) value);
        }
    }

    public static final class BaseResponseCompanion {
        public BaseResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private BaseResponseCompanion() {
        }

        public final KSerializer<BaseResponse> serializer() {
            return BaseResponseSerializer.INSTANCE;
        }
    }

    /**
     * Leaves status, statusCode and validationResult all null.
     */
    public BaseResponse() {
    }

    // Used by the serializer; seenMask marks the fields that were present in the input.
    public BaseResponse(int seenMask, String status, Integer statusCode, List validationResult, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, BaseResponseSerializer.INSTANCE.getDescriptor());
        }
        // Each cleared bit gives null. Example: seenMask 5 keeps status and validationResult and
        // sets statusCode to null.
        if ((seenMask & 1) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seenMask & 2) == 0) {
            this.statusCode = null;
        } else {
            this.statusCode = statusCode;
        }
        if ((seenMask & 4) == 0) {
            this.validationResult = null;
        } else {
            this.validationResult = validationResult;
        }
    }

    public static void getStatus$annotations() {
    }

    public static void getStatusCode$annotations() {
    }

    public static void getValidationResult$annotations() {
    }

    // Null fields are only written when the format asks for defaults.
    public static final void write$Self(BaseResponse baseResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] serializers = childSerializers;
        // A null field is skipped unless the format asks for defaults, in which case null itself
        // is written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || baseResponse.status != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, baseResponse.status);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || baseResponse.statusCode != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, baseResponse.statusCode);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || baseResponse.validationResult != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, serializers[2], baseResponse.validationResult);
        }
    }

    public final String getStatus() {
        return this.status;
    }

    public final Integer getStatusCode() {
        return this.statusCode;
    }

    public final List<ValidationResult> getValidationResult() {
        return this.validationResult;
    }

    /**
     * The setters replace fields with no checks; null is accepted for each.
     */
    public final void setStatus(String str) {
        this.status = str;
    }

    public final void setStatusCode(Integer num) {
        this.statusCode = num;
    }

    public final void setValidationResult(List<ValidationResult> list) {
        this.validationResult = list;
    }
}
