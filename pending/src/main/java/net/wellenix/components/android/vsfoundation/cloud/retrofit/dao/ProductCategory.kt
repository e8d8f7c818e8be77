/*
 * Models one product category decoded by kotlinx.serialization, with capitalised JSON keys.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults on every property let any key be absent from the payload.
 */
@Serializable
data class ProductCategory(
        @SerialName("Description")
    val description: String? = null,
        @SerialName("Id")
    val id: Int? = null,
        @SerialName("Image")

    val image: String? = null,
        @SerialName("Name")

    val name: String? = null,
        @SerialName("SortOrder")

    val sortOrder: Int? = null
)
