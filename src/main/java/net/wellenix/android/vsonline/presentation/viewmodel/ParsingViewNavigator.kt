/*
 * Lists the screens a parsing flow can switch to: progress, error with a reason, settings, scan
 * created.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import net.wellenix.android.vsonline.presentation.platform.Destination

interface ParsingViewNavigator : Destination {
    fun showProgressView()
    fun showErrorView(reason: String)
    fun showSettingsView()
    fun showScanCreatedView()
}
