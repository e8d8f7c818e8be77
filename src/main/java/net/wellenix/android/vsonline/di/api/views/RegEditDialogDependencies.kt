/*
 * Adds a RegistrationService and an EventBus to ApiDependencies; both are returned directly rather
 * than via a RepositoryProvider.
 */
package net.wellenix.android.vsonline.di.api.views

import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.registration.RegistrationService

interface RegEditDialogDependencies : ApiDependencies {

    fun registrationService(): RegistrationService

    fun eventBus(): EventBus
}
