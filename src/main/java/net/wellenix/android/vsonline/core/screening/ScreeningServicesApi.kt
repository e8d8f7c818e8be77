/*
 * Public entry point: the empty companion lets callers write ScreeningServicesApi.factory(), which
 * returns Dagger's generated component factory; call create with a config and dependencies, then
 * call store() on the result.
 */
package net.wellenix.android.vsonline.core.screening

import net.wellenix.android.vsonline.core.screening.di.DaggerScreeningServicesComponent

interface ScreeningServicesApi {

    fun store(): ScreeningServicesStore

    interface Factory {

        fun create(
            config: ScreeningServicesConfig,
            dependencies: ScreeningServicesDependencies
        ): ScreeningServicesApi
    }

    companion object
}

fun ScreeningServicesApi.Companion.factory(): ScreeningServicesApi.Factory =
    DaggerScreeningServicesComponent.factory()
