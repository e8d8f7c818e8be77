/*
 * Dagger component for the reports screen. It reads the shared screening dependencies, takes a
 * Context and a collection of service strings at creation, and acts as the dependency object for
 * the issue, reports list and profile child components, which get it from dependenciesStore().
 */
package net.wellenix.android.vsonline.screening.di.report

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import dagger.BindsInstance
import dagger.Component
import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.screening.di.ScreeningViewDependencies
import net.wellenix.android.vsonline.screening.di.issue.IssueViewDependencies
import net.wellenix.android.vsonline.screening.di.report.list.ReportsListViewDependencies
import net.wellenix.android.vsonline.screening.di.report.profile.ProfileViewDependencies

@ViewScope
@Component(
    dependencies = [ScreeningViewDependencies::class],
    modules = [ReportsViewModules::class]
)
/**
 * Extending the three child interfaces means this graph must satisfy every one of their provision
 * methods; ReportsViewModuleBinding maps the component under each of those interface keys.
 */
interface ReportsViewComponent :
    IssueViewDependencies,
    ReportsListViewDependencies,
    ProfileViewDependencies
{

    fun viewModelFactory(): ViewModelProvider.Factory
    fun dependenciesStore(): Map<Class<out ApiDependencies>, @JvmSuppressWildcards ApiDependencies>

    @Component.Factory
    interface Factory {
        // Both @BindsInstance values can be injected anywhere in this graph: the Context feeds
        // ContentModelSpec, and services is an unqualified Collection<String>, so any other
        // unqualified binding of that type would clash.
        fun create(
            @BindsInstance context: Context,
            @BindsInstance services: Collection<String>,
            dependencies: ScreeningViewDependencies
        ): ReportsViewComponent
    }

    companion object
}
