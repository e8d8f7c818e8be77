/*
 * Converts a reply to a card update that carries only the three elements inherited from
 * BaseResponse (Status, StatusCode, ValidationResult) and declares no fields of its own.
 * Serializer.deserialize collects those elements together with a bit mask of which ones were read
 * and passes both to the marker constructor, which forwards them to BaseResponse.
 * Serializer.serialize opens a structure and calls write$Self, which only delegates to
 * BaseResponse.write$Self. The descriptor lists the three names at indices 0 to 2, and the order
 * in childSerializers and deserialize must match it.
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
public final class UpdateCardResponse extends BaseResponse {
    public static final Companion Companion = new Companion(null);
    /**
     * Indexed like the descriptor. Only slot 2 holds a serializer, the ValidationResult list, and
     * only that slot is ever read.
     */
    private static final KSerializer<Object>[] $childSerializers;

    /**
     * Runs BaseResponse's no-argument constructor and sets nothing else.
     */
    public UpdateCardResponse() {
    }

    static {
        $childSerializers = new KSerializer[]{null, null, new ArrayListSerializer(ValidationResult.ValidationResultSerializer.INSTANCE)};
    }

    /**
     * seen carries bits 1, 2 and 4 for Status, StatusCode and ValidationResult. These bits are
     * interpreted only in the BaseResponse constructor it is passed to.
     */
    public UpdateCardResponse(int seen, String status, Integer statusCode, List validationResult, SerializationConstructorMarker serializationConstructorMarker) {
        super(seen, status, statusCode, validationResult, serializationConstructorMarker);
        // With a required mask of 0, nothing is mandatory, so this check never throws and an empty
        // structure is accepted.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, UpdateCardResponse.Serializer.INSTANCE.getDescriptor());
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final KSerializer<UpdateCardResponse> serializer() {
            return UpdateCardResponse.Serializer.INSTANCE;
        }
    }

    /**
     * Writes only what BaseResponse.write$Self writes, because this class declares no elements of
     * its own.
     */
    public static final void write$Self(UpdateCardResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        BaseResponse.write$Self(self, output, serialDesc);
    }

    public static final class Serializer implements GeneratedSerializer<UpdateCardResponse> {
        public static final Serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Three optional elements whose names and indices 0 to 2 match the first three entries
            // of UpdateCardPhotoResponse's descriptor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.UpdateCardResponse", serializer, 3);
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
            KSerializer<?>[] serializers = UpdateCardResponse.$childSerializers;
            // All three are nullable, so explicit nulls in the input decode as null rather than
            // failing.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[2])};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public UpdateCardResponse deserialize(Decoder decoder) {
            int seen;
            String status = null;
            Integer statusCode;
            List validationResult;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer[] serializers = UpdateCardResponse.$childSerializers;
            // Sequential mode reads indices 0 to 2 in order and then treats every element as
            // present.
            if (input.decodeSequentially()) {
                status = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
                statusCode = (Integer) input.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, null);
                validationResult = (List) input.decodeNullableSerializableElement(serialDesc, 2, serializers[2], null);
                // 7 is 1 + 2 + 4, so all three bits are set.
                seen = 7;
            } else {
                boolean reading = true;
                // Each bit of seen marks an element that was read from the input.
                seen = 0;
                statusCode = null;
                validationResult = null;
                while (reading) {
                    // Index -1 ends the loop. Indices 0, 1 and 2 decode their element and set bits
                    // 1, 2 and 4, so input containing only StatusCode yields seen = 2.
                    int index = input.decodeElementIndex(serialDesc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index == 2) {
                                    validationResult = (List) input.decodeNullableSerializableElement(serialDesc, 2, serializers[2], validationResult);
                                    seen |= 4;
                                } else {
                                    // Any index other than -1, 0, 1 or 2 raises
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
            // status starts null at its declaration and the other two before the loop, so absent
            // elements arrive as null with their bits clear.
            return new UpdateCardResponse(seen, status, statusCode, validationResult, null);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, UpdateCardResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Between beginStructure and endStructure, the only elements written are those
            // BaseResponse.write$Self emits.
            UpdateCardResponse.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }
}
