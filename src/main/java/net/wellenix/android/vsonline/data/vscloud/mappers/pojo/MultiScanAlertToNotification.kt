/*
 * Copies a multi-scan notification's message and last scan time into the domain
 * MultiScanAlertNotification, unchanged.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.pojo

import javax.inject.Inject

import net.wellenix.android.vsonline.data.vscloud.model.MultiScanNotification
import net.wellenix.android.vsonline.domain.api.parser.dto.MultiScanAlertNotification
import net.wellenix.android.vsonline.domain.common.DataMapper

class MultiScanAlertToNotification @Inject constructor() :
    DataMapper<MultiScanNotification, MultiScanAlertNotification> {

    override fun MultiScanNotification.transform(): MultiScanAlertNotification {
        return MultiScanAlertNotification(
            message = message,
            lastScanTime = lastScanTime
        )
    }
}
