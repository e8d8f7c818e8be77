/*
 * Runtime Moshi qualifier that selects NullableStringAdapter's methods.
 */
package net.wellenix.android.vsonline.data.vscloud.util

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NullableString
