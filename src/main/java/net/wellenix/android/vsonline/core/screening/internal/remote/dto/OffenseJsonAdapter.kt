/*
 * OffenseJsonAdapter converts between a JSON object and an Offense. The options table gives each
 * known key an index, and fromJson reads the keys in any order into locals. Each key it sees
 * clears one bit of a mask. The locals and the mask then go to Kotlin's synthetic default-argument
 * constructor, which it finds by reflection once and caches. toJson writes all 31 keys in a fixed
 * order through the one shared nullable String adapter.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi is used only in the constructor, to look up the String adapter. The adapter keeps no
 * per-read state apart from the cached constructor.
 */
class OffenseJsonAdapter(moshi: Moshi) : JsonAdapter<Offense>() {
  /**
   * selectName returns the position of a key in this list, or -1 for an unknown key. That position
   * picks the when branch in fromJson and the mask bit it clears, so the list, the branches and
   * the bits must be changed together. For example, "class" is index 1, which sets clazz and
   * clears bit 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "title",
      "class",
      "code",
      "section",
      "description",
      "caseNumber",
      "jurisdiction",
      "ageOfVictim",
      "admissionDate",
      "arrestingAgency",
      "category",
      "chargeFilingDate",
      "closedDate",
      "counts",
      "court",
      "dateConvicted",
      "dateOfCrime",
      "dateOfWarrant",
      "disposition",
      "dispositionDate",
      "facility",
      "prisonerNumber",
      "relationshipToVictim",
      "releaseDate",
      "sentence",
      "sentenceDate",
      "sexOfVictim",
      "subsection",
      "warrantDate",
      "warrantNumber",
      "weaponsUsed")

  /**
   * One adapter serves every field because all of them are String?. The "title" argument only
   * names the field in Moshi's lookup error messages and has no effect on reading other keys.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<Offense>? = null

  /**
   * The label appears when the adapter is printed, for example in logs or Moshi error text.
   */
  override fun toString(): String = "GeneratedJsonAdapter(${"Offense"})"

  /**
   * The input must be a JSON object, or beginObject throws. An empty object {} still returns an
   * Offense with every field null.
   */
  override fun fromJson(reader: JsonReader): Offense {
    var title: String? = null
    var clazz: String? = null
    var code: String? = null
    var section: String? = null
    var description: String? = null
    var caseNumber: String? = null
    var jurisdiction: String? = null
    var ageOfVictim: String? = null
    var admissionDate: String? = null
    var arrestingAgency: String? = null
    var category: String? = null
    var chargeFilingDate: String? = null
    var closedDate: String? = null
    var counts: String? = null
    var court: String? = null
    var dateConvicted: String? = null
    var dateOfCrime: String? = null
    var dateOfWarrant: String? = null
    var disposition: String? = null
    var dispositionDate: String? = null
    var facility: String? = null
    var prisonerNumber: String? = null
    var relationshipToVictim: String? = null
    var releaseDate: String? = null
    var sentence: String? = null
    var sentenceDate: String? = null
    var sexOfVictim: String? = null
    var subsection: String? = null
    var warrantDate: String? = null
    var warrantNumber: String? = null
    var weaponsUsed: String? = null
    // mask0 starts with all 32 bits set, and each bit still set tells the constructor to use that
    // parameter's default. Bits 0 to 30 cover the 31 parameters, so bit 31 is the only free one. A
    // 33rd property would need a second Int mask.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one. Its bit is simply
      // cleared again.
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          // Worked example: if only "title" and "code" are present, mask0 becomes -1 & ~1 & ~4 =
          // 0xfffffffa. Every other field then takes its default. An explicit JSON null still
          // clears the bit and passes null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          clazz = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          section = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          caseNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          jurisdiction = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          ageOfVictim = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          admissionDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          arrestingAgency = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          category = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          chargeFilingDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          closedDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          counts = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          court = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          dateConvicted = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          dateOfCrime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          dateOfWarrant = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          disposition = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          dispositionDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          facility = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          prisonerNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          relationshipToVictim = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          releaseDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          sentence = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          sentenceDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          sexOfVictim = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          subsection = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          warrantDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          warrantNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          weaponsUsed = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array. This lets
          // unknown keys of any shape be ignored without stopping the read.
          reader.skipValue()
        }
      }
    }
    // endObject checks that the whole object was read and leaves the reader just past it, ready
    // for the caller's next token.
    reader.endObject()
    // Reading the volatile field once into a local avoids a second read between the null check and
    // its use.
    var localConstructor: Constructor<Offense>? = constructorRef
    if (localConstructor == null) {
      // The parameter list is 31 Strings, then the Int mask, then DefaultConstructorMarker. This
      // matches the synthetic constructor that Kotlin adds for classes with default arguments. If
      // a property is added, removed or retyped in Offense, this list and the newInstance
      // arguments must change the same way.
      localConstructor = Offense::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
      // Two threads may both reach this lookup and both store an equivalent constructor. The race
      // costs only one repeated reflection call.
      constructorRef = localConstructor
    }
    // The arguments follow the declaration order of Offense, not the options order, although here
    // the two orders match. The final null fills the marker parameter.
    return localConstructor!!.newInstance(title, clazz, code, section, description,
        caseNumber, jurisdiction, ageOfVictim, admissionDate, arrestingAgency, category,
        chargeFilingDate, closedDate, counts, court, dateConvicted, dateOfCrime, dateOfWarrant,
        disposition, dispositionDate, facility, prisonerNumber, relationshipToVictim, releaseDate,
        sentence, sentenceDate, sexOfVictim, subsection, warrantDate, warrantNumber, weaponsUsed,
        mask0, /* DefaultConstructorMarker */ null)
  }

  /**
   * It writes every field, including null ones, in the order of the options list.
   */
  override fun toJson(writer: JsonWriter, value: Offense?) {
    // A null Offense is rejected here. A caller that needs to write null must use the nullSafe()
    // wrapper, as the message says.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields are written through the String adapter as JSON null. Whether the name and null
    // then appear in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("class")
    nullableStringAdapter.toJson(writer, value.clazz)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("section")
    nullableStringAdapter.toJson(writer, value.section)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("caseNumber")
    nullableStringAdapter.toJson(writer, value.caseNumber)
    writer.name("jurisdiction")
    nullableStringAdapter.toJson(writer, value.jurisdiction)
    writer.name("ageOfVictim")
    nullableStringAdapter.toJson(writer, value.ageOfVictim)
    writer.name("admissionDate")
    nullableStringAdapter.toJson(writer, value.admissionDate)
    writer.name("arrestingAgency")
    nullableStringAdapter.toJson(writer, value.arrestingAgency)
    writer.name("category")
    nullableStringAdapter.toJson(writer, value.category)
    writer.name("chargeFilingDate")
    nullableStringAdapter.toJson(writer, value.chargeFilingDate)
    writer.name("closedDate")
    nullableStringAdapter.toJson(writer, value.closedDate)
    writer.name("counts")
    nullableStringAdapter.toJson(writer, value.counts)
    writer.name("court")
    nullableStringAdapter.toJson(writer, value.court)
    writer.name("dateConvicted")
    nullableStringAdapter.toJson(writer, value.dateConvicted)
    writer.name("dateOfCrime")
    nullableStringAdapter.toJson(writer, value.dateOfCrime)
    writer.name("dateOfWarrant")
    nullableStringAdapter.toJson(writer, value.dateOfWarrant)
    writer.name("disposition")
    nullableStringAdapter.toJson(writer, value.disposition)
    writer.name("dispositionDate")
    nullableStringAdapter.toJson(writer, value.dispositionDate)
    writer.name("facility")
    nullableStringAdapter.toJson(writer, value.facility)
    writer.name("prisonerNumber")
    nullableStringAdapter.toJson(writer, value.prisonerNumber)
    writer.name("relationshipToVictim")
    nullableStringAdapter.toJson(writer, value.relationshipToVictim)
    writer.name("releaseDate")
    nullableStringAdapter.toJson(writer, value.releaseDate)
    writer.name("sentence")
    nullableStringAdapter.toJson(writer, value.sentence)
    writer.name("sentenceDate")
    nullableStringAdapter.toJson(writer, value.sentenceDate)
    writer.name("sexOfVictim")
    nullableStringAdapter.toJson(writer, value.sexOfVictim)
    writer.name("subsection")
    nullableStringAdapter.toJson(writer, value.subsection)
    writer.name("warrantDate")
    nullableStringAdapter.toJson(writer, value.warrantDate)
    writer.name("warrantNumber")
    nullableStringAdapter.toJson(writer, value.warrantNumber)
    writer.name("weaponsUsed")
    nullableStringAdapter.toJson(writer, value.weaponsUsed)
    // Closing the object here matches the beginObject above. A writer left with an open object
    // would produce invalid JSON.
    writer.endObject()
  }
}
