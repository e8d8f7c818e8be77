/*
 * Pairs an account with the assigned groups that SaveGroupRecordsUseCaseImpl stores for that
 * account.
 */
package net.wellenix.android.vsonline.domain.sync.grouprecords

import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.scan.entity.AssignedGroupEntity

class SaveGroupRecordsParams(
    val account: AccountEntity,
    val groups: Collection<AssignedGroupEntity>
)
