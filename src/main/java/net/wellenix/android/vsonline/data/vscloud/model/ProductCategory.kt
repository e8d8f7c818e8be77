/*
 * Holds one product category decoded by Moshi from PascalCase JSON keys; Description, Id and Name
 * are required, while Image and SortOrder may be null.
 */
package net.wellenix.android.vsonline.data.vscloud.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import net.wellenix.android.vsonline.data.vscloud.util.NullableString

@JsonClass(generateAdapter = true)
data class ProductCategory(
    @Json(name = "Description") @NullableString val description: String,
    @Json(name = "Id") val id: Int,
    @Json(name = "Image") @NullableString val image: String?,
    @Json(name = "Name") @NullableString val name: String,
    @Json(name = "SortOrder") val sortOrder: Int?
)
