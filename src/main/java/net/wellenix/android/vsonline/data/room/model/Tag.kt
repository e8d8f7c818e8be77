package net.wellenix.android.vsonline.data.room.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id is the one the cloud gives the tag.
 */
@Entity(tableName = "Tag")
data class Tag(
        @PrimaryKey
        val id: Long,
        @ColumnInfo(name = "name")
        val name: String
)
