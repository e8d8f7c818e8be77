/*
 * Holds a tag update reply made of a hash, an expiry flag and an optional list of Tag, and
 * supplies its serializer. In the encoded form these are the Checksum and Expired elements, which
 * are required, and the Data element, which is optional. The static block at the end builds
 * $childSerializers, a list serializer for Tag at index 2 and null elsewhere, which write$Self,
 * childSerializers and deserialize all read. Decoding collects values and a presence mask, then
 * the marker constructor checks the mask and sets tags to null when Data was absent.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import serialization.KSerializer;
import serialization.Serializable;
import serialization.UnknownFieldException;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import internal.ArrayListSerializer;
import internal.GeneratedSerializer;
import internal.IntSerializer;
import internal.PluginExceptionsKt;
import internal.PluginGeneratedSerialDescriptor;
import internal.SerializationConstructorMarker;
import internal.BooleanSerializer;

import builtins.BuiltinSerializersKt;

import descriptors.SerialDescriptor;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class TagsUpdate {
    private final int tagsHash;
    private final boolean isExpired;
    /**
     * May be null, both when the defaults mask drops it and when Data is missing from the input.
     */
    private final List<Tag> tags;
    /**
     * Only slot 2 is filled, with the Tag list serializer, because the int and boolean slots are
     * handled by dedicated encode and decode calls.
     */
    private static final KSerializer[] $childSerializers;
    public static final TagsUpdate.TagsUpdateCompanion Companion;

    public TagsUpdate(int tagsHash, boolean isExpired, List<Tag> tags) {
        super();
        this.tagsHash = tagsHash;
        this.isExpired = isExpired;
        this.tags = tags;
    }

    public final List<Tag> getTags() {
        return this.tags;
    }

    /**
     * Bit 4 marks the third argument, tags, as defaulted; for example mask 4 gives 4 & 4 = 4, so
     * tags becomes null whatever was passed.
     */
    public TagsUpdate(int tagsHash, boolean isExpired, List tags, int defaultsMask, DefaultConstructorMarker marker) {
        this(tagsHash, isExpired, (defaultsMask & 4) != 0 ? null : tags);
    }

    public final int getTagsHash() {
        return this.tagsHash;
    }

    public final boolean isExpired() {
        return this.isExpired;
    }

    public static final void write$Self(TagsUpdate $self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] childSerializers = $childSerializers;
        // The hash and the flag are written every time because they are required elements.
        output.encodeIntElement(serialDesc, 0, $self.tagsHash);
        output.encodeBooleanElement(serialDesc, 1, $self.isExpired);
        // Tags are written only when set or when defaults are encoded
        if (output.shouldEncodeElementDefault(serialDesc, 2) || $self.tags != null) {
            // The serializer in slot 2 writes the list, and a null list is encoded as null rather
            // than skipped.
            output.encodeNullableSerializableElement(serialDesc, 2, childSerializers[2], $self.tags);
        }

    }

    public static void getTagsHash$annotations() {
    }

    public static void isExpired$annotations() {
    }

    public static void getTags$annotations() {
    }

    // Used by the deserializer; seen0 is the bit mask of fields read from the input
    public TagsUpdate(int seen0, int tagsHash, boolean isExpired, List tags, SerializationConstructorMarker serializationConstructorMarker) {
        // Checksum and Expired are required
        if (3 != (seen0 & 3)) {
            // Both low bits must be set: seen0 = 5 (Checksum and Data) gives 5 & 3 = 1, which is
            // not 3, so decoding fails because Expired is missing.
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, TagsUpdate.$serializer.INSTANCE.getDescriptor());
        }

        this.tagsHash = tagsHash;
        this.isExpired = isExpired;
        // Bit 4 clear means Data was absent, so tags is null instead of whatever the decoder left
        // in the local.
        if ((seen0 & 4) == 0) {
            this.tags = null;
        } else {
            this.tags = tags;
        }

    }

    public static final class TagsUpdateCompanion {
        private TagsUpdateCompanion() {
        }

        public final KSerializer serializer() {
            return TagsUpdate.$serializer.INSTANCE;
        }

        public TagsUpdateCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final TagsUpdate.$serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encodeValue(encoder, (TagsUpdate)value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] childSerializers = TagsUpdate.$childSerializers;
            // The list serializer is wrapped as nullable to match the nullable encode and decode
            // of index 2.
            return new KSerializer[]{IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(childSerializers[2])};
        }

        @Override
        public TagsUpdate deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            KSerializer[] childSerializers = TagsUpdate.$childSerializers;


            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);

            boolean isExpired = false;
            int tagsHash = 0;
            List tags = null;
            boolean reading = true;
            int seen = 0;
            if (compositeDecoder.decodeSequentially()) {
                tagsHash = compositeDecoder.decodeIntElement(descriptor, 0);
                isExpired = compositeDecoder.decodeBooleanElement(descriptor, 1);
                // The previous value passed here is null, and seen = 7 marks all three elements as
                // present.
                tags = (List)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, childSerializers[2], null);
                seen = 7;
            } else {
                while(reading) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch(index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            tagsHash = compositeDecoder.decodeIntElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            isExpired = compositeDecoder.decodeBooleanElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            // The tags read so far are passed as the previous value, so a repeated
                            // Data element is handled by the decoder with the earlier value in
                            // hand.
                            tags = (List)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, childSerializers[2], tags);
                            seen |= 4;
                            break;
                        default:
                            // Any index other than -1, 0, 1 or 2 stops decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            compositeDecoder.endStructure(descriptor);
            // The mask goes to the marker constructor, which enforces the required pair and
            // applies the null default for tags.
            return new TagsUpdate(seen, tagsHash, isExpired, tags, null);
        }

        public void encodeValue(Encoder encoder, TagsUpdate value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder encoder1 = encoder.beginStructure(descriptor);
            // As with any structure, the elements are written between beginStructure and
            // endStructure.
            TagsUpdate.write$Self(value, encoder1, descriptor);
            encoder1.endStructure(descriptor);
        }

        private $serializer() {
        }

        static {
            TagsUpdate.$serializer instance = new TagsUpdate.$serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.TagsUpdate", instance, 3);
            // The false flags make Checksum and Expired required, which gives the mask 3 checked
            // in the deserializing constructor; Data is optional.
            generatedDescriptor.addElement("Checksum", false);
            generatedDescriptor.addElement("Expired", false);
            generatedDescriptor.addElement("Data", true);
            descriptor = generatedDescriptor;
        }
    }

    static {
        // Index order matches the descriptor, so slot 2 lines up with the Data element.
        KSerializer[] childSerializers = new KSerializer[]{null, null, new ArrayListSerializer(Tag.TagSerializer.INSTANCE)};
        $childSerializers = childSerializers;
        // Companion is created after $childSerializers is assigned, inside the same static
        // initializer.
        Companion = new TagsUpdate.TagsUpdateCompanion(null);
    }
}
