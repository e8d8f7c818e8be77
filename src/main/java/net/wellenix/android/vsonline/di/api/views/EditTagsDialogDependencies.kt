/*
 * Mirrors EditGroupDialogDependencies and EditStateDialogDependencies member for member. The
 * RepositoryScope arrives through a RepositoryProvider rather than directly, so consumers reach
 * the scope via that provider.
 */
package net.wellenix.android.vsonline.di.api.views

import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.domain.accounts.AccountManager
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope

interface EditTagsDialogDependencies : ApiDependencies {
    fun accountManager(): AccountManager

    fun repositoryScopeProvider(): RepositoryProvider<RepositoryScope>

    fun eventBus(): EventBus
}
