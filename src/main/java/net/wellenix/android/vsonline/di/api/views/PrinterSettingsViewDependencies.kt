/*
 * Extends ApiDependencies with one PrintersManager accessor. Its name is the singular
 * printerManager(), unlike the other contracts that return the same type.
 */
package net.wellenix.android.vsonline.di.api.views

import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.domain.zebra.PrintersManager

interface PrinterSettingsViewDependencies : ApiDependencies {
    fun printerManager(): PrintersManager
}
