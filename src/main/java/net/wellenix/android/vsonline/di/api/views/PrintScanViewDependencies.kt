/*
 * Adds to ApiDependencies a RepositoryScope provider, the AccountManager, a PrintersManager and an
 * EventBus.
 */
package net.wellenix.android.vsonline.di.api.views

import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.domain.accounts.AccountManager
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope
import net.wellenix.android.vsonline.domain.zebra.PrintersManager

interface PrintScanViewDependencies : ApiDependencies {
    fun repositoryScopeProvider(): RepositoryProvider<RepositoryScope>

    fun accountManager(): AccountManager
    /**
     * This is named printersManager(), while PrinterSettingsViewDependencies spells it
     * printerManager(). A class implementing both interfaces must define both methods.
     */
    fun printersManager(): PrintersManager

    fun eventBus(): EventBus
}
