/*
 * Optional password and active-flag values passed to AccountManager.updateAccount.
 */
package net.wellenix.android.vsonline.domain.accounts.entity

class AccountMutation(
        val password: String? = null,
        val isActive: Boolean? = null)
