/*
 * Models a server response as a kotlinx.serialization class that adds twelve nullable fields to
 * the three status elements of BaseResponse, and pairs it with a nested serializer. Decoding goes
 * through UploadCardResponseSerializer.deserialize, which reads elements into locals and records
 * each key found in a seen bitmask. It then passes both to the serializer-only constructor, which
 * hands elements 0 to 2 to BaseResponse and nulls any field whose bit is clear. Encoding goes from
 * serialize to write$Self, which delegates the base elements to BaseResponse.write$Self before
 * writing elements 3 to 14. The descriptor, $childSerializers, childSerializers(), the decode
 * switch, the seen bits and write$Self all address elements by the same index from 0 to 14, so
 * they must change together.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import serializers.OffsetDateTimeSerializer;

import j$.time.OffsetDateTime;

import java.util.List;

@Serializable
public final class UploadCardResponse extends BaseResponse{
    public static final Companion Companion = new Companion(null);
    /**
     * Holds a serializer per element index only for the list-typed elements: index 2 lists
     * ValidationResult, 4 lists ScanAlert and 5 lists ScanWarning. The other slots are null
     * because every other element's serializer is named directly in childSerializers(),
     * deserialize and write$Self. The array length must stay 15 to match the descriptor.
     */
    private static final KSerializer[] $childSerializers = {null, null, new ArrayListSerializer(ValidationResult.ValidationResultSerializer.INSTANCE), null, new ArrayListSerializer(ScanAlert.Serializer.INSTANCE), new ArrayListSerializer(ScanWarning.Serializer.INSTANCE), null, null, null, null, null, null, null, null, null};
    /**
     * Element 3 "AlertListNotification": seen bit 8, default-mask bit 1. This field and every
     * field below are null when their key is absent from the input.
     */
    private final ScanAlert alertListNotification;
    /**
     * Element 4: seen bit 16, mask bit 2, decoded and encoded with the ArrayListSerializer in
     * $childSerializers[4].
     */
    private final List<ScanAlert> alertListNotifications;

    /**
     * Element 7: seen bit 128, mask bit 16.
     */
    private final Card card;

    /**
     * Element 8: seen bit 256, mask bit 32.
     */
    private final Long cardId;

    /**
     * Element 12: seen bit 4096, mask bit 512.
     */
    private final String lastLocation;

    /**
     * Element 13: seen bit 8192, mask bit 1024, read and written through OffsetDateTimeSerializer
     * rather than a built-in serializer.
     */
    private final OffsetDateTime lastVisit;

    /**
     * Element 9: seen bit 512, mask bit 64.
     */
    private final Long localId;

    /**
     * Element 6: seen bit 64, mask bit 8.
     */
    private final MultiScanNotification multiScanNotification;

    /**
     * Element 10: seen bit 1024, mask bit 128.
     */
    private final String resultMessage;

    /**
     * Element 11: seen bit 2048, mask bit 256.
     */
    private final Statistics statistics;

    /**
     * Element 14: seen bit 16384, mask bit 2048.
     */
    private final Integer totalVisits;

    /**
     * Element 5: seen bit 32, mask bit 4, using the ArrayListSerializer in $childSerializers[5].
     */
    private final List<ScanWarning> warnings;

    /**
     * Singleton serializer whose descriptor order defines the element indices that deserialize,
     * childSerializers and write$Self rely on.
     */
    public static final class UploadCardResponseSerializer implements GeneratedSerializer {
        public static final UploadCardResponseSerializer INSTANCE = new UploadCardResponseSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Each addElement call takes the next index, so reordering these lines renumbers the
            // elements and desynchronizes them from the decode switch, the seen bits and
            // write$Self. The strings are the keys used in the serialized form. The true flag
            // makes every element optional, so a missing key leaves its field null instead of
            // failing.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.UploadCardResponse", INSTANCE, 15);
            // Indices 0 to 2 are the elements whose values go to BaseResponse.
            serialDesc.addElement("Status", true);
            serialDesc.addElement("StatusCode", true);
            serialDesc.addElement("ValidationResult", true);
            // Indices 3 to 14 are this class's own fields, matching seen bits 8 through 16384.
            serialDesc.addElement("AlertListNotification", true);
            serialDesc.addElement("AlertListNotifications", true);
            serialDesc.addElement("Warnings", true);
            serialDesc.addElement("MultiScanNotification", true);
            serialDesc.addElement("Card", true);
            serialDesc.addElement("CardId", true);
            serialDesc.addElement("LocalId", true);
            serialDesc.addElement("ResultMessage", true);
            serialDesc.addElement("Statistics", true);
            serialDesc.addElement("LastLocation", true);
            serialDesc.addElement("LastVisit", true);
            serialDesc.addElement("TotalVisits", true);
            descriptor = serialDesc;
        }

        private UploadCardResponseSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UploadCardResponse) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = UploadCardResponse.$childSerializers;
            KSerializer[] result = new KSerializer[15];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            result[0] = BuiltinSerializersKt.getNullable(stringSerializer);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            result[1] = BuiltinSerializersKt.getNullable(intSerializer);
            result[2] = BuiltinSerializersKt.getNullable(serializers[2]);
            result[3] = BuiltinSerializersKt.getNullable(ScanAlert.Serializer.INSTANCE);
            result[4] = BuiltinSerializersKt.getNullable(serializers[4]);
            result[5] = BuiltinSerializersKt.getNullable(serializers[5]);
            result[6] = BuiltinSerializersKt.getNullable(MultiScanNotification.MultiScanNotificationSerializer.INSTANCE);
            result[7] = BuiltinSerializersKt.getNullable(Card.CardSerializer.INSTANCE);
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            result[8] = BuiltinSerializersKt.getNullable(longSerializer);
            result[9] = BuiltinSerializersKt.getNullable(longSerializer);
            result[10] = BuiltinSerializersKt.getNullable(stringSerializer);
            result[11] = BuiltinSerializersKt.getNullable(Statistics.StatisticsSerializer.INSTANCE);
            result[12] = BuiltinSerializersKt.getNullable(stringSerializer);
            result[13] = BuiltinSerializersKt.getNullable(OffsetDateTimeSerializer.INSTANCE);
            result[14] = BuiltinSerializersKt.getNullable(intSerializer);
            return result;
        }

        @Override
        public UploadCardResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            // beginStructure opens the object, and every element read below must come before the
            // matching endStructure call.
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer[] serializers = UploadCardResponse.$childSerializers;
            String status;
            Integer statusCode;
            List validationResult;
            ScanAlert alertListNotification;
            List alertListNotifications;
            List warnings;
            MultiScanNotification multiScanNotification;
            Card card;
            Long cardId;
            Long localId;
            String resultMessage;
            Statistics statistics;
            String lastLocation;
            OffsetDateTime lastVisit;
            Integer totalVisits;
            int seen;
            // In sequential mode the decoder supplies all elements in index order without
            // reporting indices, so each one is read once and all are marked as seen.
            if (input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                status = (String) input.decodeNullableSerializableElement(serialDesc, 0, stringSerializer, null);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                statusCode = (Integer) input.decodeNullableSerializableElement(serialDesc, 1, intSerializer, null);
                validationResult = (List) input.decodeNullableSerializableElement(serialDesc, 2, serializers[2], null);
                alertListNotification = (ScanAlert) input.decodeNullableSerializableElement(serialDesc, 3, ScanAlert.Serializer.INSTANCE, null);
                alertListNotifications = (List) input.decodeNullableSerializableElement(serialDesc, 4, serializers[4], null);
                warnings = (List) input.decodeNullableSerializableElement(serialDesc, 5, serializers[5], null);
                multiScanNotification = (MultiScanNotification) input.decodeNullableSerializableElement(serialDesc, 6, MultiScanNotification.MultiScanNotificationSerializer.INSTANCE, null);
                card = (Card) input.decodeNullableSerializableElement(serialDesc, 7, Card.CardSerializer.INSTANCE, null);
                LongSerializer longSerializer = LongSerializer.INSTANCE;
                cardId = (Long) input.decodeNullableSerializableElement(serialDesc, 8, longSerializer, null);
                localId = (Long) input.decodeNullableSerializableElement(serialDesc, 9, longSerializer, null);
                resultMessage = (String) input.decodeNullableSerializableElement(serialDesc, 10, stringSerializer, null);
                statistics = (Statistics) input.decodeNullableSerializableElement(serialDesc, 11, Statistics.StatisticsSerializer.INSTANCE, null);
                lastLocation = (String) input.decodeNullableSerializableElement(serialDesc, 12, stringSerializer, null);
                lastVisit = (OffsetDateTime) input.decodeNullableSerializableElement(serialDesc, 13, OffsetDateTimeSerializer.INSTANCE, null);
                totalVisits = (Integer) input.decodeNullableSerializableElement(serialDesc, 14, intSerializer, null);
                // 32767 is 2^15 - 1, which sets bits 0 to 14, one per element.
                seen = 32767;
            } else {
                // Locals start as null so that keys which never appear still reach the constructor
                // as null, with their seen bits clear.
                status = null;
                statusCode = null;
                validationResult = null;
                alertListNotification = null;
                alertListNotifications = null;
                warnings = null;
                multiScanNotification = null;
                card = null;
                cardId = null;
                localId = null;
                resultMessage = null;
                statistics = null;
                lastLocation = null;
                lastVisit = null;
                totalVisits = null;
                seen = 0;
                boolean decoding = true;
                while (decoding) {
                    // decodeElementIndex returns the index of the next key present, in any order,
                    // or -1 once the structure ends.
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            // The value read so far is passed as the previous value, so a repeated
                            // key is decoded with access to the earlier result.
                            status = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, status);
                            seen |= 1;
                            break;
                        case 1:
                            statusCode = (Integer) input.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, statusCode);
                            seen |= 2;
                            break;
                        case 2:
                            validationResult = (List) input.decodeNullableSerializableElement(serialDesc, 2, serializers[2], validationResult);
                            seen |= 4;
                            break;
                        case 3:
                            alertListNotification = (ScanAlert) input.decodeNullableSerializableElement(serialDesc, 3, ScanAlert.Serializer.INSTANCE, alertListNotification);
                            seen |= 8;
                            break;
                        case 4:
                            alertListNotifications = (List) input.decodeNullableSerializableElement(serialDesc, 4, serializers[4], alertListNotifications);
                            seen |= 16;
                            break;
                        case 5:
                            warnings = (List) input.decodeNullableSerializableElement(serialDesc, 5, serializers[5], warnings);
                            seen |= 32;
                            break;
                        case 6:
                            multiScanNotification = (MultiScanNotification) input.decodeNullableSerializableElement(serialDesc, 6, MultiScanNotification.MultiScanNotificationSerializer.INSTANCE, multiScanNotification);
                            seen |= 64;
                            break;
                        case 7:
                            card = (Card) input.decodeNullableSerializableElement(serialDesc, 7, Card.CardSerializer.INSTANCE, card);
                            seen |= 128;
                            break;
                        case 8:
                            cardId = (Long) input.decodeNullableSerializableElement(serialDesc, 8, LongSerializer.INSTANCE, cardId);
                            seen |= 256;
                            break;
                        case 9:
                            localId = (Long) input.decodeNullableSerializableElement(serialDesc, 9, LongSerializer.INSTANCE, localId);
                            seen |= 512;
                            break;
                        case 10:
                            resultMessage = (String) input.decodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, resultMessage);
                            seen |= 1024;
                            break;
                        case 11:
                            statistics = (Statistics) input.decodeNullableSerializableElement(serialDesc, 11, Statistics.StatisticsSerializer.INSTANCE, statistics);
                            seen |= 2048;
                            break;
                        case 12:
                            lastLocation = (String) input.decodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, lastLocation);
                            seen |= 4096;
                            break;
                        case 13:
                            lastVisit = (OffsetDateTime) input.decodeNullableSerializableElement(serialDesc, 13, OffsetDateTimeSerializer.INSTANCE, lastVisit);
                            seen |= 8192;
                            break;
                        case 14:
                            totalVisits = (Integer) input.decodeNullableSerializableElement(serialDesc, 14, IntSerializer.INSTANCE, totalVisits);
                            seen |= 16384;
                            break;
                        default:
                            // An index outside 0 to 14 stops decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the object is built, and after the last element has
            // been read.
            input.endStructure(serialDesc);
            // The trailing null fills the SerializationConstructorMarker parameter that selects
            // the serializer constructor over the public ones.
            return new UploadCardResponse(seen, status, statusCode, validationResult, alertListNotification, alertListNotifications, warnings, multiScanNotification, card, cardId, localId, resultMessage, statistics, lastLocation, lastVisit, totalVisits, null);
        }

        /**
         * Rejects null arguments, then writes all fields between beginStructure and endStructure
         * through write$Self.
         */
        public void serialize(Encoder encoder, UploadCardResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            UploadCardResponse.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    /**
     * Gives callers the singleton serializer through UploadCardResponse.Companion.serializer().
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The DefaultConstructorMarker parameter only sets this constructor apart from the private
         * one, and the static Companion field passes null for it.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return UploadCardResponseSerializer.INSTANCE;
        }
    }

    /**
     * These empty static methods hold no logic; they exist only to carry per-property annotations
     * for serialization.
     */
    public static void getAlertListNotification$annotations() {
    }

    public static void getAlertListNotifications$annotations() {
    }

    public static void getCard$annotations() {
    }

    public static void getCardId$annotations() {
    }

    public static void getLastLocation$annotations() {
    }

    /**
     * The annotation ties lastVisit to OffsetDateTimeSerializer, the same serializer that element
     * 13 uses in deserialize and write$Self.
     */
    @Serializable(with = OffsetDateTimeSerializer.class)
    public static void getLastVisit$annotations() {
    }

    public static void getLocalId$annotations() {
    }

    public static void getMultiScanNotification$annotations() {
    }

    public static void getResultMessage$annotations() {
    }

    public static void getStatistics$annotations() {
    }

    public static void getTotalVisits$annotations() {
    }

    public static void getWarnings$annotations() {
    }

    /**
     * Mask 4095 is binary 1111 1111 1111, which sets all twelve default bits, so every field of
     * this class starts as null.
     */
    public UploadCardResponse() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
    }

    /**
     * Writes into a structure that the caller has already begun. BaseResponse.write$Self writes
     * elements 0 to 2 first, and then elements 3 to 14 follow in index order. Each element is
     * written only when it is non-null or when shouldEncodeElementDefault says the format wants
     * defaults, so null fields are normally left out of the output.
     */
    public static final void write$Self(UploadCardResponse uploadCardResponse, CompositeEncoder output, SerialDescriptor serialDesc) {
        BaseResponse.write$Self(uploadCardResponse, output, serialDesc);
        KSerializer[] serializers = $childSerializers;
        if (output.shouldEncodeElementDefault(serialDesc, 3) || uploadCardResponse.alertListNotification != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, ScanAlert.Serializer.INSTANCE, uploadCardResponse.alertListNotification);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || uploadCardResponse.alertListNotifications != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, serializers[4], uploadCardResponse.alertListNotifications);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || uploadCardResponse.warnings != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, serializers[5], uploadCardResponse.warnings);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || uploadCardResponse.multiScanNotification != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, MultiScanNotification.MultiScanNotificationSerializer.INSTANCE, uploadCardResponse.multiScanNotification);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || uploadCardResponse.card != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, Card.CardSerializer.INSTANCE, uploadCardResponse.card);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || uploadCardResponse.cardId != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, LongSerializer.INSTANCE, uploadCardResponse.cardId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || uploadCardResponse.localId != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, LongSerializer.INSTANCE, uploadCardResponse.localId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || uploadCardResponse.resultMessage != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, uploadCardResponse.resultMessage);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || uploadCardResponse.statistics != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, Statistics.StatisticsSerializer.INSTANCE, uploadCardResponse.statistics);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 12) || uploadCardResponse.lastLocation != null) {
            output.encodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, uploadCardResponse.lastLocation);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 13) || uploadCardResponse.lastVisit != null) {
            // lastVisit uses the same OffsetDateTimeSerializer here as in deserialize, so a
            // written value reads back through the same format.
            output.encodeNullableSerializableElement(serialDesc, 13, OffsetDateTimeSerializer.INSTANCE, uploadCardResponse.lastVisit);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 14) || uploadCardResponse.totalVisits != null) {
            output.encodeNullableSerializableElement(serialDesc, 14, IntSerializer.INSTANCE, uploadCardResponse.totalVisits);
        }
    }

    // Used by the serializer; each bit of seen marks a field present in the input.
    public UploadCardResponse(int seen, String status, Integer statusCode, List validationResult, ScanAlert alertListNotification, List alertListNotifications, List warnings, MultiScanNotification multiScanNotification, Card card, Long cardId, Long localId, String resultMessage, Statistics statistics, String lastLocation, @Serializable(with = OffsetDateTimeSerializer.class) OffsetDateTime lastVisit, Integer totalVisits, SerializationConstructorMarker serializationConstructorMarker) {
        // Elements 0 to 2, together with the seen mask and marker, go to BaseResponse's serializer
        // constructor.
        super(seen, status, statusCode, validationResult, serializationConstructorMarker);
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, UploadCardResponseSerializer.INSTANCE.getDescriptor());
        }
        // Each field takes its argument only when its seen bit is set; otherwise it is null
        // whatever was passed. With seen = 384, only card and cardId keep their arguments.
        if ((seen & 8) == 0) {
            this.alertListNotification = null;
        } else {
            this.alertListNotification = alertListNotification;
        }
        if ((seen & 16) == 0) {
            this.alertListNotifications = null;
        } else {
            this.alertListNotifications = alertListNotifications;
        }
        if ((seen & 32) == 0) {
            this.warnings = null;
        } else {
            this.warnings = warnings;
        }
        if ((seen & 64) == 0) {
            this.multiScanNotification = null;
        } else {
            this.multiScanNotification = multiScanNotification;
        }
        if ((seen & 128) == 0) {
            this.card = null;
        } else {
            this.card = card;
        }
        if ((seen & 256) == 0) {
            this.cardId = null;
        } else {
            this.cardId = cardId;
        }
        if ((seen & 512) == 0) {
            this.localId = null;
        } else {
            this.localId = localId;
        }
        if ((seen & 1024) == 0) {
            this.resultMessage = null;
        } else {
            this.resultMessage = resultMessage;
        }
        if ((seen & 2048) == 0) {
            this.statistics = null;
        } else {
            this.statistics = statistics;
        }
        if ((seen & 4096) == 0) {
            this.lastLocation = null;
        } else {
            this.lastLocation = lastLocation;
        }
        if ((seen & 8192) == 0) {
            this.lastVisit = null;
        } else {
            this.lastVisit = lastVisit;
        }
        if ((seen & 16384) == 0) {
            this.totalVisits = null;
        } else {
            this.totalVisits = totalVisits;
        }
    }

    /**
     * These getters return the stored references unchanged, and any of them may be null.
     */
    public final ScanAlert getAlertListNotification() {
        return this.alertListNotification;
    }

    public final List<ScanAlert> getAlertListNotifications() {
        return this.alertListNotifications;
    }

    public final Card getCard() {
        return this.card;
    }

    public final Long getCardId() {
        return this.cardId;
    }

    public final String getLastLocation() {
        return this.lastLocation;
    }

    public final OffsetDateTime getLastVisit() {
        return this.lastVisit;
    }

    public final Long getLocalId() {
        return this.localId;
    }

    public final MultiScanNotification getMultiScanNotification() {
        return this.multiScanNotification;
    }

    public final String getResultMessage() {
        return this.resultMessage;
    }

    public final Statistics getStatistics() {
        return this.statistics;
    }

    public final Integer getTotalVisits() {
        return this.totalVisits;
    }

    public final List<ScanWarning> getWarnings() {
        return this.warnings;
    }

    /**
     * Stores each argument as given, nulls included. It has no explicit super call, so
     * BaseResponse's no-arg constructor runs and sets the base status elements.
     */
    public UploadCardResponse(ScanAlert alertListNotification, List<ScanAlert> alertListNotifications, List<ScanWarning> warnings, MultiScanNotification multiScanNotification, Card card, Long cardId, Long localId, String resultMessage, Statistics statistics, String lastLocation, OffsetDateTime lastVisit, Integer totalVisits) {
        this.alertListNotification = alertListNotification;
        this.alertListNotifications = alertListNotifications;
        this.warnings = warnings;
        this.multiScanNotification = multiScanNotification;
        this.card = card;
        this.cardId = cardId;
        this.localId = localId;
        this.resultMessage = resultMessage;
        this.statistics = statistics;
        this.lastLocation = lastLocation;
        this.lastVisit = lastVisit;
        this.totalVisits = totalVisits;
    }

    // Each set bit of mask replaces the matching argument with its default (null).
    public UploadCardResponse(ScanAlert alertListNotification, List alertListNotifications, List warnings, MultiScanNotification multiScanNotification, Card card, Long cardId, Long localId, String resultMessage, Statistics statistics, String lastLocation, OffsetDateTime lastVisit, Integer totalVisits, int mask, DefaultConstructorMarker marker) {
        // Mask bits run from 1 for alertListNotification to 2048 for totalVisits. They are
        // numbered differently from the seen bits, which start at 8 because seen bits 1, 2 and 4
        // belong to the base elements. For example, mask 6 nulls alertListNotifications and
        // warnings and keeps the other arguments.
        this((mask & 1) != 0 ? null : alertListNotification, (mask & 2) != 0 ? null : alertListNotifications, (mask & 4) != 0 ? null : warnings, (mask & 8) != 0 ? null : multiScanNotification, (mask & 16) != 0 ? null : card, (mask & 32) != 0 ? null : cardId, (mask & 64) != 0 ? null : localId, (mask & 128) != 0 ? null : resultMessage, (mask & 256) != 0 ? null : statistics, (mask & 512) != 0 ? null : lastLocation, (mask & 1024) != 0 ? null : lastVisit, (mask & 2048) != 0 ? null : totalVisits);
    }
}
