/*
 * Runtime Moshi qualifier for dates that are sent and received as UTC.
 */
package net.wellenix.android.vsonline.data.vscloud.util

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DateTimeUTC
