/*
 * Pairs a customer entity with an account entity so the two travel together as one value.
 */
package net.wellenix.android.vsonline.domain.api.vscloud.dto

import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.api.vscloud.entity.CustomerEntity

data class CustomerWithDevice(
    val customerEntity: CustomerEntity,
    val accountEntity: AccountEntity
)
