/*
 * Carries the account whose tags the load use case fetches.
 */
package net.wellenix.android.vsonline.domain.sync.tags

import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity

class LoadTagsParams(val account: AccountEntity)
