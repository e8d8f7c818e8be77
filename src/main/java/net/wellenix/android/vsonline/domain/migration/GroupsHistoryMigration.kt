/*
 * Fetches the groups assigned to the active account from the reference service and stores them in
 * the profile repository inside one database transaction. With no active account, or with a
 * response other than Success, it returns Successful without touching the database.
 */
package net.wellenix.android.vsonline.domain.migration

import javax.inject.Inject
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.accounts.AccountManager
import net.wellenix.android.vsonline.domain.accounts.getActiveAccount
import net.wellenix.android.vsonline.domain.api.vscloud.services.ReferenceService
import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.common.UseCase
import net.wellenix.android.vsonline.domain.common.UseCaseResult

class GroupsHistoryMigration @Inject constructor(
    private val referenceService: ReferenceService,
    private val accountManager: AccountManager,
    private val connection: DatabaseConnection
) : UseCase<Void>() {

    override suspend operator fun invoke(param: Void?): UseCaseResult<Any?> {
        val segment = accountManager.getActiveAccount() ?: return Successful()

        val response = referenceService.getAssignedGroups(segment)

        // An error response is dropped here, so a failed fetch still lets the migration report
        // success.
        val groups = (response as? Success)?.value ?: return Successful()

        connection.inTransaction { connection ->
            connection.profileRepository.replaceAssignedGroups(groups)
        }

        return Successful()
    }
}
