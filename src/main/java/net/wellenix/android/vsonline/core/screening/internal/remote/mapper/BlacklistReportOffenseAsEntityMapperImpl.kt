/*
 * Converts an offense record from the remote screening report into the model's OffenseEntity,
 * copying each field in turn and turning every null into an empty value.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.mapper

import dagger.Reusable
import javax.inject.Inject
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.Offense
import net.wellenix.android.vsonline.core.screening.model.OffenseEntity
import net.wellenix.android.vsonline.domain.common.DataMapper

@Reusable
internal class BlacklistReportOffenseAsEntityMapperImpl @Inject constructor(
) : DataMapper<Offense, OffenseEntity> {

    /**
     * Arguments are positional, so their order must follow the OffenseEntity constructor exactly;
     * swapping two neighbouring fields of the same type would still compile and silently exchange
     * their values.
     */
    override fun Offense.transform(): OffenseEntity =
        OffenseEntity(
            title.orEmpty(),
            clazz.orEmpty(),
            code.orEmpty(),
            section.orEmpty(),
            description.orEmpty(),
            caseNumber.orEmpty(),
            jurisdiction.orEmpty(),
            ageOfVictim.orEmpty(),
            admissionDate.orEmpty(),
            arrestingAgency.orEmpty(),
            category.orEmpty(),
            chargeFilingDate.orEmpty(),
            closedDate.orEmpty(),
            counts.orEmpty(),
            court.orEmpty(),
            dateConvicted.orEmpty(),
            dateOfCrime.orEmpty(),
            dateOfWarrant.orEmpty(),
            disposition.orEmpty(),
            dispositionDate.orEmpty(),
            facility.orEmpty(),
            prisonerNumber.orEmpty(),
            relationshipToVictim.orEmpty(),
            releaseDate.orEmpty(),
            sentence.orEmpty(),
            sentenceDate.orEmpty(),
            sexOfVictim.orEmpty(),
            subsection.orEmpty(),
            warrantDate.orEmpty(),
            warrantNumber.orEmpty(),
            weaponsUsed.orEmpty()
        )
}
