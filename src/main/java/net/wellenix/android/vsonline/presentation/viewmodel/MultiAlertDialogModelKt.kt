/*
 * Converts each parsed alert notification into the AlertModel shown on a dialog page. It gives
 * null instead when the notification lacks the part the model needs, and MultiAlertDialogModel
 * filters those nulls out.
 */
@file:JvmName("MultiAlertDialogModelKt")

package net.wellenix.android.vsonline.presentation.viewmodel

import net.wellenix.android.vsonline.domain.api.parser.dto.AddressPointAlertNotification
import net.wellenix.android.vsonline.domain.api.parser.dto.AgeAlertNotification
import net.wellenix.android.vsonline.domain.api.parser.dto.AlertListNotification
import net.wellenix.android.vsonline.domain.api.parser.dto.AlertNotification
import net.wellenix.android.vsonline.domain.api.parser.dto.AssignedGroupNotification
import net.wellenix.android.vsonline.domain.api.parser.dto.ForeignIdAlertNotification
import net.wellenix.android.vsonline.domain.api.parser.dto.IdNotification
import net.wellenix.android.vsonline.domain.api.parser.dto.LicenseNotification
import net.wellenix.android.vsonline.domain.api.parser.dto.LimitAlertNotification
import net.wellenix.android.vsonline.domain.api.parser.dto.MultiScanAlertNotification
import net.wellenix.android.vsonline.domain.api.parser.dto.SharedGroupNotification
import net.wellenix.android.vsonline.domain.api.parser.dto.UnderageAlertNotification

/**
 * Group, list and age alerts yield null when group or person is null, and a limit alert yields
 * null when message is null. The other types always produce a model. Because the when has no else
 * branch, a new AlertNotification subtype needs its own branch before this compiles.
 */
internal fun AlertNotification.toModel() = when (this) {
    is MultiScanAlertNotification -> AlertModel.MultiScanAlert(lastScanTime, totalScan)
    is AssignedGroupNotification -> group?.let {
        AlertModel.GroupAlert(it.name, it.color, message)
    }
    is AlertListNotification -> group?.let {
        AlertModel.AlertListAlert(it.name, it.color, message)
    }
    is AgeAlertNotification -> person?.let {
        AlertModel.AgeAlert(it.age, it.dob, message, isValid)
    }
    is UnderageAlertNotification -> AlertModel.UnderageAlert(age, dob)
    is ForeignIdAlertNotification -> AlertModel.ForeignIdAlert
    is AddressPointAlertNotification -> AlertModel.LocationAlert(message)
    is LicenseNotification -> AlertModel.LicenseAlert(expDate)
    is IdNotification -> AlertModel.IdAlert(percent)
    is LimitAlertNotification -> message?.let { AlertModel.LimitAlert(it) }
    is SharedGroupNotification -> AlertModel.SharedGroupAlert(message)
}
