/*
 * Per-field flags that tell a profile row what to redraw; every flag defaults to true, which means
 * redraw that field.
 */
package net.wellenix.android.vsonline.screening.report.list

data class ProfileModelChanges(
    val fullName: Boolean = true,
    val address: Boolean = true,
    val city: Boolean = true,
    val state: Boolean = true,
    val zipCode: Boolean = true,
    val source: Boolean = true,
    val photoUri: Boolean = true
)
