/*
 * Reads a cursor column as text, mapping SQL NULL to an empty string.
 */
package net.wellenix.android.vsonline.domain.migration

import android.database.Cursor

internal fun Cursor.getOrEmptyString(idx: Int): String = getString(idx) ?: ""
