/*
 * Binds every card mapper used for scan creation, upload, update and sync to the DataMapper type
 * it is injected as. Request mappers turn a scan entry or entity into a server request. Response
 * mappers turn a server reply into ParsedScanEntry, except the sync response, which becomes a
 * Long. The notification mapper is bound to its own interface instead. ScanServiceModule includes
 * this module, and no binding here carries a scope.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.services

import dagger.Binds
import dagger.Module

import net.wellenix.android.vsonline.data.vscloud.mappers.card.CardResponseMapperImpl
import net.wellenix.android.vsonline.data.vscloud.mappers.card.CardResponseNotificationMapper
import net.wellenix.android.vsonline.data.vscloud.mappers.card.CardResponseNotificationMapperImpl
import net.wellenix.android.vsonline.data.vscloud.mappers.card.CreateCardRequestMapperImpl
import net.wellenix.android.vsonline.data.vscloud.mappers.card.CreateCardResponseMapperImpl
import net.wellenix.android.vsonline.data.vscloud.mappers.card.CreateEmptyCardRequestMapperImpl
import net.wellenix.android.vsonline.data.vscloud.mappers.card.CreateEmptyCardResponseMapperImpl
import net.wellenix.android.vsonline.data.vscloud.mappers.card.SyncCardRequestMapperImpl
import net.wellenix.android.vsonline.data.vscloud.mappers.card.SyncCardResponseMapperImpl
import net.wellenix.android.vsonline.data.vscloud.mappers.card.UpdateCardRequestMapperImpl
import net.wellenix.android.vsonline.data.vscloud.mappers.card.UploadCardRequestMapperImpl
import net.wellenix.android.vsonline.data.vscloud.mappers.card.UploadCardResponseMapperImpl
import net.wellenix.android.vsonline.data.vscloud.messages.base.CardResponse
import net.wellenix.android.vsonline.data.vscloud.messages.card.CreateCardRequest
import net.wellenix.android.vsonline.data.vscloud.messages.card.CreateCardResponse
import net.wellenix.android.vsonline.data.vscloud.messages.card.CreateEmptyCardRequest
import net.wellenix.android.vsonline.data.vscloud.messages.card.CreateEmptyCardResponse
import net.wellenix.android.vsonline.data.vscloud.messages.card.SyncCardRequest
import net.wellenix.android.vsonline.data.vscloud.messages.card.SyncCardResponse
import net.wellenix.android.vsonline.data.vscloud.messages.card.UpdateCardRequest
import net.wellenix.android.vsonline.data.vscloud.messages.card.UploadCardRequest
import net.wellenix.android.vsonline.data.vscloud.messages.card.UploadCardResponse
import net.wellenix.android.vsonline.domain.api.parser.dto.BinaryScanEntry
import net.wellenix.android.vsonline.domain.api.parser.dto.EmptyScanEntry
import net.wellenix.android.vsonline.domain.api.parser.dto.ManualScanEntry
import net.wellenix.android.vsonline.domain.api.parser.dto.ParsedScanEntry
import net.wellenix.android.vsonline.domain.api.vscloud.services.SyncCardParams
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity

@Module
interface ScanServiceMappersModule {

    /**
     * Four bindings produce ParsedScanEntry: from CardResponse, UploadCardResponse,
     * CreateCardResponse and CreateEmptyCardResponse. They stay distinct keys only because their
     * input types differ, so adding a second mapper from any of those types to ParsedScanEntry
     * would be a duplicate binding.
     */
    @Binds
    fun provideCardResponseMapper(mapper: CardResponseMapperImpl): DataMapper<CardResponse, ParsedScanEntry>

    @Binds
    fun provideUploadCardResponseMapper(mapper: UploadCardResponseMapperImpl): DataMapper<UploadCardResponse, ParsedScanEntry>

    /**
     * Each kind of scan entry has its own request mapper: BinaryScanEntry feeds card creation,
     * EmptyScanEntry feeds empty-card creation, and ManualScanEntry feeds upload.
     */
    @Binds
    fun provideCreateCardRequestMapper(mapper: CreateCardRequestMapperImpl): DataMapper<BinaryScanEntry, CreateCardRequest>

    @Binds
    fun provideCreateCardResponseMapper(mapper: CreateCardResponseMapperImpl): DataMapper<CreateCardResponse, ParsedScanEntry>

    @Binds
    fun provideCreateEmptyCardRequestMapper(mapper: CreateEmptyCardRequestMapperImpl): DataMapper<EmptyScanEntry, CreateEmptyCardRequest>

    @Binds
    fun provideCreateEmptyCardResponseMapper(mapper: CreateEmptyCardResponseMapperImpl): DataMapper<CreateEmptyCardResponse, ParsedScanEntry>

    @Binds
    fun provideUploadCardRequestMapper(mapper: UploadCardRequestMapperImpl): DataMapper<ManualScanEntry, UploadCardRequest>

    /**
     * Updates start from a ScanEntity rather than from a parsed entry.
     */
    @Binds
    fun provideUpdateCardRequestMapper(mapper: UpdateCardRequestMapperImpl): DataMapper<ScanEntity, UpdateCardRequest>

    /**
     * Sync takes SyncCardParams in and, through the response mapper below, yields a Long, the only
     * plain number any mapper here returns.
     */
    @Binds
    fun provideSyncCardRequestMapper(mapper: SyncCardRequestMapperImpl): DataMapper<SyncCardParams, SyncCardRequest>

    @Binds
    fun provideSyncCardResponseMapper(mapper: SyncCardResponseMapperImpl): DataMapper<SyncCardResponse, Long>

    /**
     * The key is the CardResponseNotificationMapper type itself, so only injection sites asking
     * for that type get this implementation.
     */
    @Binds
    fun bindCardResponseNotificationMapper(mapper: CardResponseNotificationMapperImpl): CardResponseNotificationMapper
}
