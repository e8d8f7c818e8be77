/*
 * Supplies the profile screen's coroutine context, ViewModel factory, list diffing config and
 * click listener; the view-scoped context feeds the ViewModel factory, and the click listener
 * forwards into the view-scoped selection observable.
 */
package net.wellenix.android.vsonline.screening.di.report.profile

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.AsyncDifferConfig

import dagger.Module
import dagger.Provides

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asExecutor

import net.wellenix.android.vsonline.core.crashlyticsHandler
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.di.dagger.viewModelFactory
import net.wellenix.android.vsonline.screening.report.profile.ProfileContentDifferator
import net.wellenix.android.vsonline.screening.report.profile.ProfileContentModel
import net.wellenix.android.vsonline.screening.report.profile.ProfileViewModel
import net.wellenix.android.vsonline.screening.report.profile.ProfileViewModelDelegate
import net.wellenix.android.vsonline.screening.util.SelectionObservable

@Module
internal object ProfileViewModule {

    /**
     * Scoped, so every consumer in one component shares a single SupervisorJob; a failing child
     * coroutine does not cancel its siblings, and Main.immediate runs work at once when already on
     * the main thread.
     */
    @Provides
    @JvmStatic
    @ViewScope
    fun provideCoroutineContext(): CoroutineContext = (SupervisorJob()
            + crashlyticsHandler
            + Dispatchers.Main.immediate)

    @Provides
    @JvmStatic
    @ViewScope
    fun provideProfileViewModelFactory(
        coroutineContext: CoroutineContext,
        viewModelDelegate: ProfileViewModelDelegate
    ): ViewModelProvider.Factory = viewModelFactory {
        ProfileViewModel(
            coroutineContext = coroutineContext,
            viewModelDelegate = viewModelDelegate
        )
    }

    /**
     * Unscoped, so each request builds a new config; item diffs run on the IO dispatcher's threads
     * rather than the main thread.
     */
    @Provides
    @JvmStatic
    fun provideProfileContentAdapterDifferConfig(
        differator: ProfileContentDifferator
    ): AsyncDifferConfig<ProfileContentModel<*>> = AsyncDifferConfig.Builder(differator)
        .setBackgroundThreadExecutor(Dispatchers.IO.asExecutor())
        .build()

    /**
     * The method reference binds to the view-scoped observable, so each click on a
     * ProfileContentModel notifies the same observable the component exposes.
     */
    @Provides
    @JvmStatic
    fun provideOnContentClickListener(
        selectionObservable: SelectionObservable<ProfileContentModel<*>>
    ): (ProfileContentModel<*>) -> Unit = selectionObservable::notifyItemSelected
}
