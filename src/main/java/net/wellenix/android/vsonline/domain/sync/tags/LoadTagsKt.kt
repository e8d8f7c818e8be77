/*
 * Names the use case type that turns LoadTagsParams into a Result holding TagEntity items.
 */
package net.wellenix.android.vsonline.domain.sync.tags

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.common.IUseCase
import net.wellenix.android.vsonline.domain.scan.entity.TagEntity

typealias LoadTagsUseCase = IUseCase<LoadTagsParams, Result<Collection<TagEntity>, *>>
