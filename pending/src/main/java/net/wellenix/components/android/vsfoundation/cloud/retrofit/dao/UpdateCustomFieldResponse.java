/*
 * Converts the reply to a custom field update. It carries only the Status, StatusCode and
 * ValidationResult elements inherited from BaseResponse and declares no fields.
 * Serializer.deserialize gathers those elements with a bit mask and passes them through the marker
 * constructor to BaseResponse. Serializer.serialize wraps write$Self, which only calls
 * BaseResponse.write$Self. The descriptor, child serializers and decoding have the same shape as
 * UpdateCardResponse and differ only in the serial name.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import java.util.List;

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

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class UpdateCustomFieldResponse extends BaseResponse {
    public static final Companion Companion = new Companion(null);
    /**
     * Slots follow descriptor indices. Only slot 2, the ValidationResult list serializer, is
     * filled, and it is the only slot read.
     */
    private static final KSerializer<Object>[] $childSerializers;

    /**
     * No fields are assigned; only BaseResponse's no-argument constructor runs.
     */
    public UpdateCustomFieldResponse() {
    }

    static {
        $childSerializers = new KSerializer[]{null, null, new ArrayListSerializer(ValidationResult.ValidationResultSerializer.INSTANCE)};
    }

    /**
     * Bits 1, 2 and 4 of seen report which of Status, StatusCode and ValidationResult were read.
     * The BaseResponse constructor receives them unchanged.
     */
    public UpdateCustomFieldResponse(int seen, String status, Integer statusCode, List validationResult, SerializationConstructorMarker serializationConstructorMarker) {
        super(seen, status, statusCode, validationResult, serializationConstructorMarker);
        // Because the required mask is 0, this never throws; a reply with none of the three
        // elements still decodes.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, UpdateCustomFieldResponse.Serializer.INSTANCE.getDescriptor());
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final KSerializer<UpdateCustomFieldResponse> serializer() {
            return UpdateCustomFieldResponse.Serializer.INSTANCE;
        }
    }

    /**
     * The BaseResponse elements are the only ones this type has, so nothing is written after the
     * delegated call.
     */
    public static final void write$Self(UpdateCustomFieldResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        BaseResponse.write$Self(self, output, serialDesc);
    }

    public static final class Serializer implements GeneratedSerializer<UpdateCustomFieldResponse> {
        public static final Serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The serial name is this class's full name. The three optional elements that follow
            // sit at indices 0 to 2.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.UpdateCustomFieldResponse", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("Status", true);
            pluginGeneratedSerialDescriptor.addElement("StatusCode", true);
            pluginGeneratedSerialDescriptor.addElement("ValidationResult", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            KSerializer<?>[] serializers = UpdateCustomFieldResponse.$childSerializers;
            // Each child serializer is nullable, so a null value for any of the three elements
            // decodes without error.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[2])};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public UpdateCustomFieldResponse deserialize(Decoder decoder) {
            int seen;
            String status = null;
            Integer statusCode;
            List validationResult;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer[] serializers = UpdateCustomFieldResponse.$childSerializers;
            // In sequential mode the decoder supplies indices 0, 1 and 2 in order, and each is
            // read once.
            if (input.decodeSequentially()) {
                status = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
                statusCode = (Integer) input.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, null);
                validationResult = (List) input.decodeNullableSerializableElement(serialDesc, 2, serializers[2], null);
                // Setting seen to 7 (1 + 2 + 4) records all three elements as present.
                seen = 7;
            } else {
                boolean reading = true;
                // Each bit of seen marks an element that was read from the input.
                seen = 0;
                statusCode = null;
                validationResult = null;
                while (reading) {
                    // -1 stops the loop, and 0, 1 and 2 each decode their element and set their
                    // bit. For example, a reply with Status and ValidationResult yields seen = 1 +
                    // 4 = 5.
                    int index = input.decodeElementIndex(serialDesc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index == 2) {
                                    validationResult = (List) input.decodeNullableSerializableElement(serialDesc, 2, serializers[2], validationResult);
                                    seen |= 4;
                                } else {
                                    // Indices other than -1, 0, 1 and 2 abort decoding with
                                    // UnknownFieldException.
                                    throw new UnknownFieldException(index);
                                }
                            } else {
                                statusCode = (Integer) input.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, statusCode);
                                seen |= 2;
                            }
                        } else {
                            status = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, status);
                            seen |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }
            }
            input.endStructure(serialDesc);
            // Elements that were not read stay null from their initial values, and their bits
            // remain clear in seen.
            return new UpdateCustomFieldResponse(seen, status, statusCode, validationResult, null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, UpdateCustomFieldResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Only the inherited elements are written, inside the structure opened just above.
            UpdateCustomFieldResponse.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }
}
