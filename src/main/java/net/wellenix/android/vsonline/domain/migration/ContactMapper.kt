/*
 * Maps the current cursor row to Contacts from its phone and email columns. Both indexes are
 * looked up once at construction, which throws if either column is absent.
 */
package net.wellenix.android.vsonline.domain.migration

import android.database.Cursor

import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.scan.entity.Contacts

class ContactMapper(cursor: Cursor) : DataMapper<Cursor, Contacts> {

    private val idxEmail = cursor.getColumnIndexOrThrow(DatabaseContract.COLUMN_EMAIL)
    private val idxPhone = cursor.getColumnIndexOrThrow(DatabaseContract.COLUMN_PHONE)

    override fun Cursor.transform(): Contacts {
        return Contacts(
                phone = getOrEmptyString(idxPhone),
                email = getOrEmptyString(idxEmail)
        )
    }

}
