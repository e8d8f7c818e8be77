package net.wellenix.android.vsonline.core.screening.internal.remote.mapper

import dagger.Reusable
import javax.inject.Inject
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.BlacklistReport
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.Profile
import net.wellenix.android.vsonline.core.screening.model.ProfileEntity
import net.wellenix.android.vsonline.core.screening.model.ScreeningReportEntity
import net.wellenix.android.vsonline.core.screening.model.ScreeningServiceEntity
import net.wellenix.android.vsonline.domain.common.DataMapper

/**
 * The implementation of [DataMapper] which maps [BlacklistReport] to [ScreeningReportEntity].
 */
@Reusable
internal class BlacklistReportAsEntityMapperImpl @Inject constructor(
    private val serviceMapper: DataMapper<BlacklistReport, ScreeningServiceEntity>,
    private val profileMapper: DataMapper<Profile, ProfileEntity>
) : DataMapper<BlacklistReport, ScreeningReportEntity> {

    /** @see DataMapper.invoke */
    override fun invoke(list: Collection<BlacklistReport>?): List<ScreeningReportEntity> {
        // Reports without a service id are skipped
        return list?.mapNotNull { it?.takeIf { !it.serviceId.isNullOrBlank() }?.let { invoke(it) } } ?: emptyList()
    }

    /** @see DataMapper.transform */
    override fun BlacklistReport.transform() = ScreeningReportEntity(
        service = serviceMapper(this),
        errorDescription = error ?: "",
        isVerified = success ?: false,
        profiles = profileMapper(profiles?.filterNotNull())
    )
}
