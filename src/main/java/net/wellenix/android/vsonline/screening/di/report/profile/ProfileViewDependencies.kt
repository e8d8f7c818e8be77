/*
 * Lists what a profile screen needs from its host: the ApiDependencies plus a
 * ReportsViewModelDelegate.
 */
package net.wellenix.android.vsonline.screening.di.report.profile

import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.screening.report.ReportsViewModelDelegate

interface ProfileViewDependencies : ApiDependencies {

    fun viewModelDelegate(): ReportsViewModelDelegate
}
