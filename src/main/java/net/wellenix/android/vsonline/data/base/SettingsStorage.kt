/*
 * Reads settings, and applies a mutation through a SharedPreferences editor writer, then returns
 * the resulting settings.
 */
package net.wellenix.android.vsonline.data.base

import android.content.SharedPreferences

interface SettingsStorage<Settings, Mutation> {

    suspend fun getSettings(): Settings

    suspend fun updateSettings(mutation: Mutation, writer: SharedPreferences.Editor.(Mutation) -> Unit): Settings

}
