/*
 * Change event that carries a LoadingStatus; data-class equality compares only that status.
 */
package net.wellenix.android.vsonline.domain.history

import net.wellenix.android.vsonline.domain.api.eventbus.ChangeEvent
import net.wellenix.android.vsonline.domain.common.LoadingStatus

data class HistoryListInitialEvent(
    val status: LoadingStatus
) : ChangeEvent()
