/*
 * Carries the account whose settings the load use case fetches.
 */
package net.wellenix.android.vsonline.domain.sync.settings

import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity

class LoadSettingsParams(val account: AccountEntity)
