/*
 * Models one product decoded by kotlinx.serialization, each property mapped to a capitalised JSON
 * key.
 */
package net.wellenix.components.android.vsfoundation.cloud.retrofit.dao

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so an absent key decodes to null instead of failing.
 */
@Serializable
data class Product(
        @SerialName("Id")
    val id: Int? = null,
        @SerialName("CategoryId")

    val categoryId: Int? = null,
        @SerialName("Description")

    val description: String? = null,
        @SerialName("Image")

    val image: String? = null,
        @SerialName("Name")

    val name: String? = null,
        @SerialName("Price")

    val price: Int? = null,
        @SerialName("SortOrder")

    val sortOrder: Int? = null
)
