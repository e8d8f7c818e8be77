/*
 * Extension helpers that convert domain scan entities into presentation models and format an
 * address as display text.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import net.wellenix.android.vsonline.domain.scan.entity.Address
import net.wellenix.android.vsonline.domain.scan.entity.Contacts
import net.wellenix.android.vsonline.domain.scan.entity.Gender
import net.wellenix.android.vsonline.domain.scan.entity.GroupEntity
import net.wellenix.android.vsonline.presentation.viewmodel.dto.ContactModel
import net.wellenix.android.vsonline.presentation.viewmodel.dto.GenderModel
import net.wellenix.android.vsonline.presentation.viewmodel.dto.GroupModel

/**
 * A null receiver and any gender other than Male or Female both map to GenderModel.None.
 */
fun Gender?.toModel(): GenderModel = when (this) {
    Gender.Male -> GenderModel.Male
    Gender.Female -> GenderModel.Female
    else -> GenderModel.None
}

/**
 * The comment comes from the caller rather than from the entity and is passed as the last
 * GroupModel argument.
 */
fun GroupEntity.toModel(groupComment: String): GroupModel =
    GroupModel(id, name, color, isLocked, groupComment)

fun Contacts.toModel(comment: String): ContactModel =
    ContactModel(
        phone = phone,
        email = email,
        comment = comment,
    )

/**
 * Builds two lines: the address, then city, jc and postal code joined by ", " with blank parts
 * dropped. For example, address "A 1", city "B", blank jc and postal code "123" give "A 1\nB,
 * 123". trim drops the newline when either line is empty.
 */
internal fun Address.description(): String {
    val line = sequenceOf(city, jc, postalCode)
        .filter { it.isNotBlank() }
        .joinToString(", ")
    return "$address\n$line".trim()
}
