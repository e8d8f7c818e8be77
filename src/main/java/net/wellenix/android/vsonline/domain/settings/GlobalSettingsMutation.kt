/*
 * Mutable partial form of GlobalSettings; every field is nullable and starts as null.
 */
package net.wellenix.android.vsonline.domain.settings

data class GlobalSettingsMutation(var hasAccount: Boolean? = null, var defaultUri: String? = null)
