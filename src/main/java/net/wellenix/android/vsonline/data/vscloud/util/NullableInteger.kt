/*
 * Runtime Moshi qualifier that NullableIntegerAdapter.Factory pairs with Int.
 */
package net.wellenix.android.vsonline.data.vscloud.util

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NullableInteger
