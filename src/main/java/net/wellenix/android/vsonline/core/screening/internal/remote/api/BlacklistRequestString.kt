/*
 * Moshi qualifier marking a BlacklistRequest that arrives JSON-encoded inside a string.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.api

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BlacklistRequestString
