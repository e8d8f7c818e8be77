/*
 * Binds StateResponseMapperImpl as the mapper from the account StateResponse message to
 * SettingsCollection. Without a scope annotation, Dagger may create a fresh mapper for each
 * injection.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.services

import dagger.Binds
import dagger.Module

import net.wellenix.android.vsonline.data.vscloud.mappers.StateResponseMapperImpl
import net.wellenix.android.vsonline.data.vscloud.messages.account.StateResponse
import net.wellenix.android.vsonline.domain.api.vscloud.dto.SettingsCollection
import net.wellenix.android.vsonline.domain.common.DataMapper

@Module
interface AccountServiceMappersModule {
    @Binds
    fun provideStateResponseMapper(mapper: StateResponseMapperImpl):
            DataMapper<StateResponse, SettingsCollection>
}
