/*
 * Binds SyncScreeningServicesUseCaseImpl as the SyncScreeningSubscriptionsUseCase implementation;
 * the binding is unscoped, so each injection site gets its own instance.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import dagger.Binds
import dagger.Module

import net.wellenix.android.vsonline.domain.sync.screening.SyncScreeningServicesUseCaseImpl
import net.wellenix.android.vsonline.screening.usecase.SyncScreeningSubscriptionsUseCase

@Module
interface SyncScreeningSubscriptionsModule {

    @Binds
    fun bindSyncScreeningSubscriptionsUseCase(
        useCase: SyncScreeningServicesUseCaseImpl
    ): SyncScreeningSubscriptionsUseCase
}
