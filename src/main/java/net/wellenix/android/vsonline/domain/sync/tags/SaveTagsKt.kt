/*
 * Names the use case type that stores tags and reports a Unit Result.
 */
package net.wellenix.android.vsonline.domain.sync.tags

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.common.IUseCase

typealias SaveTagsUseCase = IUseCase<SaveTagsParams, Result<Unit, *>>
