/*
 * Binds RegistrationServiceImpl as RegistrationService with @Reusable, so Dagger may share an
 * instance across injections but does not guarantee exactly one.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import dagger.Binds
import dagger.Module
import dagger.Reusable
import net.wellenix.android.vsonline.data.registration.RegistrationServiceImpl
import net.wellenix.android.vsonline.domain.registration.RegistrationService

@Module
internal interface RegistrationServiceModule {

    @Binds
    @Reusable
    fun provideRegistrationService(service: RegistrationServiceImpl): RegistrationService
}
