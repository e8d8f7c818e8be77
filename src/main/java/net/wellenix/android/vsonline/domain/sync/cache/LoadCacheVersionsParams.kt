/*
 * Carries the account whose cache versions are to be loaded.
 */
package net.wellenix.android.vsonline.domain.sync.cache

import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity

class LoadCacheVersionsParams(val account: AccountEntity)
