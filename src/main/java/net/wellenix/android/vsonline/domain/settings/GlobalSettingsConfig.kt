/*
 * Supplies only the default URI; hasAccount has no counterpart in this config.
 */
package net.wellenix.android.vsonline.domain.settings

interface GlobalSettingsConfig {
    val defaultUri: String
}
