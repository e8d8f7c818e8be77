package net.wellenix.android.vsonline.data.room.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import androidx.room.Embedded
import java.util.Date
import java.util.UUID

/**
 * The indexes on timestamp and sync help queries that order rows by time or select them by sync
 * flag. New rows default to sync false.
 */
@Entity(tableName = "Scan", indices = [Index("timestamp"), Index("sync")])
data class Scan(
        @PrimaryKey(autoGenerate = true)
        val id: Long,

        val uid: UUID,
        val timestamp: Date,

        @Embedded(prefix = "location_")
        val location: Location,
        @Embedded(prefix = "card_")
        val cardIdentification: CardIdentification,
        @Embedded(prefix = "person_")
        val person: Person,

        val groupId: Long,
        val groupComment: String,

        @Embedded(prefix = "address_")
        val address: Address,

        val tags: String,

        @Embedded(prefix = "contacts_")
        val contacts: Contacts,

        val comment: String,

        val historyId: Long,

        val sync: Boolean = false,
        @ColumnInfo(name = "_track_string")
        val trackString: String,
        @ColumnInfo(name = "_photo_url")
        val photoUrl: String
)
