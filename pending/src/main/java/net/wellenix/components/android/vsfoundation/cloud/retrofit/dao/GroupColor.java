/*
 * Holds a required name and an integer value and converts them with kotlinx.serialization under
 * the wire names Name and Value. The companion hands out the single GroupColorSerializer.
 * Serializing writes both elements every time through write$Self. Deserializing records which
 * elements arrived in a two-bit mask, and the seen-mask constructor checks that mask before
 * storing anything.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class GroupColor {
    public static final GroupColorCompanion Companion = new GroupColorCompanion(null);

    private final String name;

    /**
     * Primitive int with no null, so whether it was present on decode is tracked by the seen mask,
     * not by the value.
     */
    private final int value;

    public static void getName$annotations() {
    }

    public static void getValue$annotations() {
    }

    public static final class GroupColorCompanion {
        private GroupColorCompanion() {
        }

        public GroupColorCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the singleton built in GroupColorSerializer's static initializer.
         */
        public final KSerializer<GroupColor> serializer() {
            return GroupColorSerializer.INSTANCE;
        }
    }

    public final String getName() {
        return this.name;
    }

    public final int getValue() {
        return this.value;
    }

    // Used by the serializer; both elements are required.
    public GroupColor(int seen, String name, int value, SerializationConstructorMarker serializationConstructorMarker) {
        // Both bits must be set: 1 for name and 2 for value. For example, seen = 1 means Value
        // never arrived, and the library throws a missing-field exception using the descriptor's
        // element names.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, GroupColorSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.value = value;
    }

    public GroupColor(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public static final void write$Self(GroupColor self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // There is no null or default check here; both elements are written every time, index 0
        // then 1.
        output.encodeStringElement(serialDesc, 0, self.name);
        output.encodeIntElement(serialDesc, 1, self.value);
    }

    public static final class GroupColorSerializer implements GeneratedSerializer<GroupColor> {
        public static final GroupColorSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // The serializers are non-nullable, matching the two required elements.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private GroupColorSerializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public GroupColor deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String name;
            int value;
            int seen;
            // Sequential mode reads both elements in order and sets seen to 3.
            if (input.decodeSequentially()) {
                name = input.decodeStringElement(serialDescriptor, 0);
                value = input.decodeIntElement(serialDescriptor, 1);
                seen = 3;
            } else {
                // These are placeholders only: if an element never arrives, its bit stays clear
                // and the constructor throws instead of keeping them.
                name = null;
                value = 0;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            name = input.decodeStringElement(serialDescriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            value = input.decodeIntElement(serialDescriptor, 1);
                            seen |= 2;
                            break;
                        // Any index other than -1, 0 or 1 aborts with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDescriptor);
            return new GroupColor(seen, name, value, null);
        }

        @Override
        public void serialize(Encoder encoder, GroupColor value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            GroupColor.write$Self(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }

        static {
            GroupColorSerializer groupColorSerializer = new GroupColorSerializer();
            INSTANCE = groupColorSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.GroupColor", groupColorSerializer, 2);
            // false marks the element as required, which agrees with the mask 3 checked in the
            // seen-mask constructor.
            pluginGeneratedSerialDescriptor.addElement("Name", false);
            pluginGeneratedSerialDescriptor.addElement("Value", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }
}
