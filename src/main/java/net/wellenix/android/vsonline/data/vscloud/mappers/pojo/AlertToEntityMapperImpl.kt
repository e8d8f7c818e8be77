/*
 * Converts a server Alert into an AlertEntity. A missing alertId becomes 0 and missing name,
 * number, state, group name and comment fields become empty strings, while dob and groupColor are
 * passed through unchanged.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.pojo

import javax.inject.Inject

import net.wellenix.android.vsonline.data.vscloud.model.Alert
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.scan.entity.AlertEntity
import net.wellenix.android.vsonline.domain.util.orEmpty

class AlertToEntityMapperImpl @Inject constructor() : DataMapper<Alert, AlertEntity> {
    override fun Alert.transform(): AlertEntity {
        // The alert's idNum is stored as licenseNumber, and created is filled through the orEmpty
        // helper.
        return AlertEntity(
            id = alertId ?: 0,
            created = created.orEmpty(),
            firstName = firstName ?: "",
            lastName = lastName ?: "",
            dob = dob,
            licenseNumber = idNum ?: "",
            state = state ?: "",
            groupName = groupName ?: "",
            groupColor = groupColor,
            comment = comment ?: ""
        )
    }
}
