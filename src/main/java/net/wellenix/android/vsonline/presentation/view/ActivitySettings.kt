/*
 * Builds the settings screen's Dagger component from the application's settings dependencies and
 * this activity's view model store. It injects the model and the dependency map into the activity,
 * then sets the layout and a toolbar with an up arrow.
 */
package net.wellenix.android.vsonline.presentation.view

import android.os.Bundle
import javax.inject.Inject
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.di.api.ApiDependenciesProvider
import net.wellenix.android.vsonline.di.api.screens.SettingsScreenDependencies
import net.wellenix.android.vsonline.di.dagger.component.screens.DaggerSettingsScreenComponent
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.presentation.viewmodel.SettingsListViewModel

/**
 * The settings screen: the settings list and the printer settings. Both fragments share [model]
 * through this activity's view model store, and find their dependencies here.
 */
class ActivitySettings : ActivityBase(), ApiDependenciesProvider {

    @Inject
    override lateinit var dependenciesStore: Map<Class<out ApiDependencies>, @JvmSuppressWildcards ApiDependencies>

    @Inject
    lateinit var model: SettingsListViewModel

    override fun onCreate(inState: Bundle?) {
        // Injection runs before super.onCreate, so restored fragments find the model and the
        // dependencies.
        DaggerSettingsScreenComponent.builder()
            .viewModelStore(viewModelStore)
            .settingsScreenDependencies(
                application.findApiDependencies(SettingsScreenDependencies::class.java) as SettingsScreenDependencies
            )
            .build()
            .inject(this)

        super.onCreate(inState)

        setContentView(R.layout.a_activity_settings)
        // The toolbar comes from the layout just set, so this call must follow setContentView.
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
