/*
 * Adds account, repository-scope and event-bus accessors to ApiDependencies.
 * EditStateDialogDependencies and EditTagsDialogDependencies declare identical signatures, so one
 * implementing class can cover all three contracts.
 */
package net.wellenix.android.vsonline.di.api.views

import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.domain.accounts.AccountManager
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope

interface EditGroupDialogDependencies : ApiDependencies {
    fun accountManager(): AccountManager

    fun repositoryScopeProvider(): RepositoryProvider<RepositoryScope>

    fun eventBus(): EventBus
}
