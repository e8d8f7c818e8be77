/*
 * Binds the bitmap decoder to its implementation and builds the attachment factory on top of it.
 * The companion provider feeds the context, the singleton decoder and a coroutine context into
 * AttachmentFactoryImpl.
 */
package net.wellenix.android.vsonline.di.dagger.module

import android.content.Context

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers

import net.wellenix.android.vsonline.data.common.AttachmentFactoryImpl
import net.wellenix.android.vsonline.data.common.BitmapDecoderImpl
import net.wellenix.android.vsonline.domain.attachment.factory.AttachmentFactory
import net.wellenix.android.vsonline.domain.util.BitmapDecoder

@Module
interface AppModuleBinding {

    /**
     * Singleton on a Binds method: one decoder instance is shared by the attachment factory and
     * every other consumer.
     */
    @Binds
    @Singleton
    fun provideBitmapDecoder(decoder: BitmapDecoderImpl): BitmapDecoder

    /**
     * The generated factory calls this companion by the name Companion_2.
     */
    companion object Companion_2 {

        /**
         * The factory gets the handler plus Dispatchers.IO, without the account context provider
         * that the use case context carries.
         */
        @Provides
        @Singleton
        fun provideAttachmentFactory(
            context: Context,
            decoder: BitmapDecoder,
            exceptionHandler: CoroutineExceptionHandler
        ): AttachmentFactory = AttachmentFactoryImpl(context, decoder, exceptionHandler + Dispatchers.IO)
    }
}
