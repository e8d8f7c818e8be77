/*
 * Input for SaveZipCodes: the account selecting the repository scope and the zip codes to store.
 */
package net.wellenix.android.vsonline.domain.sync.zipcodes

import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.scan.entity.ZipCodeEntity

class SaveZipCodesParams(val account: AccountEntity, val zipCodes: Collection<ZipCodeEntity>)
