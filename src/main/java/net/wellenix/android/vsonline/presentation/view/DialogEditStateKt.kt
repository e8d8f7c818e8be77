/*
 * Bit flags for partial row rebinds: UPDATE_ALL combines 1 and 2 into 3.
 */
@file:JvmName("DialogEditStateKt")

package net.wellenix.android.vsonline.presentation.view

internal const val UPDATE_DESCRIPTION = 1
internal const val UPDATE_CHECKED_STATE = 1 shl 1
internal const val UPDATE_ALL = UPDATE_DESCRIPTION or UPDATE_CHECKED_STATE
