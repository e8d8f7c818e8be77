/*
 * Keeps the zip code list, which is read whole and replaced as a whole.
 */
package net.wellenix.android.vsonline.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import net.wellenix.android.vsonline.data.room.model.ZipCode

@Dao
interface ZipCodesDao {
    @Query("SELECT * FROM ZipCode")
    fun getZipCodesSync(): List<ZipCode>

    @Query("DELETE FROM ZipCode")
    fun deleteZipCodesSync()

    /**
     * The parameter is named tags but holds ZipCode rows; REPLACE overwrites a row with a clashing
     * key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addZipCodesSync(tags: Collection<ZipCode>)

    /**
     * Delete and insert share one transaction, so a failed insert leaves the previous zip codes in
     * place.
     */
    @Transaction
    fun replaceZipCodes(tags: Collection<ZipCode>) {
        deleteZipCodesSync()
        addZipCodesSync(tags)
    }
}
