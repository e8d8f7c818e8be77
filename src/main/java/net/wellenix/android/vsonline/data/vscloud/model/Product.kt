/*
 * Holds one product decoded from JSON with capitalised keys. categoryId and sortOrder are the only
 * nullable properties, while the three @NullableString strings are declared non-null.
 */
package net.wellenix.android.vsonline.data.vscloud.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import net.wellenix.android.vsonline.data.vscloud.util.NullableString

@JsonClass(generateAdapter = true)
data class Product(
    @Json(name = "CategoryId") val categoryId: Int?,
    @Json(name = "Description") @NullableString val description: String,
    @Json(name = "Id") val id: Int,
    @Json(name = "Image") @NullableString val image: String,
    @Json(name = "Name") @NullableString val name: String,
    @Json(name = "Price") val price: Int,
    @Json(name = "SortOrder") val sortOrder: Int?
)
