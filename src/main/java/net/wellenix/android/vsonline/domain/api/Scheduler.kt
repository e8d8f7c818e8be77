/*
 * Runs a suspending action after a delay, zero milliseconds by default, and returns its Job.
 */
package net.wellenix.android.vsonline.domain.api

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Job

interface Scheduler {

    fun schedule(time: Long = 0, unit: TimeUnit = TimeUnit.MILLISECONDS, action: suspend () -> Unit): Job

}
