/*
 * Holds an alias name, both as one full string and as parts.
 */
package net.wellenix.android.vsonline.core.screening.model

data class AliasEntity(
    val fullName: String,
    val firstName: String,
    val middleName: String,
    val lastName: String
)
