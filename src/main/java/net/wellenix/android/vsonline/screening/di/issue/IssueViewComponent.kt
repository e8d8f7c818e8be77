/*
 * Dagger component for the issue view: it takes an IssueViewDependencies, which
 * ReportsViewComponent implements, and exposes only the ViewModel factory built by
 * IssueViewModule.
 */
package net.wellenix.android.vsonline.screening.di.issue

import androidx.lifecycle.ViewModelProvider
import dagger.Component
import net.wellenix.android.vsonline.di.dagger.ViewScope

@ViewScope
@Component(
    dependencies = [IssueViewDependencies::class],
    modules = [IssueViewModule::class]
)
interface IssueViewComponent {

    fun viewModelFactory(): ViewModelProvider.Factory

    @Component.Factory
    interface Factory {
        fun create(dependencies: IssueViewDependencies): IssueViewComponent
    }

    companion object
}
