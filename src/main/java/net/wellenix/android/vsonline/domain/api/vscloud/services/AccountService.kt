/*
 * Declares the suspend calls for logging an account in and loading its settings, each wrapped in
 * Result with Exception as the error type.
 */
package net.wellenix.android.vsonline.domain.api.vscloud.services

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.api.vscloud.dto.SettingsCollection

interface AccountService {
    suspend fun logIn(account: AccountEntity): Result<AccountEntity, Exception>

    /**
     * The result gathers settings, groups and counter state into one SettingsCollection.
     */
    suspend fun getAccountSettings(account: AccountEntity): Result<SettingsCollection, Exception>
}
