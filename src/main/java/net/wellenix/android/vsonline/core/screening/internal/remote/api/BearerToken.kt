/*
 * Gives the header name and format string for sending a bearer token.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.api

internal object BearerToken {
    const val header = "Authorization"
    const val pattern = "Bearer %s"
}
