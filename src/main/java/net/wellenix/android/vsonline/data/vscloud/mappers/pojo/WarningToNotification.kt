/*
 * Chooses the domain alert notification type for a cloud Warning from its numeric warningType,
 * passing the message through unchanged.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.pojo

import javax.inject.Inject

import net.wellenix.android.vsonline.data.vscloud.model.Warning
import net.wellenix.android.vsonline.domain.api.parser.dto.AddressPointAlertNotification
import net.wellenix.android.vsonline.domain.api.parser.dto.AlertNotification
import net.wellenix.android.vsonline.domain.api.parser.dto.LimitAlertNotification
import net.wellenix.android.vsonline.domain.common.DataMapper

class WarningToNotification @Inject constructor(): DataMapper<Warning, AlertNotification> {
    /**
     * Only warningType 1, giving an address point alert, and 2, giving a limit alert, are
     * accepted; any other value throws IllegalArgumentException, so one unknown type fails the
     * whole call.
     */
    override fun Warning.transform(): AlertNotification = when (this.warningType) {
        1 -> AddressPointAlertNotification(this.message)
        2 -> LimitAlertNotification(this.message)
        else -> throw IllegalArgumentException("Wrong alert type")
    }
}
