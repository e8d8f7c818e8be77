/*
 * Exception whose message is required and non-null, with an optional cause.
 */
package net.wellenix.android.vsonline.domain.api.parser

class ParserException(
    override val message: String,
    cause: Throwable? = null,
) : Exception(message, cause)
