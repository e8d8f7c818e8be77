/*
 * Named group of administrative divisions, held as a Collection of AdministrativeDivision.
 */
package net.wellenix.android.vsonline.domain.api.vscloud.dto

data class AdministrativeDivisions(val name: String, val collection: Collection<AdministrativeDivision>)
