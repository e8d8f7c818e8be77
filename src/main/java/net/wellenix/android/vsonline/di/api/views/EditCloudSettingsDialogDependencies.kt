/*
 * Extends ApiDependencies with one accessor that hands its consumer the GlobalSettingsStorage
 * directly, and declares no event bus.
 */
package net.wellenix.android.vsonline.di.api.views

import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.domain.settings.GlobalSettingsStorage

interface EditCloudSettingsDialogDependencies : ApiDependencies {
    fun globalSettingsStorage(): GlobalSettingsStorage
}
