/*
 * Moshi qualifier selecting the millisecond timestamp adapter, DateTimeISO8601Adapter, for Date
 * fields.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.api

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@JsonQualifier @Retention(RUNTIME)
annotation class DateTimeISO8601
