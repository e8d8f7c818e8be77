/*
 * Injects an AppLauncher using only what LauncherDependencies provides; AppComponent can be passed
 * as that dependency.
 */
package net.wellenix.android.vsonline.di.dagger.component.common

import dagger.Component

import net.wellenix.android.vsonline.di.api.common.LauncherDependencies
import net.wellenix.android.vsonline.presentation.platform.AppLauncher

/**
 * Unscoped, so nothing is cached here and each request goes back to LauncherDependencies.
 */
@Component(
    dependencies = [LauncherDependencies::class]
)
interface LauncherComponent {
    fun inject(launcher: AppLauncher)

    @Component.Builder
    interface Builder {
        // Must be called before build(), or build() throws IllegalStateException.
        fun launcherDependencies(dependencies: LauncherDependencies): Builder

        fun build(): LauncherComponent
    }
}
