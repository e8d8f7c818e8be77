/*
 * Holds the custom-field settings: a list of field descriptions and four display flags, each
 * nullable, in an immutable record that kotlinx.serialization can encode and decode.
 * Serializer.serialize opens a structure and calls write$Self, which writes only the non-null
 * fields unless the format asks for defaults. Serializer.deserialize reads elements in order or by
 * index, sets one mask bit per element read and passes mask and values to the marker constructor,
 * which nulls every field whose bit is clear. The descriptor, $childSerializers and the masks
 * share one index order: fields 0, showComments 1, showEmail 2, showPhone 3, showTags 4.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;

@Serializable
public final class CustomFieldsSettings {
    /**
     * The static Companion gives callers the serializer through Companion.serializer() without
     * naming the nested class.
     */
    public static final Companion Companion = new Companion(null);
    private final List<CustomFieldDescription> fields;
    /**
     * Each flag can be true, false or null; null means the value was never set or was absent from
     * the input, so callers must tell it apart from false.
     */
    private final Boolean showComments;
    private final Boolean showEmail;
    private final Boolean showPhone;
    private final Boolean showTags;

    public CustomFieldsSettings() {
        // 31 (binary 11111) sets all five bits, so the defaulting constructor replaces every
        // argument with null and the result has no list and no flags.
        this(null, null, null, null, null, 31, null);
    }

    // Writes a field only when it is non-null or the format asks for default values.
    public static final void write$Self(CustomFieldsSettings self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Only index 0, the field list, has an entry in $childSerializers. The four flags pass
        // BooleanSerializer.INSTANCE inline.
        KSerializer[] serializers = $childSerializers;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.fields != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, serializers[0], self.fields);
        }
        // Example: settings with only showEmail = false set emit just element 2 under a format
        // that skips defaults; decoding that gives showEmail false and the rest null.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.showComments != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, BooleanSerializer.INSTANCE, self.showComments);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.showEmail != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, BooleanSerializer.INSTANCE, self.showEmail);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.showPhone != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, BooleanSerializer.INSTANCE, self.showPhone);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.showTags != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, BooleanSerializer.INSTANCE, self.showTags);
        }
    }

    // Used by the deserializer; bits of i tell which fields were read.
    public CustomFieldsSettings(int i, List fields, Boolean showComments, Boolean showEmail, Boolean showPhone, Boolean showTags, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, Serializer.INSTANCE.getDescriptor());
        }
        // Bit 1 << n stands for element n; with mask 3 (binary 00011) fields and showComments keep
        // their arguments and the three remaining flags become null.
        if ((i & 1) == 0) {
            this.fields = null;
        } else {
            this.fields = fields;
        }
        if ((i & 2) == 0) {
            this.showComments = null;
        } else {
            this.showComments = showComments;
        }
        if ((i & 4) == 0) {
            this.showEmail = null;
        } else {
            this.showEmail = showEmail;
        }
        if ((i & 8) == 0) {
            this.showPhone = null;
        } else {
            this.showPhone = showPhone;
        }
        if ((i & 16) == 0) {
            this.showTags = null;
        } else {
            this.showTags = showTags;
        }
    }

    /**
     * Stores every argument as given, null included; the list is kept by reference, not copied.
     */
    public CustomFieldsSettings(List<CustomFieldDescription> fields, Boolean showComments, Boolean showEmail, Boolean showPhone, Boolean showTags) {
        this.fields = fields;
        this.showComments = showComments;
        this.showEmail = showEmail;
        this.showPhone = showPhone;
        this.showTags = showTags;
    }

    /**
     * Each set bit of i swaps its argument for null; i = 30 (binary 11110) keeps only fields and
     * nulls all four flags.
     */
    public CustomFieldsSettings(List fields, Boolean showComments, Boolean showEmail, Boolean showPhone, Boolean showTags, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : fields, (i & 2) != 0 ? null : showComments, (i & 4) != 0 ? null : showEmail, (i & 8) != 0 ? null : showPhone, (i & 16) != 0 ? null : showTags);
    }

    /**
     * Empty static methods with no parameters and no effect when called; reading goes through the
     * getters below.
     */
    public static void getFields$annotations() {
    }

    public static void getShowComments$annotations() {
    }

    public static void getShowEmail$annotations() {
    }

    public static void getShowPhone$annotations() {
    }

    public static void getShowTags$annotations() {
    }

    public final List<CustomFieldDescription> getFields() {
        // Returns the stored list itself; when it was decoded it is an ArrayList and its entries
        // may be null.
        return this.fields;
    }

    public final Boolean getShowComments() {
        return this.showComments;
    }

    public final Boolean getShowEmail() {
        return this.showEmail;
    }

    public final Boolean getShowPhone() {
        return this.showPhone;
    }

    public final Boolean getShowTags() {
        return this.showTags;
    }

    /**
     * The list's element serializer is wrapped in getNullable, so decoded lists may hold null
     * entries; childSerializers wraps the whole list serializer again so the list itself may be
     * null.
     */
    private static final KSerializer[] $childSerializers = {new ArrayListSerializer(BuiltinSerializersKt.getNullable(CustomFieldDescription.Serializer.INSTANCE)), null, null, null, null};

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
         * The serial name is the class's full name; 5 is the element count and must equal the
         * number of addElement calls.
         */
        private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.CustomFieldsSettings", INSTANCE, 5);

        private Serializer() {
        }

        static {
            // fields is keyed CustomFields. Registration order fixes indices 0..4 used by
            // write$Self, deserialize, childSerializers and the masks.
            descriptor.addElement("CustomFields", true);
            // The second argument of each addElement marks the element optional, so a missing key
            // is accepted and the field stays null.
            descriptor.addElement("ShowComments", true);
            descriptor.addElement("ShowEmail", true);
            descriptor.addElement("ShowPhone", true);
            descriptor.addElement("ShowTags", true);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method; passing an object of another class fails the
            // cast with ClassCastException.
            serialize(encoder, (CustomFieldsSettings) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = CustomFieldsSettings.$childSerializers;
            // Every slot is made nullable, matching the nullable fields and the nullable encode
            // and decode calls; slot 0 reuses the shared list serializer.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(serializers[0]), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
        }

        @Override
        public CustomFieldsSettings deserialize(Decoder decoder) {
            List fields;
            Boolean showComments;
            Boolean showEmail;
            Boolean showPhone;
            Boolean showTags;
            int mask;
            // Throws at once on a null decoder, before any structure is opened.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer[] serializers = CustomFieldsSettings.$childSerializers;
            // In sequential mode all five elements are read in descriptor order, so mask is 31 and
            // every field counts as read.
            if (input.decodeSequentially()) {
                fields = (List) input.decodeNullableSerializableElement(serialDesc, 0, serializers[0], null);
                showComments = (Boolean) input.decodeNullableSerializableElement(serialDesc, 1, BooleanSerializer.INSTANCE, null);
                showEmail = (Boolean) input.decodeNullableSerializableElement(serialDesc, 2, BooleanSerializer.INSTANCE, null);
                showPhone = (Boolean) input.decodeNullableSerializableElement(serialDesc, 3, BooleanSerializer.INSTANCE, null);
                showTags = (Boolean) input.decodeNullableSerializableElement(serialDesc, 4, BooleanSerializer.INSTANCE, null);
                mask = 31;
            } else {
                fields = null;
                showComments = null;
                showEmail = null;
                showPhone = null;
                showTags = null;
                mask = 0;
                // Indexed mode: elements arrive in any order or not at all, and each read sets its
                // bit so missing ones end up null.
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        // -1 is CompositeDecoder.DECODE_DONE; continue returns to the while test,
                        // which now ends the loop.
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            // The list read so far is passed as the previous value, so a repeated
                            // key is decoded again, the later result is kept, and the bit is just
                            // set again.
                            fields = (List) input.decodeNullableSerializableElement(serialDesc, 0, serializers[0], fields);
                            mask |= 1;
                            break;
                        case 1:
                            showComments = (Boolean) input.decodeNullableSerializableElement(serialDesc, 1, BooleanSerializer.INSTANCE, showComments);
                            mask |= 2;
                            break;
                        case 2:
                            showEmail = (Boolean) input.decodeNullableSerializableElement(serialDesc, 2, BooleanSerializer.INSTANCE, showEmail);
                            mask |= 4;
                            break;
                        case 3:
                            showPhone = (Boolean) input.decodeNullableSerializableElement(serialDesc, 3, BooleanSerializer.INSTANCE, showPhone);
                            mask |= 8;
                            break;
                        case 4:
                            showTags = (Boolean) input.decodeNullableSerializableElement(serialDesc, 4, BooleanSerializer.INSTANCE, showTags);
                            mask |= 16;
                            break;
                        default:
                            // Any index outside 0..4 stops decoding with UnknownFieldException
                            // rather than being skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure must follow the last read so the decoder closes the structure before
            // the object is built.
            input.endStructure(serialDesc);
            return new CustomFieldsSettings(mask, fields, showComments, showEmail, showPhone, showTags, null);
        }

        public void serialize(Encoder encoder, CustomFieldsSettings value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // write$Self must run between beginStructure and endStructure, since it writes into
            // the structure they open and close.
            CustomFieldsSettings.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters exist, so the library's default implementation supplies the
            // result.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }
}
