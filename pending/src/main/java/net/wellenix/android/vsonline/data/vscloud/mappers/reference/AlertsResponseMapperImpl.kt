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
     * Alerts are mapped through the injected alertToEntity mapper. Any null paging field becomes
     * 0, so a missing total cannot be told apart from an empty result.
     */
    override fun transform(source: AlertsResponse): AlertCollection = AlertCollection(
        collection = alertToEntity(source.alerts),
        pageLength = source.pageLength ?: 0,
        pageNumber = source.pageNumber ?: 0,
        total = source.total ?: 0,
        totalPages = source.totalPages ?: 0
    )
}
