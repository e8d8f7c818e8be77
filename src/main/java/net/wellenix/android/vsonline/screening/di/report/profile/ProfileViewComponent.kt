/*
 * Builds the view-scoped object graph for one report profile screen from a Context, a report key,
 * a profile id and a ProfileViewDependencies object. It hands out the ViewModel factory, the
 * content adapter and the selection observable. The observable is the same view-scoped instance
 * that the module's click listener forwards to.
 */
package net.wellenix.android.vsonline.screening.di.report.profile

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import dagger.BindsInstance
import dagger.Component

import javax.inject.Named

import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.screening.report.profile.ProfileContentAdapter
import net.wellenix.android.vsonline.screening.report.profile.ProfileContentModel
import net.wellenix.android.vsonline.screening.util.SelectionObservable

@Component(
    modules = [ProfileViewModules::class],
    dependencies = [ProfileViewDependencies::class]
)
@ViewScope
internal interface ProfileViewComponent {

    fun viewModelFactory(): ViewModelProvider.Factory

    fun profileContentAdapter(): ProfileContentAdapter

    fun selectionObservable(): SelectionObservable<ProfileContentModel<*>>

    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance context: Context,
            @BindsInstance @Named("reportKey") reportKey: String,
            @BindsInstance @Named("profileId") profileId: Int,
            dependencies: ProfileViewDependencies
        ): ProfileViewComponent
    }

    /**
     * The empty companion lets the factory() extension be called as
     * ProfileViewComponent.factory().
     */
    companion object
}
