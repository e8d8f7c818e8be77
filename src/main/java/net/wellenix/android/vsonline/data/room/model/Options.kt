/*
 * Stores media width, height, MIME type and timestamp under underscore-prefixed Room columns, and
 * converts field by field to and from the domain OptionsEntity.
 */
package net.wellenix.android.vsonline.data.room.model

import androidx.room.ColumnInfo

import net.wellenix.android.vsonline.domain.attachment.entity.OptionsEntity

data class Options(
    @ColumnInfo(name = "_width")
    val width: Int,
    @ColumnInfo(name = "_height")
    val height: Int,
    @ColumnInfo(name = "_mimeType")
    val mimeType: String,
    @ColumnInfo(name = "_timestamp")
    val timestamp: Long
) {
    companion object {
        /**
         * Copies all four values unchanged into a new OptionsEntity.
         */
        internal fun map(source: Options) = OptionsEntity(
            width = source.width,
            height = source.height,
            mimeType = source.mimeType,
            timestamp = source.timestamp
        )

        /**
         * Mirrors map, so from(map(x)) yields an Options equal to x.
         */
        internal fun from(source: OptionsEntity) = Options(
            width = source.width,
            height = source.height,
            mimeType = source.mimeType,
            timestamp = source.timestamp
        )
    }
}
