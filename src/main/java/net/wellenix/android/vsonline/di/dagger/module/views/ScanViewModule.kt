/*
 * Supplies ScanViewModel to the view graph. A view-scoped factory builds the model from the event
 * bus, and the provider asks the injected ViewModelStore for the model through that factory.
 */
package net.wellenix.android.vsonline.di.dagger.module.views

import androidx.lifecycle.ViewModelStore
import dagger.Module
import dagger.Provides
import net.wellenix.android.vsonline.di.dagger.ViewModelFactory
import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.di.dagger.createViewModel
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.presentation.viewmodel.ScanViewModel

@Module
class ScanViewModule {

    @Provides
    @ViewScope
    fun provideScanViewModelFactory(eventBus: EventBus): ViewModelFactory<ScanViewModel> =
        object : ViewModelFactory<ScanViewModel> {
            // This is a getter, not a stored value, so each read constructs a new ScanViewModel.
            override val model: ScanViewModel get() = ScanViewModel(eventBus)
        }

    /**
     * This provider is unscoped, so each injection calls createViewModel again with the same
     * scoped factory.
     */
    @Provides
    fun provideScanViewModel(
        store: ViewModelStore,
        factory: ViewModelFactory<ScanViewModel>
    ): ScanViewModel = store.createViewModel(factory, ScanViewModel::class)
}
