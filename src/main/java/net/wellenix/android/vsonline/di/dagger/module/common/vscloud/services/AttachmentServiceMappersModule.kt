/*
 * Binds the two attachment response mappers, one for card agreement responses and one for card
 * photo responses, and both produce a Picture.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.services

import dagger.Binds
import dagger.Module

import net.wellenix.android.vsonline.data.vscloud.mappers.attachment.CardAgreementResponseMapperImpl
import net.wellenix.android.vsonline.data.vscloud.mappers.attachment.CardPhotoResponseMapperImpl
import net.wellenix.android.vsonline.data.vscloud.messages.attachment.CardAgreementResponse
import net.wellenix.android.vsonline.data.vscloud.messages.attachment.CardPhotoResponse
import net.wellenix.android.vsonline.domain.api.vscloud.dto.Picture
import net.wellenix.android.vsonline.domain.common.DataMapper

@Module
interface AttachmentServiceMappersModule {

    @Binds
    fun provideCardAgreementResponseMapper(mapper: CardAgreementResponseMapperImpl):
            DataMapper<CardAgreementResponse, Picture>

    /**
     * This binding shares the Picture output with the agreement mapper, and only the
     * CardPhotoResponse input type keeps the two Dagger keys distinct.
     */
    @Binds
    fun provideCardPhotoResponseMapper(mapper: CardPhotoResponseMapperImpl):
            DataMapper<CardPhotoResponse, Picture>
}
