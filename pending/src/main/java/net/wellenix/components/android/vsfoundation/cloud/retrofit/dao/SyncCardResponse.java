/*
 * Carries the result of a card sync and holds the kotlinx.serialization code that turns it into
 * its wire form and back. Decoding runs through Serializer.deserialize, which collects element
 * values into locals, records each element it saw as a bit in seenMask, then hands everything to
 * the mask-taking constructor. That constructor lets BaseResponse apply the low bits and nulls
 * each own field whose bit is clear. Encoding runs through Serializer.encode, which opens a
 * structure and calls write$Self, where BaseResponse writes its elements before this class writes
 * its own. The descriptor ties these steps together: element index n is bit 1 << n in seenMask.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import common.OffsetDateTimeSerializer;

import j$.time.OffsetDateTime;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Response to a card sync. Elements 0 to 2 (Status, StatusCode, ValidationResult) come from
 * BaseResponse, and 3 to 11 are the nine nullable fields below. Every element is optional, and an
 * absent one decodes as null.
 */
@Serializable
public final class SyncCardResponse extends BaseResponse {
    /**
     * Element 4 and the only Integer among the own fields; deserialize, write$Self and
     * childSerializers all use IntSerializer for it, while the other numeric fields use
     * LongSerializer.
     */
    private final Integer amount;
    /**
     * Element 3; each own field is final and set once in a constructor, and after decoding it is
     * null when its key was absent or held a JSON null.
     */
    private final Long cardId;
    private final Long idStripeBillingLog;
    private final Long idVisitor;
    /**
     * Element 5; read and written only through OffsetDateTimeSerializer in deserialize, write$Self
     * and childSerializers alike, so its wire text is whatever that serializer reads and writes.
     */
    private final OffsetDateTime lastVisit;
    private final Long paymentSourceId;
    private final String photoUrl;
    private final String resultMessage;
    private final Long totalVisits;
    /**
     * Holds serializer(), which returns the shared Serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Only element 2, a list of ValidationResult, needs a prebuilt serializer. The rest use the
     * built-in serializers directly and stay null here. The array is shared by childSerializers()
     * and deserialize.
     */
    private static final KSerializer[] childSerializers = new KSerializer[]{null, null, new ArrayListSerializer(ValidationResult.ValidationResultSerializer.INSTANCE), null, null, null, null, null, null, null, null, null};

    /**
     * Routes through the mask constructor rather than passing nulls straight to the nine-argument
     * one; the result is the same, and BaseResponse gets no arguments on either path.
     */
    public SyncCardResponse() {
        // 511 is bits 0 to 8, one per parameter, so all nine fields take their default of null.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    /**
     * Empty body, so a call has no effect; the same holds for every get...$annotations method in
     * this class.
     */
    public static void getAmount$annotations() {
    }

    public static void getCardId$annotations() {
    }

    public static void getIdStripeBillingLog$annotations() {
    }

    public static void getIdVisitor$annotations() {
    }

    /**
     * LastVisit goes through OffsetDateTimeSerializer rather than a default serializer for
     * OffsetDateTime.
     */
    @Serializable(with = OffsetDateTimeSerializer.class)
    public static void getLastVisit$annotations() {
    }

    public static void getPaymentSourceId$annotations() {
    }

    public static void getPhotoUrl$annotations() {
    }

    public static void getResultMessage$annotations() {
    }

    public static void getTotalVisits$annotations() {
    }

    /**
     * Returns null when the decoded input had no CardId key, held CardId as null, or the mask
     * constructor replaced it; the other getters follow the same rule for their own elements.
     */
    public final Long getCardId() {
        return this.cardId;
    }

    public final Integer getAmount() {
        return this.amount;
    }

    /**
     * Returns the value OffsetDateTimeSerializer produced when decoding, or null.
     */
    public final OffsetDateTime getLastVisit() {
        return this.lastVisit;
    }

    public final String getPhotoUrl() {
        return this.photoUrl;
    }

    public final Long getPaymentSourceId() {
        return this.paymentSourceId;
    }

    public final String getResultMessage() {
        return this.resultMessage;
    }

    public final Long getTotalVisits() {
        return this.totalVisits;
    }

    public final Long getIdStripeBillingLog() {
        return this.idStripeBillingLog;
    }

    public final Long getIdVisitor() {
        return this.idVisitor;
    }

    /**
     * Reached through the static field Companion; serializer() is how callers obtain this class's
     * KSerializer.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; it only gives this constructor a signature different
         * from the private one it calls.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the same singleton on every call, so no serializer state is created per call.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    // Used by the generated serializer; a field whose bit in seenMask is clear stays null.
    public SyncCardResponse(int seenMask, String status, Integer statusCode, List validationResult, Long cardId, Integer amount, @Serializable(with = OffsetDateTimeSerializer.class) OffsetDateTime lastVisit, String photoUrl, Long paymentSourceId, String resultMessage, Long totalVisits, Long idStripeBillingLog, Long idVisitor, SerializationConstructorMarker serializationConstructorMarker) {
        // The whole mask goes to BaseResponse so it can apply bits 0 to 2 to its own elements; the
        // fields below read only bits 3 to 11.
        super(seenMask, status, statusCode, validationResult, serializationConstructorMarker);
        // The required mask is 0, so no element is required and even an empty object decodes.
        if (0 != (seenMask & 0)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, Serializer.INSTANCE.getDescriptor());
        }
        // Here bits follow element index: 8 (bit 3) is CardId, up to 2048 (bit 11) for idVisitor.
        // Bits 0 to 2 belong to BaseResponse. A clear bit forces null even if a value was passed.
        if ((seenMask & 8) == 0) {
            // For example, seenMask 24, which is 8 + 16, keeps the passed cardId and amount and
            // sets the seven other own fields to null.
            this.cardId = null;
        } else {
            this.cardId = cardId;
        }
        if ((seenMask & 16) == 0) {
            this.amount = null;
        } else {
            this.amount = amount;
        }
        if ((seenMask & 32) == 0) {
            this.lastVisit = null;
        } else {
            this.lastVisit = lastVisit;
        }
        if ((seenMask & 64) == 0) {
            this.photoUrl = null;
        } else {
            this.photoUrl = photoUrl;
        }
        if ((seenMask & 128) == 0) {
            this.paymentSourceId = null;
        } else {
            this.paymentSourceId = paymentSourceId;
        }
        if ((seenMask & 256) == 0) {
            this.resultMessage = null;
        } else {
            this.resultMessage = resultMessage;
        }
        if ((seenMask & 512) == 0) {
            this.totalVisits = null;
        } else {
            this.totalVisits = totalVisits;
        }
        if ((seenMask & 1024) == 0) {
            this.idStripeBillingLog = null;
        } else {
            this.idStripeBillingLog = idStripeBillingLog;
        }
        // 2048 is 1 << 11, matching idVisitor's index 11 in the descriptor.
        if ((seenMask & 2048) == 0) {
            this.idVisitor = null;
        } else {
            this.idVisitor = idVisitor;
        }
    }

    /**
     * Called by Serializer.encode between beginStructure and endStructure; elements go out in
     * index order, base elements first.
     */
    public static final void write$Self(SyncCardResponse syncCardResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Writes elements 0 to 2 against the same descriptor, so the indices used below start at
        // 3.
        BaseResponse.write$Self(syncCardResponse, compositeEncoder, serialDescriptor);
        // Each field is written only when it is non-null or when the encoder is set to encode
        // default values. Null fields are therefore left out of the output by default.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || syncCardResponse.cardId != null) {
            // When the encoder asks for default values, a null field is still written, as an
            // explicit null under its key.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, syncCardResponse.cardId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || syncCardResponse.amount != null) {
            // IntSerializer matches the Integer type of amount; swapping in LongSerializer here
            // alone would disagree with deserialize.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, syncCardResponse.amount);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || syncCardResponse.lastVisit != null) {
            // Uses the same OffsetDateTimeSerializer as deserialize, so a written LastVisit reads
            // back through the same format.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, OffsetDateTimeSerializer.INSTANCE, syncCardResponse.lastVisit);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || syncCardResponse.photoUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, syncCardResponse.photoUrl);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || syncCardResponse.paymentSourceId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, syncCardResponse.paymentSourceId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || syncCardResponse.resultMessage != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, syncCardResponse.resultMessage);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || syncCardResponse.totalVisits != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, LongSerializer.INSTANCE, syncCardResponse.totalVisits);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || syncCardResponse.idStripeBillingLog != null) {
            // idStripeBillingLog and idVisitor are written under their lower-case keys from the
            // descriptor.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, LongSerializer.INSTANCE, syncCardResponse.idStripeBillingLog);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || syncCardResponse.idVisitor != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, LongSerializer.INSTANCE, syncCardResponse.idVisitor);
        }
    }

    /**
     * BaseResponse is built with its no-argument constructor here, so Status, StatusCode and
     * ValidationResult get whatever it sets.
     */
    public SyncCardResponse(Long cardId, Integer amount, OffsetDateTime lastVisit, String photoUrl, Long paymentSourceId, String resultMessage, Long totalVisits, Long idStripeBillingLog, Long idVisitor) {
        // Stores every argument as given, null included, with no checks.
        this.cardId = cardId;
        this.amount = amount;
        this.lastVisit = lastVisit;
        this.photoUrl = photoUrl;
        this.paymentSourceId = paymentSourceId;
        this.resultMessage = resultMessage;
        this.totalVisits = totalVisits;
        this.idStripeBillingLog = idStripeBillingLog;
        this.idVisitor = idVisitor;
    }

    // Replaces each argument whose bit is set in mask with its default (null).
    public SyncCardResponse(Long cardId, Integer amount, OffsetDateTime lastVisit, String photoUrl, Long paymentSourceId, String resultMessage, Long totalVisits, Long idStripeBillingLog, Long idVisitor, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits here follow parameter position, not element index: 1 is cardId and 256 is
        // idVisitor. For example, mask 3 nulls cardId and amount and keeps the other seven.
        this((mask & 1) != 0 ? null : cardId, (mask & 2) != 0 ? null : amount, (mask & 4) != 0 ? null : lastVisit, (mask & 8) != 0 ? null : photoUrl, (mask & 16) != 0 ? null : paymentSourceId, (mask & 32) != 0 ? null : resultMessage, (mask & 64) != 0 ? null : totalVisits, (mask & 128) != 0 ? null : idStripeBillingLog, (mask & 256) == 0 ? idVisitor : null);
    }

    /**
     * Single stateless instance shared by the Companion, encoding and decoding.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            // The descriptor below is built with this serializer as its second argument, and its
            // element count of 12 must equal the number of addElement calls.
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Element order fixes the indices and the seenMask bits used in the constructor,
            // write$Self and deserialize. The names are the exact wire keys, case included, so
            // idStripeBillingLog and idVisitor stay lower-case at the start.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.SyncCardResponse", serializer, 12);
            // The second argument true marks an element optional, so a missing key does not fail
            // decoding.
            pluginGeneratedSerialDescriptor.addElement("Status", true);
            pluginGeneratedSerialDescriptor.addElement("StatusCode", true);
            pluginGeneratedSerialDescriptor.addElement("ValidationResult", true);
            // First of this class's own elements; its index 3 is bit 8 in seenMask.
            pluginGeneratedSerialDescriptor.addElement("CardId", true);
            pluginGeneratedSerialDescriptor.addElement("Amount", true);
            pluginGeneratedSerialDescriptor.addElement("LastVisit", true);
            pluginGeneratedSerialDescriptor.addElement("PhotoUrl", true);
            pluginGeneratedSerialDescriptor.addElement("PaymentSourceId", true);
            pluginGeneratedSerialDescriptor.addElement("ResultMessage", true);
            pluginGeneratedSerialDescriptor.addElement("TotalVisits", true);
            pluginGeneratedSerialDescriptor.addElement("idStripeBillingLog", true);
            pluginGeneratedSerialDescriptor.addElement("idVisitor", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // The cast fails with a ClassCastException when obj is not a SyncCardResponse.
            encode(encoder, (SyncCardResponse) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // This class has no type parameters, so the interface's default result is returned.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Index 2 of the shared array holds the ArrayListSerializer of ValidationResult; its
            // other entries are null and are not read here.
            KSerializer[] serializers = SyncCardResponse.childSerializers;
            // Every element, including the ValidationResult list, is wrapped as nullable, so a
            // JSON null is accepted for any of them.
            KSerializer[] result = new KSerializer[12];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            result[0] = BuiltinSerializersKt.getNullable(stringSerializer);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            result[1] = BuiltinSerializersKt.getNullable(intSerializer);
            // Wraps the shared list serializer rather than building a new one.
            result[2] = BuiltinSerializersKt.getNullable(serializers[2]);
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            result[3] = BuiltinSerializersKt.getNullable(longSerializer);
            result[4] = BuiltinSerializersKt.getNullable(intSerializer);
            // Same OffsetDateTimeSerializer that write$Self and deserialize use for LastVisit.
            result[5] = BuiltinSerializersKt.getNullable(OffsetDateTimeSerializer.INSTANCE);
            result[6] = BuiltinSerializersKt.getNullable(stringSerializer);
            result[7] = BuiltinSerializersKt.getNullable(longSerializer);
            result[8] = BuiltinSerializersKt.getNullable(stringSerializer);
            result[9] = BuiltinSerializersKt.getNullable(longSerializer);
            result[10] = BuiltinSerializersKt.getNullable(longSerializer);
            result[11] = BuiltinSerializersKt.getNullable(longSerializer);
            return result;
        }

        @Override
        public SyncCardResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Only serializers[2] is read below, for the ValidationResult list in both branches.
            KSerializer[] serializers = SyncCardResponse.childSerializers;
            // In sequential mode all twelve elements are read in index order, and the mask becomes
            // 4095, bits 0 to 11.
            boolean sequential = compositeDecoder.decodeSequentially();
            String status = null;
            Long idVisitor;
            Long paymentSourceId;
            String photoUrl;
            Long idStripeBillingLog;
            Integer statusCode;
            List validationResult;
            String resultMessage;
            OffsetDateTime lastVisit;
            Long cardId;
            Integer amount;
            int seenMask;
            Long totalVisits;
            // Whether this branch runs is decided by the format; when it does, no keys are looked
            // up and each element is taken at its index.
            if (sequential) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // No earlier value exists yet, so previousValue is null throughout this branch.
                status = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                statusCode = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, intSerializer, null);
                // Decoded as a nullable element, so a JSON null gives null here rather than an
                // empty list.
                validationResult = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, serializers[2], null);
                LongSerializer longSerializer = LongSerializer.INSTANCE;
                cardId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, longSerializer, null);
                amount = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, intSerializer, null);
                lastVisit = (OffsetDateTime) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, OffsetDateTimeSerializer.INSTANCE, null);
                photoUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
                paymentSourceId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, longSerializer, null);
                resultMessage = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
                totalVisits = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, longSerializer, null);
                idStripeBillingLog = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, longSerializer, null);
                idVisitor = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, longSerializer, null);
                // 4095 is 2^12 - 1, one set bit for each of the twelve elements, so the
                // constructor keeps every decoded value.
                seenMask = 4095;
            } else {
                // Everything starts null with its bit clear, and an element missing from the input
                // stays that way. status is already null from its declaration.
                statusCode = null;
                idVisitor = null;
                totalVisits = null;
                resultMessage = null;
                paymentSourceId = null;
                lastVisit = null;
                idStripeBillingLog = null;
                photoUrl = null;
                amount = null;
                cardId = null;
                validationResult = null;
                seenMask = 0;
                // Loop flag: 1 while reading, set to 0 once the input has no more elements.
                int reading = 1;
                // Reads until decodeElementIndex returns -1. Elements may arrive in any order.
                while (reading != 0) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = 0;
                            // break leaves only the switch; the loop then ends because reading is
                            // now 0.
                            break;
                        case 0:
                            status = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, status);
                            // A repeated Status key sets the same bit again, which leaves seenMask
                            // unchanged.
                            seenMask |= 1;
                            break;
                        case 1:
                            statusCode = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, statusCode);
                            seenMask |= 2;
                            break;
                        case 2:
                            // A repeated key passes the earlier value as previousValue. The same
                            // holds for every case below.
                            validationResult = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, serializers[2], validationResult);
                            seenMask |= 4;
                            break;
                        case 3:
                            // cardId and the other Long elements use LongSerializer directly
                            // rather than an entry of the shared array.
                            cardId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, cardId);
                            seenMask |= 8;
                            break;
                        case 4:
                            amount = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, amount);
                            seenMask |= 16;
                            break;
                        case 5:
                            lastVisit = (OffsetDateTime) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, OffsetDateTimeSerializer.INSTANCE, lastVisit);
                            seenMask |= 32;
                            break;
                        case 6:
                            photoUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, photoUrl);
                            seenMask |= 64;
                            break;
                        case 7:
                            paymentSourceId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, paymentSourceId);
                            seenMask |= 128;
                            break;
                        case 8:
                            resultMessage = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, resultMessage);
                            seenMask |= 256;
                            break;
                        case 9:
                            totalVisits = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, LongSerializer.INSTANCE, totalVisits);
                            seenMask |= 512;
                            break;
                        case 10:
                            idStripeBillingLog = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, LongSerializer.INSTANCE, idStripeBillingLog);
                            seenMask |= 1024;
                            break;
                        case 11:
                            idVisitor = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, LongSerializer.INSTANCE, idVisitor);
                            seenMask |= 2048;
                            break;
                        // Any index outside -1 to 11 is rejected here.
                        default:
                            // The exception carries the index that decodeElementIndex returned.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Runs once the loop or the sequential reads finish, closing the structure opened by
            // beginStructure.
            compositeDecoder.endStructure(serialDescriptor);
            // The constructor applies seenMask, so every field whose key was absent ends up null.
            return new SyncCardResponse(seenMask, status, statusCode, validationResult, cardId, amount, lastVisit, photoUrl, paymentSourceId, resultMessage, totalVisits, idStripeBillingLog, idVisitor, null);
        }

        /**
         * Mirrors deserialize: one structure is opened, write$Self fills it, and it is then
         * closed.
         */
        public void encode(Encoder encoder, SyncCardResponse value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            SyncCardResponse.write$Self(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }
}
