/*
 * Lists what the services screen needs from its host: the ApiDependencies, a
 * ScreeningViewModelDelegate and an AccountContext.Provider, all of which become injectable inside
 * ServicesViewComponent.
 */
package net.wellenix.android.vsonline.screening.di.service

import net.wellenix.android.vsonline.core.account.context.AccountContext
import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.screening.ScreeningViewModelDelegate

interface ServicesViewDependencies : ApiDependencies {

    fun screeningVMDelegate(): ScreeningViewModelDelegate

    fun contextProvider(): AccountContext.Provider
}
