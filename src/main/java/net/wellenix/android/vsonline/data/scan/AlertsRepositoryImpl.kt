/*
 * Reads, inserts and deletes alerts through Room, converting between Room Alert rows and domain
 * AlertEntity values. Each public operation runs through catchException, which executes the work
 * in a database session and returns a RepositoryException as an Error result instead of throwing
 * it. Session handling and the DAO are delegated to the supplied component and its alertDao, so
 * the sync DAO methods are called directly as members of this class.
 */
package net.wellenix.android.vsonline.data.scan

import androidx.sqlite.db.SupportSQLiteQuery
import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.data.base.DatabaseComponent
import net.wellenix.android.vsonline.data.room.RoomSession
import net.wellenix.android.vsonline.data.room.dao.AgreementDao
import net.wellenix.android.vsonline.data.room.dao.AlertDao
import net.wellenix.android.vsonline.data.room.dao.AssignedGroupDao
import net.wellenix.android.vsonline.data.room.dao.GroupDao
import net.wellenix.android.vsonline.data.room.dao.HistoryDao
import net.wellenix.android.vsonline.data.room.dao.PhotoDao
import net.wellenix.android.vsonline.data.room.dao.ProfileDao
import net.wellenix.android.vsonline.data.room.dao.ScanDao
import net.wellenix.android.vsonline.data.room.dao.SignatureDao
import net.wellenix.android.vsonline.data.room.dao.TagDao
import net.wellenix.android.vsonline.data.room.dao.ZipCodesDao
import net.wellenix.android.vsonline.data.room.model.Alert
import net.wellenix.android.vsonline.domain.common.RepositoryException
import net.wellenix.android.vsonline.domain.scan.entity.AlertEntity
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity
import net.wellenix.android.vsonline.domain.scan.repository.AlertsRepository

class AlertsRepositoryImpl(component: DatabaseComponent<RoomSession>) :
    AlertsRepository,
    DatabaseComponent<RoomSession> by component,
    AlertDao by component.alertDao() {

    override suspend fun getAlertsFor(
        scan: ScanEntity,
        searchType: Int
    ): Result<Collection<AlertEntity>, RepositoryException> =
        catchException {
            // The search shape is chosen only by searchType; the scan supplies the values when the
            // query is bound and run through getAlertsSync.
            val query = AlertSearchQuery.createFor(searchType)
            val result = query.bind(scan, ::getAlertsSync)
            Success(result.map { it.toEntity() })
        }

    override suspend fun insertAlerts(alerts: Collection<AlertEntity>): Result<Unit, RepositoryException> =
        catchException {
            // Rows are converted before the DAO call, so a failing conversion means nothing is
            // inserted.
            val roomAlerts = alerts.map { it.toRoom() }
            insertAlertsSync(roomAlerts)
            Success(Unit)
        }

    override suspend fun deleteAlerts(): Result<Unit, RepositoryException> =
        catchException {
            deleteAlertsSync()
            Success(Unit)
        }

    // Runs the block in a database session; a RepositoryException becomes an Error result.
    suspend fun <D> catchException(block: suspend () -> Result<D, RepositoryException>): Result<D, RepositoryException> =
        try {
            // Only RepositoryException is turned into an Error; any other exception still
            // propagates to the caller.
            execute { block() }
        } catch (ex: RepositoryException) {
            Error(ex)
        }

    /**
     * The arguments are positional, so they must follow the AlertEntity constructor order;
     * swapping two fields of the same type would still compile.
     */
    private fun Alert.toEntity() =
        AlertEntity(
            id,
            created,
            firstName,
            lastName,
            dob,
            licenseNumber,
            state,
            groupName,
            groupColor,
            comment
        )

    /**
     * This is the inverse of toEntity and must list the fields in the same order.
     */
    private fun AlertEntity.toRoom() =
        Alert(
            id,
            created,
            firstName,
            lastName,
            dob,
            licenseNumber,
            state,
            groupName,
            groupColor,
            comment
        )
}
