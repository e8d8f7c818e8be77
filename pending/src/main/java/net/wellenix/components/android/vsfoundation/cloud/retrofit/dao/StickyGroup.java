/*
 * Holds one sticky group record and carries its own kotlinx.serialization serializer; the record
 * has four nullable fields: a UUID card hash, a commentary, a group ID and an ID number. The
 * Companion hands out the single StickyGroupSerializer instance. Its deserialize collects the
 * elements it finds, plus a bit mask of which ones were present, and passes both to the mask
 * constructor, which nulls any field the input lacked. serialize delegates to write$Self, which
 * leaves out null fields unless the encoder asks for defaults. The descriptor maps the fields, in
 * index order 0 to 3, to the wire names CardHash, Commentary, GroupID and IDNum, and every read
 * and write uses those indexes.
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

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import common.UuidSerializer;

import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class StickyGroup {
    /**
     * Callers get the serializer through Companion.serializer(), which returns the shared
     * StickyGroupSerializer.INSTANCE instead of building a new one.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Written and read through UuidSerializer, as the annotations on the mask constructor and on
     * getCardHash$annotations declare, not through a built-in serializer.
     */
    private final UUID cardHash;

    private final String commentary;

    private final Long groupID;

    private final String idNum;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<StickyGroup> serializer() {
            return StickyGroupSerializer.INSTANCE;
        }
    }

    public static final class StickyGroupSerializer implements GeneratedSerializer<StickyGroup> {

        /**
         * Built once in the static block. Its element order (0 CardHash, 1 Commentary, 2 GroupID,
         * 3 IDNum) is the index order used by childSerializers, deserialize and write$Self, so
         * reordering the addElement calls would route values to the wrong fields.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        public static final StickyGroupSerializer INSTANCE;

        private StickyGroupSerializer() {
        }

        static {
            StickyGroupSerializer stickyGroupSerializer = new StickyGroupSerializer();
            INSTANCE = stickyGroupSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.StickyGroup", stickyGroupSerializer, 4);
            // The second argument true marks each element optional, so input missing any of them
            // still decodes and leaves that field null.
            pluginGeneratedSerialDescriptor.addElement("CardHash", true);
            pluginGeneratedSerialDescriptor.addElement("Commentary", true);
            pluginGeneratedSerialDescriptor.addElement("GroupID", true);
            pluginGeneratedSerialDescriptor.addElement("IDNum", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Each serializer is wrapped as nullable so an explicit null in the input decodes as
            // null. The array order must match the descriptor indexes.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(UuidSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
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
        public StickyGroup deserialize(Decoder decoder) {
            int seenMask;
            UUID cardHash;
            String commentary;
            Long groupId;
            String idNum;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            UUID readCardHash = null;
            // Each bit of seenMask marks an element that was present in the input.
            if (composite.decodeSequentially()) {
                // decodeSequentially is true only for formats that promise every element in
                // descriptor order, so each of the four is read exactly once at its index, with no
                // loop.
                cardHash = (UUID) composite.decodeNullableSerializableElement(desc, 0, UuidSerializer.INSTANCE, null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                String decodedCommentary = (String) composite.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
                Long decodedGroupId = (Long) composite.decodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, null);
                idNum = (String) composite.decodeNullableSerializableElement(desc, 3, stringSerializer, null);
                // 15 is binary 1111: all four presence bits set, because the sequential path reads
                // every element.
                seenMask = 15;
                commentary = decodedCommentary;
                groupId = decodedGroupId;
            } else {
                String readCommentary = null;
                String readIdNum = null;
                Long readGroupId = null;
                seenMask = 0;
                boolean reading = true;
                // Reads elements in whatever order the input gives them until decodeElementIndex
                // returns -1. A repeated key decodes again, with the earlier value passed as the
                // previous value, and the result replaces it. Any index other than 0 to 3 throws
                // UnknownFieldException.
                while (reading) {
                    int index = composite.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        readCardHash = (UUID) composite.decodeNullableSerializableElement(desc, 0, UuidSerializer.INSTANCE, readCardHash);
                        seenMask |= 1;
                    } else if (index == 1) {
                        readCommentary = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, readCommentary);
                        seenMask |= 2;
                    } else if (index == 2) {
                        readGroupId = (Long) composite.decodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, readGroupId);
                        seenMask |= 4;
                    } else {
                        if (index != 3) {
                            throw new UnknownFieldException(index);
                        }
                        readIdNum = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, readIdNum);
                        seenMask |= 8;
                    }
                }
                cardHash = readCardHash;
                commentary = readCommentary;
                groupId = readGroupId;
                idNum = readIdNum;
            }
            // endStructure comes after the last element so the decoder can close the structure it
            // opened with beginStructure.
            composite.endStructure(desc);
            // The mask, not the values, decides which fields the constructor keeps. An element
            // missing from the input reaches the constructor as null with its bit clear.
            return new StickyGroup(seenMask, cardHash, commentary, groupId, idNum, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, StickyGroup value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            StickyGroup.write$Self(value, composite, desc);
            composite.endStructure(desc);
        }
    }

    /**
     * Called from deserialize. A field whose bit is clear is set to null whatever argument was
     * passed. For example, seenMask 5 (binary 0101) keeps cardHash and groupID and nulls
     * commentary and idNum.
     */
    public StickyGroup(int seenMask, @Serializable(with = UuidSerializer.class) UUID cardHash, String commentary, Long groupID, String idNum, SerializationConstructorMarker marker) {
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, StickyGroupSerializer.INSTANCE.getDescriptor());
        }
        if ((seenMask & 1) == 0) {
            this.cardHash = null;
        } else {
            this.cardHash = cardHash;
        }
        if ((seenMask & 2) == 0) {
            this.commentary = null;
        } else {
            this.commentary = commentary;
        }
        if ((seenMask & 4) == 0) {
            this.groupID = null;
        } else {
            this.groupID = groupID;
        }
        if ((seenMask & 8) == 0) {
            this.idNum = null;
        } else {
            this.idNum = idNum;
        }
    }

    /**
     * Carries the UuidSerializer annotation for cardHash as metadata; the method body is empty.
     */
    @Serializable(with = UuidSerializer.class)
    public static void getCardHash$annotations() {
    }

    public static void getCommentary$annotations() {
    }

    public static void getGroupID$annotations() {
    }

    public static void getIdNum$annotations() {
    }

    /**
     * Writes each element only when its value is non-null or shouldEncodeElementDefault returns
     * true for it. With an encoder that returns false, a group with only groupID set produces just
     * the GroupID element.
     */
    public static final void write$Self(StickyGroup stickyGroup, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        boolean writeIdNum = true;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || stickyGroup.cardHash != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, UuidSerializer.INSTANCE, stickyGroup.cardHash);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || stickyGroup.commentary != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, stickyGroup.commentary);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || stickyGroup.groupID != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, stickyGroup.groupID);
        }
        // Same rule as the three checks above, written as its negation: IDNum is skipped only when
        // defaults are not requested and idNum is null.
        if (!compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) && stickyGroup.idNum == null) {
            writeIdNum = false;
        }
        if (writeIdNum) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, stickyGroup.idNum);
        }
    }

    public final UUID getCardHash() {
        return this.cardHash;
    }

    public final String getCommentary() {
        return this.commentary;
    }

    public final Long getGroupID() {
        return this.groupID;
    }

    public final String getIdNum() {
        return this.idNum;
    }

    /**
     * Default mask 15 sets every bit, so all four fields start as null.
     */
    public StickyGroup() {
        this((UUID) null, (String) null, (Long) null, (String) null, 15, (DefaultConstructorMarker) null);
    }

    /**
     * Each set bit in defaultsMask replaces the matching argument with its default, null. For
     * example, mask 10 (binary 1010) nulls commentary and idNum and keeps the passed cardHash and
     * groupID.
     */
    public StickyGroup(UUID cardHash, String commentary, Long groupID, String idNum, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : cardHash, (defaultsMask & 2) != 0 ? null : commentary, (defaultsMask & 4) != 0 ? null : groupID, (defaultsMask & 8) != 0 ? null : idNum);
    }

    /**
     * Stores the four values as given, nulls included. Every other constructor path except the
     * mask constructor ends here.
     */
    public StickyGroup(UUID cardHash, String commentary, Long groupID, String idNum) {
        this.cardHash = cardHash;
        this.commentary = commentary;
        this.groupID = groupID;
        this.idNum = idNum;
    }
}
