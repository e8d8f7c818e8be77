/*
 * Declares the same three accessors, with identical signatures, as EditGroupDialogDependencies, so
 * a class implementing both writes each method once.
 */
package net.wellenix.android.vsonline.di.api.views

import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.domain.accounts.AccountManager
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope

interface EditStateDialogDependencies : ApiDependencies {
    fun accountManager(): AccountManager

    fun repositoryScopeProvider(): RepositoryProvider<RepositoryScope>

    fun eventBus(): EventBus
}
