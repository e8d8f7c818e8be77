/*
 * Turns the current row of a cards-table cursor into a ScanEntity. It reads its own columns
 * directly and hands person, location, identification, address and contact fields to the injected
 * mappers, which read the same row. Column indexes are looked up once, from the cursor passed in
 * at construction.
 */
package net.wellenix.android.vsonline.domain.migration

import android.database.Cursor

import java.util.Date
import java.util.UUID

import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.scan.entity.Address
import net.wellenix.android.vsonline.domain.scan.entity.CardIdentification
import net.wellenix.android.vsonline.domain.scan.entity.Contacts
import net.wellenix.android.vsonline.domain.scan.entity.Person
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity
import net.wellenix.android.vsonline.domain.scan.entity.TrackedLocation
import net.wellenix.android.vsonline.domain.util.TagUtil

@Suppress("LocalVariableName")
class ScansMapper(
        cursor: Cursor,
        private val personMapper: DataMapper<Cursor, Person>,
        private val locationMapper: DataMapper<Cursor, TrackedLocation>,
        private val identificationMapper: DataMapper<Cursor, CardIdentification>,
        private val addressMapper: DataMapper<Cursor, Address>,
        private val contactMapper: DataMapper<Cursor, Contacts>,) : DataMapper<Cursor, ScanEntity> {

    /**
     * Indexes are resolved once here, so this mapper must only see cursors with the same column
     * layout. A missing column throws when the mapper is built, not on each row.
     */
    private val idxId: Int = cursor.getColumnIndexOrThrow("_id")
    private val idxScanTime: Int = cursor.getColumnIndexOrThrow("scan_time")
    private val idxGroupId: Int = cursor.getColumnIndexOrThrow("group_id")
    private val idxGroupComment :Int = cursor.getColumnIndexOrThrow("group_comments")
    private val idxTags: Int = cursor.getColumnIndexOrThrow("tags")
    private val idxComment: Int = cursor.getColumnIndexOrThrow("comments")
    private val idxRemoteId: Int = cursor.getColumnIndexOrThrow("remote_id")
    private val idxSync: Int = cursor.getColumnIndexOrThrow("sync")

    override fun Cursor.transform(): ScanEntity {
        val id = getLong(idxId)
        // A fresh random UUID is made on each call, so mapping the same row twice gives two
        // different uuids.
        val uuid = UUID.randomUUID()
        // The stored long is read as epoch milliseconds, which is what Date(long) expects.
        val scanTime = Date(getLong(idxScanTime))
        val location = locationMapper(this)
        val documentIdentification: CardIdentification = identificationMapper(this)
        val person: Person = personMapper(this)
        val groupId = getLong(idxGroupId)
        val groupComments = getOrEmptyString(idxGroupComment)
        val address = addressMapper(this)
        val tags: List<String> = TagUtil.fromString(getString(idxTags))
        val contacts = contactMapper(this)
        val comments = getOrEmptyString(idxComment)
        // Zero or negative ids become 0, e.g. -1 gives 0 and 42 stays 42.
        val remoteId = getLong(idxRemoteId).let { if (it > 0) it else 0L }
        // Any positive stored value counts as synced; 0 or a negative value does not.
        val sync = getInt(idxSync) > 0

        return ScanEntity(id = id, uuid, scanTime, location, documentIdentification, "", "", person, groupId, groupComments, address, tags, contacts, comments, remoteId, sync)
    }
}
