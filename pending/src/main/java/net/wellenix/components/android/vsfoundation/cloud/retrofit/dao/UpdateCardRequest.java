/*
 * Holds a card-update request (a required card id plus optional person, group, address, contact
 * and verification data) and converts it to and from any kotlinx.serialization format. Encoding
 * runs Serializer.serialize → write$Self, which first calls AccountHeader.write$Self and then
 * writes elements 7 to 35, leaving out null optional values unless the format asks for defaults.
 * Decoding runs Serializer.deserialize → the seen0/seen1 constructor, which rejects input lacking
 * CardId and turns each absent optional property into null or false. Element indices, descriptor
 * names, seen bits and childSerializers slots all share one order, so a change to any of them must
 * be made in all of them.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import fh.AccountHeaderDefault;
import fh.FieldValue;
import fh.FieldValueSerializer;
import fh.GroupIdSerializer;
import fh.IAccountHeader;
import fh.LocalDateSerializer;

import j$.time.LocalDate;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Instances come from two paths. The public constructor takes every value and the header
 * explicitly. Deserialization always installs AccountHeaderDefault.INSTANCE as the header,
 * whatever the input contains. Nullable fields are null whenever no value was given. The two
 * boolean flags fall back to false.
 */
@Serializable
public final class UpdateCardRequest extends AccountHeader
{
    /**
     * Static entry point whose serializer() hands callers the Serializer singleton without naming
     * the nested class. It is built through the synthetic constructor with a null marker.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Element 7, CardId, the only element the descriptor marks as required. write$Self writes it
     * unconditionally, including the value 0 set by the public constructor's callers.
     */
    private final long id;
    private final String firstName;
    private final String fullName;
    private final String lastName;
    private final String middleName;
    private final String gender;
    /**
     * Element 13, written under the key DOB1970Ticks. Its wire form is whatever
     * LocalDateSerializer produces, not LocalDate's own representation.
     */
    @Serializable(with = LocalDateSerializer.class)
    private final LocalDate dob;
    /**
     * Element 14. As a primitive it has no null state, so it is always written, and it becomes
     * false when the input omits it.
     */
    private final boolean updatePerson;
    /**
     * Element 15 goes through GroupIdSerializer, while the other FieldValue properties use
     * FieldValueSerializer. The same FieldValue type can therefore take a different wire form here
     * than in groupComments, phone or tags.
     */
    @Serializable(with = GroupIdSerializer.class)
    private final FieldValue groupId;
    @Serializable(with = FieldValueSerializer.class)
    private final FieldValue groupComments;
    private final String country;
    private final String city;
    private final String address1;
    private final String address2;
    private final String postalCode;
    private final String jurisdictionCode;
    /**
     * Element 23. Like updatePerson, it is always written and falls back to false when absent.
     */
    private final boolean updateAddress;
    @Serializable(with = FieldValueSerializer.class)
    private final FieldValue phone;
    @Serializable(with = FieldValueSerializer.class)
    private final FieldValue email;
    @Serializable(with = FieldValueSerializer.class)
    private final FieldValue comments;
    @Serializable(with = FieldValueSerializer.class)
    private final FieldValue profileComments;
    @Serializable(with = FieldValueSerializer.class)
    private final FieldValue tags;
    /**
     * Element 29. It is the only property whose serializer sits in the static childSerializers
     * array, and each entry is encoded with CustomFieldValue.Serializer.
     */
    private final List<CustomFieldValue> customFields;
    private final Integer captureMethod;
    private final String mobilePhoneModel;
    /**
     * Elements 32 to 35 (this field through namesMatch) do not fit into the 32-bit seen0 mask.
     * Their presence is therefore tracked in seen1, using bits 1, 2, 4 and 8.
     */
    private final String mobilePhoneOS;
    private final Long validationResponseId;
    private final Boolean onlineVerificationValid;
    private final Boolean namesMatch;

    /**
     * Has no element of its own in the descriptor, and this class's write$Self never writes it. It
     * holds the public constructor's argument, or AccountHeaderDefault.INSTANCE after decoding,
     * and is also passed to the superclass.
     */
    private final IAccountHeader header;

    /**
     * One slot per element index, 36 in all, with only slot 29 filled. That slot holds the list
     * serializer that write$Self, childSerializers() and deserialize all read, so the three share
     * one instance. Every other element names its serializer singleton directly at the point of
     * use.
     */
    private static final KSerializer[] childSerializers = {
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        new ArrayListSerializer(CustomFieldValue.Serializer.INSTANCE),
        null,
        null,
        null,
        null,
        null,
        null
    };

    // Used by the generated serializer: seen0 and seen1 are bitmasks of the properties present in the input
    public /* synthetic */ UpdateCardRequest(int seen0, int seen1, String hardwareId, String timeZoneId, String appVersion, String login, String password, String companyId, boolean isLive, long id, String firstName, String fullName, String lastName, String middleName, String gender, @Serializable(with = LocalDateSerializer.class) LocalDate dob, boolean updatePerson, @Serializable(with = GroupIdSerializer.class) FieldValue groupId, @Serializable(with = FieldValueSerializer.class) FieldValue groupComments, String country, String city, String address1, String address2, String postalCode, String jurisdictionCode, boolean updateAddress, @Serializable(with = FieldValueSerializer.class) FieldValue phone, @Serializable(with = FieldValueSerializer.class) FieldValue email, @Serializable(with = FieldValueSerializer.class) FieldValue comments, @Serializable(with = FieldValueSerializer.class) FieldValue profileComments, @Serializable(with = FieldValueSerializer.class) FieldValue tags, List customFields, Integer captureMethod, String mobilePhoneModel, String mobilePhoneOS, Long validationResponseId, Boolean onlineVerificationValid, Boolean namesMatch, SerializationConstructorMarker serializationConstructorMarker)
    {
        // Elements 0 to 6 go to the superclass along with seen0, whose low seven bits (0x1 to
        // 0x40) record which of them deserialize actually read.
        super(seen0, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, serializationConstructorMarker);
        // CardId (bit 7) is the only required property
        if ((0x80 & seen0) != 0x80 | (seen1 & 0) != 0) {
            // Raises the library's missing-field error with the seen masks and the required masks
            // (128 in seen0, none in seen1). For example, input holding every key except CardId
            // gives seen0 = 0xFFFFFF7F; bit 0x80 is clear, so the check fails and the error names
            // CardId.
            PluginExceptionsKt.throwArrayMissingFieldException(new int[]{seen0, seen1}, new int[]{128, 0}, Serializer.INSTANCE.getDescriptor());
        }
        // No bit test is needed here, because reaching this line means bit 0x80 was set.
        this.id = id;
        // Each optional field keeps the decoded value only when its bit, 1 shifted left by its
        // element index, is set; otherwise it becomes null. For example, firstName is element 8
        // and tests 1 << 8 = 0x100, while dob is element 13 and tests 0x2000.
        this.firstName = (seen0 & 0x100) == 0 ? null : firstName;
        this.fullName = (seen0 & 0x200) == 0 ? null : fullName;
        this.lastName = (seen0 & 0x400) == 0 ? null : lastName;
        this.middleName = (seen0 & 0x800) == 0 ? null : middleName;
        this.gender = (seen0 & 0x1000) == 0 ? null : gender;
        this.dob = (seen0 & 0x2000) == 0 ? null : dob;
        // Absent booleans become false, not null, because these fields are primitive.
        this.updatePerson = (seen0 & 0x4000) == 0 ? false : updatePerson;
        this.groupId = (seen0 & 0x8000) == 0 ? null : groupId;
        this.groupComments = (seen0 & 0x10000) == 0 ? null : groupComments;
        this.country = (seen0 & 0x20000) == 0 ? null : country;
        this.city = (seen0 & 0x40000) == 0 ? null : city;
        this.address1 = (seen0 & 0x80000) == 0 ? null : address1;
        this.address2 = (seen0 & 0x100000) == 0 ? null : address2;
        this.postalCode = (seen0 & 0x200000) == 0 ? null : postalCode;
        this.jurisdictionCode = (seen0 & 0x400000) == 0 ? null : jurisdictionCode;
        this.updateAddress = (seen0 & 0x800000) == 0 ? false : updateAddress;
        this.phone = (seen0 & 0x1000000) == 0 ? null : phone;
        this.email = (seen0 & 0x2000000) == 0 ? null : email;
        this.comments = (seen0 & 0x4000000) == 0 ? null : comments;
        this.profileComments = (seen0 & 0x8000000) == 0 ? null : profileComments;
        this.tags = (seen0 & 0x10000000) == 0 ? null : tags;
        this.customFields = (seen0 & 0x20000000) == 0 ? null : customFields;
        this.captureMethod = (seen0 & 0x40000000) == 0 ? null : captureMethod;
        // Element 31 uses the sign bit 0x80000000, the last position seen0 can hold. The & test
        // reads it correctly even though seen0 is then negative.
        this.mobilePhoneModel = (seen0 & 0x80000000) == 0 ? null : mobilePhoneModel;
        // From element 32 on, the bit position restarts in seen1: element 32 tests 1, 33 tests 2,
        // 34 tests 4 and 35 tests 8.
        this.mobilePhoneOS = (seen1 & 1) == 0 ? null : mobilePhoneOS;
        this.validationResponseId = (seen1 & 2) == 0 ? null : validationResponseId;
        this.onlineVerificationValid = (seen1 & 4) == 0 ? null : onlineVerificationValid;
        this.namesMatch = (seen1 & 8) == 0 ? null : namesMatch;
        // Decoded requests never take a header from the input. They always receive the shared
        // default instance, so header data cannot round-trip through this constructor.
        this.header = AccountHeaderDefault.INSTANCE;
    }

    /**
     * Stores each argument exactly as given, with no validation apart from the header null check,
     * which throws if header is null. Nullable arguments left as null are later dropped by
     * write$Self unless the format encodes defaults.
     */
    public UpdateCardRequest(long id, String firstName, String fullName, String lastName, String middleName, String gender, LocalDate dob, boolean updatePerson, FieldValue groupId, FieldValue groupComments, String country, String city, String address1, String address2, String postalCode, String jurisdictionCode, boolean updateAddress, FieldValue phone, FieldValue email, FieldValue comments, FieldValue profileComments, FieldValue tags, List<CustomFieldValue> customFields, Integer captureMethod, String mobilePhoneModel, String mobilePhoneOS, Long validationResponseId, Boolean onlineVerificationValid, Boolean namesMatch, IAccountHeader header)
    {
        super(header);
        Intrinsics.checkNotNullParameter(header, "header");
        this.id = id;
        this.firstName = firstName;
        this.fullName = fullName;
        this.lastName = lastName;
        this.middleName = middleName;
        this.gender = gender;
        this.dob = dob;
        this.updatePerson = updatePerson;
        this.groupId = groupId;
        this.groupComments = groupComments;
        this.country = country;
        this.city = city;
        this.address1 = address1;
        this.address2 = address2;
        this.postalCode = postalCode;
        this.jurisdictionCode = jurisdictionCode;
        this.updateAddress = updateAddress;
        this.phone = phone;
        this.email = email;
        this.comments = comments;
        this.profileComments = profileComments;
        this.tags = tags;
        this.customFields = customFields;
        this.captureMethod = captureMethod;
        this.mobilePhoneModel = mobilePhoneModel;
        this.mobilePhoneOS = mobilePhoneOS;
        this.validationResponseId = validationResponseId;
        this.onlineVerificationValid = onlineVerificationValid;
        this.namesMatch = namesMatch;
        this.header = header;
    }

    // mask marks the arguments that are replaced by their default values
    public /* synthetic */ UpdateCardRequest(long id, String firstName, String fullName, String lastName, String middleName, String gender, LocalDate dob, boolean updatePerson, FieldValue groupId, FieldValue groupComments, String country, String city, String address1, String address2, String postalCode, String jurisdictionCode, boolean updateAddress, FieldValue phone, FieldValue email, FieldValue comments, FieldValue profileComments, FieldValue tags, List list, Integer captureMethod, String mobilePhoneModel, String mobilePhoneOS, Long validationResponseId, Boolean onlineVerificationValid, Boolean namesMatch, IAccountHeader header, int mask, DefaultConstructorMarker marker) {
        // Bit k of mask stands for parameter k, counting id as 0. A set bit replaces the argument
        // with null, false or, for header at bit 29 (536870912), AccountHeaderDefault.INSTANCE. id
        // has no default, so bit 0 is never tested. Example: mask = 0x20000002 drops firstName and
        // uses the default header, keeping every other argument as passed.
        this(id, (mask & 2) != 0 ? null : firstName, (mask & 4) != 0 ? null : fullName, (mask & 8) != 0 ? null : lastName, (mask & 16) != 0 ? null : middleName, (mask & 32) != 0 ? null : gender, (mask & 64) != 0 ? null : dob, (mask & 128) != 0 ? false : updatePerson, (mask & 256) != 0 ? null : groupId, (mask & 512) != 0 ? null : groupComments, (mask & 1024) != 0 ? null : country, (mask & 2048) != 0 ? null : city, (mask & 4096) != 0 ? null : address1, (mask & 8192) != 0 ? null : address2, (mask & 16384) != 0 ? null : postalCode, (mask & 32768) != 0 ? null : jurisdictionCode, (mask & 65536) != 0 ? false : updateAddress, (mask & 131072) != 0 ? null : phone, (mask & 262144) != 0 ? null : email, (mask & 524288) != 0 ? null : comments, (mask & 1048576) != 0 ? null : profileComments, (mask & 2097152) != 0 ? null : tags, (mask & 4194304) != 0 ? null : list, (mask & 8388608) != 0 ? null : captureMethod, (mask & 16777216) != 0 ? null : mobilePhoneModel, (mask & 33554432) != 0 ? null : mobilePhoneOS, (mask & 67108864) != 0 ? null : validationResponseId, (mask & 134217728) != 0 ? null : onlineVerificationValid, (mask & 268435456) != 0 ? null : namesMatch, (mask & 536870912) != 0 ? AccountHeaderDefault.INSTANCE : header);
    }

    public final long getId()
    {
        return this.id;
    }

    public final String getFirstName()
    {
        return this.firstName;
    }

    public final String getFullName()
    {
        return this.fullName;
    }

    public final String getLastName()
    {
        return this.lastName;
    }

    public final String getMiddleName()
    {
        return this.middleName;
    }

    public final String getGender()
    {
        return this.gender;
    }

    public final LocalDate getDob()
    {
        return this.dob;
    }

    public final boolean getUpdatePerson()
    {
        return this.updatePerson;
    }

    public final FieldValue getGroupId()
    {
        return this.groupId;
    }

    public final FieldValue getGroupComments()
    {
        return this.groupComments;
    }

    public final String getCountry()
    {
        return this.country;
    }

    public final String getCity()
    {
        return this.city;
    }

    public final String getAddress1()
    {
        return this.address1;
    }

    public final String getAddress2()
    {
        return this.address2;
    }

    public final String getPostalCode()
    {
        return this.postalCode;
    }

    public final String getJurisdictionCode()
    {
        return this.jurisdictionCode;
    }

    public final boolean getUpdateAddress()
    {
        return this.updateAddress;
    }

    public final FieldValue getPhone()
    {
        return this.phone;
    }

    public final FieldValue getEmail()
    {
        return this.email;
    }

    public final FieldValue getComments()
    {
        return this.comments;
    }

    public final FieldValue getProfileComments()
    {
        return this.profileComments;
    }

    public final FieldValue getTags()
    {
        return this.tags;
    }

    public final List<CustomFieldValue> getCustomFields()
    {
        // Returns the same list reference that the constructor or decoder stored; no copy is made
        // here.
        return this.customFields;
    }

    public final Integer getCaptureMethod()
    {
        return this.captureMethod;
    }

    public final String getMobilePhoneModel()
    {
        return this.mobilePhoneModel;
    }

    public final String getMobilePhoneOS()
    {
        return this.mobilePhoneOS;
    }

    public final Long getValidationResponseId()
    {
        return this.validationResponseId;
    }

    public final Boolean getOnlineVerificationValid()
    {
        return this.onlineVerificationValid;
    }

    public final Boolean getNamesMatch()
    {
        return this.namesMatch;
    }

    private static void getHeader$annotations()
    {
    }

    /**
     * Writes this class's elements into a structure the caller has already opened; the caller also
     * closes it, as Serializer.serialize does. AccountHeader.write$Self runs first with the same
     * encoder and descriptor. After that, this method itself writes only indices 7 to 35, in
     * ascending order.
     */
    public static final void write$Self(UpdateCardRequest self, CompositeEncoder output, SerialDescriptor serialDesc)
    {
        AccountHeader.write$Self(self, output, serialDesc);
        // Local alias of the static array, read only for slot 29 further down.
        KSerializer[] childSerializers = UpdateCardRequest.childSerializers;
        // Written unconditionally, matching CardId's required flag in the descriptor.
        output.encodeLongElement(serialDesc, 7, self.id);
        // The pattern used for every optional element: write it when the value is non-null, or
        // when shouldEncodeElementDefault says defaults belong in the output, in which case a null
        // is written explicitly. When that call returns false and firstName is null, the key is
        // simply absent from the output.
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.firstName != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, self.firstName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.fullName != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, self.fullName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || self.lastName != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, self.lastName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || self.middleName != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, self.middleName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 12) || self.gender != null) {
            output.encodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, self.gender);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 13) || self.dob != null) {
            // The date goes through LocalDateSerializer, the same serializer the decoder uses for
            // index 13, so both directions agree on the DOB1970Ticks form.
            output.encodeNullableSerializableElement(serialDesc, 13, LocalDateSerializer.INSTANCE, self.dob);
        }
        // The primitive flags at 14 and 23 are always written, false included, because they have
        // no null state to skip.
        output.encodeBooleanElement(serialDesc, 14, self.updatePerson);
        if (output.shouldEncodeElementDefault(serialDesc, 15) || self.groupId != null) {
            // Uses GroupIdSerializer, matching the decoder at index 15. Switching it to
            // FieldValueSerializer here alone would make encoding and decoding disagree.
            output.encodeNullableSerializableElement(serialDesc, 15, GroupIdSerializer.INSTANCE, self.groupId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 16) || self.groupComments != null) {
            output.encodeNullableSerializableElement(serialDesc, 16, FieldValueSerializer.INSTANCE, self.groupComments);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 17) || self.country != null) {
            output.encodeNullableSerializableElement(serialDesc, 17, StringSerializer.INSTANCE, self.country);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 18) || self.city != null) {
            output.encodeNullableSerializableElement(serialDesc, 18, StringSerializer.INSTANCE, self.city);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 19) || self.address1 != null) {
            output.encodeNullableSerializableElement(serialDesc, 19, StringSerializer.INSTANCE, self.address1);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 20) || self.address2 != null) {
            output.encodeNullableSerializableElement(serialDesc, 20, StringSerializer.INSTANCE, self.address2);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 21) || self.postalCode != null) {
            output.encodeNullableSerializableElement(serialDesc, 21, StringSerializer.INSTANCE, self.postalCode);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 22) || self.jurisdictionCode != null) {
            output.encodeNullableSerializableElement(serialDesc, 22, StringSerializer.INSTANCE, self.jurisdictionCode);
        }
        output.encodeBooleanElement(serialDesc, 23, self.updateAddress);
        if (output.shouldEncodeElementDefault(serialDesc, 24) || self.phone != null) {
            output.encodeNullableSerializableElement(serialDesc, 24, FieldValueSerializer.INSTANCE, self.phone);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 25) || self.email != null) {
            output.encodeNullableSerializableElement(serialDesc, 25, FieldValueSerializer.INSTANCE, self.email);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 26) || self.comments != null) {
            output.encodeNullableSerializableElement(serialDesc, 26, FieldValueSerializer.INSTANCE, self.comments);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 27) || self.profileComments != null) {
            output.encodeNullableSerializableElement(serialDesc, 27, FieldValueSerializer.INSTANCE, self.profileComments);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 28) || self.tags != null) {
            output.encodeNullableSerializableElement(serialDesc, 28, FieldValueSerializer.INSTANCE, self.tags);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 29) || self.customFields != null) {
            // Takes the list serializer from slot 29, so each CustomFieldValue entry is encoded
            // with CustomFieldValue.Serializer.
            output.encodeNullableSerializableElement(serialDesc, 29, childSerializers[29], self.customFields);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 30) || self.captureMethod != null) {
            output.encodeNullableSerializableElement(serialDesc, 30, IntSerializer.INSTANCE, self.captureMethod);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 31) || self.mobilePhoneModel != null) {
            output.encodeNullableSerializableElement(serialDesc, 31, StringSerializer.INSTANCE, self.mobilePhoneModel);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 32) || self.mobilePhoneOS != null) {
            output.encodeNullableSerializableElement(serialDesc, 32, StringSerializer.INSTANCE, self.mobilePhoneOS);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 33) || self.validationResponseId != null) {
            output.encodeNullableSerializableElement(serialDesc, 33, LongSerializer.INSTANCE, self.validationResponseId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 34) || self.onlineVerificationValid != null) {
            output.encodeNullableSerializableElement(serialDesc, 34, BooleanSerializer.INSTANCE, self.onlineVerificationValid);
        }
        // The last element uses an early return rather than an if-block around the write. The
        // effect is the same: a null namesMatch is skipped unless defaults are encoded.
        if (!output.shouldEncodeElementDefault(serialDesc, 35)) {
            if (self.namesMatch == null) {
                return;
            }
        }
        output.encodeNullableSerializableElement(serialDesc, 35, BooleanSerializer.INSTANCE, self.namesMatch);
    }

    /**
     * Singleton that links kotlinx.serialization formats to this class. It publishes the
     * descriptor, lists the per-element serializers, and drives encoding and decoding. Its only
     * state is the descriptor and INSTANCE, both set once in the static block.
     */
    public static final class Serializer implements GeneratedSerializer<UpdateCardRequest> {
        /**
         * Built once in the static initializer with 36 elements. Its index order is the contract
         * that write$Self, deserialize and both childSerializers arrays follow.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        public static final Serializer INSTANCE;

        private Serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Delegates to the library default, since the class has no type parameters.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Returns one serializer per element, in descriptor order. Elements 0 to 7 and the
            // flags at 14 and 23 are plain string, boolean or long serializers, matching the
            // non-nullable decode calls. Every other slot is wrapped with getNullable so a null
            // value is accepted. Slot 29 wraps the shared list serializer from the static array.
            KSerializer[] serializers = UpdateCardRequest.childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, booleanSerializer, longSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LocalDateSerializer.INSTANCE), booleanSerializer, BuiltinSerializersKt.getNullable(GroupIdSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FieldValueSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), booleanSerializer, BuiltinSerializersKt.getNullable(FieldValueSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FieldValueSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FieldValueSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FieldValueSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FieldValueSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[29]), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer)
            };
        }

        @Override
        public UpdateCardRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            // Every element read below goes through this composite decoder until endStructure
            // closes it.
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer[] serializers = UpdateCardRequest.childSerializers;
            // seen0 and seen1 collect one bit per element read. They are how the deserializing
            // constructor tells an absent property from one that was present, including one
            // present with a null value.
            int seen0;
            int seen1;
            String hardwareId;
            String timeZoneId;
            String appVersion;
            String login;
            String password;
            String companyId;
            boolean isLive;
            long id;
            String firstName;
            String fullName;
            String lastName;
            String middleName;
            String gender;
            LocalDate dob;
            boolean updatePerson;
            FieldValue groupId;
            FieldValue groupComments;
            String country;
            String city;
            String address1;
            String address2;
            String postalCode;
            String jurisdictionCode;
            boolean updateAddress;
            FieldValue phone;
            FieldValue email;
            FieldValue comments;
            FieldValue profileComments;
            FieldValue tags;
            List customFields;
            Integer captureMethod;
            String mobilePhoneModel;
            String mobilePhoneOS;
            Long validationResponseId;
            Boolean onlineVerificationValid;
            Boolean namesMatch;
            // Formats that promise every element in descriptor order take this branch. It reads
            // indices 0 to 35 straight through without asking for element indices.
            if (input.decodeSequentially()) {
                hardwareId = input.decodeStringElement(serialDesc, 0);
                timeZoneId = input.decodeStringElement(serialDesc, 1);
                appVersion = input.decodeStringElement(serialDesc, 2);
                login = input.decodeStringElement(serialDesc, 3);
                password = input.decodeStringElement(serialDesc, 4);
                companyId = input.decodeStringElement(serialDesc, 5);
                isLive = input.decodeBooleanElement(serialDesc, 6);
                id = input.decodeLongElement(serialDesc, 7);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // The final argument is the previous value. This branch reads each element once,
                // so there is never a previous value and null is passed.
                firstName = (String) input.decodeNullableSerializableElement(serialDesc, 8, stringSerializer, null);
                fullName = (String) input.decodeNullableSerializableElement(serialDesc, 9, stringSerializer, null);
                lastName = (String) input.decodeNullableSerializableElement(serialDesc, 10, stringSerializer, null);
                middleName = (String) input.decodeNullableSerializableElement(serialDesc, 11, stringSerializer, null);
                gender = (String) input.decodeNullableSerializableElement(serialDesc, 12, stringSerializer, null);
                dob = (LocalDate) input.decodeNullableSerializableElement(serialDesc, 13, LocalDateSerializer.INSTANCE, null);
                updatePerson = input.decodeBooleanElement(serialDesc, 14);
                groupId = (FieldValue) input.decodeNullableSerializableElement(serialDesc, 15, GroupIdSerializer.INSTANCE, null);
                FieldValueSerializer fieldValueSerializer = FieldValueSerializer.INSTANCE;
                groupComments = (FieldValue) input.decodeNullableSerializableElement(serialDesc, 16, fieldValueSerializer, null);
                country = (String) input.decodeNullableSerializableElement(serialDesc, 17, stringSerializer, null);
                city = (String) input.decodeNullableSerializableElement(serialDesc, 18, stringSerializer, null);
                address1 = (String) input.decodeNullableSerializableElement(serialDesc, 19, stringSerializer, null);
                address2 = (String) input.decodeNullableSerializableElement(serialDesc, 20, stringSerializer, null);
                postalCode = (String) input.decodeNullableSerializableElement(serialDesc, 21, stringSerializer, null);
                jurisdictionCode = (String) input.decodeNullableSerializableElement(serialDesc, 22, stringSerializer, null);
                updateAddress = input.decodeBooleanElement(serialDesc, 23);
                phone = (FieldValue) input.decodeNullableSerializableElement(serialDesc, 24, fieldValueSerializer, null);
                email = (FieldValue) input.decodeNullableSerializableElement(serialDesc, 25, fieldValueSerializer, null);
                comments = (FieldValue) input.decodeNullableSerializableElement(serialDesc, 26, fieldValueSerializer, null);
                profileComments = (FieldValue) input.decodeNullableSerializableElement(serialDesc, 27, fieldValueSerializer, null);
                tags = (FieldValue) input.decodeNullableSerializableElement(serialDesc, 28, fieldValueSerializer, null);
                customFields = (List) input.decodeNullableSerializableElement(serialDesc, 29, serializers[29], null);
                captureMethod = (Integer) input.decodeNullableSerializableElement(serialDesc, 30, IntSerializer.INSTANCE, null);
                mobilePhoneModel = (String) input.decodeNullableSerializableElement(serialDesc, 31, stringSerializer, null);
                mobilePhoneOS = (String) input.decodeNullableSerializableElement(serialDesc, 32, stringSerializer, null);
                validationResponseId = (Long) input.decodeNullableSerializableElement(serialDesc, 33, LongSerializer.INSTANCE, null);
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                onlineVerificationValid = (Boolean) input.decodeNullableSerializableElement(serialDesc, 34, booleanSerializer, null);
                namesMatch = (Boolean) input.decodeNullableSerializableElement(serialDesc, 35, booleanSerializer, null);
                // All 36 elements were read, so every presence bit is set: -1 fills all 32 bits of
                // seen0, and 15 sets seen1 bits 0 to 3 for elements 32 to 35.
                seen0 = -1;
                seen1 = 15;
            } else {
                // Each local starts as null, false or 0 so it is definitely assigned even when its
                // key never appears. The constructor ignores these starting values wherever the
                // matching bit stays clear.
                hardwareId = null;
                timeZoneId = null;
                appVersion = null;
                login = null;
                password = null;
                companyId = null;
                isLive = false;
                id = 0L;
                firstName = null;
                fullName = null;
                lastName = null;
                middleName = null;
                gender = null;
                dob = null;
                updatePerson = false;
                groupId = null;
                groupComments = null;
                country = null;
                city = null;
                address1 = null;
                address2 = null;
                postalCode = null;
                jurisdictionCode = null;
                updateAddress = false;
                phone = null;
                email = null;
                comments = null;
                profileComments = null;
                tags = null;
                customFields = null;
                captureMethod = null;
                mobilePhoneModel = null;
                mobilePhoneOS = null;
                validationResponseId = null;
                onlineVerificationValid = null;
                namesMatch = null;
                seen0 = 0;
                seen1 = 0;
                boolean reading = true;
                // Reads keys in whatever order the input supplies them, until decodeElementIndex
                // returns -1, the library's DECODE_DONE marker.
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            hardwareId = input.decodeStringElement(serialDesc, 0);
                            // Each case ORs in the bit for its own index, 1 << index for indices
                            // below 32. Index 0 sets 0x1, and index 6 sets 0x40.
                            seen0 |= 0x1;
                            break;
                        case 1:
                            timeZoneId = input.decodeStringElement(serialDesc, 1);
                            seen0 |= 0x2;
                            break;
                        case 2:
                            appVersion = input.decodeStringElement(serialDesc, 2);
                            seen0 |= 0x4;
                            break;
                        case 3:
                            login = input.decodeStringElement(serialDesc, 3);
                            seen0 |= 0x8;
                            break;
                        case 4:
                            password = input.decodeStringElement(serialDesc, 4);
                            seen0 |= 0x10;
                            break;
                        case 5:
                            companyId = input.decodeStringElement(serialDesc, 5);
                            seen0 |= 0x20;
                            break;
                        case 6:
                            isLive = input.decodeBooleanElement(serialDesc, 6);
                            seen0 |= 0x40;
                            break;
                        case 7:
                            id = input.decodeLongElement(serialDesc, 7);
                            // Setting 0x80 is what lets the constructor accept the object. If the
                            // input has no CardId key, this bit stays clear and construction
                            // throws.
                            seen0 |= 0x80;
                            break;
                        case 8:
                            // The current local is passed as the previous value. If a key appears
                            // twice, the later read is what ends up stored, and the bit is simply
                            // set again.
                            firstName = (String) input.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, firstName);
                            seen0 |= 0x100;
                            break;
                        case 9:
                            fullName = (String) input.decodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, fullName);
                            seen0 |= 0x200;
                            break;
                        case 10:
                            lastName = (String) input.decodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, lastName);
                            seen0 |= 0x400;
                            break;
                        case 11:
                            middleName = (String) input.decodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, middleName);
                            seen0 |= 0x800;
                            break;
                        case 12:
                            gender = (String) input.decodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, gender);
                            seen0 |= 0x1000;
                            break;
                        case 13:
                            dob = (LocalDate) input.decodeNullableSerializableElement(serialDesc, 13, LocalDateSerializer.INSTANCE, dob);
                            seen0 |= 0x2000;
                            break;
                        case 14:
                            updatePerson = input.decodeBooleanElement(serialDesc, 14);
                            seen0 |= 0x4000;
                            break;
                        case 15:
                            // Decodes with GroupIdSerializer, mirroring write$Self at index 15.
                            groupId = (FieldValue) input.decodeNullableSerializableElement(serialDesc, 15, GroupIdSerializer.INSTANCE, groupId);
                            seen0 |= 0x8000;
                            break;
                        case 16:
                            groupComments = (FieldValue) input.decodeNullableSerializableElement(serialDesc, 16, FieldValueSerializer.INSTANCE, groupComments);
                            seen0 |= 0x10000;
                            break;
                        case 17:
                            country = (String) input.decodeNullableSerializableElement(serialDesc, 17, StringSerializer.INSTANCE, country);
                            seen0 |= 0x20000;
                            break;
                        case 18:
                            city = (String) input.decodeNullableSerializableElement(serialDesc, 18, StringSerializer.INSTANCE, city);
                            seen0 |= 0x40000;
                            break;
                        case 19:
                            address1 = (String) input.decodeNullableSerializableElement(serialDesc, 19, StringSerializer.INSTANCE, address1);
                            seen0 |= 0x80000;
                            break;
                        case 20:
                            address2 = (String) input.decodeNullableSerializableElement(serialDesc, 20, StringSerializer.INSTANCE, address2);
                            seen0 |= 0x100000;
                            break;
                        case 21:
                            postalCode = (String) input.decodeNullableSerializableElement(serialDesc, 21, StringSerializer.INSTANCE, postalCode);
                            seen0 |= 0x200000;
                            break;
                        case 22:
                            jurisdictionCode = (String) input.decodeNullableSerializableElement(serialDesc, 22, StringSerializer.INSTANCE, jurisdictionCode);
                            seen0 |= 0x400000;
                            break;
                        case 23:
                            updateAddress = input.decodeBooleanElement(serialDesc, 23);
                            seen0 |= 0x800000;
                            break;
                        case 24:
                            phone = (FieldValue) input.decodeNullableSerializableElement(serialDesc, 24, FieldValueSerializer.INSTANCE, phone);
                            seen0 |= 0x1000000;
                            break;
                        case 25:
                            email = (FieldValue) input.decodeNullableSerializableElement(serialDesc, 25, FieldValueSerializer.INSTANCE, email);
                            seen0 |= 0x2000000;
                            break;
                        case 26:
                            comments = (FieldValue) input.decodeNullableSerializableElement(serialDesc, 26, FieldValueSerializer.INSTANCE, comments);
                            seen0 |= 0x4000000;
                            break;
                        case 27:
                            profileComments = (FieldValue) input.decodeNullableSerializableElement(serialDesc, 27, FieldValueSerializer.INSTANCE, profileComments);
                            seen0 |= 0x8000000;
                            break;
                        case 28:
                            tags = (FieldValue) input.decodeNullableSerializableElement(serialDesc, 28, FieldValueSerializer.INSTANCE, tags);
                            seen0 |= 0x10000000;
                            break;
                        case 29:
                            // Reads with the shared list serializer from slot 29, the same one
                            // write$Self uses.
                            customFields = (List) input.decodeNullableSerializableElement(serialDesc, 29, serializers[29], customFields);
                            seen0 |= 0x20000000;
                            break;
                        case 30:
                            captureMethod = (Integer) input.decodeNullableSerializableElement(serialDesc, 30, IntSerializer.INSTANCE, captureMethod);
                            seen0 |= 0x40000000;
                            break;
                        case 31:
                            mobilePhoneModel = (String) input.decodeNullableSerializableElement(serialDesc, 31, StringSerializer.INSTANCE, mobilePhoneModel);
                            // Index 31 sets the sign bit and leaves seen0 negative. The
                            // constructor only tests bits with &, so the sign has no effect.
                            seen0 |= 0x80000000;
                            break;
                        case 32:
                            mobilePhoneOS = (String) input.decodeNullableSerializableElement(serialDesc, 32, StringSerializer.INSTANCE, mobilePhoneOS);
                            // From index 32 the bits go into seen1, starting again at 1, so index
                            // 35 sets 8.
                            seen1 |= 1;
                            break;
                        case 33:
                            validationResponseId = (Long) input.decodeNullableSerializableElement(serialDesc, 33, LongSerializer.INSTANCE, validationResponseId);
                            seen1 |= 2;
                            break;
                        case 34:
                            onlineVerificationValid = (Boolean) input.decodeNullableSerializableElement(serialDesc, 34, BooleanSerializer.INSTANCE, onlineVerificationValid);
                            seen1 |= 4;
                            break;
                        case 35:
                            namesMatch = (Boolean) input.decodeNullableSerializableElement(serialDesc, 35, BooleanSerializer.INSTANCE, namesMatch);
                            seen1 |= 8;
                            break;
                        default:
                            // Any index this switch does not handle aborts decoding with
                            // UnknownFieldException instead of being skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure before construction. A missing CardId is therefore reported
            // only after the whole input object has been consumed.
            input.endStructure(serialDesc);
            // The trailing null is the SerializationConstructorMarker, which only selects the
            // seen0/seen1 constructor. That constructor sets the header itself, so no header is
            // passed in.
            return new UpdateCardRequest(seen0, seen1, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, id, firstName, fullName, lastName, middleName, gender, dob, updatePerson, groupId, groupComments, country, city, address1, address2, postalCode, jurisdictionCode, updateAddress, phone, email, comments, profileComments, tags, customFields, captureMethod, mobilePhoneModel, mobilePhoneOS, validationResponseId, onlineVerificationValid, namesMatch, null);
        }

        @Override
        public void serialize(Encoder encoder, UpdateCardRequest updateCardRequest) {
            // Both arguments are null-checked before any output is written.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(updateCardRequest, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            // write$Self only writes elements. This method opens the structure before the call and
            // closes it afterwards.
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            UpdateCardRequest.write$Self(updateCardRequest, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        static
        {
            // The same instance becomes INSTANCE and is also handed to the descriptor, so the
            // descriptor and the serializer refer to each other.
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // 36 is the element count. It must equal the number of addElement calls below and the
            // length of both childSerializers arrays.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.UpdateCardRequest", serializer, 36);
            // Element names are the keys used on the wire and differ from the Java field names,
            // for example id appears as CardId and dob as DOB1970Ticks. The boolean true marks an
            // element as optional.
            pluginGeneratedSerialDescriptor.addElement("HardwareId", true);
            pluginGeneratedSerialDescriptor.addElement("TimeZoneId", true);
            pluginGeneratedSerialDescriptor.addElement("AppVersion", true);
            pluginGeneratedSerialDescriptor.addElement("Login", true);
            pluginGeneratedSerialDescriptor.addElement("Password", true);
            pluginGeneratedSerialDescriptor.addElement("CompanyId", true);
            pluginGeneratedSerialDescriptor.addElement("IsLive", true);
            // The only element added with false, which makes it required. Its position 7 gives the
            // 0x80 bit that the deserializing constructor checks.
            pluginGeneratedSerialDescriptor.addElement("CardId", false);
            pluginGeneratedSerialDescriptor.addElement("FirstName", true);
            pluginGeneratedSerialDescriptor.addElement("FullName", true);
            pluginGeneratedSerialDescriptor.addElement("LastName", true);
            pluginGeneratedSerialDescriptor.addElement("MiddleName", true);
            pluginGeneratedSerialDescriptor.addElement("Gender", true);
            pluginGeneratedSerialDescriptor.addElement("DOB1970Ticks", true);
            pluginGeneratedSerialDescriptor.addElement("UpdatePerson", true);
            pluginGeneratedSerialDescriptor.addElement("GroupId", true);
            pluginGeneratedSerialDescriptor.addElement("GroupComments", true);
            pluginGeneratedSerialDescriptor.addElement("Country", true);
            pluginGeneratedSerialDescriptor.addElement("City", true);
            pluginGeneratedSerialDescriptor.addElement("Address1", true);
            pluginGeneratedSerialDescriptor.addElement("Address2", true);
            pluginGeneratedSerialDescriptor.addElement("PostalCode", true);
            pluginGeneratedSerialDescriptor.addElement("JurisdictionCode", true);
            pluginGeneratedSerialDescriptor.addElement("UpdateAddress", true);
            pluginGeneratedSerialDescriptor.addElement("Phone", true);
            pluginGeneratedSerialDescriptor.addElement("Email", true);
            pluginGeneratedSerialDescriptor.addElement("Comments", true);
            pluginGeneratedSerialDescriptor.addElement("ProfileComments", true);
            pluginGeneratedSerialDescriptor.addElement("Tags", true);
            pluginGeneratedSerialDescriptor.addElement("CustomFields", true);
            pluginGeneratedSerialDescriptor.addElement("CaptureMethod", true);
            pluginGeneratedSerialDescriptor.addElement("MobilePhoneModel", true);
            pluginGeneratedSerialDescriptor.addElement("MobilePhoneOS", true);
            pluginGeneratedSerialDescriptor.addElement("ValidationResponseId", true);
            pluginGeneratedSerialDescriptor.addElement("OnlineVerificationValid", true);
            // Index 35 is the last element; adding an element after it would need a new seen1 bit
            // (16) and a new slot in both serializer arrays.
            pluginGeneratedSerialDescriptor.addElement("NamesMatch", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Returns the descriptor built once in the static block, so every call returns the
            // same descriptor object.
            return descriptor;
        }

    }

    /**
     * Holds only serializer(). Its private constructor plus the marker overload ensure the single
     * instance is the one stored in the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Always returns the same Serializer singleton.
         */
        public final KSerializer<UpdateCardRequest> serializer() {
            return UpdateCardRequest.Serializer.INSTANCE;
        }
    }
}
