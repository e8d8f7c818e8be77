/*
 * Builds the BlacklistRequest sent to the remote blacklist check from a ScreeningRequest. It
 * copies the fields of the request's payload one to one and adds the request's own services.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.mapper

import dagger.Reusable
import javax.inject.Inject
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.BlacklistRequest
import net.wellenix.android.vsonline.core.screening.model.ScreeningRequest

@Reusable
internal class BlacklistRequestMapperImpl @Inject constructor() : BlacklistRequestMapper {

    override fun ScreeningRequest.transform(): BlacklistRequest {
        with(payload) {
            return BlacklistRequest(
                firstName,
                lastName,
                dateOfBirths,
                sex,
                idType,
                idNumber,
                middleName,
                addressLineFirst,
                city,
                state,
                zip,
                county,
                ssn,
                this@transform.services,
                driverLicenseNumber,
                documentCategoryCode,
                driverLicenseIssueDate,
                driverLicenseExpirationDate,
                addressLineSecond
            )
        }
    }

}
