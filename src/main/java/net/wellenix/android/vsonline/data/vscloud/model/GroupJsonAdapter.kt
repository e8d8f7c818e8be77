/*
 * Converts between Group instances and JSON objects with PascalCase keys, using Moshi. fromJson
 * reads the object once and matches each key by its position in options. Each value is decoded
 * with a delegate adapter for its type, and a bit in mask0 is cleared for every key seen. The mask
 * then goes to Group's synthetic defaults constructor, which is found by reflection once and
 * cached in constructorRef, so keys that are absent take the constructor's declared defaults.
 * toJson writes the same sixteen keys, in the same order, through the same delegates.
 */
package net.wellenix.android.vsonline.data.vscloud.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import net.wellenix.android.vsonline.data.vscloud.util.ColorString
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

class GroupJsonAdapter(moshi: Moshi) : JsonAdapter<Group>() {
  /**
   * A name's index in this list is the branch number in fromJson's when. Reordering the names
   * without reordering the branches would send values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ColorName",
      "CustomerName", "Id", "IsLocked", "IsShared", "IsDevHide", "Name", "AppOrder", "ColorId",
      "IsDefault", "IsIntegrated", "SemanticGroupId", "SemanticGroupName", "SendAlert", "SoundId",
      "SoundName")

  /**
   * The ColorString qualifier is read from this field's own annotation, so the name string passed
   * here must match the field name, or the qualifier is lost. ColorName uses this adapter in both
   * directions.
   */
  @field:ColorString
  private val intAtColorStringAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      Types.getFieldJsonQualifierAnnotations(javaClass, "intAtColorStringAdapter"), "color")

  /**
   * Shared by CustomerName and Name. SemanticGroupName and SoundName use the unqualified string
   * adapter instead.
   */
  @field:NullableString
  private val nullableStringAtNullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java,
      Types.getFieldJsonQualifierAnnotations(javaClass, "nullableStringAtNullableStringAdapter"),
      "customerName")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet<Annotation>(), "id")

  /**
   * Boxed, so a JSON null decodes to null. Shared by all six boolean keys.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet<Annotation>(), "isLocked")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet<Annotation>(), "appOrder")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet<Annotation>(), "semanticGroupName")

  /**
   * Starts out null and is filled on the first fromJson call, then reused by later calls.
   */
  @Volatile
  private var constructorRef: Constructor<Group>? = null

  override fun toString(): String {
    // The capacity 27 is exactly 21 characters for the prefix, plus 5 for Group, plus 1 for the
    // parenthesis.
    return StringBuilder(27).append("GeneratedJsonAdapter(").append("Group").append(')').toString()
  }

  override fun fromJson(reader: JsonReader): Group {
    // Starts at 0 only to fill the primitive int slot. If ColorName is absent, bit 0 stays set and
    // the constructor uses color's default instead of this value.
    var color: Int? = 0
    var customerName: String? = null
    var id: Long? = null
    var isLocked: Boolean? = null
    var isShared: Boolean? = null
    var isDevHide: Boolean? = null
    var name: String? = null
    var appOrder: Int? = null
    var colorId: Int? = null
    var isDefault: Boolean? = null
    var isIntegrated: Boolean? = null
    var semanticGroupId: Int? = null
    var semanticGroupName: String? = null
    var sendAlert: Boolean? = null
    var soundId: Int? = null
    var soundName: String? = null
    // All bits start set. Reading the key at options index i clears bit i; for example, Id at
    // index 2 ANDs with 0xfffffffb, which clears bit 2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // A key that is not in options is skipped along with its whole value, instead of causing
          // a failure.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // color is non-null, so a JSON null here raises a JsonDataException that names both the
          // property and the key.
          color = intAtColorStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color",
              "ColorName", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          customerName = nullableStringAtNullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // An explicit JSON null still clears bit 2, so "Id": null gives id null and not the
          // default. If a key repeats, the later value overwrites the earlier one.
          id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          isLocked = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          isShared = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          isDevHide = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          name = nullableStringAtNullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          appOrder = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          colorId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          isDefault = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          isIntegrated = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          semanticGroupId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          semanticGroupName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          sendAlert = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          soundId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          soundName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
      }
    }
    reader.endObject()
    // Reading the volatile field once into a local means a race can resolve the constructor twice
    // at most, and both lookups give equal results.
    var constructorRef = this.constructorRef
    if (constructorRef == null) {
      // This parameter list must match Group's synthetic constructor: the sixteen property types,
      // with color as a primitive int, then the int mask and the marker. If Group's constructor
      // changes, getDeclaredConstructor throws NoSuchMethodException.
      constructorRef = Group::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Long::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
    }
    // The trailing null fills the marker slot. Each bit still set in mask0 makes that parameter
    // take its default value.
    return constructorRef!!.newInstance(color, customerName, id, isLocked, isShared, isDevHide,
        name, appOrder, colorId, isDefault, isIntegrated, semanticGroupId, semanticGroupName,
        sendAlert, soundId, soundName, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: Group?): Unit {
    if (value == null) {
      // Nullable values must be wrapped with nullSafe() instead of being passed here.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ColorName")
    // Keys are written in options order, each through the same delegate that fromJson uses for it.
    intAtColorStringAdapter.toJson(writer, value.color)
    writer.name("CustomerName")
    nullableStringAtNullableStringAdapter.toJson(writer, value.customerName)
    writer.name("Id")
    nullableLongAdapter.toJson(writer, value.id)
    writer.name("IsLocked")
    nullableBooleanAdapter.toJson(writer, value.isLocked)
    writer.name("IsShared")
    nullableBooleanAdapter.toJson(writer, value.isShared)
    writer.name("IsDevHide")
    nullableBooleanAdapter.toJson(writer, value.isDevHide)
    writer.name("Name")
    nullableStringAtNullableStringAdapter.toJson(writer, value.name)
    writer.name("AppOrder")
    nullableIntAdapter.toJson(writer, value.appOrder)
    writer.name("ColorId")
    nullableIntAdapter.toJson(writer, value.colorId)
    writer.name("IsDefault")
    nullableBooleanAdapter.toJson(writer, value.isDefault)
    writer.name("IsIntegrated")
    nullableBooleanAdapter.toJson(writer, value.isIntegrated)
    writer.name("SemanticGroupId")
    nullableIntAdapter.toJson(writer, value.semanticGroupId)
    writer.name("SemanticGroupName")
    nullableStringAdapter.toJson(writer, value.semanticGroupName)
    writer.name("SendAlert")
    nullableBooleanAdapter.toJson(writer, value.sendAlert)
    writer.name("SoundId")
    nullableIntAdapter.toJson(writer, value.soundId)
    writer.name("SoundName")
    nullableStringAdapter.toJson(writer, value.soundName)
    writer.endObject()
  }
}
