/*
 * Declares the two navigation targets a screening Destination can be sent to.
 */
package net.wellenix.android.vsonline.screening

import net.wellenix.android.vsonline.presentation.platform.Destination

public interface ScreeningViewDestination : Destination {
    fun reportsView(services: Collection<String>)
    fun servicesView()
}
