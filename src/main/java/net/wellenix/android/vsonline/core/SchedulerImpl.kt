/*
 * Runs delayed suspend actions as coroutines on one lazily created scheduled dispatcher; stop
 * cancels the scope and closes that dispatcher, while start does nothing.
 */
package net.wellenix.android.vsonline.core

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.CoroutineContext
import kotlin.io.use

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.wellenix.android.vsonline.domain.api.Scheduler
import net.wellenix.readersservice.base.Service

@Singleton
class SchedulerImpl @Inject constructor() : CoroutineScope, Scheduler, Service {

    private val dispatcher: ExecutorCoroutineDispatcher by lazyScheduledThreadDispatcher("Scheduler")

    /**
     * SupervisorJob keeps one failing action from cancelling the others, and the lazy delegate
     * creates the dispatcher only on first access.
     */
    override val coroutineContext: CoroutineContext by lazy {
        dispatcher + SupervisorJob() + crashlyticsHandler
    }

    // Cancels all scheduled jobs and shuts down the dispatcher thread.
    override fun stop() {
        // use closes the dispatcher even if cancel throws.
        dispatcher.use {
            cancel()
        }
    }

    override fun start() {}

    /**
     * delay is cancellable, so cancelling the returned Job from schedule(2, SECONDS) before its
     * 2000 ms pass means the action never runs.
     */
    override fun schedule(time: Long, unit: TimeUnit, action: suspend () -> Unit): Job = launch {
        delay(unit.toMillis(time))
        action()
    }
}
