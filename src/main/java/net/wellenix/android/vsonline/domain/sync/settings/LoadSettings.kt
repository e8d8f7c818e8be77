/*
 * Names the use case that loads an account's SettingsCollection, returning a Result with an
 * unspecified error type.
 */
package net.wellenix.android.vsonline.domain.sync.settings

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.api.vscloud.dto.SettingsCollection
import net.wellenix.android.vsonline.domain.common.IUseCase

typealias LoadSettings = IUseCase<LoadSettingsParams, Result<SettingsCollection, *>>
