/*
 * Turns a server alert-list notification into one of three domain notification kinds, picked by
 * its numeric type. It returns null for any type it does not know. The only nested conversion is
 * the optional group, which goes through the injected Group-to-GroupEntity mapper.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.pojo

import java.util.Date

import javax.inject.Inject

import net.wellenix.android.vsonline.data.vscloud.model.AlertListNotification
import net.wellenix.android.vsonline.data.vscloud.model.Group
import net.wellenix.android.vsonline.domain.api.parser.dto.AlertNotification
import net.wellenix.android.vsonline.domain.api.parser.dto.ForeignIdAlertNotification
import net.wellenix.android.vsonline.domain.api.parser.dto.UnderageAlertNotification
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.scan.entity.GroupEntity

class AlertListToNotification @Inject constructor(
    private val groupToEntity: DataMapper<Group, GroupEntity>
) : DataMapper<AlertListNotification, AlertNotification?> {

    override fun AlertListNotification.transform(): AlertNotification? {
        // A missing type counts as type 1. Type 4, for example, falls to the else branch and
        // yields null, so callers must handle a null result.
        return when (type) {
            // The full package name is needed here because the imported source model has the same
            // simple name, AlertListNotification.
            null, 1 -> net.wellenix.android.vsonline.domain.api.parser.dto.AlertListNotification(
                message = comment,
                group = group?.let {
                    // Only a non-null group reaches the injected mapper; otherwise the
                    // notification gets a null group.
                    groupToEntity.invoke(it)
                }
            )
            // Age is not read from the source; it is fixed at Int.MAX_VALUE, and dob is the
            // mapping time.
            2 -> UnderageAlertNotification(
                message = comment,
                soundId = soundId ?: "",
                dob = Date(),
                age = Int.MAX_VALUE
            )
            // The comment becomes the message, and a missing soundId is sent as an empty string.
            3 -> ForeignIdAlertNotification(
                message = comment,
                soundId = soundId ?: ""
            )
            else -> null
        }
    }
}
