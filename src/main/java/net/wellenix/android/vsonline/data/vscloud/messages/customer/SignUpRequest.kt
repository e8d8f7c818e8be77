/*
 * Holds the sign-up form as constructor-only values. Each value is mapped by @Json to its JSON
 * key, such as CustomerName for organization and HowManyDevices for devicesQuantity.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.customer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import net.wellenix.android.vsonline.data.vscloud.messages.base.CustomerRequest
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

@JsonClass(generateAdapter = true)
class SignUpRequest(
        @Json(name = "CustomerName") @NullableString val organization: String,
        @Json(name = "FirstName") @NullableString val firstName: String,
        @Json(name = "LastName") @NullableString val lastName: String,
        @Json(name = "Email") @NullableString val email: String,
        @Json(name = "Phone") @NullableString val phone: String,
        @Json(name = "Comments") @NullableString val comments: String,
        @Json(name = "Industry") @NullableString val industry: String,
        @Json(name = "HaveHardware") val haveHardware: Boolean = true,
        @Json(name = "HowManyDevices") @NullableString val devicesQuantity: String = "0",
        @Json(name = "Country") val country: String,
        @Json(name = "AdministrativeDivision")@NullableString val administrativeDivision: String
) : CustomerRequest()
