/*
 * Maps the services delegate onto the delegate interfaces of the issue and subscription screens,
 * and registers the component under both dependency interfaces in the dependencies map.
 */
package net.wellenix.android.vsonline.screening.di.service

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.di.dagger.FeatureDependenciesKey
import net.wellenix.android.vsonline.screening.di.issue.IssueViewDependencies
import net.wellenix.android.vsonline.screening.di.service.subscription.SubscriptionsViewDependencies
import net.wellenix.android.vsonline.screening.issue.IssueViewModelDelegate
import net.wellenix.android.vsonline.screening.service.ServicesViewModelDelegate
import net.wellenix.android.vsonline.screening.service.ServicesViewModelDelegateImpl
import net.wellenix.android.vsonline.screening.service.subscription.SubscriptionsViewModelDelegate

@Module
internal interface ServicesViewModuleBinding {

    @Binds
    fun bindServicesViewModelDelegate(
        delegate: ServicesViewModelDelegateImpl
    ): ServicesViewModelDelegate

    /**
     * The key is the interface class, so dependenciesStore()[IssueViewDependencies::class.java]
     * returns this component; a duplicate key would make Dagger reject the graph.
     */
    @Binds
    @IntoMap
    @FeatureDependenciesKey(IssueViewDependencies::class)
    fun bindScreeningIssueViewDependencies(
        component: ServicesViewComponent
    ): ApiDependencies

    /**
     * Issue and subscription screens receive ServicesViewModelDelegate under their own interface
     * types; this binding carries no scope, so whether they share one instance depends on how
     * ServicesViewModelDelegateImpl is scoped.
     */
    @Binds
    fun bindIssueViewModelDelegate(
        delegate: ServicesViewModelDelegate
    ): IssueViewModelDelegate

    @Binds
    @IntoMap
    @FeatureDependenciesKey(SubscriptionsViewDependencies::class)
    fun bindSubscriptionsViewDependencies(
        component: ServicesViewComponent
    ): ApiDependencies

    @Binds
    fun bindSubscriptionsViewModelDelegate(
        delegate: ServicesViewModelDelegate
    ): SubscriptionsViewModelDelegate
}
