/*
 * Moves a login and pass saved in an older preference set into the account manager. It fails with
 * NO_PREVIOUS_ACCOUNT when that set is empty or either credential is null or blank. Otherwise it
 * announces the migration on the event bus, updates the account and hands control to next().
 */
package net.wellenix.android.vsonline.domain.migration

import android.content.Context

import javax.inject.Inject

import net.wellenix.android.vsonline.domain.accounts.AccountManager
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.accounts.entity.AccountMutation
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.api.eventbus.MigrationEvent
import net.wellenix.android.vsonline.domain.common.Failure
import net.wellenix.android.vsonline.domain.common.UseCase
import net.wellenix.android.vsonline.domain.common.UseCaseResult

class AccountMigration @Inject constructor (
    private val context: Context,
    private val eventBus: EventBus,
    private val manager: AccountManager
) : UseCase<Void>() {

    override suspend fun invoke(param: Void?): UseCaseResult<Any?> {
        val preferences = context.getPreferences(PREFERENCES_LOGIN)
        val all = preferences.all
        // An empty preference set means there is nothing to migrate, so both credential lookups
        // are skipped.
        if (all.isEmpty()) {
            return Failure(NO_PREVIOUS_ACCOUNT)
        }
        val login = preferences.getString(PREFERENCE_LOGIN, null)
        val pass = preferences.getString(PREFERENCE_PASS, null)
        // Both values are required, so a login without a pass, or a value of only whitespace, also
        // counts as no previous account.
        if (login.isNullOrBlank() || pass.isNullOrBlank()) {
            return Failure(NO_PREVIOUS_ACCOUNT)
        }

        // The event is sent before the account update, so listeners receive it even if
        // updateAccount later throws.
        eventBus.send(MigrationEvent())

        // After the blank checks above, login and pass are smart-cast to non-null strings, as
        // AccountEntity needs.
        val account = AccountEntity(login, pass)
        manager.updateAccount(account, AccountMutation(null, true))

        return next()
    }

    private companion object {

        const val NO_PREVIOUS_ACCOUNT = "No previous account"

        const val PREFERENCES_LOGIN = "net.wellenix.android.veriscan.preferences.login"
        const val PREFERENCE_LOGIN = "login"
        const val PREFERENCE_PASS = "pass"

    }

}
