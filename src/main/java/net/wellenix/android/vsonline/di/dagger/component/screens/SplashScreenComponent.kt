/*
 * Provides the splash screen's Dagger graph. The builder takes the activity's ViewModelStore and
 * SplashScreenDependencies, and the built component only injects ActivitySplashScreen and exposes
 * nothing to child views.
 */
package net.wellenix.android.vsonline.di.dagger.component.screens

import androidx.lifecycle.ViewModelStore
import dagger.BindsInstance
import dagger.Component
import net.wellenix.android.vsonline.di.api.screens.SplashScreenDependencies
import net.wellenix.android.vsonline.di.dagger.ScreenScope
import net.wellenix.android.vsonline.di.dagger.module.screens.SplashScreenModule
import net.wellenix.android.vsonline.presentation.view.ActivitySplashScreen

@ScreenScope
@Component(
        dependencies = [SplashScreenDependencies::class],
        modules = [SplashScreenModule::class])
interface SplashScreenComponent {

    fun inject(activity: ActivitySplashScreen)

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun viewModelStore(viewModelStore: ViewModelStore): Builder

        // Must be called before build(); otherwise the generated builder throws
        // IllegalStateException.
        fun splashScreenDependencies(splashScreenDependencies: SplashScreenDependencies): Builder

        fun build(): SplashScreenComponent
    }
}
