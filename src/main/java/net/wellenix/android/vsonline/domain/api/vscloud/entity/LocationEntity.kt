/*
 * Pairs a numeric location id with its name.
 */
package net.wellenix.android.vsonline.domain.api.vscloud.entity

data class LocationEntity(val id: Long, val name: String)
