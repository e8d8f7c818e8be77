/*
 * Models the reply to a card-creation call as a kotlinx.serialization class that adds ten nullable
 * fields, at descriptor indexes 3 to 12, to the three elements BaseResponse supplies at indexes 0
 * to 2. For decoding, CreateCardResponseSerializer.deserialize fills thirteen locals plus a
 * seenMask bit set and passes them to the mask-taking constructor. That constructor forwards the
 * first three values to BaseResponse and nulls any field of its own whose bit is clear. For
 * encoding, serialize opens a structure and calls write$Self, which writes the base elements and
 * then each of this class's fields that is non-null. The descriptor element order,
 * $childSerializers, childSerializers and the bit numbers on both sides have to agree index by
 * index, so any new element must be added at the same position in each.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

import common.OffsetDateTimeSerializer;

import j$.time.OffsetDateTime;

import java.util.List;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class CreateCardResponse extends BaseResponse {
    /**
     * Serializers for elements that need a built instance, kept in descriptor index order. The
     * list elements at 2, 4 and 6 get an ArrayListSerializer over their item serializer. Every
     * other slot is null because its serializer is a shared singleton referenced directly. Adding
     * an element means adding a slot at the same index.
     */
    private static final KSerializer[] $childSerializers = {null, null, new ArrayListSerializer(ValidationResult.ValidationResultSerializer.INSTANCE), null, new ArrayListSerializer(ScanAlert.Serializer.INSTANCE), null, new ArrayListSerializer(ScanWarning.Serializer.INSTANCE), null, null, null, null, null, null};
    public static final Companion Companion = new Companion(null);
    private final ScanAlert alertListNotification;
    private final List<ScanAlert> alertListNotifications;
    private final Card card;
    private final String lastLocation;
    /**
     * Read and written at index 11 through OffsetDateTimeSerializer, not a default serializer for
     * the type.
     */
    private final OffsetDateTime lastVisit;
    private final MultiScanNotification multiScanNotification;
    private final Statistics statistics;
    private final Integer totalVisits;
    private final List<ScanWarning> warnings;
    /**
     * Bound to the wire key AlertsSended at index 5, whose seenMask bit is 32.
     */
    private final Boolean isAlertsSent;

    /**
     * Singleton that Companion.serializer returns; its descriptor is built once in the static
     * block and shared by every call.
     */
    public static final class CreateCardResponseSerializer implements GeneratedSerializer {
        public static final CreateCardResponseSerializer INSTANCE = new CreateCardResponseSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private CreateCardResponseSerializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = $childSerializers;
            // Returns one serializer per descriptor element in index order, each wrapped as
            // nullable so an explicit null in the input decodes to null. The list slots reuse the
            // instances from $childSerializers rather than building new ones.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[2]), BuiltinSerializersKt.getNullable(ScanAlert.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[4]), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[6]), BuiltinSerializersKt.getNullable(MultiScanNotification.MultiScanNotificationSerializer.INSTANCE), BuiltinSerializersKt.getNullable(Card.CardSerializer.INSTANCE), BuiltinSerializersKt.getNullable(Statistics.StatisticsSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(OffsetDateTimeSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Thirteen elements: indexes 0 to 2 hold BaseResponse's keys and 3 to 12 this class's.
            // Each is added with true, marking it optional, so an absent key leaves the field null
            // instead of raising a missing-field error. The strings are the wire keys, so they,
            // not the Java field names, decide what the input must contain.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.CreateCardResponse", INSTANCE, 13);
            pluginGeneratedSerialDescriptor.addElement("Status", true);
            pluginGeneratedSerialDescriptor.addElement("StatusCode", true);
            pluginGeneratedSerialDescriptor.addElement("ValidationResult", true);
            pluginGeneratedSerialDescriptor.addElement("AlertListNotification", true);
            pluginGeneratedSerialDescriptor.addElement("AlertListNotifications", true);
            pluginGeneratedSerialDescriptor.addElement("AlertsSended", true);
            pluginGeneratedSerialDescriptor.addElement("Warnings", true);
            pluginGeneratedSerialDescriptor.addElement("MultiScanNotification", true);
            pluginGeneratedSerialDescriptor.addElement("Card", true);
            pluginGeneratedSerialDescriptor.addElement("Statistics", true);
            pluginGeneratedSerialDescriptor.addElement("LastLocation", true);
            pluginGeneratedSerialDescriptor.addElement("LastVisit", true);
            pluginGeneratedSerialDescriptor.addElement("TotalVisits", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method; a value of any other type fails here with
            // ClassCastException.
            serialize(encoder, (CreateCardResponse) value);
        }

        /**
         * Checks both arguments for null, then brackets write$Self between beginStructure and
         * endStructure so the format can open and close the enclosing object around the elements.
         */
        public void serialize(Encoder encoder, CreateCardResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            CreateCardResponse.write$Self(value, composite, serialDescriptor);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public CreateCardResponse deserialize(Decoder decoder) {
            String status;
            Integer statusCode;
            List validationResult;
            ScanAlert alertListNotification;
            List alertListNotifications;
            Boolean isAlertsSent;
            List warnings;
            MultiScanNotification multiScanNotification;
            Card card;
            Statistics statistics;
            String lastLocation;
            OffsetDateTime lastVisit;
            Integer totalVisits;
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // The list serializers at indexes 2, 4 and 6 come from here, the same instances that
            // childSerializers wraps.
            KSerializer[] serializers = CreateCardResponse.$childSerializers;
            // When the decoder says it can read elements strictly in order, each of the 13 is read
            // once by index with no loop.
            if (composite.decodeSequentially()) {
                status = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                statusCode = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, null);
                validationResult = (List) composite.decodeNullableSerializableElement(serialDescriptor, 2, serializers[2], null);
                alertListNotification = (ScanAlert) composite.decodeNullableSerializableElement(serialDescriptor, 3, ScanAlert.Serializer.INSTANCE, null);
                alertListNotifications = (List) composite.decodeNullableSerializableElement(serialDescriptor, 4, serializers[4], null);
                isAlertsSent = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, null);
                warnings = (List) composite.decodeNullableSerializableElement(serialDescriptor, 6, serializers[6], null);
                multiScanNotification = (MultiScanNotification) composite.decodeNullableSerializableElement(serialDescriptor, 7, MultiScanNotification.MultiScanNotificationSerializer.INSTANCE, null);
                card = (Card) composite.decodeNullableSerializableElement(serialDescriptor, 8, Card.CardSerializer.INSTANCE, null);
                statistics = (Statistics) composite.decodeNullableSerializableElement(serialDescriptor, 9, Statistics.StatisticsSerializer.INSTANCE, null);
                lastLocation = (String) composite.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, null);
                lastVisit = (OffsetDateTime) composite.decodeNullableSerializableElement(serialDescriptor, 11, OffsetDateTimeSerializer.INSTANCE, null);
                totalVisits = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 12, IntSerializer.INSTANCE, null);
                // 8191 is 2^13 - 1, marking all thirteen elements as present.
                seenMask = 8191;
            } else {
                status = null;
                statusCode = null;
                validationResult = null;
                alertListNotification = null;
                alertListNotifications = null;
                isAlertsSent = null;
                warnings = null;
                multiScanNotification = null;
                card = null;
                statistics = null;
                lastLocation = null;
                lastVisit = null;
                totalVisits = null;
                seenMask = 0;
                // Otherwise elements arrive in any order. The loop asks decodeElementIndex for the
                // next index, decodes that element and sets bit 1 << index, until -1 signals the
                // end of the object. A key seen twice is decoded again with the earlier value
                // passed as the previous value, and its bit is simply set again.
                boolean reading = true;
                while (reading) {
                    int index = composite.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            status = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, status);
                            seenMask |= 1;
                            break;
                        case 1:
                            statusCode = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, statusCode);
                            seenMask |= 2;
                            break;
                        case 2:
                            validationResult = (List) composite.decodeNullableSerializableElement(serialDescriptor, 2, serializers[2], validationResult);
                            seenMask |= 4;
                            break;
                        case 3:
                            alertListNotification = (ScanAlert) composite.decodeNullableSerializableElement(serialDescriptor, 3, ScanAlert.Serializer.INSTANCE, alertListNotification);
                            seenMask |= 8;
                            break;
                        case 4:
                            alertListNotifications = (List) composite.decodeNullableSerializableElement(serialDescriptor, 4, serializers[4], alertListNotifications);
                            seenMask |= 16;
                            break;
                        case 5:
                            isAlertsSent = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, isAlertsSent);
                            seenMask |= 32;
                            break;
                        case 6:
                            warnings = (List) composite.decodeNullableSerializableElement(serialDescriptor, 6, serializers[6], warnings);
                            seenMask |= 64;
                            break;
                        case 7:
                            multiScanNotification = (MultiScanNotification) composite.decodeNullableSerializableElement(serialDescriptor, 7, MultiScanNotification.MultiScanNotificationSerializer.INSTANCE, multiScanNotification);
                            seenMask |= 128;
                            break;
                        case 8:
                            card = (Card) composite.decodeNullableSerializableElement(serialDescriptor, 8, Card.CardSerializer.INSTANCE, card);
                            seenMask |= 256;
                            break;
                        case 9:
                            statistics = (Statistics) composite.decodeNullableSerializableElement(serialDescriptor, 9, Statistics.StatisticsSerializer.INSTANCE, statistics);
                            seenMask |= 512;
                            break;
                        case 10:
                            lastLocation = (String) composite.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, lastLocation);
                            seenMask |= 1024;
                            break;
                        case 11:
                            lastVisit = (OffsetDateTime) composite.decodeNullableSerializableElement(serialDescriptor, 11, OffsetDateTimeSerializer.INSTANCE, lastVisit);
                            seenMask |= 2048;
                            break;
                        case 12:
                            totalVisits = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 12, IntSerializer.INSTANCE, totalVisits);
                            seenMask |= 4096;
                            break;
                        default:
                            // Any index outside 0 to 12 is rejected rather than skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the object on the decoder side before the result is built; fields whose bit
            // is still clear stay null in the constructor.
            composite.endStructure(serialDescriptor);
            // Example: input holding only Card and TotalVisits gives seenMask 256 | 4096 = 4352,
            // so only card and totalVisits keep decoded values and the other eight fields of this
            // class are null.
            return new CreateCardResponse(seenMask, status, statusCode, validationResult, alertListNotification, alertListNotifications, isAlertsSent, warnings, multiScanNotification, card, statistics, lastLocation, lastVisit, totalVisits, (SerializationConstructorMarker) null);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Gives callers the one shared serializer, for example to hand to a format's encode or
         * decode call.
         */
        public final KSerializer<CreateCardResponse> serializer() {
            return CreateCardResponseSerializer.INSTANCE;
        }
    }

    public CreateCardResponse() {
        // 1023 sets mask bits 1 through 512, so all ten arguments fall back to null and every
        // field of this class starts null.
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }

    // Used by the generated serializer; each bit of seenMask marks a field that was present in the input.
    public CreateCardResponse(int seenMask, String status, Integer statusCode, List validationResult, ScanAlert alertListNotification, List alertListNotifications, Boolean isAlertsSent, List warnings, MultiScanNotification multiScanNotification, Card card, Statistics statistics, String lastLocation, @Serializable(with = OffsetDateTimeSerializer.class) OffsetDateTime lastVisit, Integer totalVisits, SerializationConstructorMarker serializationConstructorMarker) {
        // seenMask and the first three values go to BaseResponse, which deals with bits 1, 2 and
        // 4; this constructor looks only at bits 8 to 4096.
        super(seenMask, status, statusCode, validationResult, serializationConstructorMarker);
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, CreateCardResponseSerializer.INSTANCE.getDescriptor());
        }
        // A field whose bit is clear is set to null even if a value was passed. As a result, an
        // absent key and an explicit null leave the field in the same state.
        if ((seenMask & 8) == 0) {
            this.alertListNotification = null;
        } else {
            this.alertListNotification = alertListNotification;
        }
        if ((seenMask & 16) == 0) {
            this.alertListNotifications = null;
        } else {
            this.alertListNotifications = alertListNotifications;
        }
        if ((seenMask & 32) == 0) {
            this.isAlertsSent = null;
        } else {
            this.isAlertsSent = isAlertsSent;
        }
        if ((seenMask & 64) == 0) {
            this.warnings = null;
        } else {
            this.warnings = warnings;
        }
        if ((seenMask & 128) == 0) {
            this.multiScanNotification = null;
        } else {
            this.multiScanNotification = multiScanNotification;
        }
        if ((seenMask & 256) == 0) {
            this.card = null;
        } else {
            this.card = card;
        }
        if ((seenMask & 512) == 0) {
            this.statistics = null;
        } else {
            this.statistics = statistics;
        }
        if ((seenMask & 1024) == 0) {
            this.lastLocation = null;
        } else {
            this.lastLocation = lastLocation;
        }
        if ((seenMask & 2048) == 0) {
            this.lastVisit = null;
        } else {
            this.lastVisit = lastVisit;
        }
        if ((seenMask & 4096) == 0) {
            this.totalVisits = null;
        } else {
            this.totalVisits = totalVisits;
        }
    }

    /**
     * There is no explicit super call, so BaseResponse's no-arg constructor runs first and the
     * base fields get whatever it sets. Arguments are stored as given, nulls included.
     */
    public CreateCardResponse(ScanAlert alertListNotification, List<ScanAlert> alertListNotifications, Boolean isAlertsSent, List<ScanWarning> warnings, MultiScanNotification multiScanNotification, Card card, Statistics statistics, String lastLocation, OffsetDateTime lastVisit, Integer totalVisits) {
        this.alertListNotification = alertListNotification;
        this.alertListNotifications = alertListNotifications;
        this.isAlertsSent = isAlertsSent;
        this.warnings = warnings;
        this.multiScanNotification = multiScanNotification;
        this.card = card;
        this.statistics = statistics;
        this.lastLocation = lastLocation;
        this.lastVisit = lastVisit;
        this.totalVisits = totalVisits;
    }

    /**
     * Each getter returns null both when its key was absent from the input and when null was
     * passed to the plain constructor.
     */
    public final ScanAlert getAlertListNotification() {
        return this.alertListNotification;
    }

    public final List<ScanAlert> getAlertListNotifications() {
        return this.alertListNotifications;
    }

    public final Boolean isAlertsSent() {
        return this.isAlertsSent;
    }

    public final List<ScanWarning> getWarnings() {
        return this.warnings;
    }

    public final MultiScanNotification getMultiScanNotification() {
        return this.multiScanNotification;
    }

    public final Card getCard() {
        return this.card;
    }

    public final Statistics getStatistics() {
        return this.statistics;
    }

    public final String getLastLocation() {
        return this.lastLocation;
    }

    public final OffsetDateTime getLastVisit() {
        return this.lastVisit;
    }

    public final Integer getTotalVisits() {
        return this.totalVisits;
    }

    // Each set bit of mask makes the matching argument fall back to null.
    public CreateCardResponse(ScanAlert alertListNotification, List alertListNotifications, Boolean isAlertsSent, List warnings, MultiScanNotification multiScanNotification, Card card, Statistics statistics, String lastLocation, OffsetDateTime lastVisit, Integer totalVisits, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // These mask bits count from this constructor's first argument, so they differ from
        // seenMask: bit 1 here is alertListNotification, which is bit 8 in seenMask. Example: mask
        // 6 nulls alertListNotifications and isAlertsSent and keeps the other eight arguments.
        this((mask & 1) != 0 ? null : alertListNotification, (mask & 2) != 0 ? null : alertListNotifications, (mask & 4) != 0 ? null : isAlertsSent, (mask & 8) != 0 ? null : warnings, (mask & 16) != 0 ? null : multiScanNotification, (mask & 32) != 0 ? null : card, (mask & 64) != 0 ? null : statistics, (mask & 128) != 0 ? null : lastLocation, (mask & 256) != 0 ? null : lastVisit, (mask & 512) != 0 ? null : totalVisits);
    }

    /**
     * Empty static holders whose only role is to carry annotations for the matching property;
     * calling them does nothing.
     */
    public static void getAlertListNotification$annotations() {
    }

    public static void getAlertListNotifications$annotations() {
    }

    public static void isAlertsSent$annotations() {
    }

    public static void getWarnings$annotations() {
    }

    public static void getMultiScanNotification$annotations() {
    }

    public static void getCard$annotations() {
    }

    public static void getStatistics$annotations() {
    }

    public static void getLastLocation$annotations() {
    }

    /**
     * Names OffsetDateTimeSerializer for lastVisit, the same serializer used at index 11 when
     * decoding and encoding.
     */
    @Serializable(with = OffsetDateTimeSerializer.class)
    public static void getLastVisit$annotations() {
    }

    public static void getTotalVisits$annotations() {
    }

    /**
     * Writes indexes 3 to 12 in order after the base elements. Each field goes out only when it is
     * non-null or shouldEncodeElementDefault returns true for its index. With a format that skips
     * defaults, a null field therefore produces no key at all instead of an explicit null.
     */
    public static final void write$Self(CreateCardResponse createCardResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] serializers = $childSerializers;
        // Runs first so elements go out in index order, 0 to 2 before 3 to 12.
        BaseResponse.write$Self(createCardResponse, compositeEncoder, serialDescriptor);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || createCardResponse.alertListNotification != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, ScanAlert.Serializer.INSTANCE, createCardResponse.alertListNotification);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || createCardResponse.alertListNotifications != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, serializers[4], createCardResponse.alertListNotifications);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || createCardResponse.isAlertsSent != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, createCardResponse.isAlertsSent);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || createCardResponse.warnings != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, serializers[6], createCardResponse.warnings);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || createCardResponse.multiScanNotification != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, MultiScanNotification.MultiScanNotificationSerializer.INSTANCE, createCardResponse.multiScanNotification);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || createCardResponse.card != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, Card.CardSerializer.INSTANCE, createCardResponse.card);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || createCardResponse.statistics != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, Statistics.StatisticsSerializer.INSTANCE, createCardResponse.statistics);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || createCardResponse.lastLocation != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, createCardResponse.lastLocation);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || createCardResponse.lastVisit != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, OffsetDateTimeSerializer.INSTANCE, createCardResponse.lastVisit);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || createCardResponse.totalVisits != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, IntSerializer.INSTANCE, createCardResponse.totalVisits);
        }
    }
}
