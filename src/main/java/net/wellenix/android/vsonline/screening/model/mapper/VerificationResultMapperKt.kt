package net.wellenix.android.vsonline.screening.model.mapper

internal const val levelForGroup = 1

/**
 * Works out to 1 + 9 = 10.
 */
internal const val levelForEntries = levelForGroup + 9
