/*
 * Defines an immutable record of 73 values, all nullable except the primitive booleans
 * updatePerson and updateAddress, together with the kotlinx.serialization serializer that reads
 * and writes it. Encoding runs from Serializer.serialize into write$Self, which writes elements in
 * index order and skips null values unless the encoder asks for defaults. Decoding runs from
 * Serializer.deserialize, which gathers one value and one presence bit per element, into the
 * seen-constructor, which rejects input lacking UpdatePerson or UpdateAddress and stores null for
 * every element not seen. The descriptor built in Serializer's static block fixes each element's
 * key and index, and the switch cases, mask bits, write calls, the child serializer array and the
 * constructor argument order all rely on that numbering. The other public constructors build
 * values in code, one of them nulling out arguments picked by bit masks.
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

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import model.ScanType;

import serializers.CardField;
import serializers.CardFieldSerializer;
import serializers.InstantSerializer;
import serializers.LocalDateSerializer;
import serializers.OffsetDateTimeSerializer;
import serializers.ScanTypeSerializer;
import serializers.UuidSerializer;

import j$.time.Instant;
import j$.time.LocalDate;
import j$.time.OffsetDateTime;

import java.util.List;
import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable record with 73 serial elements. The fields are declared alphabetically, but the
 * element order is the order of the addElement calls in Serializer's static block. Every index,
 * mask bit and constructor argument follows that order. Only updatePerson and updateAddress are
 * required. Every other property is nullable and becomes null when it is absent from the input.
 */
@Serializable
public final class SyncCard {

    /**
     * Created with a null marker. The marker-taking constructor ignores it and calls the private
     * one.
     */
    public static final Companion Companion = new Companion(null);
    // Only the custom field list (index 63) needs a dedicated child serializer.
    private static final KSerializer[] childSerializers = {
            null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null,
            new ArrayListSerializer(CustomFieldValue.Serializer.INSTANCE),
            null, null, null, null, null, null, null, null, null};
    /**
     * Field declaration order has no effect on serialization. Reordering these fields is harmless,
     * but reordering the descriptor entries, the switch cases or the constructor arguments is not.
     */
    private final Integer aamvaVersion;
    /**
     * Index 33, key "Address1", coded with CardFieldSerializer. Its presence bit is bit 1, value
     * 2, of the second mask, because 33 - 32 = 1.
     */
    private final CardField address1;
    /**
     * Index 34, key "Address2". Its presence bit is bit 2, value 4, of the second mask, just
     * before postalCode at bit 3 and updateAddress at bit 4.
     */
    private final CardField address2;
    /**
     * Index 14, key "Age", a nullable Integer read and written with IntSerializer. Its presence
     * bit is bit 14, value 16384, of the first mask.
     */
    private final Integer age;
    /**
     * Index 28, key "Agreement", coded with CardFieldSerializer. Its presence bit is bit 28, value
     * 268435456, of the first mask.
     */
    private final CardField agreement;
    /**
     * Index 0, the first element and bit 0 of the first mask. It is coded with
     * BarcodeParameters.BarcodeParametersSerializer, a serializer nested in its own type, instead
     * of one of the shared built-in or CardField serializers.
     */
    private final BarcodeParameters barcodeParameters;
    /**
     * Index 71, key "Bedrooms", a nullable Integer. Its presence bit is bit 7, value 128, of the
     * third mask.
     */
    private final Integer bedrooms;
    /**
     * Index 72, the last element. Its presence bit is bit 8, value 256, of the third mask, which
     * is why the sequential decoder sets that mask to 511 and not to -1.
     */
    private final Integer captureMethod;
    /**
     * Index 1, key "CardId", a nullable Long. Its presence bit is bit 1, value 2, of the first
     * mask, next to localId at index 2 with value 4.
     */
    private final Long cardId;
    /**
     * Index 52, coded with OffsetDateTimeSerializer. Because 52 - 32 = 20, its presence bit is
     * 1048576 in the second mask.
     */
    private final OffsetDateTime cardRevisionDate;
    private final CardField city;
    /**
     * Index 42, key "ClassificationCode", a nullable String. Because 42 - 32 = 10, its presence
     * bit is 1024 in the second mask.
     */
    private final String classificationCode;
    private final CardField comments;
    /**
     * Index 64, the first element whose presence is tracked in the third mask, at bit 0, value 1.
     */
    private final String companyId;
    private final String complianceType;
    private final CardField country;
    private final CardField countryCode;
    /**
     * Index 63, the only list-valued element. It is coded with the ArrayListSerializer of
     * CustomFieldValue held at childSerializers[63] and marked present by bit 31 of the second
     * mask, which is Integer.MIN_VALUE.
     */
    private final List<CustomFieldValue> customFields;
    /**
     * Index 15, written under the key "DOB1970Ticks" by LocalDateSerializer. Its presence bit is
     * bit 15, value 32768, of the first mask.
     */
    private final LocalDate dob;
    private final String documentType;
    private final CardField email;
    private final String endorsementCodeDescription;
    private final String endorsementsCode;
    /**
     * Index 51, key "ExpirationDate1970Ticks", also coded with LocalDateSerializer like dob. Its
     * presence bit is bit 19, value 524288, of the second mask.
     */
    private final LocalDate expirationDate;
    private final String eyeColor;
    private final CardField firstName;
    private final CardField fullName;
    private final String gender;
    private final CardField groupComments;
    /**
     * Index 24, the first element after updatePerson. Its presence bit is bit 24, value 16777216,
     * of the first mask.
     */
    private final Long groupId;
    private final String hairColor;
    /**
     * Index 54, key "HAZMATExpDate", coded with OffsetDateTimeSerializer. Its presence bit is bit
     * 22, value 4194304, of the second mask.
     */
    private final OffsetDateTime hazmatExpDate;
    private final String height;
    /**
     * Index 3, key "IdempotencyKey", coded with UuidSerializer into a java.util.UUID. Its presence
     * bit is bit 3, value 8, of the first mask.
     */
    private final UUID idempotencyKey;
    private final String iin;
    private final OffsetDateTime issueDate;
    private final String issuedBy;
    private final String jurisdictionCode;
    private final CardField lastName;
    private final String licenseNumber;
    /**
     * Index 55, a nullable Boolean. Its presence bit is bit 23, value 8388608, of the second mask.
     * The same number is the required updatePerson bit in the first mask, so the mask group
     * matters when reading any bit test.
     */
    private final Boolean limitedDurationDocument;
    private final Long localId;
    private final CardField middleName;
    private final String mobilePhoneModel;
    private final String mobilePhoneOS;
    private final CardField namePrefix;
    private final CardField nameSuffix;
    private final Boolean namesMatch;
    private final Boolean onlineVerificationValid;
    private final Boolean organDonor;
    private final CardField phone;
    private final CardField photoBase64;
    private final CardField postalCode;
    private final CardField profileComments;
    private final String race;
    private final Boolean realId;
    private final String restrictionCode;
    private final String restrictionCodeDescription;
    /**
     * Indexes 5 and 6 hold scanLatitude and scanLongitude, both nullable Doubles coded with
     * DoubleSerializer. Their presence bits are 32 and 64 in the first mask.
     */
    private final Double scanLatitude;
    private final Double scanLongitude;
    /**
     * Index 62, coded with ScanTypeSerializer. Its presence bit is bit 30, value 1073741824, of
     * the second mask.
     */
    private final ScanType scanType;
    private final CardField signatureBase64;
    private final CardField tags;
    /**
     * Index 4, stored as an Instant and coded with InstantSerializer. Its presence bit is bit 4,
     * value 16, of the first mask.
     */
    private final Instant timeStamp;
    private final String tracksString;
    /**
     * Index 36, one of the two primitive elements. Decoding sets it from decodeBooleanElement, and
     * the seen-constructor requires its bit, value 16 in the second mask, so a decoded SyncCard
     * always had this key in its input.
     */
    private final boolean updateAddress;
    /**
     * Index 23, the other primitive element. Its required bit is 8388608 in the first mask. As
     * with updateAddress, false here can mean a false input value or the value given by a
     * constructor in code, never a missing key after decoding.
     */
    private final boolean updatePerson;
    /**
     * Index 70, a nullable Long. Its presence bit is bit 6, value 64, of the third mask.
     */
    private final Long validationResponseId;
    private final String vehicleClassCode;
    private final String vehicleClassCodeDescription;
    private final Boolean veteran;
    /**
     * Indexes 18 and 19. Both weights are kept as Strings and coded with StringSerializer, and
     * nothing in this class derives one from the other.
     */
    private final String weightKG;
    private final String weightLBS;

    /**
     * Single serializer for SyncCard. getDescriptor() returns the descriptor, serialize() encodes,
     * deserialize() decodes and childSerializers() lists the element serializers. All four depend
     * on the same element index order.
     */
    public static final class Serializer implements GeneratedSerializer {

        /**
         * This must stay declared before the static block at the bottom, which passes INSTANCE to
         * the descriptor.
         */
        public static final Serializer INSTANCE = new Serializer();
        /**
         * Assigned once, at the end of the static block.
         */
        private static final PluginGeneratedSerialDescriptor $$serialDesc;

        /**
         * Returns the same descriptor object on every call. deserialize, serialize and the
         * seen-constructor's required check all use it.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            // The descriptor maps each key to its index. A format that reads keys looks the index
            // up here, and that index then picks the switch case in deserialize.
            return $$serialDesc;
        }

        /**
         * Entry point used when the serializer is held as a KSerializer of Object. It only casts
         * and forwards to the typed overload below, which performs the null checks.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            // The cast throws ClassCastException for any value that is not a SyncCard.
            serialize(encoder, (SyncCard) value);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // SyncCard declares no type parameters, so the interface's default implementation is
            // used unchanged.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Builds a new array on each call. Formats and descriptor tools read it to find the
         * serializer behind each index, so each entry must match the serializer that deserialize
         * and write$Self use for the same index.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            // childSerializers is used only at index 63. Every other entry comes from a
            // serializer's own INSTANCE field.
            KSerializer[] serializers = SyncCard.childSerializers;
            // One serializer per element index, 0 to 72, in descriptor order, 73 entries in all.
            // Every entry except 23 and 36 passes through BuiltinSerializersKt.getNullable. Those
            // two are the primitive boolean elements updatePerson and updateAddress.
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(BarcodeParameters.BarcodeParametersSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(UuidSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(InstantSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(CardFieldSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(CardFieldSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(CardFieldSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(CardFieldSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(CardFieldSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(CardFieldSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(LocalDateSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                    BooleanSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(CardFieldSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(CardFieldSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(CardFieldSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(CardFieldSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(CardFieldSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(CardFieldSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(CardFieldSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(CardFieldSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(CardFieldSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(CardFieldSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(CardFieldSerializer.INSTANCE),
                    BooleanSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(LocalDateSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(OffsetDateTimeSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(OffsetDateTimeSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(OffsetDateTimeSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(CardFieldSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(CardFieldSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(CardFieldSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(CardFieldSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(ScanTypeSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(serializers[63]),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        /**
         * Decodes one SyncCard. The locals below start unassigned and each branch assigns all of
         * them before the constructor call. Java's definite-assignment rule enforces this, so a
         * property added to one branch must be added to the other.
         */
        @Override
        public SyncCard deserialize(Decoder decoder) {
            // Throws a NullPointerException naming the parameter when decoder is null, before any
            // input is consumed.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // Taken once and passed to every element call, so every index is interpreted against
            // the same 73-element layout.
            SerialDescriptor descriptor = getDescriptor();
            // Opens the structure for this record. Every normal exit from this method passes
            // through endStructure with this same descriptor.
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // Only serializers[63] is used, for customFields.
            KSerializer[] serializers = SyncCard.childSerializers;
            // The 73 locals are declared in element index order, the same order in which they are
            // passed to the seen-constructor at the end of this method.
            BarcodeParameters barcodeParameters;
            Long cardId;
            Long localId;
            UUID idempotencyKey;
            Instant timeStamp;
            Double scanLatitude;
            Double scanLongitude;
            CardField firstName;
            CardField lastName;
            CardField middleName;
            CardField namePrefix;
            CardField nameSuffix;
            CardField fullName;
            String gender;
            Integer age;
            LocalDate dob;
            String eyeColor;
            String hairColor;
            String weightKG;
            String weightLBS;
            String height;
            String race;
            Boolean namesMatch;
            // Primitive, so it can never be null. It is either read with decodeBooleanElement or
            // left at false on the indexed path.
            boolean updatePerson;
            Long groupId;
            CardField groupComments;
            CardField tags;
            CardField photoBase64;
            CardField agreement;
            CardField signatureBase64;
            CardField countryCode;
            CardField country;
            CardField city;
            CardField address1;
            CardField address2;
            CardField postalCode;
            // Follows the same rule as updatePerson: primitive, read with decodeBooleanElement,
            // and required through its mask bit.
            boolean updateAddress;
            String documentType;
            String licenseNumber;
            String iin;
            String issuedBy;
            String jurisdictionCode;
            String classificationCode;
            String endorsementCodeDescription;
            String endorsementsCode;
            String restrictionCode;
            String vehicleClassCode;
            String vehicleClassCodeDescription;
            String restrictionCodeDescription;
            String tracksString;
            Integer aamvaVersion;
            LocalDate expirationDate;
            OffsetDateTime cardRevisionDate;
            OffsetDateTime issueDate;
            OffsetDateTime hazmatExpDate;
            Boolean limitedDurationDocument;
            Boolean organDonor;
            Boolean veteran;
            CardField phone;
            CardField email;
            CardField comments;
            CardField profileComments;
            ScanType scanType;
            // A raw List, because the value comes back from serializers[63] as an untyped Object.
            // The seen-constructor also takes a raw List and stores it in the typed field.
            List customFields;
            String companyId;
            String complianceType;
            String mobilePhoneModel;
            String mobilePhoneOS;
            Boolean onlineVerificationValid;
            Boolean realId;
            Long validationResponseId;
            Integer bedrooms;
            Integer captureMethod;
            // These three masks split the 73 element indexes into 32-bit groups: the group is
            // index / 32 and the bit is index % 32. For example, aamvaVersion is index 50, so it
            // sits in mask1 at bit 18, which is 0x40000. Indexes 64 to 72 use only the low nine
            // bits of mask2. Every case below, both constructors and write$Self rely on this same
            // mapping.
            int mask0;
            int mask1;
            // Only bits 0 to 8 of mask2 are ever set on either path, since this group holds just
            // the nine indexes 64 to 72.
            int mask2;
            // When composite.decodeSequentially() is true, every element is read exactly once, in
            // index order, with no earlier value passed. When it is false, elements arrive one
            // index at a time in whatever order the loop reports them. Both paths must use the same
            // index and serializer for every property.
            if (composite.decodeSequentially()) {
                // Reads start at index 0 and climb one at a time. With a null earlier value, each
                // call returns exactly what the input holds for that index.
                barcodeParameters = (BarcodeParameters) composite.decodeNullableSerializableElement(descriptor, 0, BarcodeParameters.BarcodeParametersSerializer.INSTANCE, null);
                // decodeNullableSerializableElement lets the input carry an explicit null. The
                // serializer runs only when the decoder reports a non-null value, which comes back
                // boxed as a Long here.
                cardId = (Long) composite.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, null);
                localId = (Long) composite.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, null);
                // How the key appears in the input is decided by UuidSerializer. This call only
                // casts the result to UUID.
                idempotencyKey = (UUID) composite.decodeNullableSerializableElement(descriptor, 3, UuidSerializer.INSTANCE, null);
                // InstantSerializer turns the "TimeStamp1970Ticks" value into an Instant, so this
                // class never handles the raw value.
                timeStamp = (Instant) composite.decodeNullableSerializableElement(descriptor, 4, InstantSerializer.INSTANCE, null);
                scanLatitude = (Double) composite.decodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, null);
                scanLongitude = (Double) composite.decodeNullableSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, null);
                // Index 7 starts the six name elements, 7 to 12, all decoded with
                // CardFieldSerializer.
                firstName = (CardField) composite.decodeNullableSerializableElement(descriptor, 7, CardFieldSerializer.INSTANCE, null);
                lastName = (CardField) composite.decodeNullableSerializableElement(descriptor, 8, CardFieldSerializer.INSTANCE, null);
                middleName = (CardField) composite.decodeNullableSerializableElement(descriptor, 9, CardFieldSerializer.INSTANCE, null);
                namePrefix = (CardField) composite.decodeNullableSerializableElement(descriptor, 10, CardFieldSerializer.INSTANCE, null);
                nameSuffix = (CardField) composite.decodeNullableSerializableElement(descriptor, 11, CardFieldSerializer.INSTANCE, null);
                fullName = (CardField) composite.decodeNullableSerializableElement(descriptor, 12, CardFieldSerializer.INSTANCE, null);
                gender = (String) composite.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, null);
                age = (Integer) composite.decodeNullableSerializableElement(descriptor, 14, IntSerializer.INSTANCE, null);
                dob = (LocalDate) composite.decodeNullableSerializableElement(descriptor, 15, LocalDateSerializer.INSTANCE, null);
                eyeColor = (String) composite.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, null);
                hairColor = (String) composite.decodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, null);
                weightKG = (String) composite.decodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, null);
                weightLBS = (String) composite.decodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, null);
                height = (String) composite.decodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, null);
                race = (String) composite.decodeNullableSerializableElement(descriptor, 21, StringSerializer.INSTANCE, null);
                // namesMatch, index 22, is a nullable Boolean read through the serializable path,
                // unlike the two primitive booleans at 23 and 36.
                namesMatch = (Boolean) composite.decodeNullableSerializableElement(descriptor, 22, BooleanSerializer.INSTANCE, null);
                // On this path the two booleans are read through composite.decodeBooleanElement.
                // Like every element here, they count as seen through the full masks set below.
                updatePerson = composite.decodeBooleanElement(descriptor, 23);
                // The nullable path resumes at index 24. The calls must stay in ascending index
                // order, because on this path the decoder supplies elements in exactly that order.
                groupId = (Long) composite.decodeNullableSerializableElement(descriptor, 24, LongSerializer.INSTANCE, null);
                groupComments = (CardField) composite.decodeNullableSerializableElement(descriptor, 25, CardFieldSerializer.INSTANCE, null);
                tags = (CardField) composite.decodeNullableSerializableElement(descriptor, 26, CardFieldSerializer.INSTANCE, null);
                photoBase64 = (CardField) composite.decodeNullableSerializableElement(descriptor, 27, CardFieldSerializer.INSTANCE, null);
                agreement = (CardField) composite.decodeNullableSerializableElement(descriptor, 28, CardFieldSerializer.INSTANCE, null);
                signatureBase64 = (CardField) composite.decodeNullableSerializableElement(descriptor, 29, CardFieldSerializer.INSTANCE, null);
                countryCode = (CardField) composite.decodeNullableSerializableElement(descriptor, 30, CardFieldSerializer.INSTANCE, null);
                country = (CardField) composite.decodeNullableSerializableElement(descriptor, 31, CardFieldSerializer.INSTANCE, null);
                city = (CardField) composite.decodeNullableSerializableElement(descriptor, 32, CardFieldSerializer.INSTANCE, null);
                address1 = (CardField) composite.decodeNullableSerializableElement(descriptor, 33, CardFieldSerializer.INSTANCE, null);
                address2 = (CardField) composite.decodeNullableSerializableElement(descriptor, 34, CardFieldSerializer.INSTANCE, null);
                postalCode = (CardField) composite.decodeNullableSerializableElement(descriptor, 35, CardFieldSerializer.INSTANCE, null);
                // Index 36 is the second primitive boolean. decodeBooleanElement takes no earlier
                // value, so none is passed.
                updateAddress = composite.decodeBooleanElement(descriptor, 36);
                // From index 37 to 49 every element is a nullable String read with
                // StringSerializer.
                documentType = (String) composite.decodeNullableSerializableElement(descriptor, 37, StringSerializer.INSTANCE, null);
                licenseNumber = (String) composite.decodeNullableSerializableElement(descriptor, 38, StringSerializer.INSTANCE, null);
                iin = (String) composite.decodeNullableSerializableElement(descriptor, 39, StringSerializer.INSTANCE, null);
                issuedBy = (String) composite.decodeNullableSerializableElement(descriptor, 40, StringSerializer.INSTANCE, null);
                jurisdictionCode = (String) composite.decodeNullableSerializableElement(descriptor, 41, StringSerializer.INSTANCE, null);
                classificationCode = (String) composite.decodeNullableSerializableElement(descriptor, 42, StringSerializer.INSTANCE, null);
                endorsementCodeDescription = (String) composite.decodeNullableSerializableElement(descriptor, 43, StringSerializer.INSTANCE, null);
                endorsementsCode = (String) composite.decodeNullableSerializableElement(descriptor, 44, StringSerializer.INSTANCE, null);
                restrictionCode = (String) composite.decodeNullableSerializableElement(descriptor, 45, StringSerializer.INSTANCE, null);
                vehicleClassCode = (String) composite.decodeNullableSerializableElement(descriptor, 46, StringSerializer.INSTANCE, null);
                vehicleClassCodeDescription = (String) composite.decodeNullableSerializableElement(descriptor, 47, StringSerializer.INSTANCE, null);
                restrictionCodeDescription = (String) composite.decodeNullableSerializableElement(descriptor, 48, StringSerializer.INSTANCE, null);
                tracksString = (String) composite.decodeNullableSerializableElement(descriptor, 49, StringSerializer.INSTANCE, null);
                aamvaVersion = (Integer) composite.decodeNullableSerializableElement(descriptor, 50, IntSerializer.INSTANCE, null);
                // expirationDate uses LocalDateSerializer like dob, while the three dates that
                // follow, 52 to 54, use OffsetDateTimeSerializer and so carry an offset.
                expirationDate = (LocalDate) composite.decodeNullableSerializableElement(descriptor, 51, LocalDateSerializer.INSTANCE, null);
                cardRevisionDate = (OffsetDateTime) composite.decodeNullableSerializableElement(descriptor, 52, OffsetDateTimeSerializer.INSTANCE, null);
                issueDate = (OffsetDateTime) composite.decodeNullableSerializableElement(descriptor, 53, OffsetDateTimeSerializer.INSTANCE, null);
                hazmatExpDate = (OffsetDateTime) composite.decodeNullableSerializableElement(descriptor, 54, OffsetDateTimeSerializer.INSTANCE, null);
                // Indexes 55 to 57 are nullable Booleans. A null value read here stays null and
                // does not become false.
                limitedDurationDocument = (Boolean) composite.decodeNullableSerializableElement(descriptor, 55, BooleanSerializer.INSTANCE, null);
                organDonor = (Boolean) composite.decodeNullableSerializableElement(descriptor, 56, BooleanSerializer.INSTANCE, null);
                veteran = (Boolean) composite.decodeNullableSerializableElement(descriptor, 57, BooleanSerializer.INSTANCE, null);
                // Indexes 58 to 61 return to CardFieldSerializer for phone, email and the two
                // comment elements.
                phone = (CardField) composite.decodeNullableSerializableElement(descriptor, 58, CardFieldSerializer.INSTANCE, null);
                email = (CardField) composite.decodeNullableSerializableElement(descriptor, 59, CardFieldSerializer.INSTANCE, null);
                comments = (CardField) composite.decodeNullableSerializableElement(descriptor, 60, CardFieldSerializer.INSTANCE, null);
                profileComments = (CardField) composite.decodeNullableSerializableElement(descriptor, 61, CardFieldSerializer.INSTANCE, null);
                // scanType, index 62, is the last element before the list. ScanTypeSerializer maps
                // the input value to a ScanType.
                scanType = (ScanType) composite.decodeNullableSerializableElement(descriptor, 62, ScanTypeSerializer.INSTANCE, null);
                // customFields takes its list serializer from childSerializers. It is the only
                // element not read with a singleton INSTANCE.
                customFields = (List) composite.decodeNullableSerializableElement(descriptor, 63, serializers[63], null);
                // Indexes 64 to 72 are the ones whose bits live in mask2.
                companyId = (String) composite.decodeNullableSerializableElement(descriptor, 64, StringSerializer.INSTANCE, null);
                complianceType = (String) composite.decodeNullableSerializableElement(descriptor, 65, StringSerializer.INSTANCE, null);
                mobilePhoneModel = (String) composite.decodeNullableSerializableElement(descriptor, 66, StringSerializer.INSTANCE, null);
                mobilePhoneOS = (String) composite.decodeNullableSerializableElement(descriptor, 67, StringSerializer.INSTANCE, null);
                // onlineVerificationValid and realId, indexes 68 and 69, are nullable Booleans
                // like those at 55 to 57.
                onlineVerificationValid = (Boolean) composite.decodeNullableSerializableElement(descriptor, 68, BooleanSerializer.INSTANCE, null);
                realId = (Boolean) composite.decodeNullableSerializableElement(descriptor, 69, BooleanSerializer.INSTANCE, null);
                validationResponseId = (Long) composite.decodeNullableSerializableElement(descriptor, 70, LongSerializer.INSTANCE, null);
                bedrooms = (Integer) composite.decodeNullableSerializableElement(descriptor, 71, IntSerializer.INSTANCE, null);
                // captureMethod is the last element read on this path. After it the masks are set
                // in one step, not bit by bit.
                captureMethod = (Integer) composite.decodeNullableSerializableElement(descriptor, 72, IntSerializer.INSTANCE, null);
                // -1 has all 32 bits set, so indexes 0 to 63 all count as seen. 511 is 0x1FF, bits
                // 0 to 8 of mask2, which covers indexes 64 to 72. With every bit set, the required
                // check in the seen-constructor passes and each value read is kept, null or not. A
                // new element at index 73 would need 1023 here.
                mask0 = -1;
                mask1 = -1;
                mask2 = 511;
            } else {
                // Start state for the indexed path: every reference property null, both booleans
                // false, and no bit set. A property whose index never arrives keeps its null, and
                // its clear bit makes the seen-constructor store null as well.
                barcodeParameters = null;
                // Starting values matter only for elements that never arrive. Each element that is
                // present overwrites its local inside the loop below.
                cardId = null;
                localId = null;
                idempotencyKey = null;
                timeStamp = null;
                scanLatitude = null;
                scanLongitude = null;
                firstName = null;
                lastName = null;
                middleName = null;
                namePrefix = null;
                nameSuffix = null;
                fullName = null;
                gender = null;
                age = null;
                dob = null;
                eyeColor = null;
                hairColor = null;
                weightKG = null;
                weightLBS = null;
                height = null;
                race = null;
                namesMatch = null;
                // If index 23 never arrives, this false stays, but bit 23 of mask0 also stays
                // clear and the seen-constructor's required check is not met.
                updatePerson = false;
                groupId = null;
                groupComments = null;
                tags = null;
                photoBase64 = null;
                agreement = null;
                signatureBase64 = null;
                countryCode = null;
                country = null;
                city = null;
                address1 = null;
                address2 = null;
                postalCode = null;
                // Same default as updatePerson. Whether a missing UpdateAddress is accepted is
                // decided by the required check in the seen-constructor, not by this value.
                updateAddress = false;
                documentType = null;
                licenseNumber = null;
                iin = null;
                issuedBy = null;
                jurisdictionCode = null;
                classificationCode = null;
                endorsementCodeDescription = null;
                endorsementsCode = null;
                restrictionCode = null;
                vehicleClassCode = null;
                vehicleClassCodeDescription = null;
                restrictionCodeDescription = null;
                tracksString = null;
                aamvaVersion = null;
                expirationDate = null;
                cardRevisionDate = null;
                issueDate = null;
                hazmatExpDate = null;
                limitedDurationDocument = null;
                organDonor = null;
                veteran = null;
                phone = null;
                email = null;
                comments = null;
                profileComments = null;
                scanType = null;
                // customFields also starts at null, so a missing CustomFields key gives a null
                // list, not an empty one.
                customFields = null;
                companyId = null;
                complianceType = null;
                mobilePhoneModel = null;
                mobilePhoneOS = null;
                onlineVerificationValid = null;
                realId = null;
                validationResponseId = null;
                bedrooms = null;
                captureMethod = null;
                // All three masks start at zero. After the loop, a set bit means the decoder
                // reported that index at least once.
                mask0 = 0;
                mask1 = 0;
                mask2 = 0;
                // The flag is cleared only by case -1. There is no cap on iterations, so the
                // decoder decides how many elements arrive and how often each one repeats.
                boolean reading = true;
                while (reading) {
                    // -1 ends the loop. Each of 0 to 72 maps to one property. Any other value
                    // falls to the default branch and throws.
                    int index = composite.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            // -1 is CompositeDecoder.DECODE_DONE. Clearing the flag lets the
                            // switch finish and the while test end the loop.
                            reading = false;
                            break;
                        case 0:
                            // The value read so far is passed back as the last argument, and the
                            // returned value replaces it. A key that appears twice therefore
                            // leaves the later read in place. OR-ing the same bit again changes
                            // nothing.
                            barcodeParameters = (BarcodeParameters) composite.decodeNullableSerializableElement(descriptor, 0, BarcodeParameters.BarcodeParametersSerializer.INSTANCE, barcodeParameters);
                            // The bit is set even when the decoded value is null. An explicit null
                            // sets the bit and an absent key does not, but both leave
                            // barcodeParameters null.
                            mask0 |= 1;
                            break;
                        case 1:
                            cardId = (Long) composite.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, cardId);
                            // cardId is index 1, bit value 2. Reading only cardId and the two
                            // required booleans gives mask0 = 2 | 0x800000 = 8388610 and mask1 =
                            // 16, which passes the required check.
                            mask0 |= 2;
                            break;
                        case 2:
                            localId = (Long) composite.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, localId);
                            mask0 |= 4;
                            break;
                        case 3:
                            idempotencyKey = (UUID) composite.decodeNullableSerializableElement(descriptor, 3, UuidSerializer.INSTANCE, idempotencyKey);
                            mask0 |= 8;
                            break;
                        case 4:
                            timeStamp = (Instant) composite.decodeNullableSerializableElement(descriptor, 4, InstantSerializer.INSTANCE, timeStamp);
                            // Each case in mask0 doubles the previous bit value, so indexes 0 to 7
                            // give 1, 2, 4, 8, 16, 32, 64 and 128.
                            mask0 |= 0x10;
                            break;
                        case 5:
                            scanLatitude = (Double) composite.decodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, scanLatitude);
                            mask0 |= 0x20;
                            break;
                        case 6:
                            scanLongitude = (Double) composite.decodeNullableSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, scanLongitude);
                            mask0 |= 0x40;
                            break;
                        case 7:
                            firstName = (CardField) composite.decodeNullableSerializableElement(descriptor, 7, CardFieldSerializer.INSTANCE, firstName);
                            mask0 |= 0x80;
                            break;
                        case 8:
                            lastName = (CardField) composite.decodeNullableSerializableElement(descriptor, 8, CardFieldSerializer.INSTANCE, lastName);
                            mask0 |= 0x100;
                            break;
                        case 9:
                            middleName = (CardField) composite.decodeNullableSerializableElement(descriptor, 9, CardFieldSerializer.INSTANCE, middleName);
                            mask0 |= 0x200;
                            break;
                        case 10:
                            namePrefix = (CardField) composite.decodeNullableSerializableElement(descriptor, 10, CardFieldSerializer.INSTANCE, namePrefix);
                            mask0 |= 0x400;
                            break;
                        case 11:
                            nameSuffix = (CardField) composite.decodeNullableSerializableElement(descriptor, 11, CardFieldSerializer.INSTANCE, nameSuffix);
                            mask0 |= 0x800;
                            break;
                        case 12:
                            fullName = (CardField) composite.decodeNullableSerializableElement(descriptor, 12, CardFieldSerializer.INSTANCE, fullName);
                            mask0 |= 0x1000;
                            break;
                        case 13:
                            gender = (String) composite.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, gender);
                            mask0 |= 0x2000;
                            break;
                        case 14:
                            age = (Integer) composite.decodeNullableSerializableElement(descriptor, 14, IntSerializer.INSTANCE, age);
                            mask0 |= 0x4000;
                            break;
                        case 15:
                            dob = (LocalDate) composite.decodeNullableSerializableElement(descriptor, 15, LocalDateSerializer.INSTANCE, dob);
                            // 0x8000 is 32768, the same value the seen-constructor tests for dob.
                            mask0 |= 0x8000;
                            break;
                        case 16:
                            eyeColor = (String) composite.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, eyeColor);
                            mask0 |= 0x10000;
                            break;
                        case 17:
                            hairColor = (String) composite.decodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, hairColor);
                            mask0 |= 0x20000;
                            break;
                        case 18:
                            weightKG = (String) composite.decodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, weightKG);
                            mask0 |= 0x40000;
                            break;
                        case 19:
                            weightLBS = (String) composite.decodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, weightLBS);
                            mask0 |= 0x80000;
                            break;
                        case 20:
                            height = (String) composite.decodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, height);
                            mask0 |= 0x100000;
                            break;
                        case 21:
                            race = (String) composite.decodeNullableSerializableElement(descriptor, 21, StringSerializer.INSTANCE, race);
                            mask0 |= 0x200000;
                            break;
                        case 22:
                            namesMatch = (Boolean) composite.decodeNullableSerializableElement(descriptor, 22, BooleanSerializer.INSTANCE, namesMatch);
                            // 0x400000 is 4194304, bit 22. The next bit, 0x800000, belongs to
                            // updatePerson.
                            mask0 |= 0x400000;
                            break;
                        case 23:
                            // The primitive booleans are read through
                            // composite.decodeBooleanElement with no earlier value passed, so a
                            // repeated key simply overwrites.
                            updatePerson = composite.decodeBooleanElement(descriptor, 23);
                            // Bit 23 of mask0, 0x800000, is the UpdatePerson presence bit the
                            // seen-constructor requires.
                            mask0 |= 0x800000;
                            break;
                        case 24:
                            groupId = (Long) composite.decodeNullableSerializableElement(descriptor, 24, LongSerializer.INSTANCE, groupId);
                            // 0x1000000 is 16777216, bit 24, the decimal value the
                            // seen-constructor uses for groupId.
                            mask0 |= 0x1000000;
                            break;
                        case 25:
                            groupComments = (CardField) composite.decodeNullableSerializableElement(descriptor, 25, CardFieldSerializer.INSTANCE, groupComments);
                            mask0 |= 0x2000000;
                            break;
                        case 26:
                            tags = (CardField) composite.decodeNullableSerializableElement(descriptor, 26, CardFieldSerializer.INSTANCE, tags);
                            mask0 |= 0x4000000;
                            break;
                        case 27:
                            photoBase64 = (CardField) composite.decodeNullableSerializableElement(descriptor, 27, CardFieldSerializer.INSTANCE, photoBase64);
                            mask0 |= 0x8000000;
                            break;
                        case 28:
                            agreement = (CardField) composite.decodeNullableSerializableElement(descriptor, 28, CardFieldSerializer.INSTANCE, agreement);
                            mask0 |= 0x10000000;
                            break;
                        case 29:
                            signatureBase64 = (CardField) composite.decodeNullableSerializableElement(descriptor, 29, CardFieldSerializer.INSTANCE, signatureBase64);
                            mask0 |= 0x20000000;
                            break;
                        case 30:
                            countryCode = (CardField) composite.decodeNullableSerializableElement(descriptor, 30, CardFieldSerializer.INSTANCE, countryCode);
                            // 0x40000000 is 1073741824, bit 30, the highest bit of an int that
                            // keeps it positive.
                            mask0 |= 0x40000000;
                            break;
                        case 31:
                            country = (CardField) composite.decodeNullableSerializableElement(descriptor, 31, CardFieldSerializer.INSTANCE, country);
                            // 0x80000000 is the sign bit, so mask0 turns negative once country is
                            // seen. The masks are only ever tested with &, so the sign does not
                            // matter.
                            mask0 |= 0x80000000;
                            break;
                        case 32:
                            city = (CardField) composite.decodeNullableSerializableElement(descriptor, 32, CardFieldSerializer.INSTANCE, city);
                            // From index 32 the bits restart in mask1 at index - 32, so city,
                            // index 32, is bit 0.
                            mask1 |= 1;
                            break;
                        case 33:
                            address1 = (CardField) composite.decodeNullableSerializableElement(descriptor, 33, CardFieldSerializer.INSTANCE, address1);
                            // address1, index 33, is bit 1 of mask1 because 33 - 32 = 1.
                            mask1 |= 2;
                            break;
                        case 34:
                            address2 = (CardField) composite.decodeNullableSerializableElement(descriptor, 34, CardFieldSerializer.INSTANCE, address2);
                            mask1 |= 4;
                            break;
                        case 35:
                            postalCode = (CardField) composite.decodeNullableSerializableElement(descriptor, 35, CardFieldSerializer.INSTANCE, postalCode);
                            // postalCode, index 35, is bit 3, value 8. The next value, 16, is
                            // updateAddress.
                            mask1 |= 8;
                            break;
                        case 36:
                            // As with index 23, no earlier value is passed, so a repeated
                            // UpdateAddress key leaves the last value read.
                            updateAddress = composite.decodeBooleanElement(descriptor, 36);
                            // Bit 4 of mask1, value 16, is the UpdateAddress presence bit the
                            // seen-constructor requires.
                            mask1 |= 0x10;
                            break;
                        case 37:
                            documentType = (String) composite.decodeNullableSerializableElement(descriptor, 37, StringSerializer.INSTANCE, documentType);
                            // documentType, index 37, is bit 5 (37 - 32), value 32, which matches
                            // the seen-constructor's test.
                            mask1 |= 0x20;
                            break;
                        case 38:
                            licenseNumber = (String) composite.decodeNullableSerializableElement(descriptor, 38, StringSerializer.INSTANCE, licenseNumber);
                            mask1 |= 0x40;
                            break;
                        case 39:
                            iin = (String) composite.decodeNullableSerializableElement(descriptor, 39, StringSerializer.INSTANCE, iin);
                            mask1 |= 0x80;
                            break;
                        case 40:
                            issuedBy = (String) composite.decodeNullableSerializableElement(descriptor, 40, StringSerializer.INSTANCE, issuedBy);
                            mask1 |= 0x100;
                            break;
                        case 41:
                            jurisdictionCode = (String) composite.decodeNullableSerializableElement(descriptor, 41, StringSerializer.INSTANCE, jurisdictionCode);
                            mask1 |= 0x200;
                            break;
                        case 42:
                            classificationCode = (String) composite.decodeNullableSerializableElement(descriptor, 42, StringSerializer.INSTANCE, classificationCode);
                            mask1 |= 0x400;
                            break;
                        case 43:
                            endorsementCodeDescription = (String) composite.decodeNullableSerializableElement(descriptor, 43, StringSerializer.INSTANCE, endorsementCodeDescription);
                            mask1 |= 0x800;
                            break;
                        case 44:
                            endorsementsCode = (String) composite.decodeNullableSerializableElement(descriptor, 44, StringSerializer.INSTANCE, endorsementsCode);
                            mask1 |= 0x1000;
                            break;
                        case 45:
                            restrictionCode = (String) composite.decodeNullableSerializableElement(descriptor, 45, StringSerializer.INSTANCE, restrictionCode);
                            mask1 |= 0x2000;
                            break;
                        case 46:
                            vehicleClassCode = (String) composite.decodeNullableSerializableElement(descriptor, 46, StringSerializer.INSTANCE, vehicleClassCode);
                            mask1 |= 0x4000;
                            break;
                        case 47:
                            vehicleClassCodeDescription = (String) composite.decodeNullableSerializableElement(descriptor, 47, StringSerializer.INSTANCE, vehicleClassCodeDescription);
                            mask1 |= 0x8000;
                            break;
                        case 48:
                            restrictionCodeDescription = (String) composite.decodeNullableSerializableElement(descriptor, 48, StringSerializer.INSTANCE, restrictionCodeDescription);
                            mask1 |= 0x10000;
                            break;
                        case 49:
                            tracksString = (String) composite.decodeNullableSerializableElement(descriptor, 49, StringSerializer.INSTANCE, tracksString);
                            mask1 |= 0x20000;
                            break;
                        case 50:
                            aamvaVersion = (Integer) composite.decodeNullableSerializableElement(descriptor, 50, IntSerializer.INSTANCE, aamvaVersion);
                            mask1 |= 0x40000;
                            break;
                        case 51:
                            expirationDate = (LocalDate) composite.decodeNullableSerializableElement(descriptor, 51, LocalDateSerializer.INSTANCE, expirationDate);
                            mask1 |= 0x80000;
                            break;
                        case 52:
                            cardRevisionDate = (OffsetDateTime) composite.decodeNullableSerializableElement(descriptor, 52, OffsetDateTimeSerializer.INSTANCE, cardRevisionDate);
                            mask1 |= 0x100000;
                            break;
                        case 53:
                            issueDate = (OffsetDateTime) composite.decodeNullableSerializableElement(descriptor, 53, OffsetDateTimeSerializer.INSTANCE, issueDate);
                            mask1 |= 0x200000;
                            break;
                        case 54:
                            hazmatExpDate = (OffsetDateTime) composite.decodeNullableSerializableElement(descriptor, 54, OffsetDateTimeSerializer.INSTANCE, hazmatExpDate);
                            mask1 |= 0x400000;
                            break;
                        case 55:
                            limitedDurationDocument = (Boolean) composite.decodeNullableSerializableElement(descriptor, 55, BooleanSerializer.INSTANCE, limitedDurationDocument);
                            // 0x800000 here marks limitedDurationDocument in mask1. It is the same
                            // number as the required updatePerson bit, but it sits in a different
                            // mask, so it is not required.
                            mask1 |= 0x800000;
                            break;
                        case 56:
                            organDonor = (Boolean) composite.decodeNullableSerializableElement(descriptor, 56, BooleanSerializer.INSTANCE, organDonor);
                            mask1 |= 0x1000000;
                            break;
                        case 57:
                            veteran = (Boolean) composite.decodeNullableSerializableElement(descriptor, 57, BooleanSerializer.INSTANCE, veteran);
                            mask1 |= 0x2000000;
                            break;
                        case 58:
                            phone = (CardField) composite.decodeNullableSerializableElement(descriptor, 58, CardFieldSerializer.INSTANCE, phone);
                            mask1 |= 0x4000000;
                            break;
                        case 59:
                            email = (CardField) composite.decodeNullableSerializableElement(descriptor, 59, CardFieldSerializer.INSTANCE, email);
                            mask1 |= 0x8000000;
                            break;
                        case 60:
                            comments = (CardField) composite.decodeNullableSerializableElement(descriptor, 60, CardFieldSerializer.INSTANCE, comments);
                            mask1 |= 0x10000000;
                            break;
                        case 61:
                            profileComments = (CardField) composite.decodeNullableSerializableElement(descriptor, 61, CardFieldSerializer.INSTANCE, profileComments);
                            mask1 |= 0x20000000;
                            break;
                        case 62:
                            scanType = (ScanType) composite.decodeNullableSerializableElement(descriptor, 62, ScanTypeSerializer.INSTANCE, scanType);
                            // scanType, index 62, is bit 30 of mask1 (62 - 32), value 0x40000000.
                            mask1 |= 0x40000000;
                            break;
                        case 63:
                            // Same list serializer as the direct path, taken from index 63 of
                            // childSerializers.
                            customFields = (List) composite.decodeNullableSerializableElement(descriptor, 63, serializers[63], customFields);
                            // Bit 31 of mask1 is again the sign bit. It matches Integer.MIN_VALUE
                            // in both constructors.
                            mask1 |= 0x80000000;
                            break;
                        case 64:
                            companyId = (String) composite.decodeNullableSerializableElement(descriptor, 64, StringSerializer.INSTANCE, companyId);
                            // mask2 bits are index - 64, so captureMethod, index 72, is bit 8,
                            // 0x100.
                            mask2 |= 1;
                            break;
                        case 65:
                            complianceType = (String) composite.decodeNullableSerializableElement(descriptor, 65, StringSerializer.INSTANCE, complianceType);
                            mask2 |= 2;
                            break;
                        case 66:
                            mobilePhoneModel = (String) composite.decodeNullableSerializableElement(descriptor, 66, StringSerializer.INSTANCE, mobilePhoneModel);
                            mask2 |= 4;
                            break;
                        case 67:
                            mobilePhoneOS = (String) composite.decodeNullableSerializableElement(descriptor, 67, StringSerializer.INSTANCE, mobilePhoneOS);
                            mask2 |= 8;
                            break;
                        case 68:
                            onlineVerificationValid = (Boolean) composite.decodeNullableSerializableElement(descriptor, 68, BooleanSerializer.INSTANCE, onlineVerificationValid);
                            // 0x10 is 16, bit 4 of mask2, for onlineVerificationValid. The same
                            // value is required in mask1 for updateAddress, but nothing in mask2
                            // is required.
                            mask2 |= 0x10;
                            break;
                        case 69:
                            realId = (Boolean) composite.decodeNullableSerializableElement(descriptor, 69, BooleanSerializer.INSTANCE, realId);
                            mask2 |= 0x20;
                            break;
                        case 70:
                            validationResponseId = (Long) composite.decodeNullableSerializableElement(descriptor, 70, LongSerializer.INSTANCE, validationResponseId);
                            mask2 |= 0x40;
                            break;
                        case 71:
                            bedrooms = (Integer) composite.decodeNullableSerializableElement(descriptor, 71, IntSerializer.INSTANCE, bedrooms);
                            mask2 |= 0x80;
                            break;
                        case 72:
                            captureMethod = (Integer) composite.decodeNullableSerializableElement(descriptor, 72, IntSerializer.INSTANCE, captureMethod);
                            // 0x100 is 256, the highest bit any case sets. With all nine mask2
                            // bits set the total is 511, the value the sequential path uses.
                            mask2 |= 0x100;
                            break;
                        default:
                            // Reached for any index outside -1 to 72. The exception carries that
                            // index, and the composite.endStructure call after the loop is not
                            // reached.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Runs on both decoding paths once all elements have been read. An exception thrown
            // earlier skips it.
            composite.endStructure(descriptor);
            // The first three arguments are ints and the last is null, so this call binds to the
            // seen-constructor. The default-argument constructor takes its three int masks after
            // the properties. The argument order here is element index order, not field
            // declaration order.
            return new SyncCard(mask0, mask1, mask2, barcodeParameters, cardId, localId, idempotencyKey, timeStamp,
                    scanLatitude, scanLongitude, firstName, lastName, middleName, namePrefix, nameSuffix, fullName,
                    gender, age, dob, eyeColor, hairColor, weightKG, weightLBS, height, race, namesMatch, updatePerson,
                    groupId, groupComments, tags, photoBase64, agreement, signatureBase64, countryCode, country, city,
                    address1, address2, postalCode, updateAddress, documentType, licenseNumber, iin, issuedBy,
                    jurisdictionCode, classificationCode, endorsementCodeDescription, endorsementsCode, restrictionCode,
                    vehicleClassCode, vehicleClassCodeDescription, restrictionCodeDescription, tracksString,
                    aamvaVersion, expirationDate, cardRevisionDate, issueDate, hazmatExpDate, limitedDurationDocument,
                    organDonor, veteran, phone, email, comments, profileComments, scanType, customFields, companyId,
                    complianceType, mobilePhoneModel, mobilePhoneOS, onlineVerificationValid, realId,
                    validationResponseId, bedrooms, captureMethod, null);
        }

        /**
         * Opens a composite on the encoder, writes every element through write$Self and closes it
         * with the same descriptor.
         */
        public void serialize(Encoder encoder, SyncCard value) {
            // Both arguments are checked for null first. A null value throws before
            // beginStructure, so nothing is written.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Same descriptor object that deserialize uses, so encoded keys and indexes match what
            // decoding expects.
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // write$Self does the per-element work. It receives the composite encoder opened
            // above, not the top-level one.
            SyncCard.write$Self(value, composite, descriptor);
            // Closes the structure. If write$Self throws, this call is not reached, because there
            // is no finally block.
            composite.endStructure(descriptor);
        }

        static {
            // 73 is the element count. It must equal the number of addElement calls below, the
            // length of childSerializers and the length of the array from childSerializers(). The
            // order of the addElement calls sets each element's index, and every switch case, mask
            // bit, write call and constructor argument order depends on it. INSTANCE is already
            // assigned here because Java runs static initializers in textual order. Moving its
            // declaration below this block would pass null.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.SyncCard", INSTANCE, 73);
            // Index 0. The boolean is what the descriptor's isElementOptional reports for this
            // index. It is true for 71 of the 73 elements.
            serialDescriptor.addElement("BarcodeParameters", true);
            serialDescriptor.addElement("CardId", true);
            serialDescriptor.addElement("LocalId", true);
            serialDescriptor.addElement("IdempotencyKey", true);
            // The serial names are the keys that are read and written, and some differ from the
            // property names. timeStamp uses "TimeStamp1970Ticks", dob uses "DOB1970Ticks" and
            // expirationDate uses "ExpirationDate1970Ticks". Renaming a property leaves its key
            // unchanged. Editing the string changes the key.
            serialDescriptor.addElement("TimeStamp1970Ticks", true);
            // Indexes 5 and 6, the two scan coordinates.
            serialDescriptor.addElement("ScanLatitude", true);
            serialDescriptor.addElement("ScanLongitude", true);
            // Indexes 7 to 12 are the name elements, all CardField values.
            serialDescriptor.addElement("FirstName", true);
            serialDescriptor.addElement("LastName", true);
            serialDescriptor.addElement("MiddleName", true);
            serialDescriptor.addElement("NamePrefix", true);
            serialDescriptor.addElement("NameSuffix", true);
            serialDescriptor.addElement("FullName", true);
            serialDescriptor.addElement("Gender", true);
            serialDescriptor.addElement("Age", true);
            // Index 15, the key for dob. As at index 4, the key differs from the property name.
            serialDescriptor.addElement("DOB1970Ticks", true);
            serialDescriptor.addElement("EyeColor", true);
            serialDescriptor.addElement("HairColor", true);
            serialDescriptor.addElement("WeightKG", true);
            serialDescriptor.addElement("WeightLBS", true);
            serialDescriptor.addElement("Height", true);
            serialDescriptor.addElement("Race", true);
            // Index 22, the last element before the first required one.
            serialDescriptor.addElement("NamesMatch", true);
            // UpdatePerson and UpdateAddress are the only elements registered with false. They are
            // also the only two the seen-constructor requires: bit 23 of seen0 (8388608) and bit 4
            // of seen1 (16, since 36 - 32 = 4). Changing either flag here without changing the
            // required masks there would make the two disagree.
            serialDescriptor.addElement("UpdatePerson", false);
            // Index 24, the first element after UpdatePerson.
            serialDescriptor.addElement("GroupId", true);
            serialDescriptor.addElement("GroupComments", true);
            serialDescriptor.addElement("Tags", true);
            serialDescriptor.addElement("PhotoBase64", true);
            serialDescriptor.addElement("Agreement", true);
            serialDescriptor.addElement("SignatureBase64", true);
            serialDescriptor.addElement("CountryCode", true);
            serialDescriptor.addElement("Country", true);
            // Index 32, the first element whose presence bit lives in the second mask.
            serialDescriptor.addElement("City", true);
            serialDescriptor.addElement("Address1", true);
            serialDescriptor.addElement("Address2", true);
            serialDescriptor.addElement("PostalCode", true);
            serialDescriptor.addElement("UpdateAddress", false);
            // Index 37. From here through index 57, write$Self reads values through getters.
            serialDescriptor.addElement("DocumentType", true);
            serialDescriptor.addElement("LicenseNumber", true);
            // Keys keep their own capitalisation: "IIN" for iin here, and "HAZMATExpDate" for
            // hazmatExpDate at index 54.
            serialDescriptor.addElement("IIN", true);
            serialDescriptor.addElement("IssuedBy", true);
            serialDescriptor.addElement("JurisdictionCode", true);
            serialDescriptor.addElement("ClassificationCode", true);
            serialDescriptor.addElement("EndorsementCodeDescription", true);
            serialDescriptor.addElement("EndorsementsCode", true);
            serialDescriptor.addElement("RestrictionCode", true);
            serialDescriptor.addElement("VehicleClassCode", true);
            serialDescriptor.addElement("VehicleClassCodeDescription", true);
            serialDescriptor.addElement("RestrictionCodeDescription", true);
            serialDescriptor.addElement("TracksString", true);
            // Index 50, key "AamvaVersion", the example used for the mask arithmetic in
            // deserialize.
            serialDescriptor.addElement("AamvaVersion", true);
            serialDescriptor.addElement("ExpirationDate1970Ticks", true);
            // Indexes 52 to 54 are the three OffsetDateTime elements.
            serialDescriptor.addElement("CardRevisionDate", true);
            serialDescriptor.addElement("IssueDate", true);
            serialDescriptor.addElement("HAZMATExpDate", true);
            serialDescriptor.addElement("LimitedDurationDocument", true);
            serialDescriptor.addElement("OrganDonor", true);
            serialDescriptor.addElement("Veteran", true);
            serialDescriptor.addElement("Phone", true);
            serialDescriptor.addElement("Email", true);
            serialDescriptor.addElement("Comments", true);
            serialDescriptor.addElement("ProfileComments", true);
            // Index 62. CustomFields follows at 63, the last element of the second mask.
            serialDescriptor.addElement("ScanType", true);
            serialDescriptor.addElement("CustomFields", true);
            // Index 64, the first element of the third mask.
            serialDescriptor.addElement("CompanyId", true);
            serialDescriptor.addElement("ComplianceType", true);
            serialDescriptor.addElement("MobilePhoneModel", true);
            serialDescriptor.addElement("MobilePhoneOS", true);
            serialDescriptor.addElement("OnlineVerificationValid", true);
            serialDescriptor.addElement("RealId", true);
            serialDescriptor.addElement("ValidationResponseId", true);
            serialDescriptor.addElement("Bedrooms", true);
            // Index 72, the last element. Its position fixes the element count at 73.
            serialDescriptor.addElement("CaptureMethod", true);
            // Assigned after every addElement call, so getDescriptor returns the finished
            // descriptor.
            $$serialDesc = serialDescriptor;
        }

        /**
         * Private, so INSTANCE is the only Serializer object.
         */
        private Serializer() {
        }
    }

    public static final class Companion {

        /**
         * The marker argument is not used.
         */
        public Companion(DefaultConstructorMarker marker) {
            // Delegates to the private no-argument constructor. The object holds no state, so
            // nothing else needs setting.
            this();
        }

        /**
         * Returns the same singleton on every call.
         */
        public final KSerializer<SyncCard> serializer() {
            // Callers that need a KSerializer for SyncCard get the same object that getDescriptor,
            // serialize and deserialize belong to.
            return Serializer.INSTANCE;
        }

        /**
         * Private, so outside code can create a Companion only through the marker constructor.
         */
        private Companion() {
        }
    }

    /**
     * Writes the elements in index order, 0 to 72. A non-null property is always written. A null
     * one is left out unless output.shouldEncodeElementDefault reports true for its index. The
     * serializer used for each index must match the one deserialize() and childSerializers() use
     * for that index, or a written value may not read back the same.
     */
    public static final void write$Self(SyncCard obj, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Only index 63 uses this array. Every other call below names a shared serializer INSTANCE
        // directly.
        KSerializer[] serializers = childSerializers;
        // Null counts as the default for every nullable element. When shouldEncodeElementDefault
        // returns true, a null is written as an explicit null, and otherwise it is skipped. Either
        // way decoding gives null back, through a set bit with a null value or through a clear
        // bit.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || obj.barcodeParameters != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, BarcodeParameters.BarcodeParametersSerializer.INSTANCE, obj.barcodeParameters);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || obj.cardId != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, LongSerializer.INSTANCE, obj.cardId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || obj.localId != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, LongSerializer.INSTANCE, obj.localId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || obj.idempotencyKey != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, UuidSerializer.INSTANCE, obj.idempotencyKey);
        }
        // InstantSerializer decides how timeStamp is written. This call only hands over the
        // Instant.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || obj.timeStamp != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, InstantSerializer.INSTANCE, obj.timeStamp);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || obj.scanLatitude != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, DoubleSerializer.INSTANCE, obj.scanLatitude);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || obj.scanLongitude != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, DoubleSerializer.INSTANCE, obj.scanLongitude);
        }
        // The CardField elements at 7 to 12, 25 to 35 and 58 to 61 all go through
        // CardFieldSerializer, 21 elements in all.
        if (output.shouldEncodeElementDefault(serialDesc, 7) || obj.firstName != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, CardFieldSerializer.INSTANCE, obj.firstName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || obj.lastName != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, CardFieldSerializer.INSTANCE, obj.lastName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || obj.middleName != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, CardFieldSerializer.INSTANCE, obj.middleName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || obj.namePrefix != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, CardFieldSerializer.INSTANCE, obj.namePrefix);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || obj.nameSuffix != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, CardFieldSerializer.INSTANCE, obj.nameSuffix);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 12) || obj.fullName != null) {
            output.encodeNullableSerializableElement(serialDesc, 12, CardFieldSerializer.INSTANCE, obj.fullName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 13) || obj.gender != null) {
            output.encodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, obj.gender);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 14) || obj.age != null) {
            output.encodeNullableSerializableElement(serialDesc, 14, IntSerializer.INSTANCE, obj.age);
        }
        // dob is written through LocalDateSerializer under the key registered for index 15.
        if (output.shouldEncodeElementDefault(serialDesc, 15) || obj.dob != null) {
            output.encodeNullableSerializableElement(serialDesc, 15, LocalDateSerializer.INSTANCE, obj.dob);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 16) || obj.eyeColor != null) {
            output.encodeNullableSerializableElement(serialDesc, 16, StringSerializer.INSTANCE, obj.eyeColor);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 17) || obj.hairColor != null) {
            output.encodeNullableSerializableElement(serialDesc, 17, StringSerializer.INSTANCE, obj.hairColor);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 18) || obj.weightKG != null) {
            output.encodeNullableSerializableElement(serialDesc, 18, StringSerializer.INSTANCE, obj.weightKG);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 19) || obj.weightLBS != null) {
            output.encodeNullableSerializableElement(serialDesc, 19, StringSerializer.INSTANCE, obj.weightLBS);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 20) || obj.height != null) {
            output.encodeNullableSerializableElement(serialDesc, 20, StringSerializer.INSTANCE, obj.height);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 21) || obj.race != null) {
            output.encodeNullableSerializableElement(serialDesc, 21, StringSerializer.INSTANCE, obj.race);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 22) || obj.namesMatch != null) {
            output.encodeNullableSerializableElement(serialDesc, 22, BooleanSerializer.INSTANCE, obj.namesMatch);
        }
        // The primitive booleans have no null case and are written on every call through
        // output.encodeBooleanElement. The same holds for updateAddress at index 36.
        output.encodeBooleanElement(serialDesc, 23, obj.updatePerson);
        // Index 24 resumes the null-checked pattern after the unconditional boolean at 23.
        if (output.shouldEncodeElementDefault(serialDesc, 24) || obj.groupId != null) {
            output.encodeNullableSerializableElement(serialDesc, 24, LongSerializer.INSTANCE, obj.groupId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 25) || obj.groupComments != null) {
            output.encodeNullableSerializableElement(serialDesc, 25, CardFieldSerializer.INSTANCE, obj.groupComments);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 26) || obj.tags != null) {
            output.encodeNullableSerializableElement(serialDesc, 26, CardFieldSerializer.INSTANCE, obj.tags);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 27) || obj.photoBase64 != null) {
            output.encodeNullableSerializableElement(serialDesc, 27, CardFieldSerializer.INSTANCE, obj.photoBase64);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 28) || obj.agreement != null) {
            output.encodeNullableSerializableElement(serialDesc, 28, CardFieldSerializer.INSTANCE, obj.agreement);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 29) || obj.signatureBase64 != null) {
            output.encodeNullableSerializableElement(serialDesc, 29, CardFieldSerializer.INSTANCE, obj.signatureBase64);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 30) || obj.countryCode != null) {
            output.encodeNullableSerializableElement(serialDesc, 30, CardFieldSerializer.INSTANCE, obj.countryCode);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 31) || obj.country != null) {
            output.encodeNullableSerializableElement(serialDesc, 31, CardFieldSerializer.INSTANCE, obj.country);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 32) || obj.city != null) {
            output.encodeNullableSerializableElement(serialDesc, 32, CardFieldSerializer.INSTANCE, obj.city);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 33) || obj.address1 != null) {
            output.encodeNullableSerializableElement(serialDesc, 33, CardFieldSerializer.INSTANCE, obj.address1);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 34) || obj.address2 != null) {
            output.encodeNullableSerializableElement(serialDesc, 34, CardFieldSerializer.INSTANCE, obj.address2);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 35) || obj.postalCode != null) {
            output.encodeNullableSerializableElement(serialDesc, 35, CardFieldSerializer.INSTANCE, obj.postalCode);
        }
        // Written unconditionally like index 23, so every encoded SyncCard carries both required
        // keys and passes the seen-constructor's check when read back.
        output.encodeBooleanElement(serialDesc, 36, obj.updateAddress);
        // From here through index 57, and again at 68 and 69, values are read through the getters
        // instead of the fields. Each of those getters returns its field, so the output is the
        // same. A change to what one of them returns would change what is written.
        if (output.shouldEncodeElementDefault(serialDesc, 37) || obj.getDocumentType() != null) {
            output.encodeNullableSerializableElement(serialDesc, 37, StringSerializer.INSTANCE, obj.getDocumentType());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 38) || obj.getLicenseNumber() != null) {
            output.encodeNullableSerializableElement(serialDesc, 38, StringSerializer.INSTANCE, obj.getLicenseNumber());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 39) || obj.getIin() != null) {
            output.encodeNullableSerializableElement(serialDesc, 39, StringSerializer.INSTANCE, obj.getIin());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 40) || obj.getIssuedBy() != null) {
            output.encodeNullableSerializableElement(serialDesc, 40, StringSerializer.INSTANCE, obj.getIssuedBy());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 41) || obj.getJurisdictionCode() != null) {
            output.encodeNullableSerializableElement(serialDesc, 41, StringSerializer.INSTANCE, obj.getJurisdictionCode());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 42) || obj.getClassificationCode() != null) {
            output.encodeNullableSerializableElement(serialDesc, 42, StringSerializer.INSTANCE, obj.getClassificationCode());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 43) || obj.getEndorsementCodeDescription() != null) {
            output.encodeNullableSerializableElement(serialDesc, 43, StringSerializer.INSTANCE, obj.getEndorsementCodeDescription());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 44) || obj.getEndorsementsCode() != null) {
            output.encodeNullableSerializableElement(serialDesc, 44, StringSerializer.INSTANCE, obj.getEndorsementsCode());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 45) || obj.getRestrictionCode() != null) {
            output.encodeNullableSerializableElement(serialDesc, 45, StringSerializer.INSTANCE, obj.getRestrictionCode());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 46) || obj.getVehicleClassCode() != null) {
            output.encodeNullableSerializableElement(serialDesc, 46, StringSerializer.INSTANCE, obj.getVehicleClassCode());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 47) || obj.getVehicleClassCodeDescription() != null) {
            output.encodeNullableSerializableElement(serialDesc, 47, StringSerializer.INSTANCE, obj.getVehicleClassCodeDescription());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 48) || obj.getRestrictionCodeDescription() != null) {
            output.encodeNullableSerializableElement(serialDesc, 48, StringSerializer.INSTANCE, obj.getRestrictionCodeDescription());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 49) || obj.getTracksString() != null) {
            output.encodeNullableSerializableElement(serialDesc, 49, StringSerializer.INSTANCE, obj.getTracksString());
        }
        // aamvaVersion goes through IntSerializer, as do age at 14, bedrooms at 71 and
        // captureMethod at 72.
        if (output.shouldEncodeElementDefault(serialDesc, 50) || obj.getAamvaVersion() != null) {
            output.encodeNullableSerializableElement(serialDesc, 50, IntSerializer.INSTANCE, obj.getAamvaVersion());
        }
        // expirationDate shares LocalDateSerializer with dob. The two differ only in the keys
        // given in the descriptor.
        if (output.shouldEncodeElementDefault(serialDesc, 51) || obj.getExpirationDate() != null) {
            output.encodeNullableSerializableElement(serialDesc, 51, LocalDateSerializer.INSTANCE, obj.getExpirationDate());
        }
        // The three OffsetDateTime elements, 52 to 54, share OffsetDateTimeSerializer.
        if (output.shouldEncodeElementDefault(serialDesc, 52) || obj.getCardRevisionDate() != null) {
            output.encodeNullableSerializableElement(serialDesc, 52, OffsetDateTimeSerializer.INSTANCE, obj.getCardRevisionDate());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 53) || obj.getIssueDate() != null) {
            output.encodeNullableSerializableElement(serialDesc, 53, OffsetDateTimeSerializer.INSTANCE, obj.getIssueDate());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 54) || obj.getHazmatExpDate() != null) {
            output.encodeNullableSerializableElement(serialDesc, 54, OffsetDateTimeSerializer.INSTANCE, obj.getHazmatExpDate());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 55) || obj.getLimitedDurationDocument() != null) {
            output.encodeNullableSerializableElement(serialDesc, 55, BooleanSerializer.INSTANCE, obj.getLimitedDurationDocument());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 56) || obj.getOrganDonor() != null) {
            output.encodeNullableSerializableElement(serialDesc, 56, BooleanSerializer.INSTANCE, obj.getOrganDonor());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 57) || obj.getVeteran() != null) {
            output.encodeNullableSerializableElement(serialDesc, 57, BooleanSerializer.INSTANCE, obj.getVeteran());
        }
        // From index 58 the fields are read directly again.
        if (output.shouldEncodeElementDefault(serialDesc, 58) || obj.phone != null) {
            output.encodeNullableSerializableElement(serialDesc, 58, CardFieldSerializer.INSTANCE, obj.phone);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 59) || obj.email != null) {
            output.encodeNullableSerializableElement(serialDesc, 59, CardFieldSerializer.INSTANCE, obj.email);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 60) || obj.comments != null) {
            output.encodeNullableSerializableElement(serialDesc, 60, CardFieldSerializer.INSTANCE, obj.comments);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 61) || obj.profileComments != null) {
            output.encodeNullableSerializableElement(serialDesc, 61, CardFieldSerializer.INSTANCE, obj.profileComments);
        }
        // scanType is written through ScanTypeSerializer, the same serializer deserialize uses to
        // read index 62.
        if (output.shouldEncodeElementDefault(serialDesc, 62) || obj.scanType != null) {
            output.encodeNullableSerializableElement(serialDesc, 62, ScanTypeSerializer.INSTANCE, obj.scanType);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 63) || obj.customFields != null) {
            // serializers[63] is the list serializer held in childSerializers, so that entry has
            // to stay at index 63 of the array.
            output.encodeNullableSerializableElement(serialDesc, 63, serializers[63], obj.customFields);
        }
        // Index 64 starts the last group, whose presence bits the third mask tracks when the value
        // is read back.
        if (output.shouldEncodeElementDefault(serialDesc, 64) || obj.companyId != null) {
            output.encodeNullableSerializableElement(serialDesc, 64, StringSerializer.INSTANCE, obj.companyId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 65) || obj.complianceType != null) {
            output.encodeNullableSerializableElement(serialDesc, 65, StringSerializer.INSTANCE, obj.complianceType);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 66) || obj.mobilePhoneModel != null) {
            output.encodeNullableSerializableElement(serialDesc, 66, StringSerializer.INSTANCE, obj.mobilePhoneModel);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 67) || obj.mobilePhoneOS != null) {
            output.encodeNullableSerializableElement(serialDesc, 67, StringSerializer.INSTANCE, obj.mobilePhoneOS);
        }
        // Index 68 is read through its getter, and so is 69 below.
        if (output.shouldEncodeElementDefault(serialDesc, 68) || obj.getOnlineVerificationValid() != null) {
            output.encodeNullableSerializableElement(serialDesc, 68, BooleanSerializer.INSTANCE, obj.getOnlineVerificationValid());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 69) || obj.getRealId() != null) {
            output.encodeNullableSerializableElement(serialDesc, 69, BooleanSerializer.INSTANCE, obj.getRealId());
        }
        // validationResponseId returns to direct field access.
        if (output.shouldEncodeElementDefault(serialDesc, 70) || obj.validationResponseId != null) {
            output.encodeNullableSerializableElement(serialDesc, 70, LongSerializer.INSTANCE, obj.validationResponseId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 71) || obj.bedrooms != null) {
            output.encodeNullableSerializableElement(serialDesc, 71, IntSerializer.INSTANCE, obj.bedrooms);
        }
        // captureMethod is the final element written. An element added after it would need its own
        // block here with index 73.
        if (output.shouldEncodeElementDefault(serialDesc, 72) || obj.captureMethod != null) {
            output.encodeNullableSerializableElement(serialDesc, 72, IntSerializer.INSTANCE, obj.captureMethod);
        }
    }

    /**
     * Plain getters for the CardField elements. write$Self reads these fields directly, not
     * through the getters.
     */
    public final CardField getAddress1() {
        // Null when the input had no Address1 key or held an explicit null. After decoding, the
        // two cases cannot be told apart.
        return this.address1;
    }

    public final CardField getAddress2() {
        return this.address2;
    }

    public final CardField getAgreement() {
        return this.agreement;
    }

    public final CardField getCity() {
        return this.city;
    }

    public final CardField getComments() {
        return this.comments;
    }

    public final CardField getCountry() {
        return this.country;
    }

    public final CardField getCountryCode() {
        return this.countryCode;
    }

    public final CardField getEmail() {
        return this.email;
    }

    public final CardField getFirstName() {
        return this.firstName;
    }

    public final CardField getFullName() {
        return this.fullName;
    }

    public final CardField getGroupComments() {
        return this.groupComments;
    }

    public final CardField getLastName() {
        return this.lastName;
    }

    public final CardField getMiddleName() {
        return this.middleName;
    }

    public final CardField getNamePrefix() {
        return this.namePrefix;
    }

    public final CardField getNameSuffix() {
        return this.nameSuffix;
    }

    public final CardField getPhone() {
        return this.phone;
    }

    public final CardField getPhotoBase64() {
        return this.photoBase64;
    }

    public final CardField getPostalCode() {
        return this.postalCode;
    }

    public final CardField getProfileComments() {
        return this.profileComments;
    }

    public final ScanType getScanType() {
        // Returns a ScanType, not a CardField, although it sits among the CardField getters. It is
        // index 62.
        return this.scanType;
    }

    public final CardField getSignatureBase64() {
        return this.signatureBase64;
    }

    public final CardField getTags() {
        // Last of this group. write$Self reads tags, index 26, from the field.
        return this.tags;
    }

    /**
     * Assigns every argument directly, with no checks. Every reference property may be null, and
     * customFields holds the list that was passed in.
     */
    public SyncCard(BarcodeParameters barcodeParameters, Long cardId, Long localId, UUID idempotencyKey, Instant timeStamp, Double scanLatitude, Double scanLongitude, CardField firstName, CardField lastName, CardField middleName, CardField namePrefix, CardField nameSuffix, CardField fullName, String gender, Integer age, LocalDate dob, String eyeColor, String hairColor, String weightKG, String weightLBS, String height, String race, Boolean namesMatch, boolean updatePerson, Long groupId, CardField groupComments, CardField tags, CardField photoBase64, CardField agreement, CardField signatureBase64, CardField countryCode, CardField country, CardField city, CardField address1, CardField address2, CardField postalCode, boolean updateAddress, String documentType, String licenseNumber, String iin, String issuedBy, String jurisdictionCode, String classificationCode, String endorsementCodeDescription, String endorsementsCode, String restrictionCode, String vehicleClassCode, String vehicleClassCodeDescription, String restrictionCodeDescription, String tracksString, Integer aamvaVersion, LocalDate expirationDate, OffsetDateTime cardRevisionDate, OffsetDateTime issueDate, OffsetDateTime hazmatExpDate, Boolean limitedDurationDocument, Boolean organDonor, Boolean veteran, CardField phone, CardField email, CardField comments, CardField profileComments, ScanType scanType, List<CustomFieldValue> customFields, String companyId, String complianceType, String mobilePhoneModel, String mobilePhoneOS, Boolean onlineVerificationValid, Boolean realId, Long validationResponseId, Integer bedrooms, Integer captureMethod) {
        // No null checks and no required-key check. A SyncCard built here may hold any mix of
        // nulls, and write$Self then leaves those elements out unless defaults are requested.
        this.barcodeParameters = barcodeParameters;
        this.cardId = cardId;
        this.localId = localId;
        this.idempotencyKey = idempotencyKey;
        this.timeStamp = timeStamp;
        this.scanLatitude = scanLatitude;
        this.scanLongitude = scanLongitude;
        this.firstName = firstName;
        this.lastName = lastName;
        this.middleName = middleName;
        this.namePrefix = namePrefix;
        this.nameSuffix = nameSuffix;
        this.fullName = fullName;
        this.gender = gender;
        this.age = age;
        this.dob = dob;
        this.eyeColor = eyeColor;
        this.hairColor = hairColor;
        this.weightKG = weightKG;
        this.weightLBS = weightLBS;
        this.height = height;
        this.race = race;
        this.namesMatch = namesMatch;
        // updatePerson must be passed as true or false. Unlike a decoded object, nothing checks
        // that it came from input.
        this.updatePerson = updatePerson;
        this.groupId = groupId;
        this.groupComments = groupComments;
        this.tags = tags;
        this.photoBase64 = photoBase64;
        this.agreement = agreement;
        this.signatureBase64 = signatureBase64;
        this.countryCode = countryCode;
        this.country = country;
        this.city = city;
        this.address1 = address1;
        this.address2 = address2;
        this.postalCode = postalCode;
        // updateAddress is taken as given, in the same way as updatePerson.
        this.updateAddress = updateAddress;
        this.documentType = documentType;
        this.licenseNumber = licenseNumber;
        this.iin = iin;
        this.issuedBy = issuedBy;
        this.jurisdictionCode = jurisdictionCode;
        this.classificationCode = classificationCode;
        this.endorsementCodeDescription = endorsementCodeDescription;
        this.endorsementsCode = endorsementsCode;
        this.restrictionCode = restrictionCode;
        this.vehicleClassCode = vehicleClassCode;
        this.vehicleClassCodeDescription = vehicleClassCodeDescription;
        this.restrictionCodeDescription = restrictionCodeDescription;
        this.tracksString = tracksString;
        this.aamvaVersion = aamvaVersion;
        this.expirationDate = expirationDate;
        this.cardRevisionDate = cardRevisionDate;
        this.issueDate = issueDate;
        this.hazmatExpDate = hazmatExpDate;
        this.limitedDurationDocument = limitedDurationDocument;
        this.organDonor = organDonor;
        this.veteran = veteran;
        this.phone = phone;
        this.email = email;
        this.comments = comments;
        this.profileComments = profileComments;
        this.scanType = scanType;
        // The list reference is stored as given, so later changes to that list object show through
        // getCustomFields.
        this.customFields = customFields;
        this.companyId = companyId;
        this.complianceType = complianceType;
        this.mobilePhoneModel = mobilePhoneModel;
        this.mobilePhoneOS = mobilePhoneOS;
        this.onlineVerificationValid = onlineVerificationValid;
        this.realId = realId;
        this.validationResponseId = validationResponseId;
        this.bedrooms = bedrooms;
        // Argument order is element index order, the same order in which the default-argument
        // constructor passes its arguments on.
        this.captureMethod = captureMethod;
    }

    // Default-argument constructor: a set bit in the masks replaces the matching argument with null.
    public SyncCard(BarcodeParameters barcodeParameters, Long cardId, Long localId, UUID idempotencyKey, Instant timeStamp, Double scanLatitude, Double scanLongitude, CardField firstName, CardField lastName, CardField middleName, CardField namePrefix, CardField nameSuffix, CardField fullName, String gender, Integer age, LocalDate dob, String eyeColor, String hairColor, String weightKG, String weightLBS, String height, String race, Boolean namesMatch, boolean updatePerson, Long groupId, CardField groupComments, CardField tags, CardField photoBase64, CardField agreement, CardField signatureBase64, CardField countryCode, CardField country, CardField city, CardField address1, CardField address2, CardField postalCode, boolean updateAddress, String documentType, String licenseNumber, String iin, String issuedBy, String jurisdictionCode, String classificationCode, String endorsementCodeDescription, String endorsementsCode, String restrictionCode, String vehicleClassCode, String vehicleClassCodeDescription, String restrictionCodeDescription, String tracksString, Integer aamvaVersion, LocalDate expirationDate, OffsetDateTime cardRevisionDate, OffsetDateTime issueDate, OffsetDateTime hazmatExpDate, Boolean limitedDurationDocument, Boolean organDonor, Boolean veteran, CardField phone, CardField email, CardField comments, CardField profileComments, ScanType scanType, List list, String companyId, String complianceType, String mobilePhoneModel, String mobilePhoneOS, Boolean onlineVerificationValid, Boolean realId, Long validationResponseId, Integer bedrooms, Integer captureMethod, int mask0, int mask1, int mask2, DefaultConstructorMarker marker) {
        // updatePerson and updateAddress are passed through unchanged, so bit 23 of mask0 and bit
        // 4 of mask1 have no effect here. For example, mask0 = 0x81 (129) replaces
        // barcodeParameters (bit 0) and firstName (bit 7) with null and keeps every other
        // argument. The mask is chosen by index / 32 and the bit by index % 32, as in the decoder.
        this((mask0 & 1) != 0 ? null : barcodeParameters, (mask0 & 2) != 0 ? null : cardId, (mask0 & 4) != 0 ? null : localId, (mask0 & 8) != 0 ? null : idempotencyKey, (mask0 & 16) != 0 ? null : timeStamp, (mask0 & 32) != 0 ? null : scanLatitude, (mask0 & 64) != 0 ? null : scanLongitude, (mask0 & 128) != 0 ? null : firstName, (mask0 & 256) != 0 ? null : lastName, (mask0 & 512) != 0 ? null : middleName, (mask0 & 1024) != 0 ? null : namePrefix, (mask0 & 2048) != 0 ? null : nameSuffix, (mask0 & 4096) != 0 ? null : fullName, (mask0 & 8192) != 0 ? null : gender, (mask0 & 16384) != 0 ? null : age, (mask0 & 32768) != 0 ? null : dob, (mask0 & 65536) != 0 ? null : eyeColor, (mask0 & 131072) != 0 ? null : hairColor, (mask0 & 262144) != 0 ? null : weightKG, (mask0 & 524288) != 0 ? null : weightLBS, (mask0 & 1048576) != 0 ? null : height, (mask0 & 2097152) != 0 ? null : race, (mask0 & 4194304) != 0 ? null : namesMatch, updatePerson, (mask0 & 16777216) != 0 ? null : groupId, (mask0 & 33554432) != 0 ? null : groupComments, (mask0 & 67108864) != 0 ? null : tags, (mask0 & 134217728) != 0 ? null : photoBase64, (mask0 & 268435456) != 0 ? null : agreement, (mask0 & 536870912) != 0 ? null : signatureBase64, (mask0 & 1073741824) != 0 ? null : countryCode, (mask0 & Integer.MIN_VALUE) != 0 ? null : country, (mask1 & 1) != 0 ? null : city, (mask1 & 2) != 0 ? null : address1, (mask1 & 4) != 0 ? null : address2, (mask1 & 8) != 0 ? null : postalCode, updateAddress, (mask1 & 32) != 0 ? null : documentType, (mask1 & 64) != 0 ? null : licenseNumber, (mask1 & 128) != 0 ? null : iin, (mask1 & 256) != 0 ? null : issuedBy, (mask1 & 512) != 0 ? null : jurisdictionCode, (mask1 & 1024) != 0 ? null : classificationCode, (mask1 & 2048) != 0 ? null : endorsementCodeDescription, (mask1 & 4096) != 0 ? null : endorsementsCode, (mask1 & 8192) != 0 ? null : restrictionCode, (mask1 & 16384) != 0 ? null : vehicleClassCode, (mask1 & 32768) != 0 ? null : vehicleClassCodeDescription, (mask1 & 65536) != 0 ? null : restrictionCodeDescription, (mask1 & 131072) != 0 ? null : tracksString, (mask1 & 262144) != 0 ? null : aamvaVersion, (mask1 & 524288) != 0 ? null : expirationDate, (mask1 & 1048576) != 0 ? null : cardRevisionDate, (mask1 & 2097152) != 0 ? null : issueDate, (mask1 & 4194304) != 0 ? null : hazmatExpDate, (mask1 & 8388608) != 0 ? null : limitedDurationDocument, (mask1 & 16777216) != 0 ? null : organDonor, (mask1 & 33554432) != 0 ? null : veteran, (mask1 & 67108864) != 0 ? null : phone, (mask1 & 134217728) != 0 ? null : email, (mask1 & 268435456) != 0 ? null : comments, (mask1 & 536870912) != 0 ? null : profileComments, (mask1 & 1073741824) != 0 ? null : scanType, (mask1 & Integer.MIN_VALUE) != 0 ? null : list, (mask2 & 1) != 0 ? null : companyId, (mask2 & 2) != 0 ? null : complianceType, (mask2 & 4) != 0 ? null : mobilePhoneModel, (mask2 & 8) != 0 ? null : mobilePhoneOS, (mask2 & 16) != 0 ? null : onlineVerificationValid, (mask2 & 32) != 0 ? null : realId, (mask2 & 64) != 0 ? null : validationResponseId, (mask2 & 128) != 0 ? null : bedrooms, (mask2 & 256) != 0 ? null : captureMethod);
    }

    /**
     * These empty methods only carry per-property annotations and do nothing when called. Where
     * one names a serializer, the Serializer also names that serializer explicitly for the same
     * index in deserialize(), childSerializers() and write$Self. A change made only here is not
     * picked up by those calls.
     */
    public static void getAamvaVersion$annotations() {
    }

    /**
     * Matches CardFieldSerializer at index 33 in the Serializer.
     */
    @Serializable(with = CardFieldSerializer.class)
    public static void getAddress1$annotations() {
    }

    @Serializable(with = CardFieldSerializer.class)
    public static void getAddress2$annotations() {
    }

    /**
     * No annotation. age uses the built-in IntSerializer named at index 14.
     */
    public static void getAge$annotations() {
    }

    @Serializable(with = CardFieldSerializer.class)
    public static void getAgreement$annotations() {
    }

    /**
     * No annotation. Index 0 is coded with BarcodeParameters.BarcodeParametersSerializer, which
     * the Serializer names directly.
     */
    public static void getBarcodeParameters$annotations() {
    }

    public static void getBedrooms$annotations() {
    }

    /**
     * No annotation. captureMethod, index 72, uses IntSerializer.
     */
    public static void getCaptureMethod$annotations() {
    }

    public static void getCardId$annotations() {
    }

    /**
     * Matches OffsetDateTimeSerializer at index 52, key "CardRevisionDate".
     */
    @Serializable(with = OffsetDateTimeSerializer.class)
    public static void getCardRevisionDate$annotations() {
    }

    @Serializable(with = CardFieldSerializer.class)
    public static void getCity$annotations() {
    }

    public static void getClassificationCode$annotations() {
    }

    @Serializable(with = CardFieldSerializer.class)
    public static void getComments$annotations() {
    }

    public static void getCompanyId$annotations() {
    }

    public static void getComplianceType$annotations() {
    }

    /**
     * Matches CardFieldSerializer at index 31, whose presence bit is the sign bit of the first
     * mask.
     */
    @Serializable(with = CardFieldSerializer.class)
    public static void getCountry$annotations() {
    }

    @Serializable(with = CardFieldSerializer.class)
    public static void getCountryCode$annotations() {
    }

    /**
     * No annotation. Index 63 is coded with the list serializer stored in childSerializers.
     */
    public static void getCustomFields$annotations() {
    }

    /**
     * Matches LocalDateSerializer at index 15, the "DOB1970Ticks" key.
     */
    @Serializable(with = LocalDateSerializer.class)
    public static void getDob$annotations() {
    }

    public static void getDocumentType$annotations() {
    }

    @Serializable(with = CardFieldSerializer.class)
    public static void getEmail$annotations() {
    }

    public static void getEndorsementCodeDescription$annotations() {
    }

    public static void getEndorsementsCode$annotations() {
    }

    /**
     * Matches LocalDateSerializer at index 51, the "ExpirationDate1970Ticks" key.
     */
    @Serializable(with = LocalDateSerializer.class)
    public static void getExpirationDate$annotations() {
    }

    public static void getEyeColor$annotations() {
    }

    @Serializable(with = CardFieldSerializer.class)
    public static void getFirstName$annotations() {
    }

    @Serializable(with = CardFieldSerializer.class)
    public static void getFullName$annotations() {
    }

    public static void getGender$annotations() {
    }

    @Serializable(with = CardFieldSerializer.class)
    public static void getGroupComments$annotations() {
    }

    public static void getGroupId$annotations() {
    }

    public static void getHairColor$annotations() {
    }

    /**
     * Matches OffsetDateTimeSerializer at index 54, the "HAZMATExpDate" key.
     */
    @Serializable(with = OffsetDateTimeSerializer.class)
    public static void getHazmatExpDate$annotations() {
    }

    public static void getHeight$annotations() {
    }

    /**
     * Matches UuidSerializer at index 3.
     */
    @Serializable(with = UuidSerializer.class)
    public static void getIdempotencyKey$annotations() {
    }

    public static void getIin$annotations() {
    }

    /**
     * Matches OffsetDateTimeSerializer at index 53, key "IssueDate".
     */
    @Serializable(with = OffsetDateTimeSerializer.class)
    public static void getIssueDate$annotations() {
    }

    public static void getIssuedBy$annotations() {
    }

    public static void getJurisdictionCode$annotations() {
    }

    @Serializable(with = CardFieldSerializer.class)
    public static void getLastName$annotations() {
    }

    public static void getLicenseNumber$annotations() {
    }

    public static void getLimitedDurationDocument$annotations() {
    }

    public static void getLocalId$annotations() {
    }

    @Serializable(with = CardFieldSerializer.class)
    public static void getMiddleName$annotations() {
    }

    public static void getMobilePhoneModel$annotations() {
    }

    public static void getMobilePhoneOS$annotations() {
    }

    @Serializable(with = CardFieldSerializer.class)
    public static void getNamePrefix$annotations() {
    }

    @Serializable(with = CardFieldSerializer.class)
    public static void getNameSuffix$annotations() {
    }

    /**
     * No annotation. namesMatch, index 22, is a nullable Boolean read with BooleanSerializer.
     */
    public static void getNamesMatch$annotations() {
    }

    public static void getOnlineVerificationValid$annotations() {
    }

    public static void getOrganDonor$annotations() {
    }

    @Serializable(with = CardFieldSerializer.class)
    public static void getPhone$annotations() {
    }

    @Serializable(with = CardFieldSerializer.class)
    public static void getPhotoBase64$annotations() {
    }

    @Serializable(with = CardFieldSerializer.class)
    public static void getPostalCode$annotations() {
    }

    @Serializable(with = CardFieldSerializer.class)
    public static void getProfileComments$annotations() {
    }

    public static void getRace$annotations() {
    }

    public static void getRealId$annotations() {
    }

    public static void getRestrictionCode$annotations() {
    }

    public static void getRestrictionCodeDescription$annotations() {
    }

    /**
     * No annotation. Indexes 5 and 6 use DoubleSerializer.
     */
    public static void getScanLatitude$annotations() {
    }

    public static void getScanLongitude$annotations() {
    }

    /**
     * Matches ScanTypeSerializer at index 62.
     */
    @Serializable(with = ScanTypeSerializer.class)
    public static void getScanType$annotations() {
    }

    @Serializable(with = CardFieldSerializer.class)
    public static void getSignatureBase64$annotations() {
    }

    @Serializable(with = CardFieldSerializer.class)
    public static void getTags$annotations() {
    }

    /**
     * Matches InstantSerializer at index 4, the "TimeStamp1970Ticks" key.
     */
    @Serializable(with = InstantSerializer.class)
    public static void getTimeStamp$annotations() {
    }

    public static void getTracksString$annotations() {
    }

    /**
     * No annotation. updateAddress is coded with decodeBooleanElement and encodeBooleanElement,
     * never through a serializer object.
     */
    public static void getUpdateAddress$annotations() {
    }

    /**
     * Same as updateAddress, for updatePerson at index 23.
     */
    public static void getUpdatePerson$annotations() {
    }

    public static void getValidationResponseId$annotations() {
    }

    public static void getVehicleClassCode$annotations() {
    }

    public static void getVehicleClassCodeDescription$annotations() {
    }

    public static void getVeteran$annotations() {
    }

    public static void getWeightKG$annotations() {
    }

    /**
     * No annotation. weightLBS, index 19, is a plain String.
     */
    public static void getWeightLBS$annotations() {
    }

    /**
     * Read by write$Self for index 50. It returns the field unchanged.
     */
    public final Integer getAamvaVersion() {
        return this.aamvaVersion;
    }

    public final Integer getAge() {
        return this.age;
    }

    public final BarcodeParameters getBarcodeParameters() {
        return this.barcodeParameters;
    }

    public final Integer getBedrooms() {
        return this.bedrooms;
    }

    public final Integer getCaptureMethod() {
        return this.captureMethod;
    }

    public final Long getCardId() {
        return this.cardId;
    }

    public final OffsetDateTime getCardRevisionDate() {
        return this.cardRevisionDate;
    }

    public final String getClassificationCode() {
        return this.classificationCode;
    }

    public final String getCompanyId() {
        return this.companyId;
    }

    public final String getComplianceType() {
        return this.complianceType;
    }

    /**
     * Returns the stored list reference itself, or null when CustomFields was absent or null in
     * the input.
     */
    public final List<CustomFieldValue> getCustomFields() {
        return this.customFields;
    }

    public final LocalDate getDob() {
        return this.dob;
    }

    /**
     * write$Self reads index 37 through this getter. It does the same for every getter from index
     * 37 to 57 and for 68 and 69, so changing what one returns changes the output.
     */
    public final String getDocumentType() {
        return this.documentType;
    }

    public final String getEndorsementCodeDescription() {
        return this.endorsementCodeDescription;
    }

    public final String getEndorsementsCode() {
        return this.endorsementsCode;
    }

    /**
     * Read by write$Self for index 51.
     */
    public final LocalDate getExpirationDate() {
        return this.expirationDate;
    }

    public final String getEyeColor() {
        return this.eyeColor;
    }

    public final String getGender() {
        return this.gender;
    }

    public final Long getGroupId() {
        return this.groupId;
    }

    public final String getHairColor() {
        return this.hairColor;
    }

    public final OffsetDateTime getHazmatExpDate() {
        return this.hazmatExpDate;
    }

    public final String getHeight() {
        return this.height;
    }

    /**
     * Null unless the input had an IdempotencyKey value or a constructor was given one.
     */
    public final UUID getIdempotencyKey() {
        return this.idempotencyKey;
    }

    public final String getIin() {
        return this.iin;
    }

    public final OffsetDateTime getIssueDate() {
        return this.issueDate;
    }

    public final String getIssuedBy() {
        return this.issuedBy;
    }

    public final String getJurisdictionCode() {
        return this.jurisdictionCode;
    }

    public final String getLicenseNumber() {
        return this.licenseNumber;
    }

    public final Boolean getLimitedDurationDocument() {
        return this.limitedDurationDocument;
    }

    public final Long getLocalId() {
        return this.localId;
    }

    public final String getMobilePhoneModel() {
        return this.mobilePhoneModel;
    }

    public final String getMobilePhoneOS() {
        return this.mobilePhoneOS;
    }

    public final Boolean getNamesMatch() {
        return this.namesMatch;
    }

    /**
     * Read by write$Self for index 68, so a change here changes what is encoded under
     * "OnlineVerificationValid".
     */
    public final Boolean getOnlineVerificationValid() {
        return this.onlineVerificationValid;
    }

    public final Boolean getOrganDonor() {
        return this.organDonor;
    }

    public final String getRace() {
        return this.race;
    }

    /**
     * Read by write$Self for index 69, key "RealId".
     */
    public final Boolean getRealId() {
        return this.realId;
    }

    public final String getRestrictionCode() {
        return this.restrictionCode;
    }

    public final String getRestrictionCodeDescription() {
        return this.restrictionCodeDescription;
    }

    public final Double getScanLatitude() {
        return this.scanLatitude;
    }

    public final Double getScanLongitude() {
        return this.scanLongitude;
    }

    public final Instant getTimeStamp() {
        return this.timeStamp;
    }

    public final String getTracksString() {
        return this.tracksString;
    }

    /**
     * Never null. It holds whatever boolean a constructor was given.
     */
    public final boolean getUpdateAddress() {
        return this.updateAddress;
    }

    /**
     * For a decoded object this is the value read from the UpdatePerson key, because the
     * seen-constructor rejects input without it. For an object built in code it is whatever the
     * caller passed.
     */
    public final boolean getUpdatePerson() {
        return this.updatePerson;
    }

    public final Long getValidationResponseId() {
        return this.validationResponseId;
    }

    public final String getVehicleClassCode() {
        return this.vehicleClassCode;
    }

    public final String getVehicleClassCodeDescription() {
        return this.vehicleClassCodeDescription;
    }

    public final Boolean getVeteran() {
        return this.veteran;
    }

    public final String getWeightKG() {
        return this.weightKG;
    }

    public final String getWeightLBS() {
        // Returns weightLBS as stored. It is not derived from weightKG, and weightKG is not
        // derived from it.
        return this.weightLBS;
    }

    // Deserialization constructor: the seen masks tell which properties were present in the input.
    public SyncCard(int seen0, int seen1, int seen2, BarcodeParameters barcodeParameters, Long cardId, Long localId, @Serializable(with = UuidSerializer.class) UUID idempotencyKey, @Serializable(with = InstantSerializer.class) Instant timeStamp, Double scanLatitude, Double scanLongitude, @Serializable(with = CardFieldSerializer.class) CardField firstName, @Serializable(with = CardFieldSerializer.class) CardField lastName, @Serializable(with = CardFieldSerializer.class) CardField middleName, @Serializable(with = CardFieldSerializer.class) CardField namePrefix, @Serializable(with = CardFieldSerializer.class) CardField nameSuffix, @Serializable(with = CardFieldSerializer.class) CardField fullName, String gender, Integer age, @Serializable(with = LocalDateSerializer.class) LocalDate dob, String eyeColor, String hairColor, String weightKG, String weightLBS, String height, String race, Boolean namesMatch, boolean updatePerson, Long groupId, @Serializable(with = CardFieldSerializer.class) CardField groupComments, @Serializable(with = CardFieldSerializer.class) CardField tags, @Serializable(with = CardFieldSerializer.class) CardField photoBase64, @Serializable(with = CardFieldSerializer.class) CardField agreement, @Serializable(with = CardFieldSerializer.class) CardField signatureBase64, @Serializable(with = CardFieldSerializer.class) CardField countryCode, @Serializable(with = CardFieldSerializer.class) CardField country, @Serializable(with = CardFieldSerializer.class) CardField city, @Serializable(with = CardFieldSerializer.class) CardField address1, @Serializable(with = CardFieldSerializer.class) CardField address2, @Serializable(with = CardFieldSerializer.class) CardField postalCode, boolean updateAddress, String documentType, String licenseNumber, String iin, String issuedBy, String jurisdictionCode, String classificationCode, String endorsementCodeDescription, String endorsementsCode, String restrictionCode, String vehicleClassCode, String vehicleClassCodeDescription, String restrictionCodeDescription, String tracksString, Integer aamvaVersion, @Serializable(with = LocalDateSerializer.class) LocalDate expirationDate, @Serializable(with = OffsetDateTimeSerializer.class) OffsetDateTime cardRevisionDate, @Serializable(with = OffsetDateTimeSerializer.class) OffsetDateTime issueDate, @Serializable(with = OffsetDateTimeSerializer.class) OffsetDateTime hazmatExpDate, Boolean limitedDurationDocument, Boolean organDonor, Boolean veteran, @Serializable(with = CardFieldSerializer.class) CardField phone, @Serializable(with = CardFieldSerializer.class) CardField email, @Serializable(with = CardFieldSerializer.class) CardField comments, @Serializable(with = CardFieldSerializer.class) CardField profileComments, @Serializable(with = ScanTypeSerializer.class) ScanType scanType, List customFields, String companyId, String complianceType, String mobilePhoneModel, String mobilePhoneOS, Boolean onlineVerificationValid, Boolean realId, Long validationResponseId, Integer bedrooms, Integer captureMethod, SerializationConstructorMarker serializationConstructorMarker) {
        // UpdatePerson (bit 23 of seen0) and UpdateAddress (bit 4 of seen1) are required.
        if ((8388608 != (seen0 & 8388608)) | (16 != (seen1 & 16)) | ((seen2 & 0) != 0)) {
            // Reached when a required bit is missing. For example, seen0 = 0 and seen1 = 16 miss
            // bit 23 of seen0. The third required mask is 0 because no element from index 64 up is
            // required. The seen masks and required masks go to
            // PluginExceptionsKt.throwArrayMissingFieldException in the same group order, along
            // with the descriptor.
            PluginExceptionsKt.throwArrayMissingFieldException(new int[]{seen0, seen1, seen2}, new int[]{8388608, 16, 0}, Serializer.INSTANCE.getDescriptor());
        }
        // A clear bit stores null even when the argument is not null. Values for absent elements
        // are dropped here, not by the caller.
        if ((seen0 & 1) == 0) {
            // With input from deserialize, this branch never drops a non-null value: the indexed
            // path starts every local at null and the sequential path sets every bit. Only a
            // caller passing its own masks can have a value discarded here.
            this.barcodeParameters = null;
        } else {
            this.barcodeParameters = barcodeParameters;
        }
        if ((seen0 & 2) == 0) {
            this.cardId = null;
        } else {
            this.cardId = cardId;
        }
        if ((seen0 & 4) == 0) {
            this.localId = null;
        } else {
            this.localId = localId;
        }
        if ((seen0 & 8) == 0) {
            this.idempotencyKey = null;
        } else {
            this.idempotencyKey = idempotencyKey;
        }
        if ((seen0 & 16) == 0) {
            this.timeStamp = null;
        } else {
            this.timeStamp = timeStamp;
        }
        if ((seen0 & 32) == 0) {
            this.scanLatitude = null;
        } else {
            this.scanLatitude = scanLatitude;
        }
        if ((seen0 & 64) == 0) {
            this.scanLongitude = null;
        } else {
            this.scanLongitude = scanLongitude;
        }
        if ((seen0 & 128) == 0) {
            this.firstName = null;
        } else {
            this.firstName = firstName;
        }
        if ((seen0 & 256) == 0) {
            this.lastName = null;
        } else {
            this.lastName = lastName;
        }
        if ((seen0 & 512) == 0) {
            this.middleName = null;
        } else {
            this.middleName = middleName;
        }
        if ((seen0 & 1024) == 0) {
            this.namePrefix = null;
        } else {
            this.namePrefix = namePrefix;
        }
        if ((seen0 & 2048) == 0) {
            this.nameSuffix = null;
        } else {
            this.nameSuffix = nameSuffix;
        }
        if ((seen0 & 4096) == 0) {
            this.fullName = null;
        } else {
            this.fullName = fullName;
        }
        if ((seen0 & 8192) == 0) {
            this.gender = null;
        } else {
            this.gender = gender;
        }
        if ((seen0 & 16384) == 0) {
            this.age = null;
        } else {
            this.age = age;
        }
        // The operands are swapped compared with the tests above. & gives the same result either
        // way.
        if ((32768 & seen0) == 0) {
            this.dob = null;
        } else {
            this.dob = dob;
        }
        if ((65536 & seen0) == 0) {
            this.eyeColor = null;
        } else {
            this.eyeColor = eyeColor;
        }
        if ((131072 & seen0) == 0) {
            this.hairColor = null;
        } else {
            this.hairColor = hairColor;
        }
        if ((262144 & seen0) == 0) {
            this.weightKG = null;
        } else {
            this.weightKG = weightKG;
        }
        if ((524288 & seen0) == 0) {
            this.weightLBS = null;
        } else {
            this.weightLBS = weightLBS;
        }
        if ((1048576 & seen0) == 0) {
            this.height = null;
        } else {
            this.height = height;
        }
        if ((2097152 & seen0) == 0) {
            this.race = null;
        } else {
            this.race = race;
        }
        if ((4194304 & seen0) == 0) {
            this.namesMatch = null;
        } else {
            this.namesMatch = namesMatch;
        }
        // No bit test here: the value is kept as passed, false included. Presence of bit 23 is
        // handled only by the required check above.
        this.updatePerson = updatePerson;
        // The test values jump from 4194304 for namesMatch to 16777216 here. 8388608, bit 23,
        // belongs to updatePerson and has no test in this sequence.
        if ((16777216 & seen0) == 0) {
            this.groupId = null;
        } else {
            this.groupId = groupId;
        }
        if ((33554432 & seen0) == 0) {
            this.groupComments = null;
        } else {
            this.groupComments = groupComments;
        }
        if ((67108864 & seen0) == 0) {
            this.tags = null;
        } else {
            this.tags = tags;
        }
        if ((134217728 & seen0) == 0) {
            this.photoBase64 = null;
        } else {
            this.photoBase64 = photoBase64;
        }
        if ((268435456 & seen0) == 0) {
            this.agreement = null;
        } else {
            this.agreement = agreement;
        }
        if ((536870912 & seen0) == 0) {
            this.signatureBase64 = null;
        } else {
            this.signatureBase64 = signatureBase64;
        }
        if ((1073741824 & seen0) == 0) {
            this.countryCode = null;
        } else {
            this.countryCode = countryCode;
        }
        // Integer.MIN_VALUE is bit 31 of seen0, which is index 31, country.
        if ((Integer.MIN_VALUE & seen0) == 0) {
            this.country = null;
        } else {
            this.country = country;
        }
        // seen1 bits are index - 32, so city, index 32, is bit 0.
        if ((seen1 & 1) == 0) {
            this.city = null;
        } else {
            this.city = city;
        }
        if ((seen1 & 2) == 0) {
            this.address1 = null;
        } else {
            this.address1 = address1;
        }
        if ((seen1 & 4) == 0) {
            this.address2 = null;
        } else {
            this.address2 = address2;
        }
        if ((seen1 & 8) == 0) {
            this.postalCode = null;
        } else {
            this.postalCode = postalCode;
        }
        // No bit test here either. Presence of UpdateAddress is bit 4 of seen1, handled only by
        // the required check.
        this.updateAddress = updateAddress;
        // The value 16 is skipped between postalCode (8) and documentType (32), because bit 4
        // belongs to updateAddress.
        if ((seen1 & 32) == 0) {
            this.documentType = null;
        } else {
            this.documentType = documentType;
        }
        if ((seen1 & 64) == 0) {
            this.licenseNumber = null;
        } else {
            this.licenseNumber = licenseNumber;
        }
        if ((seen1 & 128) == 0) {
            this.iin = null;
        } else {
            this.iin = iin;
        }
        if ((seen1 & 256) == 0) {
            this.issuedBy = null;
        } else {
            this.issuedBy = issuedBy;
        }
        if ((seen1 & 512) == 0) {
            this.jurisdictionCode = null;
        } else {
            this.jurisdictionCode = jurisdictionCode;
        }
        if ((seen1 & 1024) == 0) {
            this.classificationCode = null;
        } else {
            this.classificationCode = classificationCode;
        }
        if ((seen1 & 2048) == 0) {
            this.endorsementCodeDescription = null;
        } else {
            this.endorsementCodeDescription = endorsementCodeDescription;
        }
        if ((seen1 & 4096) == 0) {
            this.endorsementsCode = null;
        } else {
            this.endorsementsCode = endorsementsCode;
        }
        if ((seen1 & 8192) == 0) {
            this.restrictionCode = null;
        } else {
            this.restrictionCode = restrictionCode;
        }
        if ((seen1 & 16384) == 0) {
            this.vehicleClassCode = null;
        } else {
            this.vehicleClassCode = vehicleClassCode;
        }
        if ((32768 & seen1) == 0) {
            this.vehicleClassCodeDescription = null;
        } else {
            this.vehicleClassCodeDescription = vehicleClassCodeDescription;
        }
        if ((65536 & seen1) == 0) {
            this.restrictionCodeDescription = null;
        } else {
            this.restrictionCodeDescription = restrictionCodeDescription;
        }
        if ((131072 & seen1) == 0) {
            this.tracksString = null;
        } else {
            this.tracksString = tracksString;
        }
        // aamvaVersion, index 50, is bit 18 of seen1, value 262144.
        if ((262144 & seen1) == 0) {
            this.aamvaVersion = null;
        } else {
            this.aamvaVersion = aamvaVersion;
        }
        if ((524288 & seen1) == 0) {
            this.expirationDate = null;
        } else {
            this.expirationDate = expirationDate;
        }
        if ((1048576 & seen1) == 0) {
            this.cardRevisionDate = null;
        } else {
            this.cardRevisionDate = cardRevisionDate;
        }
        if ((2097152 & seen1) == 0) {
            this.issueDate = null;
        } else {
            this.issueDate = issueDate;
        }
        if ((4194304 & seen1) == 0) {
            this.hazmatExpDate = null;
        } else {
            this.hazmatExpDate = hazmatExpDate;
        }
        // 8388608 in seen1 marks limitedDurationDocument. The same number in seen0 is the required
        // updatePerson bit, and only the seen0 one is checked above.
        if ((8388608 & seen1) == 0) {
            this.limitedDurationDocument = null;
        } else {
            this.limitedDurationDocument = limitedDurationDocument;
        }
        if ((16777216 & seen1) == 0) {
            this.organDonor = null;
        } else {
            this.organDonor = organDonor;
        }
        if ((33554432 & seen1) == 0) {
            this.veteran = null;
        } else {
            this.veteran = veteran;
        }
        if ((67108864 & seen1) == 0) {
            this.phone = null;
        } else {
            this.phone = phone;
        }
        if ((134217728 & seen1) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
        if ((268435456 & seen1) == 0) {
            this.comments = null;
        } else {
            this.comments = comments;
        }
        if ((536870912 & seen1) == 0) {
            this.profileComments = null;
        } else {
            this.profileComments = profileComments;
        }
        if ((1073741824 & seen1) == 0) {
            // scanType, index 62, is bit 30 of seen1.
            this.scanType = null;
        } else {
            this.scanType = scanType;
        }
        // Bit 31 of seen1 is index 63, customFields.
        if ((Integer.MIN_VALUE & seen1) == 0) {
            // A missing CustomFields key stores null here, not an empty list.
            this.customFields = null;
        } else {
            this.customFields = customFields;
        }
        // seen2 covers indexes 64 to 72 at bits 0 to 8.
        if ((seen2 & 1) == 0) {
            this.companyId = null;
        } else {
            this.companyId = companyId;
        }
        if ((seen2 & 2) == 0) {
            this.complianceType = null;
        } else {
            this.complianceType = complianceType;
        }
        if ((seen2 & 4) == 0) {
            this.mobilePhoneModel = null;
        } else {
            this.mobilePhoneModel = mobilePhoneModel;
        }
        if ((seen2 & 8) == 0) {
            this.mobilePhoneOS = null;
        } else {
            this.mobilePhoneOS = mobilePhoneOS;
        }
        // 16 in seen2 marks onlineVerificationValid. Only the 16 in seen1 is required.
        if ((seen2 & 16) == 0) {
            this.onlineVerificationValid = null;
        } else {
            this.onlineVerificationValid = onlineVerificationValid;
        }
        if ((seen2 & 32) == 0) {
            this.realId = null;
        } else {
            this.realId = realId;
        }
        if ((seen2 & 64) == 0) {
            this.validationResponseId = null;
        } else {
            this.validationResponseId = validationResponseId;
        }
        if ((seen2 & 128) == 0) {
            this.bedrooms = null;
        } else {
            this.bedrooms = bedrooms;
        }
        // captureMethod is the last element, index 72, bit 8 of seen2. A new element would take
        // bit 9 and would need the count of 73, the full mask of 511 and the childSerializers
        // length raised to match.
        if ((seen2 & 256) == 0) {
            this.captureMethod = null;
        } else {
            this.captureMethod = captureMethod;
        }
    }
}
