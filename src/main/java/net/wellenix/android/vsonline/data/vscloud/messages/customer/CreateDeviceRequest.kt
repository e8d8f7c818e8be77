/*
 * Request body for creating a device, with four required values mapped to PascalCase JSON names
 * plus the properties CustomerRequest adds.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.customer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import net.wellenix.android.vsonline.data.vscloud.messages.base.CustomerRequest
import net.wellenix.android.vsonline.data.vscloud.util.NullableLong
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

/**
 * All four parameters are non-null, so the paired adapter rejects a JSON null or a missing key for
 * any of them.
 */
@JsonClass(generateAdapter = true)
class CreateDeviceRequest(@Json(name = "DeviceName") @NullableString val name: String,
                          @Json(name = "DeviceLogin") @NullableString val login: String,
                          @Json(name = "DevicePassword") @NullableString val password: String,
                          @Json(name = "LocationId") @NullableLong val locationId: Long) : CustomerRequest()
