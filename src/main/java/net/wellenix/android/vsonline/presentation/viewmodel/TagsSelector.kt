/*
 * Callable singleton that selects a scan's tags property and returns it without filtering.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity

private object TagsSelector : (ScanEntity) -> List<String> {
    override fun invoke(parameter: ScanEntity): List<String> {
        return parameter.tags
    }
}
