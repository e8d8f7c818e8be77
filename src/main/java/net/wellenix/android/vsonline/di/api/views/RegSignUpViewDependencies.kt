/*
 * Adds a CustomerService and an EventBus to ApiDependencies. These are exactly the members
 * RegistrationViewDependencies declares, so one class can serve both.
 */
package net.wellenix.android.vsonline.di.api.views

import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.api.vscloud.services.CustomerService

interface RegSignUpViewDependencies : ApiDependencies {

    fun customerService(): CustomerService

    fun eventBus(): EventBus
}
