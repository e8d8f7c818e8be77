/*
 * Maps each gender value to a label resource and a colour resource; None uses the not-set label
 * and colour.
 */
package net.wellenix.android.vsonline.presentation.viewmodel.dto

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import net.wellenix.android.vsonline.R

/**
 * The gender as the details screen shows it: a label and a colour.
 */
enum class GenderModel(@StringRes val stringRes: Int, @ColorRes val colorRes: Int) {
    Male(R.string.gender_male, R.color.sex_male),
    Female(R.string.gender_female, R.color.sex_female),
    None(R.string.card_view_sex_not_set_value, R.color.sex_not_set)
}
