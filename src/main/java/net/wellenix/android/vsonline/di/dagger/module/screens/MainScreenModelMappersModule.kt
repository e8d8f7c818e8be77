/*
 * Binds two concrete card mappers to their DataMapper interfaces for the main screen. The generic
 * parameters are part of the binding key, so consumers must inject exactly DataMapper<ByteArray,
 * BinaryScanEntry> or DataMapper<CardModel, ManualScanEntry>.
 */
package net.wellenix.android.vsonline.di.dagger.module.screens

import dagger.Binds
import dagger.Module
import dagger.Reusable

import net.wellenix.android.vsonline.domain.api.parser.dto.BinaryScanEntry
import net.wellenix.android.vsonline.domain.api.parser.dto.ManualScanEntry
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.presentation.viewmodel.dto.CardModel
import net.wellenix.android.vsonline.presentation.viewmodel.mappers.BinaryCardMapper
import net.wellenix.android.vsonline.presentation.viewmodel.mappers.ManualCardMapper

@Module
abstract class MainScreenModelMappersModule {

    @Reusable
    @Binds
    abstract fun provideBinaryCardMapper(mapper: BinaryCardMapper): DataMapper<ByteArray, BinaryScanEntry>

    @Reusable
    @Binds
    abstract fun provideManualCardMapper(mapper: ManualCardMapper): DataMapper<CardModel, ManualScanEntry>
}
