package net.wellenix.android.vsonline.data.room.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Pass id 0 on insert so Room generates the key.
 */
@Entity(tableName = "Tag")
data class Tag(
        @PrimaryKey(autoGenerate = true)
        val id: Long,
        @ColumnInfo(name = "name")
        val name: String
)
