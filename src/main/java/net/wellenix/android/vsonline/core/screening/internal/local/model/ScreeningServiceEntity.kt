/*
 * Defines the Room table screening_services, one row per service key, which points at its billing
 * type through _billing_type_id.
 */
package net.wellenix.android.vsonline.core.screening.internal.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A billing_types row with the matching id must exist before a service row is inserted. Deleting
 * that billing type also deletes its services. The composite index supports lookups by billing
 * type.
 */
@Entity(
    tableName = "screening_services",
    foreignKeys = [ForeignKey(entity = BillingTypeEntity::class, parentColumns = ["_id"], childColumns = ["_billing_type_id"], onDelete = ForeignKey.CASCADE)],
    indices = [
        Index(value = ["_key"], name = "screening_services_idx_key", unique = true),
        Index(value = ["_billing_type_id", "_key"], name = "screening_services_idx_billing_type")
    ]
)
internal data class ScreeningServiceEntity(
    @PrimaryKey @ColumnInfo(name = "_key") val key: String,
    @ColumnInfo(name = "_name") val name: String,
    @ColumnInfo(name = "_description") val description: String,
    @ColumnInfo(name = "_billing_type_id") val billingTypeId: Int
)
