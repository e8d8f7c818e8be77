/*
 * Extends ApiDependencies with one EventBus accessor and nothing else, like several neighbouring
 * dialog contracts.
 */
package net.wellenix.android.vsonline.di.api.views

import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus

interface EditPhotoDialogDependencies : ApiDependencies {
    fun eventBus(): EventBus
}
