/*
 * Holds flags that choose which parts of a row a bind call rewrites. Name and value default to
 * true.
 */
package net.wellenix.android.vsonline.screening.report.profile

data class ProfileContentModelChanges(
    val isEmpty: Boolean,
    val name: Boolean = true,
    val value: Boolean = true,
    val expandedState: Boolean = false
)
