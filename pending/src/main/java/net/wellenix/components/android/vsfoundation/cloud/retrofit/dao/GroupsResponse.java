/*
 * Models a response that adds a list of group colors and a list of groups to the status, status
 * code and validation result handled by BaseResponse, and converts it to and from
 * kotlinx.serialization formats. Decoding runs through GroupsResponseSerializer.deserialize, which
 * reads up to five elements, records in a bit mask which ones arrived, and hands values and mask
 * to the mask-taking constructor. That constructor passes the first three values to the superclass
 * and keeps each list only when its bit is set. Encoding runs through writeValue into write$Self,
 * which lets the base class write its part before the two lists. All five elements are optional
 * and nullable, so an empty object decodes to a response with both lists null.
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
public final class GroupsResponse extends BaseResponse {

    /**
     * Exposes serializer(), which returns the single serializer instance; the constructor argument
     * is only a marker and is ignored.
     */
    public static final GroupsResponseCompanion Companion = new GroupsResponseCompanion(null);
    /**
     * Per-element serializers indexed by descriptor position. Slots 0 and 1 are null because
     * status and status code use StringSerializer and IntSerializer directly, while slots 2–4 wrap
     * each element serializer in a list serializer. deserialize, childSerializers and write$Self
     * all read this array by the same indices, so its order must match the descriptor.
     */
    private static final KSerializer[] $childSerializers = {null, null, new ArrayListSerializer(ValidationResult.ValidationResultSerializer.INSTANCE), new ArrayListSerializer(GroupColor.GroupColorSerializer.INSTANCE), new ArrayListSerializer(Group.GroupSerializer.INSTANCE)};
    /**
     * Null when the GroupColors element was absent from the input or decoded as an explicit null.
     */
    private final List<GroupColor> groupColors;
    private final List<Group> groups;

    public static final class GroupsResponseCompanion {
        public final KSerializer serializer() {
            return GroupsResponseSerializer.INSTANCE;
        }

        public GroupsResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private GroupsResponseCompanion() {
        }
    }

    /**
     * Single stateless serializer, reached through Companion.serializer(); it holds only the
     * shared descriptor built once in the static block.
     */
    public static final class GroupsResponseSerializer implements GeneratedSerializer {
        public static final GroupsResponseSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            GroupsResponseSerializer groupsResponseSerializer = new GroupsResponseSerializer();
            INSTANCE = groupsResponseSerializer;
            // Five elements in fixed index order: indices 0–2 hold the values later passed to the
            // BaseResponse constructor, and indices 3–4 are this class's lists. The index of each
            // name is also its bit position in the seen mask.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.GroupsResponse", groupsResponseSerializer, 5);
            // The true flag marks each element optional, so decoding does not fail when any of
            // them is missing.
            pluginGeneratedSerialDescriptor.addElement("Status", true);
            pluginGeneratedSerialDescriptor.addElement("StatusCode", true);
            pluginGeneratedSerialDescriptor.addElement("ValidationResult", true);
            pluginGeneratedSerialDescriptor.addElement("GroupColors", true);
            pluginGeneratedSerialDescriptor.addElement("Groups", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private GroupsResponseSerializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            writeValue(encoder, (GroupsResponse) obj);
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = GroupsResponse.$childSerializers;
            // Every element is wrapped as nullable, so an explicit null in the input decodes
            // without error for all five fields.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[2]), BuiltinSerializersKt.getNullable(serializers[3]), BuiltinSerializersKt.getNullable(serializers[4])};
        }

        @Override
        public GroupsResponse deserialize(Decoder decoder) {
            List validationResult;
            List groups;
            List groupColors;
            String status;
            Integer statusCode;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            // beginStructure opens a decoder scoped to this object's elements; endStructure must
            // be called on it after the last element is read.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = GroupsResponse.$childSerializers;
            List readGroups = null;
            // Sequential mode: the format promises every element in descriptor order, so each is
            // read once by index and all five bits are marked present (31 = 1+2+4+8+16).
            if (input.decodeSequentially()) {
                String decodedStatus = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                Integer decodedStatusCode = (Integer) input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, null);
                List decodedValidationResult = (List) input.decodeNullableSerializableElement(descriptor, 2, serializers[2], null);
                List decodedGroupColors = (List) input.decodeNullableSerializableElement(descriptor, 3, serializers[3], null);
                status = decodedStatus;
                groups = (List) input.decodeNullableSerializableElement(descriptor, 4, serializers[4], null);
                seen = 31;
                groupColors = decodedGroupColors;
                validationResult = decodedValidationResult;
                statusCode = decodedStatusCode;
            } else {
                boolean reading = true;
                String readStatus = null;
                Integer readStatusCode = null;
                List readValidationResult = null;
                List readGroupColors = null;
                int readSeen = 0;
                // Each decoded element sets its bit in readSeen.
                while (reading) {
                    // decodeElementIndex returns -1 once no elements remain, which ends the loop;
                    // any index outside 0–4 falls through to UnknownFieldException.
                    int index = input.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // The value read so far is passed as the previous value, so if a key
                        // appears twice the decoder is given the earlier result instead of null.
                        readStatus = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, readStatus);
                        readSeen |= 1;
                    } else if (index == 1) {
                        readStatusCode = (Integer) input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, readStatusCode);
                        readSeen |= 2;
                    } else if (index == 2) {
                        readValidationResult = (List) input.decodeNullableSerializableElement(descriptor, 2, serializers[2], readValidationResult);
                        readSeen |= 4;
                    } else if (index == 3) {
                        readGroupColors = (List) input.decodeNullableSerializableElement(descriptor, 3, serializers[3], readGroupColors);
                        readSeen |= 8;
                    } else if (index != 4) {
                        throw new UnknownFieldException(index);
                    } else {
                        readGroups = (List) input.decodeNullableSerializableElement(descriptor, 4, serializers[4], readGroups);
                        readSeen |= 16;
                    }
                }
                // Example: input holding only GroupColors leaves readSeen at 8, so the constructor
                // keeps groupColors and sets groups to null.
                status = readStatus;
                groupColors = readGroupColors;
                groups = readGroups;
                statusCode = readStatusCode;
                validationResult = readValidationResult;
                seen = readSeen;
            }
            input.endStructure(descriptor);
            // The trailing null fills the SerializationConstructorMarker slot, which selects the
            // constructor that applies the seen mask.
            return new GroupsResponse(seen, status, statusCode, validationResult, groupColors, groups, null);
        }

        /**
         * Checks both arguments for null, then wraps write$Self in a begin/end structure pair on
         * the same descriptor.
         */
        public void writeValue(Encoder encoder, GroupsResponse groupsResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(groupsResponse, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            GroupsResponse.write$Self(groupsResponse, output, descriptor);
            output.endStructure(descriptor);
        }
    }

    /**
     * Mask 3 sets bits 0 and 1, so the defaulting constructor replaces both lists with null.
     */
    public GroupsResponse() {
        this((List) null, (List) null, 3, (DefaultConstructorMarker) null);
    }

    /**
     * Empty holder methods that carry property annotations; calling them has no effect.
     */
    public static void getGroupColors$annotations() {
    }

    public static void getGroups$annotations() {
    }

    /**
     * The base class writes its elements first on the same encoder. Each list is then written when
     * it is non-null or when the format asks for defaults to be encoded. A null list is otherwise
     * omitted, and because the element is optional it decodes back to null.
     */
    public static final void write$Self(GroupsResponse groupsResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        BaseResponse.write$Self(groupsResponse, compositeEncoder, serialDescriptor);
        KSerializer[] serializers = $childSerializers;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || groupsResponse.groupColors != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, serializers[3], groupsResponse.groupColors);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || groupsResponse.groups != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, serializers[4], groupsResponse.groups);
        }
    }

    public final List<GroupColor> getGroupColors() {
        return this.groupColors;
    }

    public final List<Group> getGroups() {
        return this.groups;
    }

    // Used by the generated serializer; bit n of seen is set when element n was decoded.
    public GroupsResponse(int seen, String status, Integer statusCode, List validationResult, List groupColors, List groups, SerializationConstructorMarker serializationConstructorMarker) {
        // seen is passed on together with the three base values for the superclass to apply.
        super(seen, status, statusCode, validationResult, serializationConstructorMarker);
        // This class adds no required elements, so the required mask here is 0.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, GroupsResponseSerializer.INSTANCE.getDescriptor());
        }
        // Bit 3 (value 8) marks GroupColors as decoded; without it the field is null whatever
        // value was passed in.
        if ((seen & 8) == 0) {
            this.groupColors = null;
        } else {
            this.groupColors = groupColors;
        }
        // Bit 4 (value 16) marks Groups as decoded, with the same null fallback.
        if ((seen & 16) == 0) {
            this.groups = null;
        } else {
            this.groups = groups;
        }
    }

    /**
     * Stores both lists as given, with no null checks or copies.
     */
    public GroupsResponse(List<GroupColor> groupColors, List<Group> groups) {
        this.groupColors = groupColors;
        this.groups = groups;
    }

    /**
     * Kotlin default-argument bridge: bit 0 of mask substitutes null for groupColors and bit 1
     * substitutes null for groups. For example, mask 2 keeps groupColors and nulls groups.
     */
    public GroupsResponse(List groupColors, List groups, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : groupColors, (mask & 2) != 0 ? null : groups);
    }
}
