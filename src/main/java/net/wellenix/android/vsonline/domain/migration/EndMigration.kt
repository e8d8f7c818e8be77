/*
 * Clears the preference stores left by the earlier app as a final migration step and then reports
 * success. invoke passes three clearing steps to runAsync, of which only clearSettings does work,
 * and returns Successful afterwards.
 */
package net.wellenix.android.vsonline.domain.migration

import android.content.Context
import javax.inject.Inject
import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.common.UseCase
import net.wellenix.android.vsonline.domain.common.UseCaseResult

class EndMigration @Inject constructor(
    private val context: Context
) : UseCase<Void>() {

    /**
     * Old store names, built on first use; clearSettings empties each one.
     */
    private val keys: Array<String> by lazy {
        arrayOf(
            "net.wellenix.android.veriscan.preferences.login",
            "net.wellenix.android.veriscan.preferences",
            "net.wellenix.android.veriscan.preferences.startup",
            "net.wellenix.android.veriscan.preferences.offline.parser",
            "net.wellenix.android.veriscan.preferences.readers_manager"
        )
    }

    override suspend operator fun invoke(param: Void?): UseCaseResult<Any?> {
        runAsync(arrayOf(this::clearSettings, this::clearPhotos, this::clearSignature))
        return Successful()
    }

    private suspend fun clearSettings() {
        // clear() drops every key in a store, not only known ones, and apply() writes the change.
        keys.forEach { key ->
            context.getPreferences(key).edit().clear().apply()
        }
    }

    private suspend fun clearPhotos() {
    }

    private suspend fun clearSignature() {
    }
}
