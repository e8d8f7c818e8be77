/*
 * Adds one accessor to ApiDependencies, so every implementer must return an EventBus from
 * eventBus().
 */
package net.wellenix.android.vsonline.di.api.views

import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus

interface DatePickerDialogDependencies : ApiDependencies {
    fun eventBus(): EventBus
}
