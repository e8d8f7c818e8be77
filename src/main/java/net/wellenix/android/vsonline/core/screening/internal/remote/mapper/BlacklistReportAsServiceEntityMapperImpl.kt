package net.wellenix.android.vsonline.core.screening.internal.remote.mapper

import dagger.Reusable
import javax.inject.Inject
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.BlacklistReport
import net.wellenix.android.vsonline.core.screening.model.ScreeningService
import net.wellenix.android.vsonline.core.screening.model.ScreeningServiceEntity
import net.wellenix.android.vsonline.domain.common.DataMapper

/**
 * The implementation of [DataMapper] which maps [BlacklistReport] to [ScreeningServiceEntity].
 */
@Reusable
internal class BlacklistReportAsServiceEntityMapperImpl @Inject constructor() :
    DataMapper<BlacklistReport, ScreeningServiceEntity> {

    /** @see DataMapper.transform */
    override fun BlacklistReport.transform() = ScreeningServiceEntity(
        id = requireNotNull(serviceId),
        name = serviceName ?: "",
        description = serviceDescription ?: "",
        billingType = ScreeningService.BillingType.UNKNOWN
    )
}
