/*
 * Pairs an account with the settings collection to save for it, as one argument.
 */
package net.wellenix.android.vsonline.domain.sync.settings

import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.api.vscloud.dto.SettingsCollection

class SaveSettingsParams(val account: AccountEntity, val settings: SettingsCollection)
