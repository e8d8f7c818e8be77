/*
 * Holds one group record with eight optional properties (a color name, an id, a name, four Boolean
 * flags and a semantic group id) and converts it to and from a kotlinx.serialization format.
 * Companion.serializer() hands out the single GroupAlternativeSerializer. Its static descriptor
 * maps the fields, in order, to the wire names ColorName, GroupId, GroupName, IsDefault, DevHide,
 * DevLock, Share and SemanticGroupId at indices 0 to 7. Serializing runs through write$Self, which
 * skips null properties unless the format asks for defaults. Deserializing collects elements into
 * locals and a bit mask, then hands both to the seen-mask constructor, which turns every unseen
 * element into null.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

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

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class GroupAlternative {
    /**
     * Single companion instance; its serializer() is where a format looks up
     * GroupAlternativeSerializer.
     */
    public static final GroupAlternativeCompanion Companion = new GroupAlternativeCompanion(null);

    /**
     * Every property is nullable with a default of null, and field order fixes the serializer's
     * element index, from 0 for colorName to 7 for semanticGroupId.
     */
    private final String colorName;

    /**
     * Carried on the wire as GroupId, element 1.
     */
    private final Long id;

    /**
     * Carried on the wire as GroupName, element 2.
     */
    private final String name;

    private final Boolean isDefault;

    /**
     * Wire name DevHide, element 4.
     */
    private final Boolean isDevHide;

    /**
     * Wire name DevLock, element 5.
     */
    private final Boolean isLocked;

    /**
     * Wire name Share, element 6.
     */
    private final Boolean isShared;

    private final Long semanticGroupId;

    /**
     * This method and the seven empty methods after it have no body, and no code in this class
     * calls them.
     */
    public static void getColorName$annotations() {
    }

    public static void getId$annotations() {
    }

    public static void getName$annotations() {
    }

    public static void getSemanticGroupId$annotations() {
    }

    public static void isDefault$annotations() {
    }

    public static void isDevHide$annotations() {
    }

    public static void isLocked$annotations() {
    }

    public static void isShared$annotations() {
    }

    public static final class GroupAlternativeCompanion {
        private GroupAlternativeCompanion() {
        }

        public GroupAlternativeCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the same object every time, created once in GroupAlternativeSerializer's static
         * initializer.
         */
        public final KSerializer<GroupAlternative> serializer() {
            return GroupAlternativeSerializer.INSTANCE;
        }
    }

    public GroupAlternative() {
        // Mask 255 sets all eight low bits, so the defaulting constructor replaces every argument
        // with null and the result has all properties null.
        this((String) null, (Long) null, (String) null, (Boolean) null, (Boolean) null, (Boolean) null, (Boolean) null, (Long) null, 255, (DefaultConstructorMarker) null);
    }

    public final String getColorName() {
        return this.colorName;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final Boolean isDefault() {
        return this.isDefault;
    }

    public final Boolean isDevHide() {
        return this.isDevHide;
    }

    public final Boolean isLocked() {
        return this.isLocked;
    }

    public final Boolean isShared() {
        return this.isShared;
    }

    public final Long getSemanticGroupId() {
        return this.semanticGroupId;
    }

    // Used by the serializer; each bit of seen marks an element that was decoded.
    public GroupAlternative(int seen, String colorName, Long id, String name, Boolean isDefault, Boolean isDevHide, Boolean isLocked, Boolean isShared, Long semanticGroupId, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, GroupAlternativeSerializer.INSTANCE.getDescriptor());
        }
        // Bit 1 stands for colorName. For example, seen = 5 (binary 101) keeps colorName and name
        // and sets id and the other five properties to null, whatever was passed for them.
        if ((seen & 1) == 0) {
            this.colorName = null;
        } else {
            this.colorName = colorName;
        }
        if ((seen & 2) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen & 4) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 8) == 0) {
            this.isDefault = null;
        } else {
            this.isDefault = isDefault;
        }
        if ((seen & 16) == 0) {
            this.isDevHide = null;
        } else {
            this.isDevHide = isDevHide;
        }
        if ((seen & 32) == 0) {
            this.isLocked = null;
        } else {
            this.isLocked = isLocked;
        }
        if ((seen & 64) == 0) {
            this.isShared = null;
        } else {
            this.isShared = isShared;
        }
        // Bit 128 is the highest of the eight; a sequential decode passes 255, so every argument
        // is kept.
        if ((seen & 128) == 0) {
            this.semanticGroupId = null;
        } else {
            this.semanticGroupId = semanticGroupId;
        }
    }

    /**
     * Stores the arguments exactly as given, nulls included; the defaulting constructor delegates
     * here.
     */
    public GroupAlternative(String colorName, Long id, String name, Boolean isDefault, Boolean isDevHide, Boolean isLocked, Boolean isShared, Long semanticGroupId) {
        this.colorName = colorName;
        this.id = id;
        this.name = name;
        this.isDefault = isDefault;
        this.isDevHide = isDevHide;
        this.isLocked = isLocked;
        this.isShared = isShared;
        this.semanticGroupId = semanticGroupId;
    }

    // Each set bit of mask replaces the matching argument with its default of null.
    public GroupAlternative(String colorName, Long id, String name, Boolean isDefault, Boolean isDevHide, Boolean isLocked, Boolean isShared, Long semanticGroupId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits follow element order, so mask 6 (2 + 4) nulls id and name and keeps the other six
        // arguments; the last test uses == 0 to pick the argument, which has the same effect as
        // the others.
        this((mask & 1) != 0 ? null : colorName, (mask & 2) != 0 ? null : id, (mask & 4) != 0 ? null : name, (mask & 8) != 0 ? null : isDefault, (mask & 16) != 0 ? null : isDevHide, (mask & 32) != 0 ? null : isLocked, (mask & 64) != 0 ? null : isShared, (mask & 128) == 0 ? semanticGroupId : null);
    }

    // Null elements are written only when the format asks for defaults.
    public static final void write$Self(GroupAlternative self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Indices must match the descriptor order. A property left null is omitted, so on decode
        // its bit stays clear and the seen-mask constructor restores null.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.colorName != null) {
            // The nullable encoding call is needed because the guard lets a null through when the
            // format encodes defaults.
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.colorName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.id != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, LongSerializer.INSTANCE, self.id);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.name != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.name);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.isDefault != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, BooleanSerializer.INSTANCE, self.isDefault);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.isDevHide != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, BooleanSerializer.INSTANCE, self.isDevHide);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.isLocked != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, BooleanSerializer.INSTANCE, self.isLocked);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.isShared != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, BooleanSerializer.INSTANCE, self.isShared);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.semanticGroupId != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, LongSerializer.INSTANCE, self.semanticGroupId);
        }
    }

    /**
     * Stateless singleton converting GroupAlternative; INSTANCE and descriptor are set once in the
     * static initializer at the end of this class.
     */
    public static final class GroupAlternativeSerializer implements GeneratedSerializer<GroupAlternative> {
        public static final GroupAlternativeSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // One nullable serializer per element in descriptor order, so a format can learn
            // element types without an instance.
            KSerializer<?>[] kSerializerArr = new KSerializer[8];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            kSerializerArr[0] = BuiltinSerializersKt.getNullable(stringSerializer);
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            kSerializerArr[1] = BuiltinSerializersKt.getNullable(longSerializer);
            kSerializerArr[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            kSerializerArr[3] = BuiltinSerializersKt.getNullable(booleanSerializer);
            kSerializerArr[4] = BuiltinSerializersKt.getNullable(booleanSerializer);
            kSerializerArr[5] = BuiltinSerializersKt.getNullable(booleanSerializer);
            kSerializerArr[6] = BuiltinSerializersKt.getNullable(booleanSerializer);
            kSerializerArr[7] = BuiltinSerializersKt.getNullable(longSerializer);
            return kSerializerArr;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private GroupAlternativeSerializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // GroupAlternative has no type parameters, so this defers to the library default.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public GroupAlternative deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            // Every beginStructure here is paired with the endStructure call after all elements
            // are read.
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // Only colorName is initialised here; the other locals get values on both branches
            // below.
            String colorName = null;
            int seen;
            String name;
            Long id;
            Boolean isDefault;
            Boolean isDevHide;
            Boolean isLocked;
            Boolean isShared;
            Long semanticGroupId;
            // In sequential mode, elements come in descriptor order with none missing, so all
            // eight are read once and seen is 255 (bits 0 to 7).
            if (input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // The last argument is the previous value, null because nothing has been read yet.
                colorName = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                LongSerializer longSerializer = LongSerializer.INSTANCE;
                id = (Long) input.decodeNullableSerializableElement(serialDescriptor, 1, longSerializer, null);
                name = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                isDefault = (Boolean) input.decodeNullableSerializableElement(serialDescriptor, 3, booleanSerializer, null);
                isDevHide = (Boolean) input.decodeNullableSerializableElement(serialDescriptor, 4, booleanSerializer, null);
                isLocked = (Boolean) input.decodeNullableSerializableElement(serialDescriptor, 5, booleanSerializer, null);
                isShared = (Boolean) input.decodeNullableSerializableElement(serialDescriptor, 6, booleanSerializer, null);
                semanticGroupId = (Long) input.decodeNullableSerializableElement(serialDescriptor, 7, longSerializer, null);
                seen = 255;
            } else {
                // Indexed decoding may deliver elements in any order or leave some out, so each
                // value starts null and seen starts with no bits set.
                semanticGroupId = null;
                isShared = null;
                isLocked = null;
                id = null;
                name = null;
                isDefault = null;
                isDevHide = null;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    // decodeElementIndex gives the next element's position in the descriptor, or
                    // -1 when the structure ends.
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The current value is passed as the previous one, so a repeated
                            // element is decoded with the earlier value available; setting its bit
                            // again changes nothing.
                            colorName = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, colorName);
                            seen |= 1;
                            break;
                        case 1:
                            id = (Long) input.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, id);
                            seen |= 2;
                            break;
                        case 2:
                            name = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, name);
                            seen |= 4;
                            break;
                        case 3:
                            isDefault = (Boolean) input.decodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, isDefault);
                            seen |= 8;
                            break;
                        case 4:
                            isDevHide = (Boolean) input.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, isDevHide);
                            seen |= 16;
                            break;
                        case 5:
                            isLocked = (Boolean) input.decodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, isLocked);
                            seen |= 32;
                            break;
                        case 6:
                            isShared = (Boolean) input.decodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, isShared);
                            seen |= 64;
                            break;
                        case 7:
                            semanticGroupId = (Long) input.decodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, semanticGroupId);
                            seen |= 128;
                            break;
                        // Any other index has no matching property and aborts decoding with
                        // UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure opened above before the instance is built.
            input.endStructure(serialDescriptor);
            // The seen mask travels with the values so the constructor, not this method, decides
            // which ones to keep.
            return new GroupAlternative(seen, colorName, id, name, isDefault, isDevHide, isLocked, isShared, semanticGroupId, null);
        }

        @Override
        public void serialize(Encoder encoder, GroupAlternative value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // All element writing lives in write$Self; this method only opens and closes the
            // structure around it.
            GroupAlternative.write$Self(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }

        static {
            GroupAlternativeSerializer groupAlternativeSerializer = new GroupAlternativeSerializer();
            INSTANCE = groupAlternativeSerializer;
            // The descriptor's serial name is the class's full name, and it declares eight
            // elements; the addElement order below fixes indices 0 to 7 used throughout this file.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.GroupAlternative", groupAlternativeSerializer, 8);
            // Each element is marked optional (true), so indexed input may omit it. Several Java
            // names differ from the wire names: for example, id is GroupId and isLocked is
            // DevLock.
            pluginGeneratedSerialDescriptor.addElement("ColorName", true);
            pluginGeneratedSerialDescriptor.addElement("GroupId", true);
            pluginGeneratedSerialDescriptor.addElement("GroupName", true);
            pluginGeneratedSerialDescriptor.addElement("IsDefault", true);
            pluginGeneratedSerialDescriptor.addElement("DevHide", true);
            pluginGeneratedSerialDescriptor.addElement("DevLock", true);
            pluginGeneratedSerialDescriptor.addElement("Share", true);
            pluginGeneratedSerialDescriptor.addElement("SemanticGroupId", true);
            // Assigned only after all elements are added; getDescriptor returns this same object.
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }
}
