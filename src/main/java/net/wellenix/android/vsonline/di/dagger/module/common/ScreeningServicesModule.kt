/*
 * Maps two screening abstractions to their implementations with Binds and constructs nothing here.
 * A request for the ScanEntity-to-ScreeningRequestPayload DataMapper gets
 * ScanToScreeningRequestPayloadMapperImpl, and a request for GetScreeningRequestPayloadUseCase
 * gets CreateScreeningRequestPayloadUseCase. Neither binding is scoped, so Dagger creates a new
 * instance for each injection.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import dagger.Binds
import dagger.Module

import net.wellenix.android.vsonline.core.screening.model.ScreeningRequestPayload
import net.wellenix.android.vsonline.domain.common.CreateScreeningRequestPayloadUseCase
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.common.ScanToScreeningRequestPayloadMapperImpl
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity
import net.wellenix.android.vsonline.screening.usecase.GetScreeningRequestPayloadUseCase

@Module
interface ScreeningServicesModule {

    @Binds
    fun bindScanToScreeningRequestPayloadMapper(
        mapper: ScanToScreeningRequestPayloadMapperImpl
    ): DataMapper<ScanEntity, ScreeningRequestPayload>

    @Binds
    fun bindGetScreeningRequestPayloadUseCase(
        useCase: CreateScreeningRequestPayloadUseCase
    ): GetScreeningRequestPayloadUseCase
}
