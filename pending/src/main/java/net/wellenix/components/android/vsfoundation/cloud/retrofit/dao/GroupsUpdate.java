/*
 * Models a groups update that holds a checksum, an expired flag and an optional list of groups,
 * and converts it to and from kotlinx.serialization formats. Decoding reads the three elements
 * into locals, tracks in a bit mask which ones arrived, and passes that mask to a constructor. The
 * constructor rejects input that lacks Checksum or Expired and sets the group list to null when
 * Data was absent. Encoding always writes Checksum and Expired, and writes Data only when it is
 * non-null or when the format asks for defaults. The class has no superclass, so the mask covers
 * all of its elements.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class GroupsUpdate {
    /**
     * Exposes serializer(), which returns the single GroupsUpdateSerializer instance; the
     * constructor argument is ignored.
     */
    public static final GroupsUpdateCompanion Companion = new GroupsUpdateCompanion(null);
    /**
     * Indexed by descriptor position. Slots 0 and 1 are null because the checksum and the flag use
     * primitive int and boolean element calls; slot 2 is the list-of-Group serializer used for
     * Data.
     */
    private static final KSerializer[] $childSerializers = {null, null, new ArrayListSerializer(Group.GroupSerializer.INSTANCE)};
    /**
     * Null when Data was absent or decoded as an explicit null.
     */
    private final List<Group> groups;
    /**
     * Serialized under the name Checksum at index 0; required on decode.
     */
    private final int groupsHash;
    private final boolean isExpired;

    public static final class GroupsUpdateCompanion {
        public final KSerializer serializer() {
            return GroupsUpdateSerializer.INSTANCE;
        }

        public GroupsUpdateCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private GroupsUpdateCompanion() {
        }
    }

    public static final class GroupsUpdateSerializer implements GeneratedSerializer {
        public static final GroupsUpdateSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            GroupsUpdateSerializer groupsUpdateSerializer = new GroupsUpdateSerializer();
            INSTANCE = groupsUpdateSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.GroupsUpdate", groupsUpdateSerializer, 3);
            // false marks Checksum and Expired as required and true marks Data as optional; each
            // element's index is its bit in the seen mask.
            pluginGeneratedSerialDescriptor.addElement("Checksum", false);
            pluginGeneratedSerialDescriptor.addElement("Expired", false);
            pluginGeneratedSerialDescriptor.addElement("Data", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private GroupsUpdateSerializer() {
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
            writeValue(encoder, (GroupsUpdate) obj);
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = GroupsUpdate.$childSerializers;
            // Checksum and Expired are non-nullable primitives, so an explicit null for either
            // fails decoding; only Data is wrapped to accept null.
            return new KSerializer[]{IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(serializers[2])};
        }

        @Override
        public GroupsUpdate deserialize(Decoder decoder) {
            int groupsHash;
            List groups;
            boolean expired;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = GroupsUpdate.$childSerializers;
            // Sequential mode reads the three elements in order and marks all three present (7 =
            // 1+2+4).
            if (input.decodeSequentially()) {
                int decodedHash = input.decodeIntElement(descriptor, 0);
                expired = input.decodeBooleanElement(descriptor, 1);
                groups = (List) input.decodeNullableSerializableElement(descriptor, 2, serializers[2], null);
                groupsHash = decodedHash;
                seen = 7;
            } else {
                // These starting values are placeholders. For the required fields they never reach
                // an object unless both bits 0 and 1 are set, because the constructor throws
                // otherwise.
                int readHash = 0;
                List readGroups = null;
                int readSeen = 0;
                boolean readExpired = false;
                boolean reading = true;
                // Each decoded element sets its bit in readSeen.
                while (reading) {
                    // -1 signals the end of the structure; any index other than 0, 1 or 2 raises
                    // UnknownFieldException.
                    int index = input.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        readHash = input.decodeIntElement(descriptor, 0);
                        readSeen |= 1;
                    } else if (index == 1) {
                        readExpired = input.decodeBooleanElement(descriptor, 1);
                        readSeen |= 2;
                    } else if (index != 2) {
                        throw new UnknownFieldException(index);
                    } else {
                        // The list read so far is passed as the previous value, so a repeated Data
                        // key gives the decoder the earlier result.
                        readGroups = (List) input.decodeNullableSerializableElement(descriptor, 2, serializers[2], readGroups);
                        readSeen |= 4;
                    }
                }
                groupsHash = readHash;
                groups = readGroups;
                expired = readExpired;
                seen = readSeen;
            }
            input.endStructure(descriptor);
            // The null marker argument selects the constructor that validates seen.
            return new GroupsUpdate(seen, groupsHash, expired, groups, null);
        }

        /**
         * Checks arguments for null, then wraps write$Self in beginStructure/endStructure on this
         * serializer's descriptor.
         */
        public void writeValue(Encoder encoder, GroupsUpdate groupsUpdate) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(groupsUpdate, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            GroupsUpdate.write$Self(groupsUpdate, output, descriptor);
            output.endStructure(descriptor);
        }
    }

    /**
     * Empty holders for property annotations; they do nothing when called.
     */
    public static void getGroups$annotations() {
    }

    public static void getGroupsHash$annotations() {
    }

    public static void isExpired$annotations() {
    }

    /**
     * Checksum and Expired are written unconditionally, matching their required status on decode.
     * Data is written only when it is non-null or the format encodes defaults, so a null list is
     * omitted and decodes back to null.
     */
    public static final void write$Self(GroupsUpdate groupsUpdate, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] serializers = $childSerializers;
        compositeEncoder.encodeIntElement(serialDescriptor, 0, groupsUpdate.groupsHash);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 1, groupsUpdate.isExpired);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || groupsUpdate.groups != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, serializers[2], groupsUpdate.groups);
        }
    }

    public final List<Group> getGroups() {
        return this.groups;
    }

    public final int getGroupsHash() {
        return this.groupsHash;
    }

    // Used by the generated serializer; Checksum and Expired (bits 0 and 1) are required.
    public GroupsUpdate(int seen, int groupsHash, boolean isExpired, List groups, SerializationConstructorMarker serializationConstructorMarker) {
        // Bits 0 and 1 (mask 3) must both be set. Example: input with only Checksum gives seen 1,
        // and 1 & 3 = 1, not 3, so a missing-field error is thrown against this descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, GroupsUpdateSerializer.INSTANCE.getDescriptor());
        }
        this.groupsHash = groupsHash;
        this.isExpired = isExpired;
        // Bit 2 (value 4) marks Data as decoded; without it groups is null.
        if ((seen & 4) == 0) {
            this.groups = null;
        } else {
            this.groups = groups;
        }
    }

    /**
     * Stores all three values as given; groups may be null.
     */
    public GroupsUpdate(int groupsHash, boolean isExpired, List<Group> groups) {
        this.groupsHash = groupsHash;
        this.isExpired = isExpired;
        this.groups = groups;
    }

    public final boolean isExpired() {
        return this.isExpired;
    }

    /**
     * Default-argument bridge: only bit 2 of mask (value 4) is checked, and it replaces groups
     * with null. The checksum and flag are always passed through.
     */
    public GroupsUpdate(int groupsHash, boolean isExpired, List groups, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(groupsHash, isExpired, (mask & 4) != 0 ? null : groups);
    }
}
