/*
 * isRequired defaults to whether the text is blank, so an empty field counts as required.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

data class RegistrationField(
    val text: String = "",
    val isRequired: Boolean = text.isBlank()
)
