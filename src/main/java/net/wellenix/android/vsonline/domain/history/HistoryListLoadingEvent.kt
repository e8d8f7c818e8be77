/*
 * Change event carrying one LoadingStatus, with the same shape as HistoryListInitialEvent.
 */
package net.wellenix.android.vsonline.domain.history

import net.wellenix.android.vsonline.domain.api.eventbus.ChangeEvent
import net.wellenix.android.vsonline.domain.common.LoadingStatus

data class HistoryListLoadingEvent(
    val status: LoadingStatus
) : ChangeEvent()
