/*
 * Builds the account manager graph from an AccountManagerDependencies object, which AppComponent
 * can supply, and exposes it as AccountManagerApi.
 */
package net.wellenix.android.vsonline.di.dagger.component.common

import dagger.Component

import javax.inject.Singleton

import net.wellenix.android.vsonline.di.api.common.AccountManagerApi
import net.wellenix.android.vsonline.di.api.common.AccountManagerDependencies
import net.wellenix.android.vsonline.di.dagger.module.common.AccountManagerModules

@Singleton
@Component(
    dependencies = [AccountManagerDependencies::class],
    modules = [AccountManagerModules::class]
)
interface AccountManagerComponent : AccountManagerApi {
    @Component.Builder
    interface Builder : AccountManagerApi.Builder
}

/**
 * Callers get the builder through AccountManagerApi.builder() without naming the Dagger class;
 * build() throws IllegalStateException if the dependencies were not set first.
 */
fun AccountManagerApi.Companion.builder(): AccountManagerApi.Builder =
    DaggerAccountManagerComponent.builder()
