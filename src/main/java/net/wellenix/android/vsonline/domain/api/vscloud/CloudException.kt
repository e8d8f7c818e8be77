/*
 * Base exception for cloud errors; the message is required and the cause is optional.
 */
package net.wellenix.android.vsonline.domain.api.vscloud

open class CloudException(override val message: String, override val cause: Throwable? = null) : Exception(message, cause)
