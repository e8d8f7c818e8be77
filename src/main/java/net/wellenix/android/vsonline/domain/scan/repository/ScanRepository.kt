/*
 * Declares suspending storage of scan entities, looked up by scan id or history id with null when
 * absent, plus bulk adds, mutations, a sync flag and the ids of offline scans.
 */
package net.wellenix.android.vsonline.domain.scan.repository

import net.wellenix.android.vsonline.domain.scan.entity.ProfileEntity
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity
import net.wellenix.android.vsonline.domain.scan.entity.ScanMutation

interface ScanRepository {

    suspend fun getScanByHistoryId(id: Long): ScanEntity?

    suspend fun getOfflineScanIds(): LongArray

    /**
     * The optional block is a suspending extension on ScanRepository, so it can call this
     * repository's own methods while handling the scan it receives.
     */
    suspend fun findOrCreateScan(
        scan: ScanEntity,
        block: (suspend ScanRepository.(ScanEntity) -> Unit)? = null
    ): ScanEntity

    suspend fun addScan(scan: ScanEntity): ScanEntity

    suspend fun addAll(scans: Collection<ScanEntity>)

    suspend fun getScanById(id: Long): ScanEntity?

    suspend fun updateScanByProfile(id: Long, profile: ProfileEntity)

    suspend fun updateScan(id: Long, mutation: ScanMutation): Boolean

    suspend fun setScanSync(id: Long, sync: Boolean)

    suspend fun isScanExists(id: Long): Boolean
}
