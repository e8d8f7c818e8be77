/*
 * Reads and writes agreement rows, which are found by their scanId. upsertAgreement checks whether
 * the id already exists and then updates or inserts inside one transaction. nextAgreementId
 * returns one more than the highest id, or 1 on an empty table, so highest id 5 gives 6.
 */
package net.wellenix.android.vsonline.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import net.wellenix.android.vsonline.data.room.model.Agreement

@Dao
interface AgreementDao {
    /**
     * Returns null when no agreement has this scanId.
     */
    @Query("SELECT * FROM 'Agreements' WHERE scanId = :scanId")
    suspend fun findAgreementByScanId(scanId: Long): Agreement?

    @Query("SELECT ifnull(max(id), 0) + 1 _id FROM 'Agreements'")
    suspend fun nextAgreementId(): Long

    /**
     * SQLite yields 0 or 1 for the comparison, which Room maps to false or true.
     */
    @Query("SELECT count(*) > 0 FROM 'Agreements' WHERE id = :id")
    suspend fun checkAgreementExists(id: Long): Boolean

    /**
     * REPLACE deletes any row with a clashing key before inserting, and the returned Long is the
     * new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAgreement(agreement: Agreement): Long

    @Update
    suspend fun updateAgreement(agreement: Agreement)

    @Query("DELETE FROM 'Agreements' WHERE id = :id")
    suspend fun deleteAgreement(id: Long)

    /**
     * Check and write share one transaction, so no other write can add or remove this id between
     * the existence check and the update or insert.
     */
    @Transaction
    suspend fun upsertAgreement(agreement: Agreement) {
        if (checkAgreementExists(agreement.id)) {
            updateAgreement(agreement)
        } else {
            insertAgreement(agreement)
        }
    }
}
