/*
 * Runtime Moshi qualifier that NullableLongAdapter.Factory pairs with Long.
 */
package net.wellenix.android.vsonline.data.vscloud.util

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NullableLong
