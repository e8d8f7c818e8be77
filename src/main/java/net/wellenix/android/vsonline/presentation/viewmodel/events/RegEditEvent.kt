/*
 * Defines change events for registration edits, each carrying the chosen value in a typed data
 * field, so a receiver that has matched the subtype can read it without casting.
 */
package net.wellenix.android.vsonline.presentation.viewmodel.events

import net.wellenix.android.vsonline.domain.api.eventbus.ChangeEvent
import net.wellenix.android.vsonline.domain.api.vscloud.dto.AdministrativeDivision
import net.wellenix.android.vsonline.domain.api.vscloud.dto.Country
import net.wellenix.android.vsonline.domain.api.vscloud.entity.LocationEntity

/**
 * Being sealed, a when over these subtypes can be exhaustive, and T fixes the type of data for
 * each subtype.
 */
sealed class RegEditEvent<T>: ChangeEvent() {
    abstract val data: T

    data class IndustrySelected(override val data: String): RegEditEvent<String>()

    data class LocationSelected(override val data: LocationEntity): RegEditEvent<LocationEntity>()

    data class CountrySelected(override val data: Country): RegEditEvent<Country>()

    data class AdministrativeDivisionSelected(override val data: AdministrativeDivision)
        : RegEditEvent<AdministrativeDivision>()
}
