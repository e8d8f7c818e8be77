/*
 * Private key names for the account flag and the default URI.
 */
package net.wellenix.android.vsonline.data.settings

private const val KEY_HAS_ACCOUNT = "has_account"
private const val KEY_DEFAULT_URI = "default_uri"
