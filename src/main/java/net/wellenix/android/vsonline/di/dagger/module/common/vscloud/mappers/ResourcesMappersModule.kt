/*
 * Binds SoundToEntity as the reusable DataMapper from Sound to Resource. Its output type argument
 * is declared nullable, unlike most mapper bindings here.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.mappers

import dagger.Binds
import dagger.Module
import dagger.Reusable

import net.wellenix.android.vsonline.data.vscloud.mappers.pojo.SoundToEntity
import net.wellenix.android.vsonline.data.vscloud.model.Sound
import net.wellenix.android.vsonline.domain.api.vscloud.dto.Resource
import net.wellenix.android.vsonline.domain.common.DataMapper

@Module
interface ResourcesMappersModule {
    @Binds
    @Reusable
    fun provideSoundToEntityMapper(mapper: SoundToEntity): DataMapper<Sound, Resource?>
}
