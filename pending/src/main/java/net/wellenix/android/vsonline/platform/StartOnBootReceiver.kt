/*
 * Starts MainActivity after the device boots, but only when the settings service has runOnBoot
 * enabled. onReceive matches one of four boot actions and calls goAsync, and launchStartActivity
 * then does the settings lookup in a GlobalScope coroutine instead of on the receiver's thread.
 * The pending result is finished when that coroutine ends.
 */
package net.wellenix.android.vsonline.platform

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import di.ServiceLocator

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import settings.ISettingsService

class StartOnBootReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "android.intent.action.QUICKBOOT_POWERON",
            "com.htc.intent.action.QUICKBOOT_POWERON",
            "android.intent.action.LOCKED_BOOT_COMPLETED",
            "android.intent.action.BOOT_COMPLETED" -> {
                // goAsync must be called before onReceive returns; otherwise the broadcast counts
                // as handled and the process may be stopped before the coroutine runs.
                val pendingResult = goAsync()
                launchStartActivity(context, pendingResult)
            }
        }
    }

    private fun launchStartActivity(context: Context, pendingResult: PendingResult) {
        GlobalScope.launch {
            try {
                val service = ServiceLocator.from(context)
                if (service is ISettingsService && service.runOnBoot) {
                    val activity = Intent(context, MainActivity::class.java)
                    activity.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    // A receiver's context is not an activity, so NEW_TASK is needed to start one.
                    activity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(activity)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // This runs on success, on a skipped start and on exception, so the broadcast is
                // always released.
                pendingResult.finish()
            }
        }
    }
}
