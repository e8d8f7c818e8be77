/*
 * Room entity for one stored account, keyed by login, holding its password and an active flag.
 */
package net.wellenix.android.vsonline.data.accounts.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "accounts")
data class Account(
    @PrimaryKey
    val login: String,
    val password: String,
    @ColumnInfo(name = "is_active")
    val isActive: Boolean
)
