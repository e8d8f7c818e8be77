/*
 * Binds PrinterNfcIntentHandlerImpl as PrinterNfcIntentHandler without a scope here, so each
 * injection site may receive its own instance.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import dagger.Binds
import dagger.Module
import net.wellenix.android.vsonline.presentation.platform.PrinterNfcIntentHandler
import net.wellenix.android.vsonline.presentation.platform.PrinterNfcIntentHandlerImpl

@Module
internal interface NfcIntentHandlerModule {

    @Binds
    fun provideNfcIntentHandler(handler: PrinterNfcIntentHandlerImpl): PrinterNfcIntentHandler
}
