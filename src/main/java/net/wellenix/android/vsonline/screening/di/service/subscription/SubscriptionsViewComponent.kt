/*
 * Declares the view-scoped Dagger graph for the subscriptions screen. A caller passes an Android
 * context and the upstream dependencies to the factory, and gets back the view model factory and
 * the list adapter.
 */
package net.wellenix.android.vsonline.screening.di.service.subscription

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import dagger.BindsInstance
import dagger.Component

import net.wellenix.android.vsonline.di.dagger.ViewScope
import net.wellenix.android.vsonline.screening.service.subscription.SubscriptionsAdapter

@ViewScope
@Component(
    modules = [SubscriptionsViewModule::class],
    dependencies = [SubscriptionsViewDependencies::class])
interface SubscriptionsViewComponent {

    fun viewModelFactory(): ViewModelProvider.Factory

    fun subscriptionsAdapter(): SubscriptionsAdapter

    /**
     * This empty companion is what the factory() extension attaches to.
     */
    companion object;

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance
            context: Context,
            dependencies: SubscriptionsViewDependencies): SubscriptionsViewComponent
    }
}
