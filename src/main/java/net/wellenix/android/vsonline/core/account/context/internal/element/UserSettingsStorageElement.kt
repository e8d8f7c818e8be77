/*
 * Routes user settings reads and writes to per-owner storage: each call enters accountScope, takes
 * the current owner, and runs the request on the UserSettingsStorage that storageProvider gives
 * for that owner. The target storage is chosen on every call, not at construction.
 */
package net.wellenix.android.vsonline.core.account.context.internal.element

import net.wellenix.android.vsonline.core.account.context.AccountContextElement
import net.wellenix.android.vsonline.core.account.context.accountScope
import net.wellenix.android.vsonline.core.account.context.owner
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.settings.UserSettings
import net.wellenix.android.vsonline.domain.settings.UserSettingsMutation
import net.wellenix.android.vsonline.domain.settings.UserSettingsStorage

public class UserSettingsStorageElement(
    private val storageProvider: RepositoryProvider<UserSettingsStorage>
) : AccountContextElement, UserSettingsStorage {

    /**
     * The companion object Key is the key, so every instance reports the same one.
     */
    override val key: AccountContextElement.Key<*> = Key

    override suspend fun getSettings(): UserSettings =
        accountScope {
            owner { account_or_device ->
                storageProvider(account_or_device) {
                    getSettings()
                }
            }
        }

    override suspend fun updateSettings(mutation: UserSettingsMutation) =
        accountScope {
            // This mirrors getSettings, so for the same owner a write reaches the storage that
            // later reads use.
            owner { account_or_device ->
                storageProvider(account_or_device) {
                    updateSettings(mutation)
                }
            }
        }

    /**
     * Nothing to release, since the element holds only the provider reference.
     */
    override fun dispose() = Unit

    public companion object Key : AccountContextElement.Key<UserSettingsStorageElement>
}
