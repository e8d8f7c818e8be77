/*
 * Qualifier for the account-name String bound into each per-account subcomponent.
 */
package net.wellenix.android.vsonline.core.account.context.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@Retention(RUNTIME)
internal annotation class AccountScopeName
