/*
 * Response that carries a list of StickyGroup records on top of the status, status code and
 * validation results handled by BaseResponse, together with its own serializer. The descriptor's
 * four elements are Status, StatusCode, ValidationResult and GroupIDs. The first three go to
 * BaseResponse through its mask constructor and are written by BaseResponse.write$Self; this class
 * reads and writes only index 3, the list. $childSerializers supplies the list serializers for
 * indexes 2 and 3 to childSerializers, deserialize and write$Self alike. Every element is optional
 * and nullable, so a response without GroupIDs decodes with a null list.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class StickyGroupsResponse extends BaseResponse {
    public static final Companion Companion = new Companion(null);

    /**
     * List serializers indexed like the descriptor. Slots 0 and 1 are null because those elements
     * use StringSerializer and IntSerializer directly. Slot 3 decodes each array item with
     * StickyGroupSerializer.
     */
    private static final KSerializer[] $childSerializers = {null, null, new ArrayListSerializer(ValidationResult.ValidationResultSerializer.INSTANCE), new ArrayListSerializer(StickyGroup.StickyGroupSerializer.INSTANCE)};

    /**
     * Null when GroupIDs is absent or null in the input. An empty array gives an empty list
     * instead.
     */
    private final List<StickyGroup> stickyGroups;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<StickyGroupsResponse> serializer() {
            return StickyGroupsResponseSerializer.INSTANCE;
        }
    }

    public static final class StickyGroupsResponseSerializer implements GeneratedSerializer<StickyGroupsResponse> {

        private static final PluginGeneratedSerialDescriptor descriptor;

        public static final StickyGroupsResponseSerializer INSTANCE;

        private StickyGroupsResponseSerializer() {
        }

        static {
            StickyGroupsResponseSerializer stickyGroupsResponseSerializer = new StickyGroupsResponseSerializer();
            INSTANCE = stickyGroupsResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.StickyGroupsResponse", stickyGroupsResponseSerializer, 4);
            pluginGeneratedSerialDescriptor.addElement("Status", true);
            pluginGeneratedSerialDescriptor.addElement("StatusCode", true);
            pluginGeneratedSerialDescriptor.addElement("ValidationResult", true);
            // Element 3 holds whole StickyGroup objects, decoded by $childSerializers[3], under
            // the key GroupIDs.
            pluginGeneratedSerialDescriptor.addElement("GroupIDs", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = StickyGroupsResponse.$childSerializers;
            // Every entry is wrapped as nullable so explicit nulls decode. Indexes 2 and 3 reuse
            // the shared list serializers instead of creating new ones.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[2]), BuiltinSerializersKt.getNullable(serializers[3])};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public StickyGroupsResponse deserialize(Decoder decoder) {
            List stickyGroups;
            String status;
            List validationResult;
            Integer statusCode;
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            KSerializer[] serializers = StickyGroupsResponse.$childSerializers;
            List readStickyGroups = null;
            // Each bit of seenMask marks an element that was present in the input.
            if (composite.decodeSequentially()) {
                // On the sequential path all four elements come in index order and each is read
                // once with no previous value.
                status = (String) composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                Integer decodedStatusCode = (Integer) composite.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, null);
                List decodedValidationResult = (List) composite.decodeNullableSerializableElement(desc, 2, serializers[2], null);
                // 15 is binary 1111: all four presence bits set for the sequential path.
                seenMask = 15;
                stickyGroups = (List) composite.decodeNullableSerializableElement(desc, 3, serializers[3], null);
                validationResult = decodedValidationResult;
                statusCode = decodedStatusCode;
            } else {
                String readStatus = null;
                Integer readStatusCode = null;
                List readValidationResult = null;
                boolean reading = true;
                seenMask = 0;
                // Loops until decodeElementIndex returns -1. A repeated element decodes with the
                // earlier value passed as previous and overwrites it, and any index other than 0
                // to 3 throws UnknownFieldException.
                while (reading) {
                    int index = composite.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        readStatus = (String) composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, readStatus);
                        seenMask |= 1;
                    } else if (index == 1) {
                        readStatusCode = (Integer) composite.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, readStatusCode);
                        seenMask |= 2;
                    } else if (index == 2) {
                        readValidationResult = (List) composite.decodeNullableSerializableElement(desc, 2, serializers[2], readValidationResult);
                        seenMask |= 4;
                    } else {
                        if (index != 3) {
                            throw new UnknownFieldException(index);
                        }
                        readStickyGroups = (List) composite.decodeNullableSerializableElement(desc, 3, serializers[3], readStickyGroups);
                        seenMask |= 8;
                    }
                }
                status = readStatus;
                stickyGroups = readStickyGroups;
                validationResult = readValidationResult;
                statusCode = readStatusCode;
            }
            composite.endStructure(desc);
            // BaseResponse receives the full mask along with the three status values; this class's
            // constructor checks only bit 8, which is index 3.
            return new StickyGroupsResponse(seenMask, status, statusCode, validationResult, stickyGroups, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, StickyGroupsResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            StickyGroupsResponse.write$Self(value, composite, desc);
            composite.endStructure(desc);
        }
    }

    /**
     * For example, seenMask 7 (Status, StatusCode and ValidationResult present, GroupIDs absent)
     * leaves stickyGroups null whatever list was passed.
     */
    public StickyGroupsResponse(int seenMask, String status, Integer statusCode, List validationResult, List stickyGroups, SerializationConstructorMarker marker) {
        super(seenMask, status, statusCode, validationResult, marker);
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, StickyGroupsResponseSerializer.INSTANCE.getDescriptor());
        }
        if ((seenMask & 8) == 0) {
            this.stickyGroups = null;
        } else {
            this.stickyGroups = stickyGroups;
        }
    }

    public static void getStickyGroups$annotations() {
    }

    /**
     * BaseResponse writes its elements first, which keeps indexes 0 to 2 ahead of 3. The list is
     * then written only if it is non-null or the encoder asks for defaults.
     */
    public static final void write$Self(StickyGroupsResponse stickyGroupsResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        BaseResponse.write$Self(stickyGroupsResponse, compositeEncoder, serialDescriptor);
        KSerializer[] serializers = $childSerializers;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || stickyGroupsResponse.stickyGroups != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, serializers[3], stickyGroupsResponse.stickyGroups);
        }
    }

    public final List<StickyGroup> getStickyGroups() {
        return this.stickyGroups;
    }

    /**
     * Mask 1 selects the default for the only parameter, so the list starts null.
     */
    public StickyGroupsResponse() {
        this((List) null, 1, (DefaultConstructorMarker) null);
    }

    /**
     * Bit 0 of defaultsMask replaces the given list with null.
     */
    public StickyGroupsResponse(List list, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : list);
    }

    /**
     * Calls BaseResponse's no-argument constructor implicitly, so the status fields take whatever
     * values that constructor sets.
     */
    public StickyGroupsResponse(List<StickyGroup> stickyGroups) {
        this.stickyGroups = stickyGroups;
    }
}
