/*
 * Carries one alert record: an id, a comment, creation and birth dates, name and id fields, a
 * group with its color, and a state. Every property except groupColor defaults to null, so a JSON
 * object without GroupColorName cannot become an Alert. The qualifier annotations choose which
 * registered Moshi adapter converts each property. That is why the two Date properties, Created
 * and Dob, are read by different adapters.
 */
package net.wellenix.android.vsonline.data.vscloud.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import net.wellenix.android.vsonline.data.vscloud.util.ColorString
import net.wellenix.android.vsonline.data.vscloud.util.DateTimeUTC
import net.wellenix.android.vsonline.data.vscloud.util.DateTimeUnspecified
import net.wellenix.android.vsonline.data.vscloud.util.NullableLong
import net.wellenix.android.vsonline.data.vscloud.util.NullableString
import java.util.Date

/**
 * Moshi finds the generated adapter by the name AlertJsonAdapter in this package. That adapter
 * must keep that name and mirror this constructor's parameter order.
 */
@JsonClass(generateAdapter = true)
data class Alert(
        @Json(name = "AlertId")
        @NullableLong
        val alertId: Long? = null,
        @Json(name = "Comment")
        @NullableString
        val comment: String? = null,
        /**
         * Date and time when the alert was created. Nullable
         */
        @Json(name = "Created")
        @DateTimeUTC
        val created: Date? = null,
        /**
         * Date of birth. Nullable
         */
        @Json(name = "Dob")
        @DateTimeUnspecified
        val dob: Date? = null,
        /**
         * First name. Nullable
         */
        @Json(name = "FirstName")
        @NullableString
        val firstName: String? = null,
        /**
         * Group name. Nullable
         */
        @Json(name = "GroupName")
        @NullableString
        val groupName: String? = null,
        /**
         * Color of [groupName]
         */
        @Json(name = "GroupColorName")
        @ColorString
        val groupColor: Int,
        /**
         * Id number. Nullable
         */
        @Json(name = "IdNum")
        @NullableString
        val idNum: String? = null,
        /**
         * Last name. Nullable
         */
        @Json(name = "LastName")
        @NullableString
        val lastName: String? = null,
        /**
         * State. Nullable
         */
        @Json(name = "State")
        @NullableString
        val state: String? = null
)
