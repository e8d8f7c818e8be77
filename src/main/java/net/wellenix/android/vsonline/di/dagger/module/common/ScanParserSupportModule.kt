/*
 * Provides a DLParser that is set up with the license from ScanParserConfig only when its value is
 * first read.
 */
package net.wellenix.android.vsonline.di.dagger.module.common

import android.content.Context
import android.util.Log

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import dagger.Module
import dagger.Provides

import java.util.concurrent.CancellationException

import kotlin.Lazy
import kotlin.lazy

import net.wellenix.android.dlparser.DLParser
import net.wellenix.android.vsonline.core.tag
import net.wellenix.android.vsonline.di.api.common.ScanParserConfig

@Module
open class ScanParserSupportModule {

    @Provides
    fun provideScanParser(context: Context, params: ScanParserConfig): Lazy<DLParser?> = lazy {
        try {
            DLParser().also { it.setup(context, params.license) }
        } catch (e: Exception) {
            // Setup failures give null, so consumers must handle a missing parser. Cancellation is
            // not sent to Crashlytics but is still logged.
            if (e !is CancellationException) Firebase.crashlytics.recordException(e)
            Log.e(tag(), Log.getStackTraceString(e))
            null
        }
    }
}
