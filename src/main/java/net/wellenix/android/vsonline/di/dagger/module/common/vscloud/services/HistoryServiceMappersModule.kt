/*
 * Binds HistoryResponseMapperImpl as the mapper from HistoryResponse to HistoryList.
 * HistoryServiceModule includes this module.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.services

import dagger.Binds
import dagger.Module

import net.wellenix.android.vsonline.data.vscloud.mappers.HistoryResponseMapperImpl
import net.wellenix.android.vsonline.data.vscloud.messages.HistoryResponse
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.scan.entity.HistoryList

@Module
interface HistoryServiceMappersModule {

    /**
     * Dagger keys this binding on the full generic type, so consumers must request exactly
     * DataMapper<HistoryResponse, HistoryList>.
     */
    @Binds
    fun provideHistoryResponseMapper(mapper: HistoryResponseMapperImpl): DataMapper<HistoryResponse, HistoryList>
}
