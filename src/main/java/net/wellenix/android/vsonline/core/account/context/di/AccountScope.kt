/*
 * Scope that keeps one AccountScopedContext for each per-account subcomponent instance.
 */
package net.wellenix.android.vsonline.core.account.context.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

@Scope
@Retention(RUNTIME)
internal annotation class AccountScope
