/*
 * Suspending read and write of AgreementSettings, passed as whole objects; implementations must
 * also satisfy Disposable.
 */
package net.wellenix.android.vsonline.domain.settings

import net.wellenix.android.vsonline.core.Disposable

interface AgreementSettingsStorage : Disposable {

    suspend fun getSettings(): AgreementSettings

    suspend fun setSettings(settings: AgreementSettings)
}
