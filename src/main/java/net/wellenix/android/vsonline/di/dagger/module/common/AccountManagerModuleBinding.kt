/*
 * Binds AccountManagerImpl to AccountManager, so consumers inject the interface and Dagger
 * constructs the implementation.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import dagger.Binds
import dagger.Module

import net.wellenix.android.vsonline.data.accounts.AccountManagerImpl
import net.wellenix.android.vsonline.domain.accounts.AccountManager

@Module
internal interface AccountManagerModuleBinding {

    @Binds
    fun provideAccountManager(manager: AccountManagerImpl): AccountManager
}
