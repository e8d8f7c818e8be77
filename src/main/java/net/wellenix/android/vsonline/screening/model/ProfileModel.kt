/*
 * Holds a person's profile: names, postal address, source, an optional photo Uri, and a collection
 * of content models for its details.
 */
package net.wellenix.android.vsonline.screening.model

import android.net.Uri

data class ProfileModel(

    val id: String,

    val firstName: String,

    val lastName: String,

    val fullName: String,

    val address: String,

    val city: String,

    val state: String,

    val zipCode: String,

    val source: String,

    val photoUri: Uri?,

    val content: Collection<ContentModel<*>>
)
