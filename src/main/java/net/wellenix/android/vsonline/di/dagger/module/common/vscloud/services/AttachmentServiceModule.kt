/*
 * Binds AttachmentService to AttachmentServiceImpl as a singleton. It includes the attachment
 * mappers, the attachment gateway and TokenGeneratorModule, so a component that installs this
 * module gets all three sets of bindings.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.services

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import net.wellenix.android.vsonline.data.vscloud.services.AttachmentServiceImpl
import net.wellenix.android.vsonline.di.dagger.module.common.vscloud.util.TokenGeneratorModule
import net.wellenix.android.vsonline.domain.api.vscloud.services.AttachmentService

@Module(includes = [
    AttachmentServiceMappersModule::class,
    AttachmentGatewayModule::class,
    TokenGeneratorModule::class])
interface AttachmentServiceModule {
    @Binds
    @Singleton
    fun provideAttachmentService(service: AttachmentServiceImpl): AttachmentService
}
