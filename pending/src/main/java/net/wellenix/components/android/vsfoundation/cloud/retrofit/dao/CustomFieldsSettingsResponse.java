/*
 * Models a server reply that adds an optional custom-fields settings object to the status, status
 * code and validation list passed to BaseResponse, and converts it with kotlinx.serialization. The
 * nested serializer's descriptor lists four elements: indices 0 to 2 are the values handed to the
 * parent constructor, and index 3 holds CustomFieldsSettings. Decoding collects the values along
 * with a bit mask of the elements it saw, then hands both to the mask-taking constructor, which
 * keeps settings only when bit 8 is set. Encoding goes through write$Self, which writes the
 * parent's elements before element 3. The companion's serializer() returns the single serializer
 * instance.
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

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class CustomFieldsSettingsResponse extends BaseResponse {
    /**
     * Static access point to the serializer. The marker argument only serves to reach the
     * companion's private constructor and is passed as null.
     */
    public static final CustomFieldsSettingsResponseCompanion Companion = new CustomFieldsSettingsResponseCompanion(null);

    /**
     * Indexed by element position. Only slot 2 is filled, because the validation list needs an
     * element serializer for ValidationResult; slots 0, 1 and 3 use serializers that
     * childSerializers and deserialize reference directly.
     */
    private static final KSerializer[] $childSerializers = {null, null, new ArrayListSerializer(ValidationResult.ValidationResultSerializer.INSTANCE), null};

    /**
     * Null when the CustomFieldsSettings key was absent from the payload, or when a constructor
     * received null or took the default.
     */
    private final CustomFieldsSettings settings;

    // Deserialization constructor: bits of seen mark the fields that were present.
    public CustomFieldsSettingsResponse(int seen, String status, Integer statusCode, List validationResult, CustomFieldsSettings settings, SerializationConstructorMarker serializationConstructorMarker) {
        // The parent receives the full mask together with the three values decoded at indices 0 to
        // 2.
        super(seen, status, statusCode, validationResult, serializationConstructorMarker);
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, CustomFieldsSettingsResponseSerializer.INSTANCE.getDescriptor());
        }
        // Bit 8 stands for element 3. For example, a payload with only Status and
        // CustomFieldsSettings gives seen 1 | 8 = 9, and 9 & 8 is non-zero, so the decoded
        // settings are kept; with seen 1, settings stays null.
        if ((seen & 8) == 0) {
            this.settings = null;
        } else {
            this.settings = settings;
        }
    }

    public CustomFieldsSettingsResponse() {
        // Mask 1 selects the default for settings, so this builds an instance whose settings are
        // null.
        this(null, 1, null);
    }

    /**
     * There is no explicit parent constructor call, so BaseResponse's no-argument constructor runs
     * first.
     */
    public CustomFieldsSettingsResponse(CustomFieldsSettings settings) {
        this.settings = settings;
    }

    // Bits of defaultsMask select the parameters that take their default values.
    public CustomFieldsSettingsResponse(CustomFieldsSettings settings, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 replaces settings with its default, null. No other bit has any effect.
        this((defaultsMask & 1) != 0 ? null : settings);
    }

    public static void getSettings$annotations() {
    }

    public final CustomFieldsSettings getSettings() {
        return this.settings;
    }

    /**
     * The serializer's encode calls this between beginStructure and endStructure. The parent's
     * elements are written first, so element 3 follows them in descriptor order.
     */
    public static final void write$Self(CustomFieldsSettingsResponse response, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        boolean shouldEncode;
        BaseResponse.write$Self(response, compositeEncoder, serialDescriptor);
        // A null settings value is left out unless the encoder asks for default values. A non-null
        // value is always written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3)) {
            shouldEncode = true;
        } else {
            shouldEncode = response.settings != null;
        }
        if (shouldEncode) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, CustomFieldsSettings.Serializer.INSTANCE, response.settings);
        }
    }

    public static final class CustomFieldsSettingsResponseSerializer implements GeneratedSerializer {

        /**
         * Created once in the static block below, which also builds the descriptor with this
         * instance as its owner.
         */
        public static final CustomFieldsSettingsResponseSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private CustomFieldsSettingsResponseSerializer() {
        }

        static {
            CustomFieldsSettingsResponseSerializer serializer = new CustomFieldsSettingsResponseSerializer();
            INSTANCE = serializer;
            // Four elements, each added with the optional flag true, so a payload may leave out
            // any of these keys.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.CustomFieldsSettingsResponse", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("Status", true);
            pluginGeneratedSerialDescriptor.addElement("StatusCode", true);
            pluginGeneratedSerialDescriptor.addElement("ValidationResult", true);
            // The payload key is CustomFieldsSettings, not the field name settings; both encoding
            // and decoding use this name.
            pluginGeneratedSerialDescriptor.addElement("CustomFieldsSettings", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encode(encoder, (CustomFieldsSettingsResponse) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] childSerializers = CustomFieldsSettingsResponse.$childSerializers;
            // Every element is wrapped as nullable, matching the nullable decode calls in
            // deserialize. Slot 2 reuses the ValidationResult list serializer from
            // $childSerializers.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(childSerializers[2]), BuiltinSerializersKt.getNullable(CustomFieldsSettings.Serializer.INSTANCE)};
        }

        @Override
        public CustomFieldsSettingsResponse deserialize(Decoder decoder) {
            int seen;
            Object settings;
            Object validationResult;
            Object statusCode;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] childSerializers = CustomFieldsSettingsResponse.$childSerializers;
            String status = null;
            // When the format delivers elements in descriptor order, all four are read by index
            // without the lookup loop. The mask is then set to 15 (bits 1, 2, 4 and 8), as if
            // every key were present.
            if (compositeDecoder.decodeSequentially()) {
                String decodedStatus = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                Integer decodedStatusCode = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, null);
                List decodedValidationResult = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, childSerializers[2], null);
                settings = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, CustomFieldsSettings.Serializer.INSTANCE, null);
                status = decodedStatus;
                statusCode = decodedStatusCode;
                validationResult = decodedValidationResult;
                seen = 15;
            } else {
                boolean decoding = true;
                int decodedMask = 0;
                Object decodedValidationResult = null;
                Object decodedStatusCode = null;
                Object decodedSettings = null;
                while (decoding) {
                    // Keys may arrive in any order, and -1 ends the object. Each index read sets
                    // its bit (1, 2, 4 or 8) so the constructor knows which elements appeared.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index != 0) {
                        if (index == 1) {
                            // The value decoded so far for this key is passed in as the previous
                            // value in case the key appears again.
                            decodedStatusCode = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, decodedStatusCode);
                            decodedMask |= 2;
                        } else if (index == 2) {
                            decodedValidationResult = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, childSerializers[2], decodedValidationResult);
                            decodedMask |= 4;
                        } else {
                            if (index != 3) {
                                // Any index outside 0 to 3 raises an exception instead of being
                                // skipped.
                                throw new UnknownFieldException(index);
                            }
                            decodedSettings = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, CustomFieldsSettings.Serializer.INSTANCE, decodedSettings);
                            decodedMask |= 8;
                        }
                    } else {
                        status = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, status);
                        decodedMask |= 1;
                    }
                }
                seen = decodedMask;
                settings = decodedSettings;
                validationResult = decodedValidationResult;
                statusCode = decodedStatusCode;
            }
            // Closes the structure opened by beginStructure; both decoding paths reach this call.
            compositeDecoder.endStructure(serialDescriptor);
            return new CustomFieldsSettingsResponse(seen, status, (Integer) statusCode, (List) validationResult, (CustomFieldsSettings) settings, (SerializationConstructorMarker) null);
        }

        public void encode(Encoder encoderArg, CustomFieldsSettingsResponse responseArg) {
            Intrinsics.checkNotNullParameter(encoderArg, "encoder");
            // Both arguments must be non-null; Intrinsics throws, naming the parameter, if either
            // is null.
            Intrinsics.checkNotNullParameter(responseArg, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoderArg.beginStructure(serialDescriptor);
            CustomFieldsSettingsResponse.write$Self(responseArg, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class CustomFieldsSettingsResponseCompanion {
        public CustomFieldsSettingsResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private CustomFieldsSettingsResponseCompanion() {
        }

        /**
         * Returns the same singleton on every call.
         */
        public final KSerializer serializer() {
            return CustomFieldsSettingsResponseSerializer.INSTANCE;
        }
    }
}
