package net.wellenix.android.vsonline.presentation.viewmodel.dto

import java.util.Date
import net.wellenix.android.vsonline.domain.scan.entity.Gender

/**
 * A card typed in by hand on the manual entry screen.
 */
data class CardModel(
    val firstName: String,
    val lastName: String,
    val dob: Date,
    val exp: Date?,
    val sex: Gender,
    val address: String,
    val city: String,
    val postalCode: String,
    val stateCode: String,
    val license: String
)
