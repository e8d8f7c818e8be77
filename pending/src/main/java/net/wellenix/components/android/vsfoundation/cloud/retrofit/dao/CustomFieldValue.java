/*
 * Holds one custom field's value as an immutable record whose five fields may each be null, and
 * converts it to and from any kotlinx.serialization format. Serializer.serialize opens a structure
 * and hands the instance to write$Self, which skips null fields unless the format wants defaults.
 * Serializer.deserialize reads elements either in fixed order or by index, records each element it
 * read as a bit in a mask, and passes the mask and values to the marker constructor. The
 * descriptor, $childSerializers and the mask bits all share one index order: appId 0, fieldId 1,
 * optionId 2, optionIds 3, value 4.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class CustomFieldValue {
    /**
     * Gives callers the serializer through Companion.serializer() without naming the nested
     * Serializer class.
     */
    public static final Companion Companion = new Companion(null);
    private final String appId;
    private final Long fieldId;
    private final Long optionId;
    private final List<Long> optionIds;
    private final String value;

    /**
     * Builds an instance with every field null: 31 is binary 11111, one bit per parameter, so the
     * defaulting constructor replaces all five arguments with null.
     */
    public CustomFieldValue() {
        this(null, null, null, null, null, 31, null);
    }

    // Writes a field only when it is non-null or the format asks for default values.
    public static final void write$Self(CustomFieldValue self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Only slot 3 is filled; the other slots are null, and the calls for those indices pass a
        // built-in serializer directly.
        KSerializer[] serializers = $childSerializers;
        // Example: an instance with only fieldId set emits just element 1 under a format that does
        // not encode defaults, and reading that back leaves the other four fields null as before.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.appId != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.appId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.fieldId != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, LongSerializer.INSTANCE, self.fieldId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.optionId != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, LongSerializer.INSTANCE, self.optionId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.optionIds != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, serializers[3], self.optionIds);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.value != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.value);
        }
    }

    // Used by the deserializer; bits of i tell which fields were read.
    public CustomFieldValue(int i, String appId, Long fieldId, Long optionId, List optionIds, String value, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, Serializer.INSTANCE.getDescriptor());
        }
        // Bit 1 << n stands for element n. A field takes its argument only when its bit is set,
        // else null; mask 6 (binary 00110) keeps fieldId and optionId and nulls the other three.
        if ((i & 1) == 0) {
            this.appId = null;
        } else {
            this.appId = appId;
        }
        if ((i & 2) == 0) {
            this.fieldId = null;
        } else {
            this.fieldId = fieldId;
        }
        if ((i & 4) == 0) {
            this.optionId = null;
        } else {
            this.optionId = optionId;
        }
        if ((i & 8) == 0) {
            this.optionIds = null;
        } else {
            this.optionIds = optionIds;
        }
        if ((i & 16) == 0) {
            this.value = null;
        } else {
            this.value = value;
        }
    }

    /**
     * Stores each argument as given, null included; the list reference is kept as passed, not
     * copied.
     */
    public CustomFieldValue(String appId, Long fieldId, Long optionId, List<Long> optionIds, String value) {
        this.appId = appId;
        this.fieldId = fieldId;
        this.optionId = optionId;
        this.optionIds = optionIds;
        this.value = value;
    }

    /**
     * Each set bit of i swaps the matching argument for null; with i = 5 (binary 00101) appId and
     * optionId become null while fieldId, optionIds and value keep the passed values.
     */
    public CustomFieldValue(String appId, Long fieldId, Long optionId, List optionIds, String value, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : appId, (i & 2) != 0 ? null : fieldId, (i & 4) != 0 ? null : optionId, (i & 8) != 0 ? null : optionIds, (i & 16) != 0 ? null : value);
    }

    /**
     * Empty static methods with no parameters and no effect when called; the getters below are
     * what read the fields.
     */
    public static void getAppId$annotations() {
    }

    public static void getFieldId$annotations() {
    }

    public static void getOptionId$annotations() {
    }

    public static void getOptionIds$annotations() {
    }

    public static void getValue$annotations() {
    }

    public final String getAppId() {
        return this.appId;
    }

    public final Long getFieldId() {
        return this.fieldId;
    }

    public final Long getOptionId() {
        return this.optionId;
    }

    public final List<Long> getOptionIds() {
        // Returns the stored list itself, so if it is mutable, changes made through it are seen by
        // this instance too.
        return this.optionIds;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Indexed like the descriptor. Index 3 builds the list serializer from
     * LongSerializer.INSTANCE, the same serializer the two Long properties use.
     */
    private static final KSerializer[] $childSerializers = {null, null, null, new ArrayListSerializer(LongSerializer.INSTANCE), null};

    /**
     * The static Companion field is the only instance this file creates; both constructors do
     * nothing else.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        /**
         * The serial name is the class's full name, and 5 is the element count, which must equal
         * the number of addElement calls below.
         */
        private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.CustomFieldValue", INSTANCE, 5);

        private Serializer() {
        }

        static {
            // Registration order fixes indices 0..4, which write$Self, deserialize,
            // childSerializers and both masks rely on. Reordering these calls breaks all of them.
            descriptor.addElement("CustomFieldAppId", true);
            // The second argument marks each element optional, so input lacking a key is accepted
            // and that field stays null.
            descriptor.addElement("FieldId", true);
            descriptor.addElement("OptionId", true);
            descriptor.addElement("OptionIds", true);
            descriptor.addElement("Value", true);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method; an argument of another class fails the cast
            // with ClassCastException.
            serialize(encoder, (CustomFieldValue) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = CustomFieldValue.$childSerializers;
            // getNullable wraps every element serializer, so each element accepts null, matching
            // the nullable fields and the nullable encode and decode calls.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[3]), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public CustomFieldValue deserialize(Decoder decoder) {
            String appId;
            Long fieldId;
            Long optionId;
            List optionIds;
            String value;
            int mask;
            // Throws at once on a null decoder, before any structure is opened.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer[] serializers = CustomFieldValue.$childSerializers;
            // The decoder chooses sequential mode; all five elements are then read in descriptor
            // order, so mask is set to 31 and every bit counts as read.
            if (input.decodeSequentially()) {
                appId = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
                fieldId = (Long) input.decodeNullableSerializableElement(serialDesc, 1, LongSerializer.INSTANCE, null);
                optionId = (Long) input.decodeNullableSerializableElement(serialDesc, 2, LongSerializer.INSTANCE, null);
                optionIds = (List) input.decodeNullableSerializableElement(serialDesc, 3, serializers[3], null);
                value = (String) input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, null);
                mask = 31;
            } else {
                appId = null;
                fieldId = null;
                optionId = null;
                optionIds = null;
                value = null;
                mask = 0;
                // Indexed mode: the decoder names which element comes next, possibly out of order
                // or not at all, and each read sets its bit so absent elements end up null.
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        // -1 is CompositeDecoder.DECODE_DONE; continue goes back to the while
                        // test, which now ends the loop.
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            // The current value is passed as the previous one, so a key that
                            // appears twice is decoded again, the later result is kept, and the
                            // bit is just set again.
                            appId = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, appId);
                            mask |= 1;
                            break;
                        case 1:
                            fieldId = (Long) input.decodeNullableSerializableElement(serialDesc, 1, LongSerializer.INSTANCE, fieldId);
                            mask |= 2;
                            break;
                        case 2:
                            optionId = (Long) input.decodeNullableSerializableElement(serialDesc, 2, LongSerializer.INSTANCE, optionId);
                            mask |= 4;
                            break;
                        case 3:
                            optionIds = (List) input.decodeNullableSerializableElement(serialDesc, 3, serializers[3], optionIds);
                            mask |= 8;
                            break;
                        case 4:
                            value = (String) input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, value);
                            mask |= 16;
                            break;
                        default:
                            // Any index outside 0..4 aborts decoding with UnknownFieldException
                            // instead of being skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure must come after every read so the decoder can close the structure
            // before the object is built.
            input.endStructure(serialDesc);
            return new CustomFieldValue(mask, appId, fieldId, optionId, optionIds, value, null);
        }

        public void serialize(Encoder encoder, CustomFieldValue value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // write$Self must run between beginStructure and endStructure, which open and close
            // the structure it writes into.
            CustomFieldValue.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the library's default implementation supplies
            // the result.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }
}
