/*
 * Supplies only the default agreement text; the group text has no counterpart in this config.
 */
package net.wellenix.android.vsonline.domain.settings

interface AgreementSettingsConfig {
    val defaultAgreementText: String
}
