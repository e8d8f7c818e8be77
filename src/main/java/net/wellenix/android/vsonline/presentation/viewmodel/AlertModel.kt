/*
 * Defines a closed set of alert kinds, each carrying the data one alert needs and each usable as a
 * Page; because the class is sealed, a `when` over AlertModel can cover every variant without an
 * else branch.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import java.util.Date

import net.wellenix.android.vsonline.presentation.view.widgets.Page

sealed class AlertModel: Page {

    /**
     * Only delegates to the Page default, so every variant shows that same title unless it
     * overrides this.
     */
    override fun getTitle(): String? = super.getTitle()

    data class MultiScanAlert(val time: Date, val totalScan: Long) : AlertModel()

    data class AgeAlert(val age: Int, val dob: Date, val message: String, val isValid: Boolean) : AlertModel()

    data class UnderageAlert(val age: Int, val dob: Date) : AlertModel()

    /**
     * Carries no data, so it is one shared object, not a data class.
     */
    object ForeignIdAlert : AlertModel()

    data class GroupAlert(val description: String, val color: Int, val message: String) : AlertModel()

    data class AlertListAlert(val description: String, val color: Int, val message: String) : AlertModel()

    data class LocationAlert(val description: String) : AlertModel()

    data class LicenseAlert(val expDate: Date) : AlertModel()

    data class IdAlert(val percent: Double) : AlertModel()

    data class LimitAlert(val message: String) : AlertModel()

    data class SharedGroupAlert(val message: String) : AlertModel()
}
