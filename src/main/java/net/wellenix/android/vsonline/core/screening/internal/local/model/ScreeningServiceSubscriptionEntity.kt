/*
 * Defines the Room table screening_services_subscriptions, which holds availability, request
 * counts and status for each service.
 */
package net.wellenix.android.vsonline.core.screening.internal.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The primary key is the service key, so each service has at most one subscription row. Deleting
 * the service cascades to its subscription.
 */
@Entity(
    tableName = "screening_services_subscriptions",
    foreignKeys = [ForeignKey(entity = ScreeningServiceEntity::class, parentColumns = ["_key"], childColumns = ["_service_key"], onDelete = ForeignKey.CASCADE)],
    indices = [Index(value = ["_service_key"], name = "screening_services_subscriptions_idx_key", unique = true)]
)
internal data class ScreeningServiceSubscriptionEntity(
    @PrimaryKey @ColumnInfo(name = "_service_key") val serviceKey: String,
    @ColumnInfo(name = "_is_available") val isAvailable: Boolean,
    @ColumnInfo(name = "_request_quantity") val requestQuantity: Int,
    @ColumnInfo(name = "_request_used") val requestUsed: Int,
    @ColumnInfo(name = "_status") val status: String
)
