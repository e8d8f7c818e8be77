/*
 * Lists the DAO accessors that a database component has to provide, eleven in all, one for each
 * table family under data.room.dao. DatabaseComponent extends this contract, so any component
 * hands out these DAOs next to its execute method. Account data is not among them, because it
 * lives in the separate AccountDatabase.
 */
package net.wellenix.android.vsonline.data.base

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

interface DaoContract {

    fun agreementDao(): AgreementDao
    fun alertDao(): AlertDao
    fun assignedGroupDao(): AssignedGroupDao
    fun groupDao(): GroupDao
    fun historyDao(): HistoryDao
    fun photoDao(): PhotoDao
    fun profileDao(): ProfileDao
    fun scanDao(): ScanDao
    fun signatureDao(): SignatureDao
    fun tagDao(): TagDao
    fun zipCodesDao(): ZipCodesDao

}
