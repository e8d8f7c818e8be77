/*
 * Account management takes global settings storage and an Android Context, fetchable from an
 * ApiDependenciesProvider map by this type.
 */
package net.wellenix.android.vsonline.di.api.common

import android.content.Context
import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.domain.settings.GlobalSettingsStorage

interface AccountManagerDependencies : ApiDependencies {

    fun globalSettingsStorage(): GlobalSettingsStorage

    fun context(): Context
}
