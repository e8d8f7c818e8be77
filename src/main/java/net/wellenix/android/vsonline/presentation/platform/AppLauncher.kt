/*
 * Broadcast receiver that relaunches the app after the device boots, if the active account's
 * settings allow auto start. On first receipt it builds a Dagger component from the application's
 * LauncherDependencies and injects its fields. The work then runs in a coroutine while goAsync
 * keeps the broadcast pending until finish is called. When the overlay permission is missing, it
 * turns auto start off in the settings instead of launching.
 */
package net.wellenix.android.vsonline.presentation.platform

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.wellenix.android.vsonline.core.crashlyticsHandler
import net.wellenix.android.vsonline.core.isManageOverlayPermissionGranted
import net.wellenix.android.vsonline.di.api.common.LauncherDependencies
import net.wellenix.android.vsonline.di.dagger.component.common.DaggerLauncherComponent
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.domain.accounts.AccountManager
import net.wellenix.android.vsonline.domain.accounts.getActiveAccount
import net.wellenix.android.vsonline.domain.settings.UserSettingsMutation
import net.wellenix.android.vsonline.domain.settings.usecase.GetUserSettingsUseCase
import net.wellenix.android.vsonline.domain.settings.usecase.UpdateUserSettingsUseCase

class AppLauncher : BroadcastReceiver() {
    @Inject
    lateinit var getUserSettings: GetUserSettingsUseCase

    @Inject
    lateinit var updateUserSettings: UpdateUserSettingsUseCase

    @Inject
    lateinit var accountManager: AccountManager

    /**
     * Injection comes first because the coroutine in runAppAsync reads the lateinit fields.
     */
    override fun onReceive(context: Context, intent: Intent) {
        ensureDependencies(context)

        when (intent.action) {
            // Only these four boot actions call goAsync; any other action falls through, and the
            // receiver returns at once.
            Intent.ACTION_LOCKED_BOOT_COMPLETED,
            Intent.ACTION_BOOT_COMPLETED,
            "android.intent.action.QUICKBOOT_POWERON"  /* celphones */,
            "com.htc.intent.action.QUICKBOOT_POWERON"  /* htc */,
            -> runAppAsync(context, goAsync())
        }
    }

    private fun ensureDependencies(context: Context) {
        // Checking one field stands for all three, because Dagger's inject sets every @Inject
        // field in one call; an instance is therefore injected at most once.
        if (::getUserSettings.isInitialized) return

        val dependencies = (context.applicationContext as Application)
            .findApiDependencies(LauncherDependencies::class.java) as LauncherDependencies

        DaggerLauncherComponent.builder()
            .launcherDependencies(dependencies)
            .build()
            .inject(this)
    }

    private fun runAppAsync(context: Context, pendingResult: PendingResult) {
        // The scope is tied to no lifecycle; Dispatchers.Main.immediate runs the start on the main
        // thread without a dispatch hop when already there.
        CoroutineScope(crashlyticsHandler + Dispatchers.Main.immediate).launch {
            try {
                // With no active account, or with auto start disabled, the coroutine ends early,
                // and the finally block still finishes the broadcast.
                val account = accountManager.getActiveAccount() ?: return@launch
                val userSettings = getUserSettings(account)

                if (!userSettings.isAutoStartEnabled) return@launch

                val canRunApp = if (context.isManageOverlayPermissionGranted()) context else null
                if (canRunApp != null) {
                    val launchIntent = context.packageManager
                        .getLaunchIntentForPackage(context.packageName)

                    // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a non-activity
                    // context. FLAG_ACTIVITY_CLEAR_TASK drops any existing task for the app before
                    // the launch.
                    context.startActivity(
                        launchIntent
                            ?.addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                    Intent.FLAG_ACTIVITY_TASK_ON_HOME
                            )
                    )
                } else {
                    // Without the overlay permission the app cannot start itself, so auto start is turned off
                    updateUserSettings(
                        UserSettingsMutation(null, null, null, null, null, null, null, false),
                        account
                    )
                }
            } finally {
                // finish runs on every path, including early returns and exceptions, because the
                // system allows a pending broadcast only a limited time.
                pendingResult.finish()
            }
        }
    }
}
