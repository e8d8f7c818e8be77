/*
 * Builds a ProfileEntity from a remote report profile in one constructor call. Plain text fields
 * are copied with nulls turned empty, and the zip code is reformatted first. The offenses,
 * aliases, verification result and license verification are handed to four injected mappers, so
 * changes to how those nested records convert belong in those mappers.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.mapper

import dagger.Reusable
import javax.inject.Inject
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.Alias
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.DriverLicenseVerificationResult
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.Offense
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.Profile
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.VerificationResult
import net.wellenix.android.vsonline.core.screening.model.AliasEntity
import net.wellenix.android.vsonline.core.screening.model.LicenseVerificationEntity
import net.wellenix.android.vsonline.core.screening.model.OffenseEntity
import net.wellenix.android.vsonline.core.screening.model.ProfileEntity
import net.wellenix.android.vsonline.core.screening.model.VerificationResultEntity
import net.wellenix.android.vsonline.domain.common.DataMapper

/**
 * The two verification mappers take and return nullable types, so a profile lacking either result
 * can leave null in the entity rather than an empty value.
 */
@Reusable
internal class BlacklistReportProfileAsEntityMapperImpl @Inject constructor(
    private val aliasMapper: DataMapper<Alias, AliasEntity>,
    private val offenseMapper: DataMapper<Offense, OffenseEntity>,
    private val verificationResultMapper: DataMapper<VerificationResult?, VerificationResultEntity?>,
    private val licenseVerificationMapper: DataMapper<DriverLicenseVerificationResult?, LicenseVerificationEntity?>
) : DataMapper<Profile, ProfileEntity> {

    /**
     * A null zip code skips formatZipCode through the safe call and still ends up empty through
     * orEmpty.
     */
    override fun Profile.transform(): ProfileEntity =
        ProfileEntity(
            internalId.orEmpty(),
            firstName.orEmpty(),
            middleName.orEmpty(),
            lastName.orEmpty(),
            fullName.orEmpty(),
            address.orEmpty(),
            city.orEmpty(),
            state.orEmpty(),
            zipCode?.formatZipCode().orEmpty(),
            countryCode.orEmpty(),
            source.orEmpty(),
            photoUrl.orEmpty(),
            offenseMapper(offenses),
            aliasMapper(aliases),
            verificationResultMapper(verificationResult),
            licenseVerificationMapper(driverLicenseVerificationResult)
        )
}
