/*
 * A single constant, so every table spells this column name identically.
 */
package net.wellenix.android.vsonline.data.room.model

/**
 * Column names shared by the attachment tables.
 */
object Markup {
    const val COLUMN_NAME_HASH_ID = "_hashId"
}
