/*
 * Names the use case type for saving cache versions, returning Unit or an error.
 */
package net.wellenix.android.vsonline.domain.sync.cache

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.common.IUseCase

typealias SaveCacheVersions = IUseCase<SaveCacheVersionsParams, Result<Unit, *>>
