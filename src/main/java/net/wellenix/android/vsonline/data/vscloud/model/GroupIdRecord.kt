/*
 * Holds one group ID entry with four required, non-null properties, so a payload that lacks any of
 * CardHash, Commentary, GroupID or IDNum cannot build one.
 */
package net.wellenix.android.vsonline.data.vscloud.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import net.wellenix.android.vsonline.data.vscloud.util.NullableString

@JsonClass(generateAdapter = true)
data class GroupIdRecord (
    @Json(name = "CardHash")
    val cardHash: String,

    @Json(name = "Commentary")
    @NullableString
    val commentary: String,

    @Json(name = "GroupID")
    val groupID: Long,

    @Json(name = "IDNum")
    @NullableString
    val idNum: String
)
