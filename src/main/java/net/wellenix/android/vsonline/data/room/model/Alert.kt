package net.wellenix.android.vsonline.data.room.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

/**
 * The multi-column indices share leading columns. A query on last name alone, on last and first
 * name, or on all three with _dob can use an index prefix. License lookups work the same way, with
 * or without _state.
 */
@Entity(
    tableName = "Alerts",
    indices = [
        Index(value = ["_id"], name = "Alerts_idx_id", unique = true),
        Index(value = ["_last_name"], name = "Alerts_idx_ln"),
        Index(value = ["_last_name", "_first_name"], name = "Alerts_idx_ln_fn"),
        Index(value = ["_last_name", "_first_name", "_dob"], name = "Alerts_idx_ln_fn_dob"),
        Index(value = ["_license_number"], name = "Alerts_idx_lic_num"),
        Index(value = ["_license_number", "_state"], name = "Alerts_idx_lic_num_state")
    ]
)
/**
 * Room needs a registered type converter to store the Date fields. Only dob may be null.
 */
data class Alert(
    @PrimaryKey @ColumnInfo(name = "_id") val id: Long,
    @ColumnInfo(name = "_created") val created: Date,
    @ColumnInfo(name = "_first_name") val firstName: String,
    @ColumnInfo(name = "_last_name") val lastName: String,
    @ColumnInfo(name = "_dob") val dob: Date?,
    @ColumnInfo(name = "_license_number") val licenseNumber: String,
    @ColumnInfo(name = "_state") val state: String,
    @ColumnInfo(name = "_group_name") val groupName: String,
    @ColumnInfo(name = "_group_color") val groupColor: Int,
    @ColumnInfo(name = "_comment") val comment: String
)
