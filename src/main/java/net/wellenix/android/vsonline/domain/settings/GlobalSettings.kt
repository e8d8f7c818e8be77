/*
 * Immutable global options: whether an account exists, and a default URI string.
 */
package net.wellenix.android.vsonline.domain.settings

data class GlobalSettings(val hasAccount: Boolean, val defaultUri: String)
