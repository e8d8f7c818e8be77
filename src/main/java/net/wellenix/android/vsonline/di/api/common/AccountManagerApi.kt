/*
 * Exposes an AccountManager; its Builder takes AccountManagerDependencies and returns itself, so
 * the setter chains into build().
 */
package net.wellenix.android.vsonline.di.api.common

import net.wellenix.android.vsonline.domain.accounts.AccountManager

interface AccountManagerApi {

    fun accountManager(): AccountManager

    interface Builder {

        fun accountManagerDependencies(
            dependencies: AccountManagerDependencies
        ): Builder

        fun build(): AccountManagerApi
    }

    companion object
}
