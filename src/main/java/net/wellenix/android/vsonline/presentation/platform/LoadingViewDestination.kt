/*
 * A destination that can also show a loading view.
 */
package net.wellenix.android.vsonline.presentation.platform

interface LoadingViewDestination : Destination {
    fun loadingView(): Unit
}
