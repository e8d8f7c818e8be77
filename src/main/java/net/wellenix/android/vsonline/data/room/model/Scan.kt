package net.wellenix.android.vsonline.data.room.model

import androidx.room.Embedded
import java.util.Date
import java.util.UUID

/**
 * Embedded parts are stored as columns of the same row, so their field names must not clash. New
 * scans start with sync false.
 */
data class Scan(
        val id: Long,

        val uid: UUID,
        val timestamp: Date,

        val location: Location,
        @Embedded
        val cardIdentification: CardIdentification,
        @Embedded
        val person: Person,

        val groupId: Long,
        val groupComment: String,

        @Embedded
        val address: Address,

        val tags: String,

        @Embedded
        val contacts: Contacts,

        val comment: String,

        val historyId: Long,

        val sync: Boolean = false,
        val trackString: String,
        val photoUrl: String
)
