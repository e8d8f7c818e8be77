/*
 * Defines the Room table billing_types, whose only column is the integer primary key _id, which
 * also carries a unique index.
 */
package net.wellenix.android.vsonline.core.screening.internal.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "billing_types", indices = [Index(value = ["_id"], name = "billing_type_idx_id", unique = true)])
internal data class BillingTypeEntity(
    @PrimaryKey @ColumnInfo(name = "_id") val id: Int
)
