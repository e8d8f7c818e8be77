/*
 * Reads GlobalSettings from SharedPreferences. The default URI falls back to the injected config,
 * and the account flag has a fixed default.
 */
package net.wellenix.android.vsonline.data.settings

import android.content.SharedPreferences
import javax.inject.Inject
import net.wellenix.android.vsonline.data.common.readBoolean
import net.wellenix.android.vsonline.data.common.readString
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.settings.GlobalSettings
import net.wellenix.android.vsonline.domain.settings.GlobalSettingsConfig

class GlobalSettingsMapper @Inject constructor(
    private val config: GlobalSettingsConfig
) : DataMapper<SharedPreferences, GlobalSettings> {

    override fun SharedPreferences.transform(): GlobalSettings {
        val defaultUri = readString("default_uri", config.defaultUri)
        // The default here is the literal false, not a config value, so a missing entry always
        // yields hasAccount false.
        val hasAccount = readBoolean("has_account", false)

        return GlobalSettings(hasAccount, defaultUri)
    }
}
