/*
 * Exposes the two Card mappers, one producing GroupEntity and one producing ScanEntity, as
 * reusable DataMapper bindings.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.mappers

import dagger.Binds
import dagger.Module
import dagger.Reusable

import net.wellenix.android.vsonline.data.vscloud.mappers.pojo.CardToGroupEntity
import net.wellenix.android.vsonline.data.vscloud.mappers.pojo.CardToScanEntity
import net.wellenix.android.vsonline.data.vscloud.model.Card
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.scan.entity.GroupEntity
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity

@Module
interface CardMappersModule {
    /**
     * Both bindings take Card as input, so Dagger tells them apart only by the output type
     * argument, and injection sites must name it exactly.
     */
    @Binds
    @Reusable
    fun provideCardToGroupEntityMapper(mapper: CardToGroupEntity):
            DataMapper<Card, GroupEntity>

    @Binds
    @Reusable
    fun provideCardToScanEntityMapper(mapper: CardToScanEntity): DataMapper<Card, ScanEntity>
}
