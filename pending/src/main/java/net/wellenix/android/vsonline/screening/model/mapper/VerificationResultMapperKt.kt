package net.wellenix.android.vsonline.screening.model.mapper

private const val levelForGroup = 1

/**
 * Works out to 1 + 9 = 10.
 */
private const val levelForEntries = levelForGroup + 9
