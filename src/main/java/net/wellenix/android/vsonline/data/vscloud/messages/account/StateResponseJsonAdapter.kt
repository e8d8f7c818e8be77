/*
 * Reads and writes StateResponse JSON. Eight keys map to constructor parameters, and two more,
 * "Status" and "ValidationResult", map to properties StateResponse inherits; fromJson sets those
 * two after construction. Reading records in a bit mask which constructor keys appeared, then
 * builds the object reflectively through the Kotlin constructor that applies parameter defaults,
 * caching that constructor on first use. Writing emits all ten keys in a fixed order through the
 * per-type adapters created from the Moshi instance.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import net.wellenix.android.vsonline.data.vscloud.model.Group
import net.wellenix.android.vsonline.data.vscloud.model.PaymentCoupon
import net.wellenix.android.vsonline.data.vscloud.model.Product
import net.wellenix.android.vsonline.data.vscloud.model.ProductCategory
import net.wellenix.android.vsonline.data.vscloud.model.Settings
import net.wellenix.android.vsonline.data.vscloud.model.Statistics
import net.wellenix.android.vsonline.data.vscloud.model.SubscriptionState
import net.wellenix.android.vsonline.data.vscloud.model.ValidationResult
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

class StateResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StateResponse>() {
  /**
   * Order matters here. selectName returns an index into this list, and fromJson's branches and
   * mask bits follow it: bit n stands for index n among the first eight names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("DeviceReadOnly", "Groups",
      "PaymentCoupons", "ProductCategories", "Products", "Settings", "Statistics",
      "SubscriptionState", "Status", "ValidationResult")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "deviceReadOnly")

  private val nullableListOfGroupAdapter: JsonAdapter<List<Group>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Group::class.java), emptySet(), "groups")

  private val nullableListOfPaymentCouponAdapter: JsonAdapter<List<PaymentCoupon>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentCoupon::class.java),
      emptySet(), "paymentCoupons")

  private val nullableListOfProductCategoryAdapter: JsonAdapter<List<ProductCategory>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductCategory::class.java),
      emptySet(), "productCategories")

  private val nullableListOfProductAdapter: JsonAdapter<List<Product>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java), emptySet(),
      "products")

  private val nullableSettingsAdapter: JsonAdapter<Settings?> = moshi.adapter(Settings::class.java,
      emptySet(), "settings")

  private val nullableStatisticsAdapter: JsonAdapter<Statistics?> =
      moshi.adapter(Statistics::class.java, emptySet(), "statistics")

  private val nullableSubscriptionStateAdapter: JsonAdapter<SubscriptionState?> =
      moshi.adapter(SubscriptionState::class.java, emptySet(), "subscriptionState")

  @field:NullableString
  private val stringAtNullableStringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, Types.getFieldJsonQualifierAnnotations(javaClass,
      "stringAtNullableStringAdapter"), "status")

  private val nullableListOfValidationResultAdapter: JsonAdapter<List<ValidationResult>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ValidationResult::class.java),
      emptySet(), "validationResult")

  /**
   * Holds the result of the reflective lookup across calls. It is volatile so that a constructor
   * stored by one thread is visible to others; concurrent first calls may each look it up and
   * store it.
   */
  @Volatile
  private var constructorRef: Constructor<StateResponse>? = null

  override fun fromJson(reader: JsonReader): StateResponse? {
    var deviceReadOnly: Boolean? = null
    var groups: List<Group>? = null
    var paymentCoupons: List<PaymentCoupon>? = null
    var productCategories: List<ProductCategory>? = null
    var products: List<Product>? = null
    var settings: Settings? = null
    var statistics: Statistics? = null
    var subscriptionState: SubscriptionState? = null
    var status: String? = null
    var validationResult: List<ValidationResult>? = null
    // mask0 starts with all bits set, which means "use the default" for every parameter, and each
    // key read clears its own bit. mask1 only tracks whether "ValidationResult" was present.
    var mask0 = -1
    var mask1 = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          deviceReadOnly = nullableBooleanAdapter.fromJson(reader)
          // Clearing bit 0 tells the constructor to use the decoded value, even a JSON null,
          // instead of the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          groups = nullableListOfGroupAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          paymentCoupons = nullableListOfPaymentCouponAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          productCategories = nullableListOfProductCategoryAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          products = nullableListOfProductAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          settings = nullableSettingsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          statistics = nullableStatisticsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          subscriptionState = nullableSubscriptionStateAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        // Unlike the other keys, an explicit null here throws the exception unexpectedNull builds,
        // naming "status" and "Status".
        8 -> status = stringAtNullableStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("status", "Status", reader)
        9 -> {
          validationResult = nullableListOfValidationResultAdapter.fromJson(reader)
          mask1 = 0x1
        }
      }
    }
    reader.endObject()
    // The parameter list is the eight constructor properties, followed by an int mask and the
    // marker type; together these identify Kotlin's defaults-applying constructor. It must match
    // StateResponse's constructor exactly, or getDeclaredConstructor throws NoSuchMethodException.
    val localConstructor = constructorRef ?: StateResponse::class.java.getDeclaredConstructor(
        java.lang.Boolean::class.java, List::class.java, List::class.java, List::class.java,
        List::class.java, Settings::class.java, Statistics::class.java,
        SubscriptionState::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // For example, if only "Groups" and "Products" appear, mask0 is -1 with bits 1 and 4 cleared,
    // giving 0xffffffed, so the other six parameters take their null defaults. The trailing null
    // fills the marker slot.
    return localConstructor.newInstance(
        deviceReadOnly,
        groups,
        paymentCoupons,
        productCategories,
        products,
        settings,
        statistics,
        subscriptionState,
        mask0,
        null
    ).apply {
      // An absent "Status" keeps the value StateResponse already holds. mask1 lets a present
      // "ValidationResult" overwrite its value, even with null.
      this.status = status ?: this.status
      this.validationResult = if (mask1 == 0) this.validationResult else validationResult
    }
  }

  override fun toJson(writer: JsonWriter, value: StateResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("DeviceReadOnly")
    nullableBooleanAdapter.toJson(writer, value.deviceReadOnly)
    writer.name("Groups")
    nullableListOfGroupAdapter.toJson(writer, value.groups)
    writer.name("PaymentCoupons")
    nullableListOfPaymentCouponAdapter.toJson(writer, value.paymentCoupons)
    writer.name("ProductCategories")
    nullableListOfProductCategoryAdapter.toJson(writer, value.productCategories)
    writer.name("Products")
    nullableListOfProductAdapter.toJson(writer, value.products)
    writer.name("Settings")
    nullableSettingsAdapter.toJson(writer, value.settings)
    writer.name("Statistics")
    nullableStatisticsAdapter.toJson(writer, value.statistics)
    writer.name("SubscriptionState")
    nullableSubscriptionStateAdapter.toJson(writer, value.subscriptionState)
    writer.name("Status")
    stringAtNullableStringAdapter.toJson(writer, value.status)
    writer.name("ValidationResult")
    nullableListOfValidationResultAdapter.toJson(writer, value.validationResult)
    writer.endObject()
  }

  /**
   * Capacity 35 is the exact length of "GeneratedJsonAdapter(StateResponse)": 21 + 13 + 1.
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("StateResponse").append(')')
  }
}
