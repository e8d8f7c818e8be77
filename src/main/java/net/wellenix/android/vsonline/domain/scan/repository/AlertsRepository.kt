/*
 * Declares suspending storage of alert entities, where each call reports its outcome as a Result
 * carrying either a value or a RepositoryException. Alerts for a scan are looked up by one of five
 * search modes.
 */
package net.wellenix.android.vsonline.domain.scan.repository

import androidx.annotation.IntDef

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.common.RepositoryException
import net.wellenix.android.vsonline.domain.scan.entity.AlertEntity
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity

interface AlertsRepository {

    suspend fun insertAlerts(alerts: Collection<AlertEntity>): Result<Unit, RepositoryException>

    suspend fun deleteAlerts(): Result<Unit, RepositoryException>

    suspend fun getAlertsFor(
        scan: ScanEntity,
        @SearchType searchType: Int
    ): Result<Collection<AlertEntity>, RepositoryException>

    companion object {
        const val SEARCH_FULL_NAME = 1
        const val SEARCH_LAST_NAME = 2
        const val SEARCH_LICENSE_STATE = 3
        const val SEARCH_LICENSE = 4
        const val SEARCH_FULL_NAME_DOB = 5

        // Source retention keeps this annotation only for lint, which flags calls to getAlertsFor
        // that pass any Int other than the five constants 1 to 5; nothing checks the value at
        // runtime.
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(
            SEARCH_FULL_NAME,
            SEARCH_LAST_NAME,
            SEARCH_LICENSE_STATE,
            SEARCH_LICENSE,
            SEARCH_FULL_NAME_DOB
        )
        annotation class SearchType
    }
}
