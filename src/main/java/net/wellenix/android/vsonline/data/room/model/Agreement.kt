/*
 * Stores an agreement's text for a scan as a row in the Agreements table, and copies it field by
 * field to and from the domain AgreementEntity.
 */
package net.wellenix.android.vsonline.data.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

import net.wellenix.android.vsonline.domain.scan.entity.AgreementEntity
import java.util.UUID

@Entity(tableName = "Agreements")
data class Agreement(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    val scanId: Long,
    val hashId: UUID,
    val text: String
) {
    companion object {
        /**
         * Passes the source id through unchanged, so an id of 0 lets Room auto-generate a new key
         * on insert.
         */
        internal fun from(source: AgreementEntity): Agreement =
            Agreement(source.id, source.scanId, source.hashId, source.text)

        internal fun map(source: Agreement): AgreementEntity =
            AgreementEntity(source.id, source.scanId, source.hashId, source.text)
    }
}
