/*
 * Short name for the use case type that saves a settings collection.
 */
package net.wellenix.android.vsonline.domain.sync.settings

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.common.IUseCase

typealias SaveSettings = IUseCase<SaveSettingsParams, Result<Unit, *>>
