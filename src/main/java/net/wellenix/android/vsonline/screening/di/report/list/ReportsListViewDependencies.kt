/*
 * Declares what the reports list component needs from its host: the ApiDependencies bindings plus
 * the reports view model delegate.
 */
package net.wellenix.android.vsonline.screening.di.report.list

import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.screening.report.ReportsViewModelDelegate

interface ReportsListViewDependencies : ApiDependencies {

    fun viewModelDelegate(): ReportsViewModelDelegate
}
