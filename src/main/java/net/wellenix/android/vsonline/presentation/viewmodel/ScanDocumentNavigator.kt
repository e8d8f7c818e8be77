/*
 * Navigation destination contract for scan document screens: main, settings, parsing and barcode
 * seeker views.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import net.wellenix.android.vsonline.presentation.platform.Destination

interface ScanDocumentNavigator : Destination {

    fun showMainScreen()

    fun showSettingsScreen()

    fun showParsingView()

    fun showBarcodeSeekerView()
}
