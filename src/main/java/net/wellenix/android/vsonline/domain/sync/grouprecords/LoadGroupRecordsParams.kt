/*
 * Carries the account whose assigned groups are to be loaded.
 */
package net.wellenix.android.vsonline.domain.sync.grouprecords

import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity

class LoadGroupRecordsParams(val account: AccountEntity)
