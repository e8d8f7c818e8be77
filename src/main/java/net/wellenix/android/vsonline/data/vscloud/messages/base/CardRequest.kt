/*
 * Adds to device requests an idempotency key and scan coordinates, which default to 0.0 rather
 * than null.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.base

import com.squareup.moshi.Json

abstract class CardRequest : DeviceRequest() {

    @Json(name = "IdempotencyKey")
    lateinit var idempotencyKey: String

    @Json(name = "ScanLatitude")
    var scanLatitude: Double? = 0.0

    @Json(name = "ScanLongitude")
    var scanLongitude: Double? = 0.0
}
