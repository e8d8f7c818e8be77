/*
 * Describes a customer's organization and its locations, with credentials defaulting to
 * Credentials.EMPTY.
 */
package net.wellenix.android.vsonline.domain.api.vscloud.entity

import net.wellenix.android.vsonline.domain.accounts.entity.Credentials

data class CustomerEntity(
    val organization: String,
    val locations: Collection<LocationEntity>,
    val credentials: Credentials = Credentials.EMPTY
)
