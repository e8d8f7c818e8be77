/*
 * Base for server replies, holding a status string and optional validation results.
 */
package net.wellenix.android.vsonline.data.vscloud.messages.base

import com.squareup.moshi.Json
import net.wellenix.android.vsonline.data.vscloud.model.ValidationResult
import net.wellenix.android.vsonline.data.vscloud.util.NullableString

abstract class BaseResponse {

    /**
     * lateinit, so reading status before parsing sets it throws.
     */
    @Json(name = "Status")
    @NullableString
    lateinit var status: String

    @Json(name = "ValidationResult")
    var validationResult: List<ValidationResult>? = null
}
