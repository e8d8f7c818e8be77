/*
 * Scan event that pairs an integer code with a time value.
 */
package net.wellenix.android.vsonline.presentation.viewmodel.events

import net.wellenix.android.vsonline.domain.api.eventbus.ScanEvent

data class DateEditorEvent(
    val code: Int,
    val time: Long
): ScanEvent()
