/*
 * Binds the storage interface to its implementation, so anything injecting
 * ScreeningServicesStorage receives a ScreeningServicesStorageImpl, which Dagger must be able to
 * construct.
 */
package net.wellenix.android.vsonline.core.screening.di

import dagger.Binds
import dagger.Module
import net.wellenix.android.vsonline.core.screening.internal.local.ScreeningServicesStorage
import net.wellenix.android.vsonline.core.screening.internal.local.ScreeningServicesStorageImpl

@Module
internal interface ScreeningServicesStorageModuleBinding {

    @Binds
    fun bindScreeningServicesStorage(storage: ScreeningServicesStorageImpl): ScreeningServicesStorage
}
