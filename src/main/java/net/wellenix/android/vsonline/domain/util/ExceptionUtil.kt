/*
 * Sorts caught throwables into ones to swallow and ones to rethrow. throwIfNeed first passes
 * JVM-fatal errors to the thread's uncaught handler through throwIfFatal. It then returns quietly
 * for the three domain exception types. Anything else is logged to Crashlytics, unless it is a
 * cancellation, and rethrown.
 */
package net.wellenix.android.vsonline.domain.util

import android.util.Log
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import net.wellenix.android.vsonline.domain.api.vscloud.CloudException
import net.wellenix.android.vsonline.domain.common.DomainLogicException
import net.wellenix.android.vsonline.domain.common.RepositoryException
import java.util.concurrent.CancellationException

object ExceptionUtil {

    /**
     * Throws the error again unless it is one of the expected domain errors.
     * Errors other than cancellation are logged to crashlytics before throwing.
     */
    fun throwIfNeed(t: Throwable) {
        throwIfFatal(t)
        when (t) {
            is CloudException,
            is RepositoryException,
            is DomainLogicException -> return
        }

        if (t !is CancellationException) {
            Firebase.crashlytics.log(Log.getStackTraceString(t))
        }

        throw t
    }

    fun throwIfFatal(t: Throwable) {
        if (t is VirtualMachineError || t is ThreadDeath || t is LinkageError) {
            Firebase.crashlytics.log(Log.getStackTraceString(t))

            val thread = Thread.currentThread()
            // Nothing is thrown here, so if the handler is null or returns, a fatal error
            // continues through throwIfNeed and is rethrown there.
            thread.uncaughtExceptionHandler?.uncaughtException(thread, t)
        }
    }

}
