/*
 * Type levels that mappers pass when building group and entry content models.
 */
package net.wellenix.android.vsonline.screening.model.mapper

import net.wellenix.android.vsonline.screening.model.ContentModel

internal const val levelForGroup = ContentModel.TYPE_GROUP

internal const val levelForEntries = levelForGroup + 9
