/*
 * Stores zip codes per country; the composite key lets one code appear once for each country.
 */
package net.wellenix.android.vsonline.data.room.model

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "ZipCode", primaryKeys = [("code"),("country")])
data class ZipCode(
        @ColumnInfo(name = "code")
        val code: String,
        @ColumnInfo(name = "country")
        val country: String
)
