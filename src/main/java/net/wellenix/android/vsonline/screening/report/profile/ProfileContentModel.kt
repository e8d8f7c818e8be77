/*
 * Wraps a ContentModel and adds an isExpanded flag, forwarding every ContentModel member to the
 * delegate.
 */
package net.wellenix.android.vsonline.screening.report.profile

import net.wellenix.android.vsonline.screening.model.ContentModel

data class ProfileContentModel<T>(
    val isExpanded: Boolean = false,
    private val delegate: ContentModel<T>,
): ContentModel<T> by delegate
