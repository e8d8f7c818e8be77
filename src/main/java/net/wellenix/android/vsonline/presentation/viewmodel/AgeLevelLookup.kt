/*
 * Suspends and returns whatever getAgeLevel gives for the given age.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

internal suspend fun ScanEntryViewModel.lookupAgeLevel(age: Int) = getAgeLevel(age)
