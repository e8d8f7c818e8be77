/*
 * Converts BlacklistRequest to and from a JSON object with Moshi. The constructor asks Moshi for
 * one adapter per value type and reuses each one across all fields of that type. fromJson walks
 * the object's keys, matches each against the options table and records which keys were seen in a
 * bitmask. It then builds the object through a cached reflective constructor that applies defaults
 * for the unseen keys. toJson writes the nineteen keys in a fixed order.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date
import net.wellenix.android.vsonline.core.screening.internal.remote.api.DateISO8601

internal class BlacklistRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BlacklistRequest>() {
  /**
   * The key order here defines the index that selectName returns, and fromJson uses that index
   * both as its branch label and as the bit it clears in mask0, so inserting or reordering a name
   * means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("FirstName",
      "LastName", "DateOfBirths", "Sex", "IdType", "IdNumber", "MiddleName", "Address",
      "City", "State", "Zip", "County", "Ssn", "Services", "DriverLicenseNumber",
      "DocumentCategoryCode", "DriverLicenseIssueDate", "DriverLicenseExpirationDate",
      "AddressLine2")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "firstName")

  @field:DateISO8601
  private val nullableDateAtDateISO8601Adapter: JsonAdapter<Date?> =
      moshi.adapter(Date::class.java,
      Types.getFieldJsonQualifierAnnotations(BlacklistRequestJsonAdapter::class.java,
      "nullableDateAtDateISO8601Adapter"), "dateOfBirths")

  private val nullableCollectionOfNullableStringAdapter: JsonAdapter<Collection<String>?> =
      moshi.adapter(Types.newParameterizedType(Collection::class.java, String::class.java),
      emptySet(), "services")

  /**
   * Uses the boxed Integer type so that a JSON null maps to a null documentCategoryCode instead of
   * failing as a primitive int would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "documentCategoryCode")

  @Volatile
  private var constructorRef: Constructor<BlacklistRequest>? = null

  /**
   * The capacity 38 equals the length of the fixed text built here.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BlacklistRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): BlacklistRequest {
    reader.beginObject()
    var firstName: String? = null
    var lastName: String? = null
    var dateOfBirths: Date? = null
    var sex: String? = null
    var idType: String? = null
    var idNumber: String? = null
    var middleName: String? = null
    var addressLineFirst: String? = null
    var city: String? = null
    var state: String? = null
    var zip: String? = null
    var county: String? = null
    var ssn: String? = null
    var services: Collection<String>? = null
    var driverLicenseNumber: String? = null
    var documentCategoryCode: Int? = null
    var driverLicenseIssueDate: Date? = null
    var driverLicenseExpirationDate: Date? = null
    var addressLineSecond: String? = null
    // Starts with all 32 bits set. Each key read clears its own bit, so a bit that is still set
    // tells the constructor to use the default for that parameter. Example: with only FirstName
    // (bit 0) and Zip (bit 10) present, mask0 ends as 0xfffffbfe.
    var mask0 = -1
    while (reader.hasNext()) {
      // A repeated key is read again and its later value overwrites the earlier one; clearing a
      // bit that is already cleared changes nothing.
      when (reader.selectName(options)) {
        0 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          dateOfBirths = nullableDateAtDateISO8601Adapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          sex = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          idType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          idNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          middleName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          addressLineFirst = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          state = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          zip = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          county = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          ssn = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          services = nullableCollectionOfNullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          driverLicenseNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          documentCategoryCode = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          driverLicenseIssueDate = nullableDateAtDateISO8601Adapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          driverLicenseExpirationDate = nullableDateAtDateISO8601Adapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          addressLineSecond = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key's value must be consumed too, or the next selectName would try to read
          // that value as a key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader sits after this object for any enclosing adapter.
    reader.endObject()
    // The lookup lists the nineteen property types in declaration order, then a primitive int for
    // the mask and the default-constructor marker type. This signature must change whenever a
    // property is added, removed or retyped.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<BlacklistRequest> = this.constructorRef ?:
        BlacklistRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Date::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Collection::class.java,
        String::class.java, Int::class.javaObjectType, Date::class.java, Date::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // The trailing null fills the marker parameter. Because every default is null, a missing key
    // and an explicit JSON null both yield a null property.
    return localConstructor.newInstance(firstName, lastName, dateOfBirths, sex, idType, idNumber,
        middleName, addressLineFirst, city, state, zip, county, ssn, services, driverLicenseNumber,
        documentCategoryCode, driverLicenseIssueDate, driverLicenseExpirationDate, addressLineSecond,
        mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: BlacklistRequest?) {
    // A null request is rejected rather than written as JSON null; a caller who needs to write
    // nulls wraps this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, even for null properties. Whether a null one appears as null or is
    // left out depends on the writer's serializeNulls setting, and the key names and order here
    // must stay in step with options.
    writer.beginObject()
    writer.name("FirstName")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("LastName")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("DateOfBirths")
    nullableDateAtDateISO8601Adapter.toJson(writer, value.dateOfBirths)
    writer.name("Sex")
    nullableStringAdapter.toJson(writer, value.sex)
    writer.name("IdType")
    nullableStringAdapter.toJson(writer, value.idType)
    writer.name("IdNumber")
    nullableStringAdapter.toJson(writer, value.idNumber)
    writer.name("MiddleName")
    nullableStringAdapter.toJson(writer, value.middleName)
    writer.name("Address")
    nullableStringAdapter.toJson(writer, value.addressLineFirst)
    writer.name("City")
    nullableStringAdapter.toJson(writer, value.city)
    writer.name("State")
    nullableStringAdapter.toJson(writer, value.state)
    writer.name("Zip")
    nullableStringAdapter.toJson(writer, value.zip)
    writer.name("County")
    nullableStringAdapter.toJson(writer, value.county)
    writer.name("Ssn")
    nullableStringAdapter.toJson(writer, value.ssn)
    writer.name("Services")
    nullableCollectionOfNullableStringAdapter.toJson(writer, value.services)
    writer.name("DriverLicenseNumber")
    nullableStringAdapter.toJson(writer, value.driverLicenseNumber)
    writer.name("DocumentCategoryCode")
    nullableIntAdapter.toJson(writer, value.documentCategoryCode)
    writer.name("DriverLicenseIssueDate")
    nullableDateAtDateISO8601Adapter.toJson(writer, value.driverLicenseIssueDate)
    writer.name("DriverLicenseExpirationDate")
    nullableDateAtDateISO8601Adapter.toJson(writer, value.driverLicenseExpirationDate)
    writer.name("AddressLine2")
    nullableStringAdapter.toJson(writer, value.addressLineSecond)
    writer.endObject()
  }
}
