/*
 * Input for LoadZipCodes: the account whose zip codes are fetched.
 */
package net.wellenix.android.vsonline.domain.sync.zipcodes

import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity

class LoadZipCodesParams(val account: AccountEntity)
