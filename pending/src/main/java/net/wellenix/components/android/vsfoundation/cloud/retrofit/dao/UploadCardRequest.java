/*
 * Holds one card upload request, made of inherited account values and about seventy card, address,
 * person, group and verification fields, and turns it into and out of a single
 * kotlinx.serialization structure. Encoding runs through Serializer.serialize into write$Self,
 * which lets the superclass write elements 0 to 6 first and then writes this class's elements by
 * index, dropping null optional values unless the format encodes defaults. Decoding runs through
 * Serializer.deserialize, which gathers every element into locals and three seen bit words, then
 * hands them to the mask-taking constructor that rejects absent required elements and sets absent
 * optional ones to null. A second mask-taking constructor fills in defaults for the parameters
 * whose mask bits are set, and the plain public constructor stores values as given. Every path
 * relies on one element numbering, fixed by the order of the addElement calls in the descriptor.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao;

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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import model.ScanType;

import shared.AccountHeaderDefault;
import shared.IAccountHeader;
import shared.InstantSerializer;
import shared.LocalDateSerializer;
import shared.OffsetDateTimeSerializer;
import shared.ScanTypeSerializer;
import shared.UUIDSerializer;

import j$.time.Instant;
import j$.time.LocalDate;
import j$.time.OffsetDateTime;

import java.util.List;
import java.util.UUID;

/**
 * Request body for one scanned card, serialized as a single structure of 74 elements. Indices 0 to
 * 6 are the inherited account elements (HardwareId to IsLive), and 7 to 73 are this class's fields
 * in declaration order. The same indices are used by the descriptor, write$Self, the deserialize
 * switch and the bit masks of both mask-taking constructors. Inserting, removing or reordering an
 * element therefore means updating all of them together.
 */
@Serializable
public final class UploadCardRequest extends net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.AccountHeader {
   /**
    * Static entry point whose serializer() hands out Serializer.INSTANCE. It holds no state of its
    * own, so every caller shares it.
    */
   public static final UploadCardRequest.Companion Companion = new UploadCardRequest.Companion((DefaultConstructorMarker)null);
   /**
    * One slot per element, 74 in all. Only index 13 is filled, because the list needs a serializer
    * built around CustomFieldValue's; every other element names its serializer directly.
    * write$Self, childSerializers() and deserialize all read slot 13, so it must stay aligned with
    * the CustomFields element.
    */
   private static final KSerializer[] $childSerializers = new KSerializer[]{null, null, null, null, null, null, null, null, null, null, null, null, null, new ArrayListSerializer(CustomFieldValue.Serializer.INSTANCE), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null};
   /**
    * Required element 7 (LocalId). It has no default, so decoding fails when it is absent.
    */
   private final long localId;
   /**
    * Required element 8, encoded through UUIDSerializer.
    */
   private final UUID idempotencyKey;
   /**
    * Required element 9, written under the serial name TimeStamp1970Ticks through
    * InstantSerializer.
    */
   private final Instant timeStamp;
   /**
    * Optional element 10 (ScanLatitude), a nullable Double. Its seen bit is 0x400 of seen0 and its
    * default bit is 0x8 of mask0. When the element is absent from input, the field is null.
    */
   private final Double scanLatitude;
   /**
    * Optional element 11, with seen0 bit 0x800 and mask0 bit 0x10. It is tracked separately from
    * scanLatitude, so one coordinate can be set while the other is null.
    */
   private final Double scanLongitude;
   /**
    * Optional element 12, written and read with BarcodeParameters.BarcodeParametersSerializer,
    * which childSerializers wraps as nullable. Seen0 bit 0x1000, mask0 bit 0x20.
    */
   private final BarcodeParameters barcodeParameters;
   /**
    * Element 13. The list reference given to the public constructor is stored and returned as is;
    * no copy is made here.
    */
   private final List<CustomFieldValue> customFields;
   /**
    * Optional element 14, converted by ScanTypeSerializer in both directions. Seen0 bit 0x4000,
    * mask0 bit 0x80.
    */
   private final ScanType scanType;
   /**
    * Required element 15 (CardId). A missing element is rejected rather than left at 0.
    */
   private final long cardId;
   /**
    * Optional element 16, an Integer read through IntSerializer. Seen0 bit 0x10000, mask0 bit
    * 0x200. Being boxed, null stays apart from 0.
    */
   private final Integer aamvaVersion;
   /**
    * Optional element 17. Its serial name is the upper-case IIN, not the property name. Seen0 bit
    * 0x20000, mask0 bit 0x400.
    */
   private final String iin;
   /**
    * Optional element 18 (LicenseNumber). Seen0 bit 0x40000, mask0 bit 0x800.
    */
   private final String licenseNumber;
   /**
    * Optional element 19, a plain string with no parsing here. Seen0 bit 0x80000, mask0 bit
    * 0x1000.
    */
   private final String documentType;
   /**
    * Optional element 20. Seen0 bit 0x100000, mask0 bit 0x2000. The text form of the value is left
    * entirely to OffsetDateTimeSerializer.
    */
   private final OffsetDateTime cardRevisionDate;
   /**
    * Optional element 21. Seen0 bit 0x200000, mask0 bit 0x4000.
    */
   private final String classificationCode;
   /**
    * Optional element 22. Seen0 bit 0x400000, mask0 bit 0x8000.
    */
   private final String endorsementCodeDescription;
   /**
    * Optional element 23. Its serial name EndorsementsCode has an s that element 22's
    * EndorsementCodeDescription lacks, so the two keys must not be confused. Seen0 bit 0x800000,
    * mask0 bit 0x10000.
    */
   private final String endorsementsCode;
   /**
    * Optional element 24, a date with no time or offset, converted by LocalDateSerializer. Seen0
    * bit 0x1000000, mask0 bit 0x20000.
    */
   private final LocalDate expirationDate;
   /**
    * Optional element 25. The serial name HAZMATExpDate matches the field name exactly. Seen0 bit
    * 0x2000000, mask0 bit 0x40000.
    */
   private final OffsetDateTime HAZMATExpDate;
   /**
    * Optional element 26, an OffsetDateTime like elements 20 and 25, whereas expirationDate and
    * dob are LocalDate. Seen0 bit 0x4000000, mask0 bit 0x80000.
    */
   private final OffsetDateTime issueDate;
   /**
    * Optional element 27. Seen0 bit 0x8000000, mask0 bit 0x100000.
    */
   private final String issuedBy;
   /**
    * Optional element 28. Seen0 bit 0x10000000, mask0 bit 0x200000.
    */
   private final String jurisdictionCode;
   /**
    * Optional element 29. As a boxed Boolean it has three states (null, false and true), and null
    * is what an absent element leaves. Seen0 bit 0x20000000, mask0 bit 0x400000.
    */
   private final Boolean limitedDurationDocument;
   /**
    * Optional element 30, also a three-state Boolean. Seen0 bit 0x40000000, mask0 bit 0x800000.
    */
   private final Boolean organDonor;
   /**
    * Optional element 31, the last one tracked in seen0, at bit 0x80000000. Its mask bit is
    * 0x1000000 of mask0.
    */
   private final Boolean veteran;
   /**
    * Optional element 32, the first tracked in seen1, at bit 1. Its mask bit is still in mask0
    * (0x2000000), because the mask words split at parameter 32, which is element 39.
    */
   private final String restrictionCode;
   /**
    * Optional element 33. Seen1 bit 2, mask0 bit 0x4000000.
    */
   private final String restrictionCodeDescription;
   /**
    * Optional element 34. Seen1 bit 4, mask0 bit 0x8000000.
    */
   private final String vehicleClassCode;
   /**
    * Optional element 35. Seen1 bit 8, mask0 bit 0x10000000.
    */
   private final String vehicleClassCodeDescription;
   /**
    * Optional element 36, kept as one string with no splitting here. Seen1 bit 0x10, mask0 bit
    * 0x20000000.
    */
   private final String tracksString;
   /**
    * Optional element 37. Seen1 bit 0x20, mask0 bit 0x40000000.
    */
   private final String country;
   /**
    * Optional element 38, the last parameter covered by mask0, at bit 0x80000000. Seen1 bit 0x40.
    */
   private final String countryCode;
   /**
    * Optional element 39, the first parameter covered by mask1, at bit 1. Seen1 bit 0x80.
    */
   private final String city;
   /**
    * Optional element 40. Seen1 bit 0x100, mask1 bit 2.
    */
   private final String address1;
   /**
    * Optional element 41. Seen1 bit 0x200, mask1 bit 4.
    */
   private final String address2;
   /**
    * Optional element 42, the last address element before the required UpdateAddress flag. Seen1
    * bit 0x400, mask1 bit 8.
    */
   private final String postalCode;
   /**
    * Required element 43. This boolean has no default, so it is always written and must be present
    * when decoding.
    */
   private final boolean updateAddress;
   /**
    * Optional element 44. It is stored on its own, and nothing here builds it from the first,
    * middle and last name fields. Seen1 bit 0x1000, mask1 bit 0x20.
    */
   private final String fullName;
   /**
    * Optional element 45, an Integer through IntSerializer. It is not computed from dob here.
    * Seen1 bit 0x2000, mask1 bit 0x40.
    */
   private final Integer age;
   /**
    * Optional element 46. Seen1 bit 0x4000, mask1 bit 0x80.
    */
   private final LocalDate dob;
   /**
    * Optional element 47. Seen1 bit 0x8000, mask1 bit 0x100.
    */
   private final String firstName;
   /**
    * Optional element 48. Seen1 bit 0x10000, mask1 bit 0x200.
    */
   private final String lastName;
   /**
    * Optional element 49. Seen1 bit 0x20000, mask1 bit 0x400.
    */
   private final String middleName;
   /**
    * Optional element 50. Seen1 bit 0x40000, mask1 bit 0x800.
    */
   private final String namePrefix;
   /**
    * Optional element 51. Seen1 bit 0x80000, mask1 bit 0x1000.
    */
   private final String nameSuffix;
   /**
    * Optional element 52, a free string with no mapping to fixed values here. Seen1 bit 0x100000,
    * mask1 bit 0x2000.
    */
   private final String gender;
   /**
    * Optional element 53. Seen1 bit 0x200000, mask1 bit 0x4000.
    */
   private final String hairColor;
   /**
    * Optional element 54. It is held as a string, so no unit conversion happens here. Seen1 bit
    * 0x400000, mask1 bit 0x8000.
    */
   private final String height;
   /**
    * Optional element 55. Seen1 bit 0x800000, mask1 bit 0x10000.
    */
   private final String eyeColor;
   /**
    * Optional element 56, a string rather than a number. Seen1 bit 0x1000000, mask1 bit 0x20000.
    */
   private final String weightKG;
   /**
    * Optional element 57. It is set independently of weightKG, and the two are never cross-checked
    * here. Seen1 bit 0x2000000, mask1 bit 0x40000.
    */
   private final String weightLBS;
   /**
    * Optional element 58, the last one before the required UpdatePerson. Seen1 bit 0x4000000,
    * mask1 bit 0x80000.
    */
   private final String race;
   /**
    * Required element 59, always written, including when false.
    */
   private final boolean updatePerson;
   /**
    * Required element 60, always written, including when 0.
    */
   private final long groupId;
   /**
    * Optional element 61, the first optional after the two required group elements. Seen1 bit
    * 0x20000000, mask1 bit 0x400000.
    */
   private final String groupComments;
   /**
    * Optional element 62, a single string, not a list. Seen1 bit 0x40000000, mask1 bit 0x800000.
    */
   private final String tags;
   /**
    * Optional element 63, the last tracked in seen1, at bit 0x80000000. Mask1 bit 0x1000000.
    */
   private final String agreement;
   /**
    * Optional element 64, the first tracked in seen2, at bit 1. It is kept as a string and is not
    * decoded from Base64 here. Mask1 bit 0x2000000.
    */
   private final String signatureBase64;
   /**
    * Optional element 65. Seen2 bit 2, mask1 bit 0x4000000.
    */
   private final String phone;
   /**
    * Optional element 66. No format check is made here. Seen2 bit 4, mask1 bit 0x8000000.
    */
   private final String email;
   /**
    * Optional element 67. Seen2 bit 8, mask1 bit 0x10000000.
    */
   private final String comments;
   /**
    * Optional element 68, a separate key from Comments. Seen2 bit 0x10, mask1 bit 0x20000000.
    */
   private final String profileComments;
   /**
    * Optional element 69, a string that is not decoded from Base64 here. Seen2 bit 0x20, mask1 bit
    * 0x40000000.
    */
   private final String photoBase64;
   /**
    * Optional element 70, a plain string. Seen2 bit 0x40 and mask1 bit 0x80000000, the top bit of
    * mask1.
    */
   private final String complianceType;
   /**
    * Optional element 71, a boxed Long through LongSerializer, so null stays apart from 0. Seen2
    * bit 0x80, and it is the first parameter in mask2, at bit 1.
    */
   private final Long validationResponseId;
   /**
    * Optional element 72, a three-state Boolean. Seen2 bit 0x100, mask2 bit 2.
    */
   private final Boolean onlineVerificationValid;
   /**
    * Optional element 73, the last element of the descriptor. Seen2 bit 0x200, mask2 bit 4.
    */
   private final Boolean realId;
   /**
    * Not one of the 74 descriptor elements, so it is never encoded or decoded. After decoding it
    * is always AccountHeaderDefault.INSTANCE, and the account values read from input go to the
    * superclass instead.
    */
   private final IAccountHeader header;

   /**
    * Returns null in three cases: element 14 was absent on decoding, it was present but null, or
    * mask0 bit 0x80 was set in the defaulting constructor.
    */
   public final ScanType getScanType() {
      return this.scanType;
   }

   // Used by the generated serializer; the seen masks mark which elements were read.
   public UploadCardRequest(int seen0, int seen1, int seen2, String hardwareId, String timeZoneId, String appVersion, String login, String password, String companyId, boolean isLive, long localId, @Serializable(with = UUIDSerializer.class) UUID idempotencyKey, @Serializable(with = InstantSerializer.class) Instant timeStamp, Double scanLatitude, Double scanLongitude, BarcodeParameters barcodeParameters, List customFields, @Serializable(with = ScanTypeSerializer.class) ScanType scanType, long cardId, Integer aamvaVersion, String iin, String licenseNumber, String documentType, @Serializable(with = OffsetDateTimeSerializer.class) OffsetDateTime cardRevisionDate, String classificationCode, String endorsementCodeDescription, String endorsementsCode, @Serializable(with = LocalDateSerializer.class) LocalDate expirationDate, @Serializable(with = OffsetDateTimeSerializer.class) OffsetDateTime HAZMATExpDate, @Serializable(with = OffsetDateTimeSerializer.class) OffsetDateTime issueDate, String issuedBy, String jurisdictionCode, Boolean limitedDurationDocument, Boolean organDonor, Boolean veteran, String restrictionCode, String restrictionCodeDescription, String vehicleClassCode, String vehicleClassCodeDescription, String tracksString, String country, String countryCode, String city, String address1, String address2, String postalCode, boolean updateAddress, String fullName, Integer age, @Serializable(with = LocalDateSerializer.class) LocalDate dob, String firstName, String lastName, String middleName, String namePrefix, String nameSuffix, String gender, String hairColor, String height, String eyeColor, String weightKG, String weightLBS, String race, boolean updatePerson, long groupId, String groupComments, String tags, String agreement, String signatureBase64, String phone, String email, String comments, String profileComments, String photoBase64, String complianceType, Long validationResponseId, Boolean onlineVerificationValid, Boolean realId, SerializationConstructorMarker marker) {
      // Account elements 0 to 6 use bits 0 to 6 of seen0 and are handled by the superclass, so
      // only seen0 is passed on.
      super(seen0, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, marker);
      // Required-element check. 33664 is 0x8380, which is bits 7, 8, 9 and 15 of seen0: LocalId,
      // IdempotencyKey, TimeStamp1970Ticks and CardId. 402655232 is 0x18000800, which is bits 11,
      // 27 and 28 of seen1: elements 43 (UpdateAddress), 59 (UpdatePerson) and 60 (GroupId). No
      // element from 64 to 73 is required, so the third test is always false. If any required bit
      // is missing, a missing-field error is raised.
      if ((33664 != (seen0 & 0x8380)) | (402655232 != (seen1 & 0x18000800)) | ((seen2 & 0) != 0)) {
         // The expected masks passed here must equal the ones tested above, because the library
         // compares seen against expected to name the absent elements.
         PluginExceptionsKt.throwMissingFieldException(new int[]{seen0, seen1, seen2}, new int[]{33664, 402655232, 0}, UploadCardRequest.Serializer.INSTANCE.getDescriptor());
      }
      // Required elements are assigned without a seen test, because the check above already
      // guaranteed they were read.
      this.localId = localId;
      this.idempotencyKey = idempotencyKey;
      this.timeStamp = timeStamp;
      // Element i is recorded in seen(i / 32) at bit i % 32, so element 10 (ScanLatitude) is bit
      // 10 of seen0, which is 0x400. An element that was not read gets its declared default, which
      // is null for every optional field in this class.
      if ((seen0 & 0x400) == 0) {
         this.scanLatitude = null;
      } else {
         this.scanLatitude = scanLatitude;
      }
      if ((seen0 & 0x800) == 0) {
         this.scanLongitude = null;
      } else {
         this.scanLongitude = scanLongitude;
      }
      // A present element keeps the object exactly as the serializer returned it. No copy or check
      // is made.
      if ((seen0 & 0x1000) == 0) {
         this.barcodeParameters = null;
      } else {
         this.barcodeParameters = barcodeParameters;
      }
      // With bit 0x2000 set, the list built by the slot-13 list serializer is kept. An empty list
      // stays empty rather than turning into null.
      if ((seen0 & 0x2000) == 0) {
         this.customFields = null;
      } else {
         this.customFields = customFields;
      }
      // A present element that decodes to null also ends here as null, so from the field alone an
      // explicit null cannot be told apart from an absent element.
      if ((seen0 & 0x4000) == 0) {
         this.scanType = null;
      } else {
         this.scanType = scanType;
      }
      // CardId is required, so it is copied unconditionally like the three fields above.
      this.cardId = cardId;
      // Worked case: element 16 sets 1 << 16 = 0x10000 in seen0. With AamvaVersion in the input
      // the decoded Integer is kept; without it the field is null.
      if ((seen0 & 0x10000) == 0) {
         this.aamvaVersion = null;
      } else {
         this.aamvaVersion = aamvaVersion;
      }
      if ((seen0 & 0x20000) == 0) {
         this.iin = null;
      } else {
         this.iin = iin;
      }
      if ((seen0 & 0x40000) == 0) {
         this.licenseNumber = null;
      } else {
         this.licenseNumber = licenseNumber;
      }
      if ((seen0 & 0x80000) == 0) {
         this.documentType = null;
      } else {
         this.documentType = documentType;
      }
      if ((seen0 & 0x100000) == 0) {
         this.cardRevisionDate = null;
      } else {
         this.cardRevisionDate = cardRevisionDate;
      }
      if ((seen0 & 0x200000) == 0) {
         this.classificationCode = null;
      } else {
         this.classificationCode = classificationCode;
      }
      if ((seen0 & 0x400000) == 0) {
         this.endorsementCodeDescription = null;
      } else {
         this.endorsementCodeDescription = endorsementCodeDescription;
      }
      if ((seen0 & 0x800000) == 0) {
         this.endorsementsCode = null;
      } else {
         this.endorsementsCode = endorsementsCode;
      }
      if ((seen0 & 0x1000000) == 0) {
         this.expirationDate = null;
      } else {
         this.expirationDate = expirationDate;
      }
      if ((seen0 & 0x2000000) == 0) {
         this.HAZMATExpDate = null;
      } else {
         this.HAZMATExpDate = HAZMATExpDate;
      }
      if ((seen0 & 0x4000000) == 0) {
         this.issueDate = null;
      } else {
         this.issueDate = issueDate;
      }
      // The constant is written first here and in a few later tests. The result is the same as
      // seen0 & 0x8000000 for element 27.
      if ((0x8000000 & seen0) == 0) {
         this.issuedBy = null;
      } else {
         this.issuedBy = issuedBy;
      }
      if ((0x10000000 & seen0) == 0) {
         this.jurisdictionCode = null;
      } else {
         this.jurisdictionCode = jurisdictionCode;
      }
      if ((seen0 & 0x20000000) == 0) {
         this.limitedDurationDocument = null;
      } else {
         this.limitedDurationDocument = limitedDurationDocument;
      }
      if ((seen0 & 0x40000000) == 0) {
         this.organDonor = null;
      } else {
         this.organDonor = organDonor;
      }
      // Bit 31 is the sign bit. The test still works because it only checks for a nonzero result.
      if ((seen0 & 0x80000000) == 0) {
         this.veteran = null;
      } else {
         this.veteran = veteran;
      }
      // Elements 32 to 63 move to seen1, so element 32 (RestrictionCode) is bit 0.
      if ((seen1 & 1) == 0) {
         this.restrictionCode = null;
      } else {
         this.restrictionCode = restrictionCode;
      }
      if ((seen1 & 2) == 0) {
         this.restrictionCodeDescription = null;
      } else {
         this.restrictionCodeDescription = restrictionCodeDescription;
      }
      if ((seen1 & 4) == 0) {
         this.vehicleClassCode = null;
      } else {
         this.vehicleClassCode = vehicleClassCode;
      }
      if ((seen1 & 8) == 0) {
         this.vehicleClassCodeDescription = null;
      } else {
         this.vehicleClassCodeDescription = vehicleClassCodeDescription;
      }
      if ((seen1 & 0x10) == 0) {
         this.tracksString = null;
      } else {
         this.tracksString = tracksString;
      }
      if ((seen1 & 0x20) == 0) {
         this.country = null;
      } else {
         this.country = country;
      }
      if ((seen1 & 0x40) == 0) {
         this.countryCode = null;
      } else {
         this.countryCode = countryCode;
      }
      if ((seen1 & 0x80) == 0) {
         this.city = null;
      } else {
         this.city = city;
      }
      if ((seen1 & 0x100) == 0) {
         this.address1 = null;
      } else {
         this.address1 = address1;
      }
      if ((seen1 & 0x200) == 0) {
         this.address2 = null;
      } else {
         this.address2 = address2;
      }
      if ((seen1 & 0x400) == 0) {
         this.postalCode = null;
      } else {
         this.postalCode = postalCode;
      }
      // Element 43 is required, so its bit 0x800 was verified above and is not tested here.
      this.updateAddress = updateAddress;
      // Optional handling resumes right after required element 43, with element 44 at bit 0x1000
      // of seen1.
      if ((seen1 & 0x1000) == 0) {
         this.fullName = null;
      } else {
         this.fullName = fullName;
      }
      if ((seen1 & 0x2000) == 0) {
         this.age = null;
      } else {
         this.age = age;
      }
      if ((seen1 & 0x4000) == 0) {
         this.dob = null;
      } else {
         this.dob = dob;
      }
      if ((0x8000 & seen1) == 0) {
         this.firstName = null;
      } else {
         this.firstName = firstName;
      }
      if ((0x10000 & seen1) == 0) {
         this.lastName = null;
      } else {
         this.lastName = lastName;
      }
      if ((seen1 & 0x20000) == 0) {
         this.middleName = null;
      } else {
         this.middleName = middleName;
      }
      if ((seen1 & 0x40000) == 0) {
         this.namePrefix = null;
      } else {
         this.namePrefix = namePrefix;
      }
      if ((seen1 & 0x80000) == 0) {
         this.nameSuffix = null;
      } else {
         this.nameSuffix = nameSuffix;
      }
      if ((seen1 & 0x100000) == 0) {
         this.gender = null;
      } else {
         this.gender = gender;
      }
      if ((seen1 & 0x200000) == 0) {
         this.hairColor = null;
      } else {
         this.hairColor = hairColor;
      }
      if ((seen1 & 0x400000) == 0) {
         this.height = null;
      } else {
         this.height = height;
      }
      if ((seen1 & 0x800000) == 0) {
         this.eyeColor = null;
      } else {
         this.eyeColor = eyeColor;
      }
      if ((seen1 & 0x1000000) == 0) {
         this.weightKG = null;
      } else {
         this.weightKG = weightKG;
      }
      if ((seen1 & 0x2000000) == 0) {
         this.weightLBS = null;
      } else {
         this.weightLBS = weightLBS;
      }
      if ((0x4000000 & seen1) == 0) {
         this.race = null;
      } else {
         this.race = race;
      }
      // Elements 59 and 60 (bits 0x8000000 and 0x10000000 of seen1) are required and were verified
      // above.
      this.updatePerson = updatePerson;
      this.groupId = groupId;
      // Optional handling resumes after required elements 59 and 60, with element 61 at bit
      // 0x20000000 of seen1.
      if ((0x20000000 & seen1) == 0) {
         this.groupComments = null;
      } else {
         this.groupComments = groupComments;
      }
      if ((0x40000000 & seen1) == 0) {
         this.tags = null;
      } else {
         this.tags = tags;
      }
      // 0x80000000 is a negative int, as in the seen0 test for element 31. Only a zero or nonzero
      // result matters, so the sign has no effect.
      if ((0x80000000 & seen1) == 0) {
         this.agreement = null;
      } else {
         this.agreement = agreement;
      }
      // Elements 64 to 73 use seen2: element 64 (SignatureBase64) is bit 0 and element 73 (RealId)
      // is bit 9.
      if ((seen2 & 1) == 0) {
         this.signatureBase64 = null;
      } else {
         this.signatureBase64 = signatureBase64;
      }
      if ((seen2 & 2) == 0) {
         this.phone = null;
      } else {
         this.phone = phone;
      }
      if ((seen2 & 4) == 0) {
         this.email = null;
      } else {
         this.email = email;
      }
      if ((seen2 & 8) == 0) {
         this.comments = null;
      } else {
         this.comments = comments;
      }
      if ((seen2 & 0x10) == 0) {
         this.profileComments = null;
      } else {
         this.profileComments = profileComments;
      }
      if ((seen2 & 0x20) == 0) {
         this.photoBase64 = null;
      } else {
         this.photoBase64 = photoBase64;
      }
      if ((seen2 & 0x40) == 0) {
         this.complianceType = null;
      } else {
         this.complianceType = complianceType;
      }
      if ((seen2 & 0x80) == 0) {
         this.validationResponseId = null;
      } else {
         this.validationResponseId = validationResponseId;
      }
      if ((seen2 & 0x100) == 0) {
         this.onlineVerificationValid = null;
      } else {
         this.onlineVerificationValid = onlineVerificationValid;
      }
      // Bit 0x200 is the highest bit used in seen2, which is why sequential decoding sets seen2 to
      // 1023 and not to -1.
      if ((seen2 & 0x200) == 0) {
         this.realId = null;
      } else {
         this.realId = realId;
      }
      // The header is not decoded, so every deserialized instance shares the default header
      // object.
      this.header = AccountHeaderDefault.INSTANCE;
   }

   /**
    * Values are stored exactly as given, with no checks. Required-on-the-wire fields such as
    * idempotencyKey and timeStamp are not tested for null here.
    */
   public UploadCardRequest(long localId, UUID idempotencyKey, Instant timeStamp, Double scanLatitude, Double scanLongitude, BarcodeParameters barcodeParameters, List<CustomFieldValue> customFields, ScanType scanType, long cardId, Integer aamvaVersion, String iin, String licenseNumber, String documentType, OffsetDateTime cardRevisionDate, String classificationCode, String endorsementCodeDescription, String endorsementsCode, LocalDate expirationDate, OffsetDateTime HAZMATExpDate, OffsetDateTime issueDate, String issuedBy, String jurisdictionCode, Boolean limitedDurationDocument, Boolean organDonor, Boolean veteran, String restrictionCode, String restrictionCodeDescription, String vehicleClassCode, String vehicleClassCodeDescription, String tracksString, String country, String countryCode, String city, String address1, String address2, String postalCode, boolean updateAddress, String fullName, Integer age, LocalDate dob, String firstName, String lastName, String middleName, String namePrefix, String nameSuffix, String gender, String hairColor, String height, String eyeColor, String weightKG, String weightLBS, String race, boolean updatePerson, long groupId, String groupComments, String tags, String agreement, String signatureBase64, String phone, String email, String comments, String profileComments, String photoBase64, String complianceType, Long validationResponseId, Boolean onlineVerificationValid, Boolean realId, IAccountHeader header) {
      // The header goes to the superclass and is also kept in the header field below.
      super(header);
      // The assignments follow descriptor order from element 7 upward, so the n-th assignment here
      // is element n + 6. Example: the 9th is cardId, element 15.
      this.localId = localId;
      this.idempotencyKey = idempotencyKey;
      this.timeStamp = timeStamp;
      this.scanLatitude = scanLatitude;
      this.scanLongitude = scanLongitude;
      this.barcodeParameters = barcodeParameters;
      this.customFields = customFields;
      this.scanType = scanType;
      this.cardId = cardId;
      this.aamvaVersion = aamvaVersion;
      this.iin = iin;
      this.licenseNumber = licenseNumber;
      this.documentType = documentType;
      this.cardRevisionDate = cardRevisionDate;
      this.classificationCode = classificationCode;
      this.endorsementCodeDescription = endorsementCodeDescription;
      this.endorsementsCode = endorsementsCode;
      this.expirationDate = expirationDate;
      this.HAZMATExpDate = HAZMATExpDate;
      this.issueDate = issueDate;
      this.issuedBy = issuedBy;
      this.jurisdictionCode = jurisdictionCode;
      this.limitedDurationDocument = limitedDurationDocument;
      this.organDonor = organDonor;
      this.veteran = veteran;
      this.restrictionCode = restrictionCode;
      this.restrictionCodeDescription = restrictionCodeDescription;
      this.vehicleClassCode = vehicleClassCode;
      this.vehicleClassCodeDescription = vehicleClassCodeDescription;
      this.tracksString = tracksString;
      this.country = country;
      this.countryCode = countryCode;
      this.city = city;
      this.address1 = address1;
      this.address2 = address2;
      this.postalCode = postalCode;
      // A primitive, so false is a real value that write$Self always sends. There is no way to
      // leave it out.
      this.updateAddress = updateAddress;
      this.fullName = fullName;
      this.age = age;
      this.dob = dob;
      this.firstName = firstName;
      this.lastName = lastName;
      this.middleName = middleName;
      this.namePrefix = namePrefix;
      this.nameSuffix = nameSuffix;
      this.gender = gender;
      this.hairColor = hairColor;
      this.height = height;
      this.eyeColor = eyeColor;
      this.weightKG = weightKG;
      this.weightLBS = weightLBS;
      this.race = race;
      this.updatePerson = updatePerson;
      // Stored as given. write$Self writes it even when it is 0, since element 60 is required.
      this.groupId = groupId;
      this.groupComments = groupComments;
      this.tags = tags;
      this.agreement = agreement;
      this.signatureBase64 = signatureBase64;
      this.phone = phone;
      this.email = email;
      this.comments = comments;
      this.profileComments = profileComments;
      this.photoBase64 = photoBase64;
      this.complianceType = complianceType;
      this.validationResponseId = validationResponseId;
      this.onlineVerificationValid = onlineVerificationValid;
      this.realId = realId;
      // Both non-decoding constructors end here. header is either the caller's object, or
      // AccountHeaderDefault.INSTANCE when bit 8 of mask2 was set in the defaulting constructor.
      this.header = header;
   }

   // Each set bit in the masks makes the parameter at that position fall back to its default.
   public UploadCardRequest(long localId, UUID idempotencyKey, Instant timeStamp, Double scanLatitude, Double scanLongitude, BarcodeParameters barcodeParameters, List customFields, ScanType scanType, long cardId, Integer aamvaVersion, String iin, String licenseNumber, String documentType, OffsetDateTime cardRevisionDate, String classificationCode, String endorsementCodeDescription, String endorsementsCode, LocalDate expirationDate, OffsetDateTime HAZMATExpDate, OffsetDateTime issueDate, String issuedBy, String jurisdictionCode, Boolean limitedDurationDocument, Boolean organDonor, Boolean veteran, String restrictionCode, String restrictionCodeDescription, String vehicleClassCode, String vehicleClassCodeDescription, String tracksString, String country, String countryCode, String city, String address1, String address2, String postalCode, boolean updateAddress, String fullName, Integer age, LocalDate dob, String firstName, String lastName, String middleName, String namePrefix, String nameSuffix, String gender, String hairColor, String height, String eyeColor, String weightKG, String weightLBS, String race, boolean updatePerson, long groupId, String groupComments, String tags, String agreement, String signatureBase64, String phone, String email, String comments, String profileComments, String photoBase64, String complianceType, Long validationResponseId, Boolean onlineVerificationValid, Boolean realId, IAccountHeader header, int mask0, int mask1, int mask2, DefaultConstructorMarker marker) {
      // Mask bits count constructor parameters from 0 at localId, not descriptor elements, so they
      // sit 7 places below the seen bits. For example, scanLatitude is parameter 3 (mask0 0x8) but
      // element 10 (seen0 0x400). Parameters with no default never have their bit tested: localId,
      // idempotencyKey and timeStamp (bits 0 to 2), cardId (0x100), updateAddress (mask1 0x10),
      // and updatePerson and groupId (mask1 0x100000 and 0x200000). Bit 3 of mask2 is header,
      // parameter 67, which falls back to AccountHeaderDefault.INSTANCE. Every other defaulted
      // parameter falls back to null. Example: mask0 = 0x18 with the other masks zero leaves both
      // coordinates null and keeps everything else as passed.
      this(localId, idempotencyKey, timeStamp, (mask0 & 8) != 0 ? null : scanLatitude, (mask0 & 0x10) != 0 ? null : scanLongitude,
            (mask0 & 0x20) != 0 ? null : barcodeParameters, (mask0 & 0x40) != 0 ? null : customFields, (mask0 & 0x80) != 0 ? null : scanType, cardId,
            (mask0 & 0x200) != 0 ? null : aamvaVersion, (mask0 & 0x400) != 0 ? null : iin, (mask0 & 0x800) != 0 ? null : licenseNumber,
            (mask0 & 0x1000) != 0 ? null : documentType, (mask0 & 0x2000) != 0 ? null : cardRevisionDate, (mask0 & 0x4000) != 0 ? null : classificationCode,
            (mask0 & 0x8000) != 0 ? null : endorsementCodeDescription, (mask0 & 0x10000) != 0 ? null : endorsementsCode, (mask0 & 0x20000) != 0 ? null : expirationDate,
            (mask0 & 0x40000) != 0 ? null : HAZMATExpDate, (mask0 & 0x80000) != 0 ? null : issueDate,
            (0x100000 & mask0) != 0 ? null : issuedBy, (0x200000 & mask0) != 0 ? null : jurisdictionCode, (mask0 & 0x400000) != 0 ? null : limitedDurationDocument,
            (mask0 & 0x800000) != 0 ? null : organDonor, (mask0 & 0x1000000) != 0 ? null : veteran, (mask0 & 0x2000000) != 0 ? null : restrictionCode,
            (mask0 & 0x4000000) != 0 ? null : restrictionCodeDescription, (mask0 & 0x8000000) != 0 ? null : vehicleClassCode,
            (mask0 & 0x10000000) != 0 ? null : vehicleClassCodeDescription, (mask0 & 0x20000000) != 0 ? null : tracksString,
            (mask0 & 0x40000000) != 0 ? null : country, (mask0 & 0x80000000) != 0 ? null : countryCode, (mask1 & 1) != 0 ? null : city,
            (mask1 & 2) != 0 ? null : address1, (mask1 & 4) != 0 ? null : address2, (mask1 & 8) != 0 ? null : postalCode, updateAddress,
            (mask1 & 0x20) != 0 ? null : fullName, (mask1 & 0x40) != 0 ? null : age, (mask1 & 0x80) != 0 ? null : dob,
            (mask1 & 0x100) != 0 ? null : firstName, (mask1 & 0x200) != 0 ? null : lastName, (mask1 & 0x400) != 0 ? null : middleName,
            (mask1 & 0x800) != 0 ? null : namePrefix, (mask1 & 0x1000) != 0 ? null : nameSuffix, (mask1 & 0x2000) != 0 ? null : gender,
            (mask1 & 0x4000) != 0 ? null : hairColor, (0x8000 & mask1) != 0 ? null : height, (mask1 & 0x10000) != 0 ? null : eyeColor,
            (mask1 & 0x20000) != 0 ? null : weightKG, (mask1 & 0x40000) != 0 ? null : weightLBS, (mask1 & 0x80000) != 0 ? null : race,
            updatePerson, groupId, (mask1 & 0x400000) != 0 ? null : groupComments, (mask1 & 0x800000) != 0 ? null : tags,
            (0x1000000 & mask1) != 0 ? null : agreement, (mask1 & 0x2000000) != 0 ? null : signatureBase64,
            (mask1 & 0x4000000) != 0 ? null : phone, (mask1 & 0x8000000) != 0 ? null : email,
            (0x10000000 & mask1) != 0 ? null : comments, (0x20000000 & mask1) != 0 ? null : profileComments,
            (0x40000000 & mask1) != 0 ? null : photoBase64, (mask1 & 0x80000000) != 0 ? null : complianceType, (mask2 & 1) != 0 ? null : validationResponseId,
            (mask2 & 2) != 0 ? null : onlineVerificationValid, (mask2 & 4) != 0 ? null : realId, (mask2 & 8) != 0 ? AccountHeaderDefault.INSTANCE : header);
   }

   /**
    * Has no annotation. Element 16 is handled by IntSerializer, named directly in write$Self and
    * deserialize.
    */
   public static void getAamvaVersion$annotations() {
   }

   /**
    * Has no annotation. Element 40 uses StringSerializer, made nullable in childSerializers.
    */
   public static void getAddress1$annotations() {
   }

   /**
    * Has no annotation. Element 41 uses StringSerializer.
    */
   public static void getAddress2$annotations() {
   }

   /**
    * Has no annotation. Element 45 uses IntSerializer.
    */
   public static void getAge$annotations() {
   }

   /**
    * Has no annotation. Element 63 uses StringSerializer.
    */
   public static void getAgreement$annotations() {
   }

   /**
    * Has no annotation. Element 12 uses BarcodeParameters.BarcodeParametersSerializer, named
    * directly at each use.
    */
   public static void getBarcodeParameters$annotations() {
   }

   /**
    * Has no annotation. Element 15 goes through encodeLongElement and decodeLongElement, with no
    * serializer object.
    */
   public static void getCardId$annotations() {
   }

   /**
    * Element 20 uses OffsetDateTimeSerializer; the same serializer covers HAZMATExpDate and
    * IssueDate.
    */
   @Serializable(
      with = OffsetDateTimeSerializer.class
   )
   public static void getCardRevisionDate$annotations() {
   }

   /**
    * Has no annotation. Element 39 uses StringSerializer.
    */
   public static void getCity$annotations() {
   }

   /**
    * Has no annotation. Element 21 uses StringSerializer.
    */
   public static void getClassificationCode$annotations() {
   }

   /**
    * Has no annotation. Element 67 uses StringSerializer.
    */
   public static void getComments$annotations() {
   }

   /**
    * Has no annotation. Element 70 uses StringSerializer.
    */
   public static void getComplianceType$annotations() {
   }

   /**
    * Has no annotation. Element 37 uses StringSerializer.
    */
   public static void getCountry$annotations() {
   }

   /**
    * Has no annotation. Element 38 uses StringSerializer.
    */
   public static void getCountryCode$annotations() {
   }

   /**
    * Has no annotation. The list serializer for element 13 comes from slot 13 of
    * $childSerializers.
    */
   public static void getCustomFields$annotations() {
   }

   /**
    * DOB is written under the serial name DOB1970Ticks through LocalDateSerializer.
    */
   @Serializable(
      with = LocalDateSerializer.class
   )
   public static void getDob$annotations() {
   }

   /**
    * Has no annotation. Element 19 uses StringSerializer.
    */
   public static void getDocumentType$annotations() {
   }

   /**
    * Has no annotation. Element 66 uses StringSerializer.
    */
   public static void getEmail$annotations() {
   }

   /**
    * Has no annotation. Element 22 uses StringSerializer.
    */
   public static void getEndorsementCodeDescription$annotations() {
   }

   /**
    * Has no annotation. Element 23 uses StringSerializer.
    */
   public static void getEndorsementsCode$annotations() {
   }

   /**
    * Written under the serial name ExpirationDate1970Ticks through LocalDateSerializer.
    */
   @Serializable(
      with = LocalDateSerializer.class
   )
   public static void getExpirationDate$annotations() {
   }

   /**
    * Has no annotation. Element 55 uses StringSerializer.
    */
   public static void getEyeColor$annotations() {
   }

   /**
    * Has no annotation. Element 47 uses StringSerializer.
    */
   public static void getFirstName$annotations() {
   }

   /**
    * Has no annotation. Element 44 uses StringSerializer.
    */
   public static void getFullName$annotations() {
   }

   /**
    * Has no annotation. Element 52 uses StringSerializer.
    */
   public static void getGender$annotations() {
   }

   /**
    * Has no annotation. Element 61 uses StringSerializer.
    */
   public static void getGroupComments$annotations() {
   }

   /**
    * Has no annotation. Element 60 goes through encodeLongElement and decodeLongElement.
    */
   public static void getGroupId$annotations() {
   }

   /**
    * Element 25 uses the same OffsetDateTimeSerializer as elements 20 and 26.
    */
   @Serializable(
      with = OffsetDateTimeSerializer.class
   )
   public static void getHAZMATExpDate$annotations() {
   }

   /**
    * Has no annotation. Element 53 uses StringSerializer.
    */
   public static void getHairColor$annotations() {
   }

   /**
    * Private, unlike the others; header is not a descriptor element.
    */
   private static void getHeader$annotations() {
   }

   /**
    * Has no annotation. Element 54 uses StringSerializer.
    */
   public static void getHeight$annotations() {
   }

   /**
    * IdempotencyKey is encoded and decoded with UUIDSerializer.
    */
   @Serializable(
      with = UUIDSerializer.class
   )
   public static void getIdempotencyKey$annotations() {
   }

   /**
    * Has no annotation. Element 17 uses StringSerializer under the serial name IIN.
    */
   public static void getIin$annotations() {
   }

   /**
    * Element 26 uses OffsetDateTimeSerializer, wrapped as nullable in childSerializers.
    */
   @Serializable(
      with = OffsetDateTimeSerializer.class
   )
   public static void getIssueDate$annotations() {
   }

   /**
    * Has no annotation. Element 27 uses StringSerializer.
    */
   public static void getIssuedBy$annotations() {
   }

   /**
    * Has no annotation. Element 28 uses StringSerializer.
    */
   public static void getJurisdictionCode$annotations() {
   }

   /**
    * Has no annotation. Element 48 uses StringSerializer.
    */
   public static void getLastName$annotations() {
   }

   /**
    * Has no annotation. Element 18 uses StringSerializer.
    */
   public static void getLicenseNumber$annotations() {
   }

   /**
    * Has no annotation. Element 29 uses BooleanSerializer, made nullable.
    */
   public static void getLimitedDurationDocument$annotations() {
   }

   /**
    * Has no annotation. Element 7 goes through encodeLongElement and decodeLongElement.
    */
   public static void getLocalId$annotations() {
   }

   /**
    * Has no annotation. Element 49 uses StringSerializer.
    */
   public static void getMiddleName$annotations() {
   }

   /**
    * Has no annotation. Element 50 uses StringSerializer.
    */
   public static void getNamePrefix$annotations() {
   }

   /**
    * Has no annotation. Element 51 uses StringSerializer.
    */
   public static void getNameSuffix$annotations() {
   }

   /**
    * Has no annotation. Element 72 uses BooleanSerializer, made nullable.
    */
   public static void getOnlineVerificationValid$annotations() {
   }

   /**
    * Has no annotation. Element 30 uses BooleanSerializer, made nullable.
    */
   public static void getOrganDonor$annotations() {
   }

   /**
    * Has no annotation. Element 65 uses StringSerializer.
    */
   public static void getPhone$annotations() {
   }

   /**
    * Has no annotation. Element 69 uses StringSerializer.
    */
   public static void getPhotoBase64$annotations() {
   }

   /**
    * Has no annotation. Element 42 uses StringSerializer.
    */
   public static void getPostalCode$annotations() {
   }

   /**
    * Has no annotation. Element 68 uses StringSerializer.
    */
   public static void getProfileComments$annotations() {
   }

   /**
    * Has no annotation. Element 58 uses StringSerializer.
    */
   public static void getRace$annotations() {
   }

   /**
    * Has no annotation. Element 73 uses BooleanSerializer, made nullable.
    */
   public static void getRealId$annotations() {
   }

   /**
    * Has no annotation. Element 32 uses StringSerializer.
    */
   public static void getRestrictionCode$annotations() {
   }

   /**
    * Has no annotation. Element 33 uses StringSerializer.
    */
   public static void getRestrictionCodeDescription$annotations() {
   }

   /**
    * Has no annotation. Element 10 uses DoubleSerializer, made nullable.
    */
   public static void getScanLatitude$annotations() {
   }

   /**
    * Has no annotation. Element 11 uses DoubleSerializer, made nullable.
    */
   public static void getScanLongitude$annotations() {
   }

   /**
    * ScanType is nullable (element 14) and goes through ScanTypeSerializer.
    */
   @Serializable(
      with = ScanTypeSerializer.class
   )
   public static void getScanType$annotations() {
   }

   /**
    * Has no annotation. Element 64 uses StringSerializer.
    */
   public static void getSignatureBase64$annotations() {
   }

   /**
    * Has no annotation. Element 62 uses StringSerializer.
    */
   public static void getTags$annotations() {
   }

   /**
    * TimeStamp1970Ticks goes through InstantSerializer.
    */
   @Serializable(
      with = InstantSerializer.class
   )
   public static void getTimeStamp$annotations() {
   }

   /**
    * Has no annotation. Element 36 uses StringSerializer.
    */
   public static void getTracksString$annotations() {
   }

   /**
    * Has no annotation. Element 43 goes through encodeBooleanElement and decodeBooleanElement.
    */
   public static void getUpdateAddress$annotations() {
   }

   /**
    * Has no annotation. Element 59 goes through encodeBooleanElement and decodeBooleanElement.
    */
   public static void getUpdatePerson$annotations() {
   }

   /**
    * Has no annotation. Element 71 uses LongSerializer, made nullable.
    */
   public static void getValidationResponseId$annotations() {
   }

   /**
    * Has no annotation. Element 34 uses StringSerializer.
    */
   public static void getVehicleClassCode$annotations() {
   }

   /**
    * Has no annotation. Element 35 uses StringSerializer.
    */
   public static void getVehicleClassCodeDescription$annotations() {
   }

   /**
    * Has no annotation. Element 31 uses BooleanSerializer, made nullable.
    */
   public static void getVeteran$annotations() {
   }

   /**
    * Has no annotation. Element 56 uses StringSerializer.
    */
   public static void getWeightKG$annotations() {
   }

   /**
    * Has no annotation. Element 57 uses StringSerializer.
    */
   public static void getWeightLBS$annotations() {
   }

   /**
    * Returns null when element 16 was absent or explicitly null, or when mask0 bit 0x200 was set.
    */
   public final Integer getAamvaVersion() {
      return this.aamvaVersion;
   }

   public final String getAddress1() {
      return this.address1;
   }

   public final String getAddress2() {
      return this.address2;
   }

   public final Integer getAge() {
      return this.age;
   }

   public final String getAgreement() {
      return this.agreement;
   }

   public final BarcodeParameters getBarcodeParameters() {
      return this.barcodeParameters;
   }

   /**
    * A decoded instance always has a read value here, because a missing CardId throws. Through the
    * public constructors it is whatever was passed.
    */
   public final long getCardId() {
      return this.cardId;
   }

   public final OffsetDateTime getCardRevisionDate() {
      return this.cardRevisionDate;
   }

   public final String getCity() {
      return this.city;
   }

   public final String getClassificationCode() {
      return this.classificationCode;
   }

   public final String getComments() {
      return this.comments;
   }

   public final String getComplianceType() {
      return this.complianceType;
   }

   public final String getCountry() {
      return this.country;
   }

   public final String getCountryCode() {
      return this.countryCode;
   }

   /**
    * Returns the stored list itself, so a caller that changes it changes the request.
    */
   public final List<CustomFieldValue> getCustomFields() {
      return this.customFields;
   }

   public final LocalDate getDob() {
      return this.dob;
   }

   public final String getDocumentType() {
      return this.documentType;
   }

   public final String getEmail() {
      return this.email;
   }

   public final String getEndorsementCodeDescription() {
      return this.endorsementCodeDescription;
   }

   public final String getEndorsementsCode() {
      return this.endorsementsCode;
   }

   public final LocalDate getExpirationDate() {
      return this.expirationDate;
   }

   public final String getEyeColor() {
      return this.eyeColor;
   }

   public final String getFirstName() {
      return this.firstName;
   }

   public final String getFullName() {
      return this.fullName;
   }

   public final String getGender() {
      return this.gender;
   }

   public final String getGroupComments() {
      return this.groupComments;
   }

   /**
    * As with cardId, decoding cannot leave this at the placeholder 0, because a missing GroupId
    * throws first.
    */
   public final long getGroupId() {
      return this.groupId;
   }

   public final OffsetDateTime getHAZMATExpDate() {
      return this.HAZMATExpDate;
   }

   public final String getHairColor() {
      return this.hairColor;
   }

   public final String getHeight() {
      return this.height;
   }

   /**
    * After decoding this is the UUID read for element 8. Through the public constructor it is the
    * caller's value as passed.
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

   public final String getLastName() {
      return this.lastName;
   }

   public final String getLicenseNumber() {
      return this.licenseNumber;
   }

   public final Boolean getLimitedDurationDocument() {
      return this.limitedDurationDocument;
   }

   /**
    * Element 7 is required, so a decoded instance holds the value actually read, even when that
    * value is 0.
    */
   public final long getLocalId() {
      return this.localId;
   }

   public final String getMiddleName() {
      return this.middleName;
   }

   public final String getNamePrefix() {
      return this.namePrefix;
   }

   public final String getNameSuffix() {
      return this.nameSuffix;
   }

   public final Boolean getOnlineVerificationValid() {
      return this.onlineVerificationValid;
   }

   public final Boolean getOrganDonor() {
      return this.organDonor;
   }

   public final String getPhone() {
      return this.phone;
   }

   public final String getPhotoBase64() {
      return this.photoBase64;
   }

   public final String getPostalCode() {
      return this.postalCode;
   }

   public final String getProfileComments() {
      return this.profileComments;
   }

   public final String getRace() {
      return this.race;
   }

   public final Boolean getRealId() {
      return this.realId;
   }

   public final String getRestrictionCode() {
      return this.restrictionCode;
   }

   public final String getRestrictionCodeDescription() {
      return this.restrictionCodeDescription;
   }

   /**
    * Null either when the element was absent or when it was explicitly null; the two cases cannot
    * be told apart here.
    */
   public final Double getScanLatitude() {
      return this.scanLatitude;
   }

   public final Double getScanLongitude() {
      return this.scanLongitude;
   }

   public final String getSignatureBase64() {
      return this.signatureBase64;
   }

   public final String getTags() {
      return this.tags;
   }

   /**
    * Decoded through InstantSerializer from the TimeStamp1970Ticks key. The property name and the
    * key differ.
    */
   public final Instant getTimeStamp() {
      return this.timeStamp;
   }

   public final String getTracksString() {
      return this.tracksString;
   }

   /**
    * Always a real boolean. Decoding requires element 43, so false here means the input sent
    * false.
    */
   public final boolean getUpdateAddress() {
      return this.updateAddress;
   }

   /**
    * Like getUpdateAddress, this reflects required element 59, so false comes from the input and
    * is not a default.
    */
   public final boolean getUpdatePerson() {
      return this.updatePerson;
   }

   /**
    * Returns the boxed Long, or null. Callers that unbox must handle null.
    */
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
      return this.weightLBS;
   }

   /**
    * Writes elements 7 to 73 in descriptor order. Required elements are written unconditionally.
    * Each optional one is skipped when null unless the format asks for defaults, so with default
    * settings a null field is left out rather than written as null.
    */
   public static final void write$Self(UploadCardRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // Called before index 7 is written so the output follows descriptor order.
      AccountHeader.write$Self(self, output, serialDesc);
      // Only slot 13 of this array is read below.
      KSerializer[] childSerializers = $childSerializers;
      // Elements 7, 8 and 9 are required and are written without any null check.
      output.encodeLongElement(serialDesc, 7, self.localId);
      // Required element 8 is written through the encode-side half of UUIDSerializer. The matching
      // read in deserialize uses the same singleton.
      output.encodeSerializableElement(serialDesc, 8, UUIDSerializer.INSTANCE, self.idempotencyKey);
      // Required element 9, written under the key TimeStamp1970Ticks.
      output.encodeSerializableElement(serialDesc, 9, InstantSerializer.INSTANCE, self.timeStamp);
      // Optional elements are written only when they differ from the default or the format asks for defaults.
      if (output.shouldEncodeElementDefault(serialDesc, 10) || self.scanLatitude != null) {
         // Worked case: with default settings shouldEncodeElementDefault returns false, so a null
         // scanLatitude is skipped and its key is absent. On decoding, bit 0x400 stays clear and
         // the field comes back null again, so null round-trips.
         output.encodeNullableSerializableElement(serialDesc, 10, DoubleSerializer.INSTANCE, self.scanLatitude);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 11) || self.scanLongitude != null) {
         // Same rule as element 10. A non-null value is written even when the format does not
         // encode defaults.
         output.encodeNullableSerializableElement(serialDesc, 11, DoubleSerializer.INSTANCE, self.scanLongitude);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 12) || self.barcodeParameters != null) {
         // The nested object is written with its own serializer, inside this structure's element
         // 12.
         output.encodeNullableSerializableElement(serialDesc, 12, BarcodeParameters.BarcodeParametersSerializer.INSTANCE, self.barcodeParameters);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 13) || self.customFields != null) {
         // Uses the list serializer from slot 13. An empty list is non-null and is always written.
         // A null list is written only when defaults are encoded.
         output.encodeNullableSerializableElement(serialDesc, 13, childSerializers[13], self.customFields);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 14) || self.scanType != null) {
         // A non-null ScanType is written through ScanTypeSerializer, which also does the reverse
         // conversion in deserialize.
         output.encodeNullableSerializableElement(serialDesc, 14, ScanTypeSerializer.INSTANCE, self.scanType);
      }
      // Required element 15, always written.
      output.encodeLongElement(serialDesc, 15, self.cardId);
      if (output.shouldEncodeElementDefault(serialDesc, 16) || self.aamvaVersion != null) {
         // The boxed Integer is unboxed by IntSerializer only when it is non-null. A null reaches
         // this call only when defaults are encoded.
         output.encodeNullableSerializableElement(serialDesc, 16, IntSerializer.INSTANCE, self.aamvaVersion);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 17) || self.iin != null) {
         output.encodeNullableSerializableElement(serialDesc, 17, StringSerializer.INSTANCE, self.iin);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 18) || self.licenseNumber != null) {
         output.encodeNullableSerializableElement(serialDesc, 18, StringSerializer.INSTANCE, self.licenseNumber);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 19) || self.documentType != null) {
         output.encodeNullableSerializableElement(serialDesc, 19, StringSerializer.INSTANCE, self.documentType);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 20) || self.cardRevisionDate != null) {
         // OffsetDateTimeSerializer is shared by elements 20, 25 and 26.
         output.encodeNullableSerializableElement(serialDesc, 20, OffsetDateTimeSerializer.INSTANCE, self.cardRevisionDate);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 21) || self.classificationCode != null) {
         output.encodeNullableSerializableElement(serialDesc, 21, StringSerializer.INSTANCE, self.classificationCode);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 22) || self.endorsementCodeDescription != null) {
         output.encodeNullableSerializableElement(serialDesc, 22, StringSerializer.INSTANCE, self.endorsementCodeDescription);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 23) || self.endorsementsCode != null) {
         output.encodeNullableSerializableElement(serialDesc, 23, StringSerializer.INSTANCE, self.endorsementsCode);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 24) || self.expirationDate != null) {
         // Element 24 goes out under the key ExpirationDate1970Ticks, not the property name.
         output.encodeNullableSerializableElement(serialDesc, 24, LocalDateSerializer.INSTANCE, self.expirationDate);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 25) || self.HAZMATExpDate != null) {
         output.encodeNullableSerializableElement(serialDesc, 25, OffsetDateTimeSerializer.INSTANCE, self.HAZMATExpDate);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 26) || self.issueDate != null) {
         output.encodeNullableSerializableElement(serialDesc, 26, OffsetDateTimeSerializer.INSTANCE, self.issueDate);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 27) || self.issuedBy != null) {
         output.encodeNullableSerializableElement(serialDesc, 27, StringSerializer.INSTANCE, self.issuedBy);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 28) || self.jurisdictionCode != null) {
         output.encodeNullableSerializableElement(serialDesc, 28, StringSerializer.INSTANCE, self.jurisdictionCode);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 29) || self.limitedDurationDocument != null) {
         // The three Boolean flags, elements 29 to 31, each follow the null-or-defaults rule on
         // their own.
         output.encodeNullableSerializableElement(serialDesc, 29, BooleanSerializer.INSTANCE, self.limitedDurationDocument);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 30) || self.organDonor != null) {
         output.encodeNullableSerializableElement(serialDesc, 30, BooleanSerializer.INSTANCE, self.organDonor);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 31) || self.veteran != null) {
         output.encodeNullableSerializableElement(serialDesc, 31, BooleanSerializer.INSTANCE, self.veteran);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 32) || self.restrictionCode != null) {
         output.encodeNullableSerializableElement(serialDesc, 32, StringSerializer.INSTANCE, self.restrictionCode);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 33) || self.restrictionCodeDescription != null) {
         output.encodeNullableSerializableElement(serialDesc, 33, StringSerializer.INSTANCE, self.restrictionCodeDescription);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 34) || self.vehicleClassCode != null) {
         output.encodeNullableSerializableElement(serialDesc, 34, StringSerializer.INSTANCE, self.vehicleClassCode);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 35) || self.vehicleClassCodeDescription != null) {
         output.encodeNullableSerializableElement(serialDesc, 35, StringSerializer.INSTANCE, self.vehicleClassCodeDescription);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 36) || self.tracksString != null) {
         output.encodeNullableSerializableElement(serialDesc, 36, StringSerializer.INSTANCE, self.tracksString);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 37) || self.country != null) {
         output.encodeNullableSerializableElement(serialDesc, 37, StringSerializer.INSTANCE, self.country);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 38) || self.countryCode != null) {
         output.encodeNullableSerializableElement(serialDesc, 38, StringSerializer.INSTANCE, self.countryCode);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 39) || self.city != null) {
         // The address elements 37 to 42 are independent: any subset can be present.
         output.encodeNullableSerializableElement(serialDesc, 39, StringSerializer.INSTANCE, self.city);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 40) || self.address1 != null) {
         output.encodeNullableSerializableElement(serialDesc, 40, StringSerializer.INSTANCE, self.address1);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 41) || self.address2 != null) {
         output.encodeNullableSerializableElement(serialDesc, 41, StringSerializer.INSTANCE, self.address2);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 42) || self.postalCode != null) {
         output.encodeNullableSerializableElement(serialDesc, 42, StringSerializer.INSTANCE, self.postalCode);
      }
      // Required element 43, always written, including false.
      output.encodeBooleanElement(serialDesc, 43, self.updateAddress);
      if (output.shouldEncodeElementDefault(serialDesc, 44) || self.fullName != null) {
         output.encodeNullableSerializableElement(serialDesc, 44, StringSerializer.INSTANCE, self.fullName);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 45) || self.age != null) {
         // Element 45 is the second Integer element, after element 16.
         output.encodeNullableSerializableElement(serialDesc, 45, IntSerializer.INSTANCE, self.age);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 46) || self.dob != null) {
         // Element 46 goes out under the key DOB1970Ticks.
         output.encodeNullableSerializableElement(serialDesc, 46, LocalDateSerializer.INSTANCE, self.dob);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 47) || self.firstName != null) {
         output.encodeNullableSerializableElement(serialDesc, 47, StringSerializer.INSTANCE, self.firstName);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 48) || self.lastName != null) {
         output.encodeNullableSerializableElement(serialDesc, 48, StringSerializer.INSTANCE, self.lastName);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 49) || self.middleName != null) {
         output.encodeNullableSerializableElement(serialDesc, 49, StringSerializer.INSTANCE, self.middleName);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 50) || self.namePrefix != null) {
         output.encodeNullableSerializableElement(serialDesc, 50, StringSerializer.INSTANCE, self.namePrefix);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 51) || self.nameSuffix != null) {
         output.encodeNullableSerializableElement(serialDesc, 51, StringSerializer.INSTANCE, self.nameSuffix);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 52) || self.gender != null) {
         output.encodeNullableSerializableElement(serialDesc, 52, StringSerializer.INSTANCE, self.gender);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 53) || self.hairColor != null) {
         output.encodeNullableSerializableElement(serialDesc, 53, StringSerializer.INSTANCE, self.hairColor);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 54) || self.height != null) {
         output.encodeNullableSerializableElement(serialDesc, 54, StringSerializer.INSTANCE, self.height);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 55) || self.eyeColor != null) {
         output.encodeNullableSerializableElement(serialDesc, 55, StringSerializer.INSTANCE, self.eyeColor);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 56) || self.weightKG != null) {
         output.encodeNullableSerializableElement(serialDesc, 56, StringSerializer.INSTANCE, self.weightKG);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 57) || self.weightLBS != null) {
         output.encodeNullableSerializableElement(serialDesc, 57, StringSerializer.INSTANCE, self.weightLBS);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 58) || self.race != null) {
         output.encodeNullableSerializableElement(serialDesc, 58, StringSerializer.INSTANCE, self.race);
      }
      // Elements 59 and 60 are required and are always written, even as false and 0.
      output.encodeBooleanElement(serialDesc, 59, self.updatePerson);
      // Required element 60, written with encodeLongElement and not a nullable path.
      output.encodeLongElement(serialDesc, 60, self.groupId);
      if (output.shouldEncodeElementDefault(serialDesc, 61) || self.groupComments != null) {
         // Optional writing resumes with element 61 after the three required elements 43, 59 and
         // 60 have been written in their positions.
         output.encodeNullableSerializableElement(serialDesc, 61, StringSerializer.INSTANCE, self.groupComments);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 62) || self.tags != null) {
         output.encodeNullableSerializableElement(serialDesc, 62, StringSerializer.INSTANCE, self.tags);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 63) || self.agreement != null) {
         output.encodeNullableSerializableElement(serialDesc, 63, StringSerializer.INSTANCE, self.agreement);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 64) || self.signatureBase64 != null) {
         // Element 64 is the first whose presence bit sits in seen2 on the decoding side.
         output.encodeNullableSerializableElement(serialDesc, 64, StringSerializer.INSTANCE, self.signatureBase64);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 65) || self.phone != null) {
         output.encodeNullableSerializableElement(serialDesc, 65, StringSerializer.INSTANCE, self.phone);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 66) || self.email != null) {
         output.encodeNullableSerializableElement(serialDesc, 66, StringSerializer.INSTANCE, self.email);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 67) || self.comments != null) {
         output.encodeNullableSerializableElement(serialDesc, 67, StringSerializer.INSTANCE, self.comments);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 68) || self.profileComments != null) {
         output.encodeNullableSerializableElement(serialDesc, 68, StringSerializer.INSTANCE, self.profileComments);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 69) || self.photoBase64 != null) {
         output.encodeNullableSerializableElement(serialDesc, 69, StringSerializer.INSTANCE, self.photoBase64);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 70) || self.complianceType != null) {
         output.encodeNullableSerializableElement(serialDesc, 70, StringSerializer.INSTANCE, self.complianceType);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 71) || self.validationResponseId != null) {
         // The only optional Long element, written through LongSerializer.
         output.encodeNullableSerializableElement(serialDesc, 71, LongSerializer.INSTANCE, self.validationResponseId);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 72) || self.onlineVerificationValid != null) {
         output.encodeNullableSerializableElement(serialDesc, 72, BooleanSerializer.INSTANCE, self.onlineVerificationValid);
      }
      if (output.shouldEncodeElementDefault(serialDesc, 73) || self.realId != null) {
         // The last element, index 73. Nothing follows it in this structure.
         output.encodeNullableSerializableElement(serialDesc, 73, BooleanSerializer.INSTANCE, self.realId);
      }
   }

   /**
    * Serializer for this class; Companion.serializer() returns this same instance.
    */
   public static final class Serializer implements GeneratedSerializer<UploadCardRequest> {
      /**
       * Declared before the descriptor so that it is already set when the static block passes
       * INSTANCE into the descriptor; Java runs static initializers in textual order.
       */
      public static final UploadCardRequest.Serializer INSTANCE = new UploadCardRequest.Serializer();
      /**
       * Built once in the static block below and shared by every call.
       */
      private static final PluginGeneratedSerialDescriptor descriptor;

      static {
         // The serial name is the fully qualified class name. The count 74 must match
         // $childSerializers, childSerializers() and the seen masks, which provide 32 + 32 + 10
         // bits.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.wellenix.components.android.vsfoundation.cloud.retrofit.dao.UploadCardRequest", INSTANCE, 74);
         // The second argument marks the element optional. Only seven are false: LocalId,
         // IdempotencyKey, TimeStamp1970Ticks, CardId, UpdateAddress, UpdatePerson and GroupId.
         // These match the required masks checked in the decoding constructor. The order of these
         // calls fixes each element's index.
         serialDescriptor.addElement("HardwareId", true);
         // Index 1. Account elements 0 to 6 are all optional in the descriptor.
         serialDescriptor.addElement("TimeZoneId", true);
         serialDescriptor.addElement("AppVersion", true);
         serialDescriptor.addElement("Login", true);
         serialDescriptor.addElement("Password", true);
         serialDescriptor.addElement("CompanyId", true);
         serialDescriptor.addElement("IsLive", true);
         // Index 7 is the first of this class's own elements; everything above it belongs to the
         // account header.
         serialDescriptor.addElement("LocalId", false);
         serialDescriptor.addElement("IdempotencyKey", false);
         // The serial name differs from the property timeStamp. Encoded output uses this string,
         // so renaming the property leaves the format unchanged, while editing the string changes
         // it.
         serialDescriptor.addElement("TimeStamp1970Ticks", false);
         // Index 10, the first optional element of this class.
         serialDescriptor.addElement("ScanLatitude", true);
         serialDescriptor.addElement("ScanLongitude", true);
         serialDescriptor.addElement("BarcodeParameters", true);
         serialDescriptor.addElement("CustomFields", true);
         serialDescriptor.addElement("ScanType", true);
         // Index 15. It is required, matching bit 0x8000 of seen0.
         serialDescriptor.addElement("CardId", false);
         serialDescriptor.addElement("AamvaVersion", true);
         // Index 17. The key is upper case, unlike the property iin.
         serialDescriptor.addElement("IIN", true);
         serialDescriptor.addElement("LicenseNumber", true);
         serialDescriptor.addElement("DocumentType", true);
         serialDescriptor.addElement("CardRevisionDate", true);
         serialDescriptor.addElement("ClassificationCode", true);
         serialDescriptor.addElement("EndorsementCodeDescription", true);
         serialDescriptor.addElement("EndorsementsCode", true);
         // Serial name for expirationDate. As with the timestamp, the string here decides the key,
         // not the property name.
         serialDescriptor.addElement("ExpirationDate1970Ticks", true);
         // Index 25.
         serialDescriptor.addElement("HAZMATExpDate", true);
         serialDescriptor.addElement("IssueDate", true);
         serialDescriptor.addElement("IssuedBy", true);
         serialDescriptor.addElement("JurisdictionCode", true);
         serialDescriptor.addElement("LimitedDurationDocument", true);
         serialDescriptor.addElement("OrganDonor", true);
         // Index 31, the last element whose bit lives in seen0.
         serialDescriptor.addElement("Veteran", true);
         // Index 32, the first element tracked in seen1.
         serialDescriptor.addElement("RestrictionCode", true);
         serialDescriptor.addElement("RestrictionCodeDescription", true);
         serialDescriptor.addElement("VehicleClassCode", true);
         serialDescriptor.addElement("VehicleClassCodeDescription", true);
         serialDescriptor.addElement("TracksString", true);
         serialDescriptor.addElement("Country", true);
         serialDescriptor.addElement("CountryCode", true);
         serialDescriptor.addElement("City", true);
         serialDescriptor.addElement("Address1", true);
         serialDescriptor.addElement("Address2", true);
         serialDescriptor.addElement("PostalCode", true);
         // Index 43. It is required, matching bit 0x800 of seen1.
         serialDescriptor.addElement("UpdateAddress", false);
         serialDescriptor.addElement("FullName", true);
         serialDescriptor.addElement("Age", true);
         // Serial name for dob. Changing it changes the key read and written for that field.
         serialDescriptor.addElement("DOB1970Ticks", true);
         serialDescriptor.addElement("FirstName", true);
         serialDescriptor.addElement("LastName", true);
         serialDescriptor.addElement("MiddleName", true);
         serialDescriptor.addElement("NamePrefix", true);
         serialDescriptor.addElement("NameSuffix", true);
         serialDescriptor.addElement("Gender", true);
         serialDescriptor.addElement("HairColor", true);
         serialDescriptor.addElement("Height", true);
         serialDescriptor.addElement("EyeColor", true);
         serialDescriptor.addElement("WeightKG", true);
         serialDescriptor.addElement("WeightLBS", true);
         serialDescriptor.addElement("Race", true);
         // Index 59. It is required, matching bit 0x8000000 of seen1.
         serialDescriptor.addElement("UpdatePerson", false);
         // Index 60. It is required, matching bit 0x10000000 of seen1.
         serialDescriptor.addElement("GroupId", false);
         serialDescriptor.addElement("GroupComments", true);
         serialDescriptor.addElement("Tags", true);
         // Index 63, the last element tracked in seen1.
         serialDescriptor.addElement("Agreement", true);
         // Index 64, the first element tracked in seen2.
         serialDescriptor.addElement("SignatureBase64", true);
         serialDescriptor.addElement("Phone", true);
         serialDescriptor.addElement("Email", true);
         serialDescriptor.addElement("Comments", true);
         serialDescriptor.addElement("ProfileComments", true);
         serialDescriptor.addElement("PhotoBase64", true);
         serialDescriptor.addElement("ComplianceType", true);
         serialDescriptor.addElement("ValidationResponseId", true);
         serialDescriptor.addElement("OnlineVerificationValid", true);
         // Index 73. This is the 74th call, which fills the count given to the constructor.
         serialDescriptor.addElement("RealId", true);
         // Published only after all 74 elements are added, so getDescriptor never returns a partly
         // built descriptor.
         descriptor = serialDescriptor;
      }

      /**
       * Returns the shared descriptor built in the static block.
       */
      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * beginStructure and endStructure must bracket write$Self with the same descriptor.
       */
      @Override
      public void serialize(Encoder encoder, UploadCardRequest value) {
         SerialDescriptor serialDesc = this.getDescriptor();
         // Every element write below goes through this CompositeEncoder, not through the outer
         // encoder.
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         // Writes elements 0 to 6 through the superclass, then 7 to 73.
         UploadCardRequest.write$Self(value, output, serialDesc);
         // Uses the same descriptor passed to beginStructure, as the library requires.
         output.endStructure(serialDesc);
      }

      /**
       * The class has no type parameters, so the library default applies.
       */
      @Override
      public KSerializer[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers((GeneratedSerializer)this);
      }

      /**
       * Index-aligned with the descriptor. Required elements get the plain serializer. Optional
       * ones are wrapped with getNullable, since every optional element here may be null.
       */
      @Override
      public KSerializer[] childSerializers() {
         // Only slot 13 is read from the shared array. All other slots are built here.
         KSerializer[] childSerializers = UploadCardRequest.$childSerializers;
         // Fresh array on each call, so callers can change it without affecting later calls.
         KSerializer[] result = new KSerializer[74];
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // Account elements 0 to 5 get the plain, non-nullable StringSerializer, matching the
         // decodeStringElement calls in deserialize.
         result[0] = stringSerializer;
         result[1] = stringSerializer;
         result[2] = stringSerializer;
         result[3] = stringSerializer;
         result[4] = stringSerializer;
         result[5] = stringSerializer;
         BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
         // Element 6 is a primitive boolean, matching decodeBooleanElement.
         result[6] = booleanSerializer;
         LongSerializer longSerializer = LongSerializer.INSTANCE;
         // Element 7 is required, so the serializer is not wrapped as nullable.
         result[7] = longSerializer;
         // Elements 8 and 9 are required and also left unwrapped.
         result[8] = UUIDSerializer.INSTANCE;
         // InstantSerializer handles element 9 here and in both write$Self and deserialize.
         result[9] = InstantSerializer.INSTANCE;
         DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
         // ScanLatitude and ScanLongitude share one DoubleSerializer, wrapped separately for each
         // slot.
         result[10] = BuiltinSerializersKt.getNullable(doubleSerializer);
         result[11] = BuiltinSerializersKt.getNullable(doubleSerializer);
         result[12] = BuiltinSerializersKt.getNullable(BarcodeParameters.BarcodeParametersSerializer.INSTANCE);
         // Reuses slot 13's list serializer so both places agree on the element type.
         result[13] = BuiltinSerializersKt.getNullable(childSerializers[13]);
         result[14] = BuiltinSerializersKt.getNullable(ScanTypeSerializer.INSTANCE);
         // Element 15 reuses the unwrapped LongSerializer, like element 7.
         result[15] = longSerializer;
         IntSerializer intSerializer = IntSerializer.INSTANCE;
         // Element 16 is optional, so its IntSerializer is wrapped as nullable.
         result[16] = BuiltinSerializersKt.getNullable(intSerializer);
         result[17] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[18] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[19] = BuiltinSerializersKt.getNullable(stringSerializer);
         OffsetDateTimeSerializer offsetDateTimeSerializer = OffsetDateTimeSerializer.INSTANCE;
         // The first use of the OffsetDateTimeSerializer local. Elements 25 and 26 reuse it.
         result[20] = BuiltinSerializersKt.getNullable(offsetDateTimeSerializer);
         result[21] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[22] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[23] = BuiltinSerializersKt.getNullable(stringSerializer);
         LocalDateSerializer localDateSerializer = LocalDateSerializer.INSTANCE;
         // LocalDateSerializer serves elements 24 and 46.
         result[24] = BuiltinSerializersKt.getNullable(localDateSerializer);
         result[25] = BuiltinSerializersKt.getNullable(offsetDateTimeSerializer);
         result[26] = BuiltinSerializersKt.getNullable(offsetDateTimeSerializer);
         result[27] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[28] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[29] = BuiltinSerializersKt.getNullable(booleanSerializer);
         result[30] = BuiltinSerializersKt.getNullable(booleanSerializer);
         result[31] = BuiltinSerializersKt.getNullable(booleanSerializer);
         result[32] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[33] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[34] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[35] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[36] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[37] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[38] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[39] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[40] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[41] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[42] = BuiltinSerializersKt.getNullable(stringSerializer);
         // Element 43 is required and left unwrapped.
         result[43] = booleanSerializer;
         result[44] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[45] = BuiltinSerializersKt.getNullable(intSerializer);
         result[46] = BuiltinSerializersKt.getNullable(localDateSerializer);
         result[47] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[48] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[49] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[50] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[51] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[52] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[53] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[54] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[55] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[56] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[57] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[58] = BuiltinSerializersKt.getNullable(stringSerializer);
         // Element 59 is required and left unwrapped.
         result[59] = booleanSerializer;
         // Element 60 is required and left unwrapped.
         result[60] = longSerializer;
         result[61] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[62] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[63] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[64] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[65] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[66] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[67] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[68] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[69] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[70] = BuiltinSerializersKt.getNullable(stringSerializer);
         // Element 71 is the only nullable LongSerializer slot.
         result[71] = BuiltinSerializersKt.getNullable(longSerializer);
         result[72] = BuiltinSerializersKt.getNullable(booleanSerializer);
         result[73] = BuiltinSerializersKt.getNullable(booleanSerializer);
         // All 74 slots are filled. A gap would leave a null entry in the result.
         return result;
      }

      /**
       * Reads an instance in one of two modes. If the decoder reports sequential decoding, all 74
       * elements are read in index order and marked seen. Otherwise elements arrive by index, in
       * any order, until the decoder signals the end. Locals start at null, false or 0. For
       * required elements those starting values never reach the object, because the constructor
       * rejects a missing one.
       */
      @Override
      public UploadCardRequest deserialize(Decoder decoder) {
         // The same shared descriptor instance is passed to every decode call and to endStructure.
         SerialDescriptor desc = this.getDescriptor();
         // All element reads go through this CompositeDecoder. endStructure below closes it.
         CompositeDecoder input = decoder.beginStructure(desc);
         // Only slot 13 is used, for the custom field list.
         KSerializer[] childSerializers = UploadCardRequest.$childSerializers;
         // Account locals are handed to the superclass constructor together with seen0, whose bits
         // 0 to 6 mark which were read.
         String hardwareId = null;
         String timeZoneId = null;
         String appVersion = null;
         String login = null;
         String password = null;
         String companyId = null;
         boolean isLive = false;
         // Placeholder for the required LocalId. If the element never arrives, the constructor
         // throws instead of keeping 0.
         long localId = 0L;
         UUID idempotencyKey = null;
         Instant timeStamp = null;
         Double scanLatitude = null;
         Double scanLongitude = null;
         BarcodeParameters barcodeParameters = null;
         List customFields = null;
         ScanType scanType = null;
         long cardId = 0L;
         Integer aamvaVersion = null;
         String iin = null;
         String licenseNumber = null;
         String documentType = null;
         OffsetDateTime cardRevisionDate = null;
         String classificationCode = null;
         String endorsementCodeDescription = null;
         String endorsementsCode = null;
         LocalDate expirationDate = null;
         // Lower-case local for the HAZMATExpDate parameter, in constructor argument position 28.
         OffsetDateTime hazmatExpDate = null;
         OffsetDateTime issueDate = null;
         String issuedBy = null;
         String jurisdictionCode = null;
         Boolean limitedDurationDocument = null;
         Boolean organDonor = null;
         Boolean veteran = null;
         String restrictionCode = null;
         String restrictionCodeDescription = null;
         String vehicleClassCode = null;
         String vehicleClassCodeDescription = null;
         String tracksString = null;
         String country = null;
         String countryCode = null;
         String city = null;
         String address1 = null;
         String address2 = null;
         String postalCode = null;
         boolean updateAddress = false;
         String fullName = null;
         Integer age = null;
         LocalDate dob = null;
         String firstName = null;
         String lastName = null;
         String middleName = null;
         String namePrefix = null;
         String nameSuffix = null;
         String gender = null;
         String hairColor = null;
         String height = null;
         String eyeColor = null;
         String weightKG = null;
         String weightLBS = null;
         String race = null;
         boolean updatePerson = false;
         long groupId = 0L;
         String groupComments = null;
         String tags = null;
         String agreement = null;
         String signatureBase64 = null;
         String phone = null;
         String email = null;
         String comments = null;
         String profileComments = null;
         String photoBase64 = null;
         String complianceType = null;
         // The boxed local keeps null until element 71 is read.
         Long validationResponseId = null;
         Boolean onlineVerificationValid = null;
         Boolean realId = null;
         // Presence bits: element i sets bit i % 32 of seen(i / 32).
         int seen0 = 0;
         int seen1 = 0;
         int seen2 = 0;
         // Sequential mode assumes every element is present in index order. It neither tracks
         // individual bits nor meets unknown indices.
         if (input.decodeSequentially()) {
            // Sequential mode reads the account strings with decodeStringElement, which has no
            // nullable variant.
            hardwareId = input.decodeStringElement(desc, 0);
            timeZoneId = input.decodeStringElement(desc, 1);
            appVersion = input.decodeStringElement(desc, 2);
            login = input.decodeStringElement(desc, 3);
            password = input.decodeStringElement(desc, 4);
            companyId = input.decodeStringElement(desc, 5);
            isLive = input.decodeBooleanElement(desc, 6);
            // Required elements use the primitive decode methods in this mode too.
            localId = input.decodeLongElement(desc, 7);
            // The previous value is null in sequential mode because each element is read exactly
            // once.
            idempotencyKey = (UUID)input.decodeSerializableElement(desc, 8, UUIDSerializer.INSTANCE, null);
            timeStamp = (Instant)input.decodeSerializableElement(desc, 9, InstantSerializer.INSTANCE, null);
            scanLatitude = (Double)input.decodeNullableSerializableElement(desc, 10, DoubleSerializer.INSTANCE, null);
            scanLongitude = (Double)input.decodeNullableSerializableElement(desc, 11, DoubleSerializer.INSTANCE, null);
            barcodeParameters = (BarcodeParameters)input.decodeNullableSerializableElement(desc, 12, BarcodeParameters.BarcodeParametersSerializer.INSTANCE, null);
            // The list serializer from slot 13 builds the list; an empty input list gives an empty
            // list.
            customFields = (List)input.decodeNullableSerializableElement(desc, 13, childSerializers[13], null);
            scanType = (ScanType)input.decodeNullableSerializableElement(desc, 14, ScanTypeSerializer.INSTANCE, null);
            // Element 15 is read in its place between ScanType and AamvaVersion, keeping strict
            // index order.
            cardId = input.decodeLongElement(desc, 15);
            aamvaVersion = (Integer)input.decodeNullableSerializableElement(desc, 16, IntSerializer.INSTANCE, null);
            iin = (String)input.decodeNullableSerializableElement(desc, 17, StringSerializer.INSTANCE, null);
            licenseNumber = (String)input.decodeNullableSerializableElement(desc, 18, StringSerializer.INSTANCE, null);
            documentType = (String)input.decodeNullableSerializableElement(desc, 19, StringSerializer.INSTANCE, null);
            cardRevisionDate = (OffsetDateTime)input.decodeNullableSerializableElement(desc, 20, OffsetDateTimeSerializer.INSTANCE, null);
            classificationCode = (String)input.decodeNullableSerializableElement(desc, 21, StringSerializer.INSTANCE, null);
            endorsementCodeDescription = (String)input.decodeNullableSerializableElement(desc, 22, StringSerializer.INSTANCE, null);
            endorsementsCode = (String)input.decodeNullableSerializableElement(desc, 23, StringSerializer.INSTANCE, null);
            expirationDate = (LocalDate)input.decodeNullableSerializableElement(desc, 24, LocalDateSerializer.INSTANCE, null);
            hazmatExpDate = (OffsetDateTime)input.decodeNullableSerializableElement(desc, 25, OffsetDateTimeSerializer.INSTANCE, null);
            issueDate = (OffsetDateTime)input.decodeNullableSerializableElement(desc, 26, OffsetDateTimeSerializer.INSTANCE, null);
            issuedBy = (String)input.decodeNullableSerializableElement(desc, 27, StringSerializer.INSTANCE, null);
            jurisdictionCode = (String)input.decodeNullableSerializableElement(desc, 28, StringSerializer.INSTANCE, null);
            limitedDurationDocument = (Boolean)input.decodeNullableSerializableElement(desc, 29, BooleanSerializer.INSTANCE, null);
            organDonor = (Boolean)input.decodeNullableSerializableElement(desc, 30, BooleanSerializer.INSTANCE, null);
            veteran = (Boolean)input.decodeNullableSerializableElement(desc, 31, BooleanSerializer.INSTANCE, null);
            restrictionCode = (String)input.decodeNullableSerializableElement(desc, 32, StringSerializer.INSTANCE, null);
            restrictionCodeDescription = (String)input.decodeNullableSerializableElement(desc, 33, StringSerializer.INSTANCE, null);
            vehicleClassCode = (String)input.decodeNullableSerializableElement(desc, 34, StringSerializer.INSTANCE, null);
            vehicleClassCodeDescription = (String)input.decodeNullableSerializableElement(desc, 35, StringSerializer.INSTANCE, null);
            tracksString = (String)input.decodeNullableSerializableElement(desc, 36, StringSerializer.INSTANCE, null);
            country = (String)input.decodeNullableSerializableElement(desc, 37, StringSerializer.INSTANCE, null);
            countryCode = (String)input.decodeNullableSerializableElement(desc, 38, StringSerializer.INSTANCE, null);
            city = (String)input.decodeNullableSerializableElement(desc, 39, StringSerializer.INSTANCE, null);
            address1 = (String)input.decodeNullableSerializableElement(desc, 40, StringSerializer.INSTANCE, null);
            address2 = (String)input.decodeNullableSerializableElement(desc, 41, StringSerializer.INSTANCE, null);
            postalCode = (String)input.decodeNullableSerializableElement(desc, 42, StringSerializer.INSTANCE, null);
            // Element 43 is read as a primitive boolean.
            updateAddress = input.decodeBooleanElement(desc, 43);
            fullName = (String)input.decodeNullableSerializableElement(desc, 44, StringSerializer.INSTANCE, null);
            age = (Integer)input.decodeNullableSerializableElement(desc, 45, IntSerializer.INSTANCE, null);
            dob = (LocalDate)input.decodeNullableSerializableElement(desc, 46, LocalDateSerializer.INSTANCE, null);
            firstName = (String)input.decodeNullableSerializableElement(desc, 47, StringSerializer.INSTANCE, null);
            lastName = (String)input.decodeNullableSerializableElement(desc, 48, StringSerializer.INSTANCE, null);
            middleName = (String)input.decodeNullableSerializableElement(desc, 49, StringSerializer.INSTANCE, null);
            namePrefix = (String)input.decodeNullableSerializableElement(desc, 50, StringSerializer.INSTANCE, null);
            nameSuffix = (String)input.decodeNullableSerializableElement(desc, 51, StringSerializer.INSTANCE, null);
            gender = (String)input.decodeNullableSerializableElement(desc, 52, StringSerializer.INSTANCE, null);
            hairColor = (String)input.decodeNullableSerializableElement(desc, 53, StringSerializer.INSTANCE, null);
            height = (String)input.decodeNullableSerializableElement(desc, 54, StringSerializer.INSTANCE, null);
            eyeColor = (String)input.decodeNullableSerializableElement(desc, 55, StringSerializer.INSTANCE, null);
            weightKG = (String)input.decodeNullableSerializableElement(desc, 56, StringSerializer.INSTANCE, null);
            weightLBS = (String)input.decodeNullableSerializableElement(desc, 57, StringSerializer.INSTANCE, null);
            race = (String)input.decodeNullableSerializableElement(desc, 58, StringSerializer.INSTANCE, null);
            // Elements 59 and 60 are read in order before the optional group fields.
            updatePerson = input.decodeBooleanElement(desc, 59);
            // Element 60 is read with decodeLongElement.
            groupId = input.decodeLongElement(desc, 60);
            groupComments = (String)input.decodeNullableSerializableElement(desc, 61, StringSerializer.INSTANCE, null);
            tags = (String)input.decodeNullableSerializableElement(desc, 62, StringSerializer.INSTANCE, null);
            agreement = (String)input.decodeNullableSerializableElement(desc, 63, StringSerializer.INSTANCE, null);
            signatureBase64 = (String)input.decodeNullableSerializableElement(desc, 64, StringSerializer.INSTANCE, null);
            phone = (String)input.decodeNullableSerializableElement(desc, 65, StringSerializer.INSTANCE, null);
            email = (String)input.decodeNullableSerializableElement(desc, 66, StringSerializer.INSTANCE, null);
            comments = (String)input.decodeNullableSerializableElement(desc, 67, StringSerializer.INSTANCE, null);
            profileComments = (String)input.decodeNullableSerializableElement(desc, 68, StringSerializer.INSTANCE, null);
            photoBase64 = (String)input.decodeNullableSerializableElement(desc, 69, StringSerializer.INSTANCE, null);
            complianceType = (String)input.decodeNullableSerializableElement(desc, 70, StringSerializer.INSTANCE, null);
            validationResponseId = (Long)input.decodeNullableSerializableElement(desc, 71, LongSerializer.INSTANCE, null);
            onlineVerificationValid = (Boolean)input.decodeNullableSerializableElement(desc, 72, BooleanSerializer.INSTANCE, null);
            // The last read in sequential mode. The masks that follow mark all 74 elements as
            // seen.
            realId = (Boolean)input.decodeNullableSerializableElement(desc, 73, BooleanSerializer.INSTANCE, null);
            // All bits are set here. The value -1 covers elements 0 to 63 in seen0 and seen1, and
            // 1023 (0x3FF) covers the ten elements 64 to 73, so the required check in the
            // constructor always passes in this mode.
            seen0 = -1;
            seen1 = -1;
            seen2 = 1023;
         } else {
            // Only the -1 case clears this flag. The default case leaves the loop by throwing.
            boolean reading = true;
            while (reading) {
               // Returns -1 when the structure ends. An index outside 0 to 73 reaches the default
               // branch.
               int index = input.decodeElementIndex(desc);
               // Each case reads one element with the decode method that fits its type, then ORs
               // that element's bit into the matching seen word.
               switch (index) {
                  // -1 is the end-of-structure signal.
                  case -1:
                     reading = false;
                     break;
                  // Cases 0 to 6 are the account elements. Their bits 1 to 0x40 of seen0 reach the
                  // superclass constructor.
                  case 0:
                     hardwareId = input.decodeStringElement(desc, 0);
                     seen0 |= 1;
                     break;
                  case 1:
                     timeZoneId = input.decodeStringElement(desc, 1);
                     seen0 |= 2;
                     break;
                  case 2:
                     appVersion = input.decodeStringElement(desc, 2);
                     seen0 |= 4;
                     break;
                  case 3:
                     login = input.decodeStringElement(desc, 3);
                     seen0 |= 8;
                     break;
                  case 4:
                     password = input.decodeStringElement(desc, 4);
                     seen0 |= 0x10;
                     break;
                  case 5:
                     companyId = input.decodeStringElement(desc, 5);
                     seen0 |= 0x20;
                     break;
                  case 6:
                     isLive = input.decodeBooleanElement(desc, 6);
                     seen0 |= 0x40;
                     break;
                  // decodeLongElement takes no previous value, so if the element repeats, the last
                  // read wins.
                  case 7:
                     localId = input.decodeLongElement(desc, 7);
                     seen0 |= 0x80;
                     break;
                  case 8:
                     // Passing the current value lets the format handle a repeated element.
                     // Setting the bit a second time has no further effect.
                     idempotencyKey = (UUID)input.decodeSerializableElement(desc, 8, UUIDSerializer.INSTANCE, idempotencyKey);
                     seen0 |= 0x100;
                     break;
                  case 9:
                     timeStamp = (Instant)input.decodeSerializableElement(desc, 9, InstantSerializer.INSTANCE, timeStamp);
                     seen0 |= 0x200;
                     break;
                  case 10:
                     scanLatitude = (Double)input.decodeNullableSerializableElement(desc, 10, DoubleSerializer.INSTANCE, scanLatitude);
                     seen0 |= 0x400;
                     break;
                  case 11:
                     scanLongitude = (Double)input.decodeNullableSerializableElement(desc, 11, DoubleSerializer.INSTANCE, scanLongitude);
                     seen0 |= 0x800;
                     break;
                  case 12:
                     barcodeParameters = (BarcodeParameters)input.decodeNullableSerializableElement(desc, 12, BarcodeParameters.BarcodeParametersSerializer.INSTANCE, barcodeParameters);
                     seen0 |= 0x1000;
                     break;
                  // The current list is passed as the previous value, so a repeated CustomFields
                  // element is handled by the list serializer and the format.
                  case 13:
                     customFields = (List)input.decodeNullableSerializableElement(desc, 13, childSerializers[13], customFields);
                     seen0 |= 0x2000;
                     break;
                  case 14:
                     scanType = (ScanType)input.decodeNullableSerializableElement(desc, 14, ScanTypeSerializer.INSTANCE, scanType);
                     seen0 |= 0x4000;
                     break;
                  // Sets 0x8000, one of the four seen0 bits the constructor requires.
                  case 15:
                     cardId = input.decodeLongElement(desc, 15);
                     seen0 |= 0x8000;
                     break;
                  // Worked bit: element 16 sets 1 << 16 = 0x10000.
                  case 16:
                     aamvaVersion = (Integer)input.decodeNullableSerializableElement(desc, 16, IntSerializer.INSTANCE, aamvaVersion);
                     seen0 |= 0x10000;
                     break;
                  case 17:
                     iin = (String)input.decodeNullableSerializableElement(desc, 17, StringSerializer.INSTANCE, iin);
                     seen0 |= 0x20000;
                     break;
                  case 18:
                     licenseNumber = (String)input.decodeNullableSerializableElement(desc, 18, StringSerializer.INSTANCE, licenseNumber);
                     seen0 |= 0x40000;
                     break;
                  case 19:
                     documentType = (String)input.decodeNullableSerializableElement(desc, 19, StringSerializer.INSTANCE, documentType);
                     seen0 |= 0x80000;
                     break;
                  case 20:
                     cardRevisionDate = (OffsetDateTime)input.decodeNullableSerializableElement(desc, 20, OffsetDateTimeSerializer.INSTANCE, cardRevisionDate);
                     seen0 |= 0x100000;
                     break;
                  case 21:
                     classificationCode = (String)input.decodeNullableSerializableElement(desc, 21, StringSerializer.INSTANCE, classificationCode);
                     seen0 |= 0x200000;
                     break;
                  case 22:
                     endorsementCodeDescription = (String)input.decodeNullableSerializableElement(desc, 22, StringSerializer.INSTANCE, endorsementCodeDescription);
                     seen0 |= 0x400000;
                     break;
                  case 23:
                     endorsementsCode = (String)input.decodeNullableSerializableElement(desc, 23, StringSerializer.INSTANCE, endorsementsCode);
                     seen0 |= 0x800000;
                     break;
                  case 24:
                     expirationDate = (LocalDate)input.decodeNullableSerializableElement(desc, 24, LocalDateSerializer.INSTANCE, expirationDate);
                     seen0 |= 0x1000000;
                     break;
                  case 25:
                     hazmatExpDate = (OffsetDateTime)input.decodeNullableSerializableElement(desc, 25, OffsetDateTimeSerializer.INSTANCE, hazmatExpDate);
                     seen0 |= 0x2000000;
                     break;
                  case 26:
                     issueDate = (OffsetDateTime)input.decodeNullableSerializableElement(desc, 26, OffsetDateTimeSerializer.INSTANCE, issueDate);
                     seen0 |= 0x4000000;
                     break;
                  case 27:
                     issuedBy = (String)input.decodeNullableSerializableElement(desc, 27, StringSerializer.INSTANCE, issuedBy);
                     seen0 |= 0x8000000;
                     break;
                  case 28:
                     jurisdictionCode = (String)input.decodeNullableSerializableElement(desc, 28, StringSerializer.INSTANCE, jurisdictionCode);
                     seen0 |= 0x10000000;
                     break;
                  case 29:
                     limitedDurationDocument = (Boolean)input.decodeNullableSerializableElement(desc, 29, BooleanSerializer.INSTANCE, limitedDurationDocument);
                     seen0 |= 0x20000000;
                     break;
                  case 30:
                     organDonor = (Boolean)input.decodeNullableSerializableElement(desc, 30, BooleanSerializer.INSTANCE, organDonor);
                     seen0 |= 0x40000000;
                     break;
                  case 31:
                     veteran = (Boolean)input.decodeNullableSerializableElement(desc, 31, BooleanSerializer.INSTANCE, veteran);
                     // Bit 31 makes seen0 negative, which is harmless because only bit tests are
                     // applied.
                     seen0 |= 0x80000000;
                     break;
                  case 32:
                     restrictionCode = (String)input.decodeNullableSerializableElement(desc, 32, StringSerializer.INSTANCE, restrictionCode);
                     // From element 32 on, bits go into seen1.
                     seen1 |= 1;
                     break;
                  case 33:
                     restrictionCodeDescription = (String)input.decodeNullableSerializableElement(desc, 33, StringSerializer.INSTANCE, restrictionCodeDescription);
                     seen1 |= 2;
                     break;
                  case 34:
                     vehicleClassCode = (String)input.decodeNullableSerializableElement(desc, 34, StringSerializer.INSTANCE, vehicleClassCode);
                     seen1 |= 4;
                     break;
                  case 35:
                     vehicleClassCodeDescription = (String)input.decodeNullableSerializableElement(desc, 35, StringSerializer.INSTANCE, vehicleClassCodeDescription);
                     seen1 |= 8;
                     break;
                  case 36:
                     tracksString = (String)input.decodeNullableSerializableElement(desc, 36, StringSerializer.INSTANCE, tracksString);
                     seen1 |= 0x10;
                     break;
                  case 37:
                     country = (String)input.decodeNullableSerializableElement(desc, 37, StringSerializer.INSTANCE, country);
                     seen1 |= 0x20;
                     break;
                  case 38:
                     countryCode = (String)input.decodeNullableSerializableElement(desc, 38, StringSerializer.INSTANCE, countryCode);
                     seen1 |= 0x40;
                     break;
                  case 39:
                     city = (String)input.decodeNullableSerializableElement(desc, 39, StringSerializer.INSTANCE, city);
                     seen1 |= 0x80;
                     break;
                  case 40:
                     address1 = (String)input.decodeNullableSerializableElement(desc, 40, StringSerializer.INSTANCE, address1);
                     seen1 |= 0x100;
                     break;
                  case 41:
                     address2 = (String)input.decodeNullableSerializableElement(desc, 41, StringSerializer.INSTANCE, address2);
                     seen1 |= 0x200;
                     break;
                  case 42:
                     postalCode = (String)input.decodeNullableSerializableElement(desc, 42, StringSerializer.INSTANCE, postalCode);
                     seen1 |= 0x400;
                     break;
                  case 43:
                     updateAddress = input.decodeBooleanElement(desc, 43);
                     // The constructor tests this bit (0x800 of seen1) as required.
                     seen1 |= 0x800;
                     break;
                  case 44:
                     fullName = (String)input.decodeNullableSerializableElement(desc, 44, StringSerializer.INSTANCE, fullName);
                     seen1 |= 0x1000;
                     break;
                  // Worked bit: 45 - 32 = 13, so element 45 sets 1 << 13 = 0x2000 in seen1.
                  case 45:
                     age = (Integer)input.decodeNullableSerializableElement(desc, 45, IntSerializer.INSTANCE, age);
                     seen1 |= 0x2000;
                     break;
                  case 46:
                     dob = (LocalDate)input.decodeNullableSerializableElement(desc, 46, LocalDateSerializer.INSTANCE, dob);
                     seen1 |= 0x4000;
                     break;
                  case 47:
                     firstName = (String)input.decodeNullableSerializableElement(desc, 47, StringSerializer.INSTANCE, firstName);
                     seen1 |= 0x8000;
                     break;
                  case 48:
                     lastName = (String)input.decodeNullableSerializableElement(desc, 48, StringSerializer.INSTANCE, lastName);
                     seen1 |= 0x10000;
                     break;
                  case 49:
                     middleName = (String)input.decodeNullableSerializableElement(desc, 49, StringSerializer.INSTANCE, middleName);
                     seen1 |= 0x20000;
                     break;
                  case 50:
                     namePrefix = (String)input.decodeNullableSerializableElement(desc, 50, StringSerializer.INSTANCE, namePrefix);
                     seen1 |= 0x40000;
                     break;
                  case 51:
                     nameSuffix = (String)input.decodeNullableSerializableElement(desc, 51, StringSerializer.INSTANCE, nameSuffix);
                     seen1 |= 0x80000;
                     break;
                  case 52:
                     gender = (String)input.decodeNullableSerializableElement(desc, 52, StringSerializer.INSTANCE, gender);
                     seen1 |= 0x100000;
                     break;
                  case 53:
                     hairColor = (String)input.decodeNullableSerializableElement(desc, 53, StringSerializer.INSTANCE, hairColor);
                     seen1 |= 0x200000;
                     break;
                  case 54:
                     height = (String)input.decodeNullableSerializableElement(desc, 54, StringSerializer.INSTANCE, height);
                     seen1 |= 0x400000;
                     break;
                  case 55:
                     eyeColor = (String)input.decodeNullableSerializableElement(desc, 55, StringSerializer.INSTANCE, eyeColor);
                     seen1 |= 0x800000;
                     break;
                  case 56:
                     weightKG = (String)input.decodeNullableSerializableElement(desc, 56, StringSerializer.INSTANCE, weightKG);
                     seen1 |= 0x1000000;
                     break;
                  case 57:
                     weightLBS = (String)input.decodeNullableSerializableElement(desc, 57, StringSerializer.INSTANCE, weightLBS);
                     seen1 |= 0x2000000;
                     break;
                  case 58:
                     race = (String)input.decodeNullableSerializableElement(desc, 58, StringSerializer.INSTANCE, race);
                     seen1 |= 0x4000000;
                     break;
                  // Sets 0x8000000 in seen1, one of the three required seen1 bits.
                  case 59:
                     updatePerson = input.decodeBooleanElement(desc, 59);
                     seen1 |= 0x8000000;
                     break;
                  // Sets 0x10000000, the last of the three required seen1 bits.
                  case 60:
                     groupId = input.decodeLongElement(desc, 60);
                     seen1 |= 0x10000000;
                     break;
                  case 61:
                     groupComments = (String)input.decodeNullableSerializableElement(desc, 61, StringSerializer.INSTANCE, groupComments);
                     seen1 |= 0x20000000;
                     break;
                  case 62:
                     tags = (String)input.decodeNullableSerializableElement(desc, 62, StringSerializer.INSTANCE, tags);
                     seen1 |= 0x40000000;
                     break;
                  // 0x80000000 makes seen1 negative, which is harmless because only bit tests
                  // follow.
                  case 63:
                     agreement = (String)input.decodeNullableSerializableElement(desc, 63, StringSerializer.INSTANCE, agreement);
                     seen1 |= 0x80000000;
                     break;
                  case 64:
                     signatureBase64 = (String)input.decodeNullableSerializableElement(desc, 64, StringSerializer.INSTANCE, signatureBase64);
                     // From element 64 on, bits go into seen2.
                     seen2 |= 1;
                     break;
                  case 65:
                     phone = (String)input.decodeNullableSerializableElement(desc, 65, StringSerializer.INSTANCE, phone);
                     seen2 |= 2;
                     break;
                  case 66:
                     email = (String)input.decodeNullableSerializableElement(desc, 66, StringSerializer.INSTANCE, email);
                     seen2 |= 4;
                     break;
                  case 67:
                     comments = (String)input.decodeNullableSerializableElement(desc, 67, StringSerializer.INSTANCE, comments);
                     seen2 |= 8;
                     break;
                  case 68:
                     profileComments = (String)input.decodeNullableSerializableElement(desc, 68, StringSerializer.INSTANCE, profileComments);
                     seen2 |= 0x10;
                     break;
                  case 69:
                     photoBase64 = (String)input.decodeNullableSerializableElement(desc, 69, StringSerializer.INSTANCE, photoBase64);
                     seen2 |= 0x20;
                     break;
                  case 70:
                     complianceType = (String)input.decodeNullableSerializableElement(desc, 70, StringSerializer.INSTANCE, complianceType);
                     seen2 |= 0x40;
                     break;
                  // Worked bit: 71 - 64 = 7, so element 71 sets 1 << 7 = 0x80 in seen2.
                  case 71:
                     validationResponseId = (Long)input.decodeNullableSerializableElement(desc, 71, LongSerializer.INSTANCE, validationResponseId);
                     seen2 |= 0x80;
                     break;
                  case 72:
                     onlineVerificationValid = (Boolean)input.decodeNullableSerializableElement(desc, 72, BooleanSerializer.INSTANCE, onlineVerificationValid);
                     seen2 |= 0x100;
                     break;
                  // The highest seen2 bit used, 0x200. Together the ten seen2 bits make 1023.
                  case 73:
                     realId = (Boolean)input.decodeNullableSerializableElement(desc, 73, BooleanSerializer.INSTANCE, realId);
                     seen2 |= 0x200;
                     break;
                  // An index the descriptor does not define is rejected here rather than skipped.
                  default:
                     // The exception carries the offending index. The structure is not closed on
                     // this path.
                     throw new UnknownFieldException(index);
               }
            }
         }

         // The structure is closed before construction, so a missing required element is reported
         // only after this object's input has been consumed.
         input.endStructure(desc);
         // The null marker selects the presence-mask constructor. No header is passed, so the
         // result carries the default header.
         return new UploadCardRequest(seen0, seen1, seen2, hardwareId, timeZoneId, appVersion, login, password, companyId, isLive, localId, idempotencyKey, timeStamp, scanLatitude, scanLongitude, barcodeParameters, customFields, scanType, cardId, aamvaVersion, iin, licenseNumber, documentType, cardRevisionDate, classificationCode, endorsementCodeDescription, endorsementsCode, expirationDate, hazmatExpDate, issueDate, issuedBy, jurisdictionCode, limitedDurationDocument, organDonor, veteran, restrictionCode, restrictionCodeDescription, vehicleClassCode, vehicleClassCodeDescription, tracksString, country, countryCode, city, address1, address2, postalCode, updateAddress, fullName, age, dob, firstName, lastName, middleName, namePrefix, nameSuffix, gender, hairColor, height, eyeColor, weightKG, weightLBS, race, updatePerson, groupId, groupComments, tags, agreement, signatureBase64, phone, email, comments, profileComments, photoBase64, complianceType, validationResponseId, onlineVerificationValid, realId, (SerializationConstructorMarker)null);
      }

      /**
       * Private, so INSTANCE stays the only Serializer.
       */
      private Serializer() {
      }
   }

   /**
    * Holds the static serializer() accessor.
    */
   public static final class Companion {
      /**
       * Returns the Serializer singleton.
       */
      public final KSerializer serializer() {
         return UploadCardRequest.Serializer.INSTANCE;
      }

      /**
       * Private, so the marker constructor is the way this class is created.
       */
      private Companion() {
      }

      /**
       * The static Companion field calls this with a null marker; the marker only makes the
       * signature distinct.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
