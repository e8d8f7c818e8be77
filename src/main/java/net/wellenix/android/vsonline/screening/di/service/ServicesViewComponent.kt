/*
 * Builds the view-scoped graph for the services screen from a ServicesViewDependencies object. The
 * component itself implements IssueViewDependencies and SubscriptionsViewDependencies, so it is
 * stored in dependenciesStore() under both interface classes. Child screens can then fetch their
 * dependencies by class.
 */
package net.wellenix.android.vsonline.screening.di.service

import androidx.lifecycle.ViewModelProvider

import dagger.Component

import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.screening.di.issue.IssueViewDependencies
import net.wellenix.android.vsonline.screening.di.service.subscription.SubscriptionsViewDependencies

@Component(
    modules = [ServicesViewModules::class],
    dependencies = [ServicesViewDependencies::class]
)
@ViewScope
internal interface ServicesViewComponent :
    IssueViewDependencies,
    SubscriptionsViewDependencies 
{

    fun dependenciesStore(): Map<Class<out ApiDependencies>, ApiDependencies>

    fun viewModelFactory(): ViewModelProvider.Factory

    @Component.Factory
    interface Factory {

        fun create(
            dependencies: ServicesViewDependencies
        ): ServicesViewComponent
    }

    companion object
}
