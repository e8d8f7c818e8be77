/*
 * Extends ApiDependencies with one eventBus() accessor, the same signature several sibling
 * contracts declare.
 */
package net.wellenix.android.vsonline.di.api.views

import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus

interface EditContactDialogDependencies : ApiDependencies {
    fun eventBus(): EventBus
}
