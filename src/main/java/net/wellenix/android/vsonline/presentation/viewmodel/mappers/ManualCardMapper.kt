/*
 * Converts a CardModel into a ManualScanEntry by grouping its flat fields into a Person and an
 * Address, set beside the expiry and license number. The two helpers read the same source
 * independently.
 */
package net.wellenix.android.vsonline.presentation.viewmodel.mappers

import javax.inject.Inject

import net.wellenix.android.vsonline.domain.api.parser.dto.ManualScanEntry
import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.scan.entity.Address
import net.wellenix.android.vsonline.domain.scan.entity.Person
import net.wellenix.android.vsonline.domain.util.AgeUtil
import net.wellenix.android.vsonline.domain.util.PersonUtil
import net.wellenix.android.vsonline.presentation.viewmodel.dto.CardModel

class ManualCardMapper @Inject constructor() : DataMapper<CardModel, ManualScanEntry> {

    /**
     * license becomes licenseNumber, and exp is passed through unchanged.
     */
    override fun CardModel.transform(): ManualScanEntry {
        return ManualScanEntry(
            exp = this.exp,
            person = person(this),
            address = address(this),
            licenseNumber = this.license
        )
    }

    // The middle name keeps the Person default.
    private fun person(source: CardModel): Person {
        // fullName and age are derived from the name fields and dob each time the mapping runs, so
        // they are not taken from the model.
        return Person(
            firstName = source.firstName,
            lastName = source.lastName,
            fullName = PersonUtil.fullName(source.firstName, source.lastName),
            gender = source.sex,
            dob = source.dob,
            age = AgeUtil.ageFromDob(source.dob)
        )
    }

    // Country and state keep the Address defaults.
    private fun address(source: CardModel): Address {
        // stateCode is stored as jc, and the other fields keep their names.
        return Address(
            jc = source.stateCode,
            city = source.city,
            address = source.address,
            postalCode = source.postalCode
        )
    }
}
