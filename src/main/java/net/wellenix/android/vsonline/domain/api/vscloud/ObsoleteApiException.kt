/*
 * CloudException subtype for an obsolete API; the message is required and the cause is optional.
 */
package net.wellenix.android.vsonline.domain.api.vscloud

class ObsoleteApiException(message: String, cause: Throwable? = null) : CloudException(message, cause)
