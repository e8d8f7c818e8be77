/*
 * Runs the given migration tasks as children of a supervisor scope and waits for all of them. If
 * every task completes, it returns the result of next(). Otherwise it cancels the remaining tasks,
 * reports errors other than cancellation to Crashlytics, and returns a Failure that carries the
 * stack trace.
 */
package net.wellenix.android.vsonline.domain.migration

import android.util.Log

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.supervisorScope

import net.wellenix.android.vsonline.domain.common.Failure
import net.wellenix.android.vsonline.domain.common.UseCase
import net.wellenix.android.vsonline.domain.common.UseCaseResult
import net.wellenix.android.vsonline.domain.util.ExceptionUtil

class SettingsMigration(private val tasks: Collection<UseCase<Void>>) : UseCase<Void>() {
    override suspend operator fun invoke(params: Void?): UseCaseResult<Any?> = supervisorScope {
        try {
            tasks.map {
                async(start = CoroutineStart.LAZY) { it() }
            }.awaitAll()
            next()
        } catch (ex: Throwable) {
            ExceptionUtil.throwIfFatal(ex)
            try {
                // A supervisor scope stops one failed task from cancelling its siblings, so they
                // are cancelled explicitly here.
                coroutineContext.cancelChildren()
            } finally {
                // A cancellation is not reported as a crash; it still yields a Failure below.
                if (ex is CancellationException) {
                    // do nothing
                } else
                    Firebase.crashlytics.recordException(ex)
            }
            Failure(Log.getStackTraceString(ex))
        }
    }
}
