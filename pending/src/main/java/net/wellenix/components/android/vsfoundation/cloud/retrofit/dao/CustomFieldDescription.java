/*
 * Describes one custom field as six optional values: an id, a name, an order, a required flag, a
 * type id and a list of options. It carries its own kotlinx.serialization serializer.
 * Serializer.deserialize collects each element it finds into a local and sets one bit per element
 * in a mask, and the mask-taking constructor keeps only the values whose bit is set.
 * Serializer.serialize goes through write$Self, which walks indices 0 to 5 in order. The options
 * list is decoded and encoded with CustomFieldOptionDescription's serializer applied to each item.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class CustomFieldDescription {

    public static final Companion Companion = new Companion(null);
    /**
     * Only slot 5 is filled. It holds a list serializer whose item serializer is nullable, so a
     * decoded options list can contain null entries as well as CustomFieldOptionDescription
     * objects.
     */
    private static final KSerializer[] CHILD_SERIALIZERS = {null, null, null, null, null, new ArrayListSerializer(BuiltinSerializersKt.getNullable(CustomFieldOptionDescription.Serializer.INSTANCE))};
    private final Long id;
    private final String name;
    /**
     * Decoded as given; nothing in this class sorts or checks it.
     */
    private final Integer order;
    /**
     * Read from the element whose serial name is Required. It stays null when that key is absent,
     * so unboxing it to a primitive boolean without a null check throws NullPointerException.
     */
    private final Boolean isRequired;
    private final Integer typeId;
    /**
     * May be null when the key is missing, and may contain null items, as the item serializer in
     * CHILD_SERIALIZERS allows.
     */
    private final List<CustomFieldOptionDescription> options;

    public final Long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getOrder() {
        return this.order;
    }

    public final Boolean isRequired() {
        return this.isRequired;
    }

    public final Integer getTypeId() {
        return this.typeId;
    }

    public final List<CustomFieldOptionDescription> getOptions() {
        return this.options;
    }

    public static void getId$annotations() {
    }

    public static void getName$annotations() {
    }

    public static void getOptions$annotations() {
    }

    public static void getOrder$annotations() {
    }

    public static void getTypeId$annotations() {
    }

    public static void isRequired$annotations() {
    }

    public CustomFieldDescription(Long id, String name, Integer order, Boolean isRequired, Integer typeId, List<CustomFieldOptionDescription> options) {
        super();
        this.id = id;
        this.name = name;
        this.order = order;
        this.isRequired = isRequired;
        this.typeId = typeId;
        // Stores the list reference it is given, so later changes the caller makes to that list
        // show through getOptions.
        this.options = options;
    }

    // Every argument whose bit is set in defaultsMask is replaced by null
    public CustomFieldDescription(Long id, String name, Integer order, Boolean isRequired, Integer typeId, List options, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : id, (defaultsMask & 2) != 0 ? null : name, (defaultsMask & 4) != 0 ? null : order,
                (defaultsMask & 8) != 0 ? null : isRequired, (defaultsMask & 0x10) != 0 ? null : typeId, (defaultsMask & 0x20) != 0 ? null : options);
    }

    public CustomFieldDescription() {
        // Mask 63 is binary 111111, which sets all six bits, so every field becomes null.
        this(null, null, null, null, null, null, 63, null);
    }

    // Used by the serializer; seenMask has a bit set for every element that was read
    public CustomFieldDescription(int seenMask, Long id, String name, Integer order, Boolean isRequired, Integer typeId, List options, SerializationConstructorMarker marker) {
        // No element is required, so this check never fires
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, Serializer.INSTANCE.getDescriptor());
        }
        // Each element index i owns bit 1 << i, from 1 for id up to 0x20 for options. For example,
        // mask 33 (binary 100001) keeps id and options and leaves the other four fields null.
        if ((seenMask & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seenMask & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seenMask & 4) == 0) {
            this.order = null;
        } else {
            this.order = order;
        }
        if ((seenMask & 8) == 0) {
            this.isRequired = null;
        } else {
            this.isRequired = isRequired;
        }
        if ((seenMask & 0x10) == 0) {
            this.typeId = null;
        } else {
            this.typeId = typeId;
        }
        if ((seenMask & 0x20) == 0) {
            this.options = null;
        } else {
            this.options = options;
        }
    }

    /**
     * Applies the same rule to every element in index order 0 to 5: an element is written when its
     * field is non-null or when the encoder asks for default values. A field that is null is
     * otherwise left out.
     */
    public static final void write$Self(CustomFieldDescription self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Only slot 5 of this array is used below; the scalar elements use their serializers
        // directly.
        KSerializer[] serializers = CHILD_SERIALIZERS;
        boolean encode;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.id != null) {
            encode = true;
        } else {
            encode = false;
        }

        if (encode) {
            output.encodeNullableSerializableElement(serialDesc, 0, LongSerializer.INSTANCE, self.id);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.name != null) {
            encode = true;
        } else {
            encode = false;
        }

        if (encode) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.name);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.order != null) {
            encode = true;
        } else {
            encode = false;
        }

        if (encode) {
            output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, self.order);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.isRequired != null) {
            encode = true;
        } else {
            encode = false;
        }

        if (encode) {
            output.encodeNullableSerializableElement(serialDesc, 3, BooleanSerializer.INSTANCE, self.isRequired);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.typeId != null) {
            encode = true;
        } else {
            encode = false;
        }

        if (encode) {
            output.encodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, self.typeId);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.options != null) {
            encode = true;
        } else {
            encode = false;
        }

        if (encode) {
            // Writes the list with the nullable item serializer, so null entries inside the list
            // are written as nulls instead of causing a failure.
            output.encodeNullableSerializableElement(serialDesc, 5, serializers[5], self.options);
        }

    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            // Returns the single shared Serializer instance on every call.
            return CustomFieldDescription.Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final CustomFieldDescription.Serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            CustomFieldDescription.Serializer serializer = new CustomFieldDescription.Serializer();
            INSTANCE = serializer;
            // Adds six optional elements. Their serial names follow the JSON keys, not the Java
            // field names; for example, Required feeds isRequired. The order of these addElement
            // calls defines the indices and mask bits used throughout the class.
            descriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.CustomFieldDescription", serializer, 6);
            descriptor.addElement("Id", true);
            descriptor.addElement("Name", true);
            descriptor.addElement("Order", true);
            descriptor.addElement("Required", true);
            descriptor.addElement("TypeId", true);
            descriptor.addElement("Options", true);
        }

        private Serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts to the typed overload. A value of any other class fails with
            // ClassCastException.
            this.serialize(encoder, (CustomFieldDescription) value);
        }

        public void serialize(Encoder encoder, CustomFieldDescription value) {
            SerialDescriptor serialDesc = getDescriptor();
            // Opens the structure that endStructure closes once write$Self has written every
            // element.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            CustomFieldDescription.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = CustomFieldDescription.CHILD_SERIALIZERS;
            // Each serializer is wrapped as nullable to match the fields. Slot 5 reuses the list
            // serializer from CHILD_SERIALIZERS.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[5])};
        }

        @Override
        public CustomFieldDescription deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer[] serializers = CustomFieldDescription.CHILD_SERIALIZERS;
            Long id = null;
            String name;
            Integer order;
            Boolean isRequired;
            Integer typeId;
            List options;
            int seenMask;
            // In sequential mode every element is present in index order, so all six are read
            // directly and the mask becomes 63.
            if (input.decodeSequentially()) {
                id = (Long) input.decodeNullableSerializableElement(serialDesc, 0, LongSerializer.INSTANCE, null);
                name = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
                order = (Integer) input.decodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, null);
                isRequired = (Boolean) input.decodeNullableSerializableElement(serialDesc, 3, BooleanSerializer.INSTANCE, null);
                typeId = (Integer) input.decodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, null);
                options = (List) input.decodeNullableSerializableElement(serialDesc, 5, serializers[5], null);
                seenMask = 63;
            } else {
                name = null;
                order = null;
                isRequired = null;
                typeId = null;
                options = null;
                seenMask = 0;
                boolean reading = true;
                while (reading) {
                    // Yields the next index present in the input, or -1 when the structure is
                    // finished. Elements may come in any order.
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Each case passes in the value read so far and sets bit 1 << index. For
                        // input that holds Name and Options, the mask ends at 2 | 32 = 34.
                        id = (Long) input.decodeNullableSerializableElement(serialDesc, 0, LongSerializer.INSTANCE, id);
                        seenMask |= 1;
                        break;
                    case 1:
                        name = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, name);
                        seenMask |= 2;
                        break;
                    case 2:
                        order = (Integer) input.decodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, order);
                        seenMask |= 4;
                        break;
                    case 3:
                        isRequired = (Boolean) input.decodeNullableSerializableElement(serialDesc, 3, BooleanSerializer.INSTANCE, isRequired);
                        seenMask |= 8;
                        break;
                    case 4:
                        typeId = (Integer) input.decodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, typeId);
                        seenMask |= 16;
                        break;
                    case 5:
                        options = (List) input.decodeNullableSerializableElement(serialDesc, 5, serializers[5], options);
                        seenMask |= 32;
                        break;
                    default:
                        // Any index outside 0 to 5 has no matching field and stops decoding with
                        // an exception.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDesc);

            // The constructor nulls any field whose bit is clear in seenMask, whatever value the
            // local holds.
            return new CustomFieldDescription(seenMask, id, name, order, isRequired, typeId, options, null);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the interface's default result, an empty array,
            // is returned.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }
}
