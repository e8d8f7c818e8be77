/*
 * Converts the server's dictionaries response into domain Dictionaries, replacing missing lists
 * with empty ones and dropping entries that have nothing to display.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.customer

import javax.inject.Inject

import net.wellenix.android.vsonline.data.vscloud.messages.customer.DictionariesResponse
import net.wellenix.android.vsonline.domain.api.vscloud.dto.AdministrativeDivision
import net.wellenix.android.vsonline.domain.api.vscloud.dto.AdministrativeDivisions
import net.wellenix.android.vsonline.domain.api.vscloud.dto.Country
import net.wellenix.android.vsonline.domain.api.vscloud.dto.Dictionaries
import net.wellenix.android.vsonline.domain.common.DataMapper

class DictionariesResponseMapperImpl @Inject constructor() : DataMapper<DictionariesResponse, Dictionaries> {
    override fun DictionariesResponse.transform(): Dictionaries = Dictionaries(
        industry = industries?.filterNotNull() ?: emptyList(),
        countries = countries?.mapNotNull {
            // A country is skipped when it is null or its name is null or blank, and a missing
            // value falls back to the name, so a country with name "A" and value null gets code
            // "A".
            if (it == null || it.name.isNullOrBlank()) null else Country(
                name = it.name,
                code = it.value ?: it.name,
                administrativeDivisions = AdministrativeDivisions (
                    name = it.administrativeDivisionDisplayName ?: "",
                    collection = (it.administrativeDivisions?.mapNotNull { ad ->
                        if (ad == null || ad.name.isNullOrBlank()) return@mapNotNull null
                        AdministrativeDivision(
                            name = ad.name,
                            code = ad.value ?: ad.name
                        )
                    } ?: emptyList())
                )
            )
        } ?: emptyList()
    )
}
