/*
 * Maps the row a cursor is positioned on to an Address. All column indexes are resolved once, at
 * construction, so each transform only reads values. A mapper built for one cursor should be used
 * only with cursors that have the same columns.
 */
package net.wellenix.android.vsonline.domain.migration

import android.database.Cursor

import net.wellenix.android.vsonline.domain.common.DataMapper
import net.wellenix.android.vsonline.domain.scan.entity.Address
import net.wellenix.android.vsonline.domain.util.AddressUtil

class AddressMapper(cursor: Cursor) : DataMapper<Cursor, Address> {

    /**
     * getColumnIndexOrThrow makes construction fail when a column is absent, so the query must
     * select all six address columns.
     */
    private val idxCountry = cursor.getColumnIndexOrThrow(DatabaseContract.COLUMN_COUNTRY)
    private val idxJc = cursor.getColumnIndexOrThrow(DatabaseContract.COLUMN_JC)
    private val idxCity = cursor.getColumnIndexOrThrow(DatabaseContract.COLUMN_CITY)
    private val idxAddress1 = cursor.getColumnIndexOrThrow(DatabaseContract.COLUMN_ADDRESS_1)
    private val idxAddress2 = cursor.getColumnIndexOrThrow(DatabaseContract.COLUMN_ADDRESS_2)
    private val idxCode = cursor.getColumnIndexOrThrow(DatabaseContract.COLUMN_POSTAL_CODE)

    /**
     * Reads the current row only; moving the cursor between rows is the caller's job.
     */
    override fun Cursor.transform(): Address {
        return Address(
                country = getOrEmptyString(idxCountry),
                jc = getOrEmptyString(idxJc),
                city = getOrEmptyString(idxCity),
                address = AddressUtil.getAddress(
                        getOrEmptyString(idxAddress1),
                        getOrEmptyString(idxAddress2)
                ),
                postalCode = getOrEmptyString(idxCode)
        )
    }

}
