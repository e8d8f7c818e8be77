/*
 * Converts an AlertsResponse page into an AlertCollection, handing the alerts to the injected
 * per-alert mapper and copying the paging counters.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.reference

import javax.inject.Inject

import net.wellenix.android.vsonline.data.vscloud.messages.reference.AlertsResponse
import net.wellenix.android.vsonline.data.vscloud.model.Alert
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.scan.entity.AlertCollection
import net.wellenix.android.vsonline.domain.scan.entity.AlertEntity

class AlertsResponseMapperImpl @Inject constructor(
    private val alertToEntity: DataMapper<Alert, AlertEntity>
) : DataMapper<AlertsResponse, AlertCollection> {
    /**
     * Missing paging fields become 0, so a response without paging data reports zero pages and a
     * zero total instead of failing.
     */
    override fun AlertsResponse.transform(): AlertCollection = AlertCollection(
        alerts = alertToEntity(this.alerts),
        pageLength = this.pageLength ?: 0,
        pageNumber = this.pageNumber ?: 0,
        total = this.total ?: 0,
        totalPages = this.totalPages ?: 0
    )
}
