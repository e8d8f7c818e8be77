/*
 * Bundles agreement and person-photo use case modules into one includable module.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import dagger.Module

@Module(
    includes = [
        AgreementUseCasesModule::class,
        PersonPhotoUseCasesModule::class
    ]
)
interface AttachmentUseCasesModule
