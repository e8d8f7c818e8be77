/*
 * Print event that reports a loading status for the print task of one scan.
 */
package net.wellenix.android.vsonline.domain.zebra

import net.wellenix.android.vsonline.domain.api.eventbus.PrintEvent
import net.wellenix.android.vsonline.domain.common.LoadingStatus

data class PrintTaskEvent(override val scanId: Long, val payload: LoadingStatus) : PrintEvent(scanId)
