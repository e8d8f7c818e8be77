/*
 * Converts a nullable driver license verification DTO into a LicenseVerificationEntity field by
 * field, with each entity flag taken from the DTO flag of the same name. A null DTO yields null
 * rather than an entity, so callers get null when no verification result exists. The mapper has no
 * dependencies and holds no state, so one instance can be reused.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.mapper

import dagger.Reusable
import javax.inject.Inject
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.DriverLicenseVerificationResult
import net.wellenix.android.vsonline.core.screening.model.LicenseVerificationEntity
import net.wellenix.android.vsonline.domain.common.DataMapper

/**
 * The implementation of [DataMapper] which maps [DriverLicenseVerificationResult] to [LicenseVerificationEntity].
 */
@Reusable
internal class BlacklistReportLicVerificationAsEntityMapperImpl @Inject constructor() :
    DataMapper<DriverLicenseVerificationResult?, LicenseVerificationEntity?> {

    /** @see DataMapper.transform */
    override fun DriverLicenseVerificationResult?.transform() = this?.let {
        // Each DTO flag is nullable, and comparing with == true turns both null and false into
        // false. An entity flag is therefore true only when the DTO reported true; for example,
        // personBirthDateMatch = null becomes false. Because of this, the entity cannot tell a
        // check that was never reported from one that failed.
        LicenseVerificationEntity(
            driverLicenseNumberMatch = it.driverLicenseNumberMatch == true,
            personFirstNameExactMatch = it.personFirstNameExactMatch == true,
            personLastNameExactMatch = it.personLastNameExactMatch == true,
            personBirthDateMatch = it.personBirthDateMatch == true,
            driverLicenseIssueDateMatch = it.driverLicenseIssueDateMatch == true,
            driverLicenseExpirationDateMatch = it.driverLicenseExpirationDateMatch == true,
            documentCategoryMatch = it.documentCategoryMatch == true,
            personLastNameFuzzyPrimaryMatch = it.personLastNameFuzzyPrimaryMatch == true,
            personLastNameFuzzyAlternateMatch = it.personLastNameFuzzyAlternateMatch == true,
            personFirstNameFuzzyPrimaryMatch = it.personFirstNameFuzzyPrimaryMatch == true,
            personFirstNameFuzzyAlternateMatch = it.personFirstNameFuzzyAlternateMatch == true,
            personMiddleNameExactMatch = it.personMiddleNameExactMatch == true,
            personMiddleNameFuzzyPrimaryMatch = it.personMiddleNameFuzzyPrimaryMatch == true,
            personMiddleNameFuzzyAlternateMatch = it.personMiddleNameFuzzyAlternateMatch == true,
            personMiddleInitialMatch = it.personMiddleInitialMatch == true,
            addressLine1Match = it.addressLine1Match == true,
            addressLine2Match = it.addressLine2Match == true,
            addressCityMatch = it.addressCityMatch == true,
            addressStateCodeMatch = it.addressStateCodeMatch == true,
            addressZIP5Match = it.addressZIP5Match == true,
            addressZIP4Match = it.addressZIP4Match == true,
            personSexCodeMatch = it.personSexCodeMatch == true
        )
    }
}
