/*
 * Extends ApiDependencies with one accessor returning an EventBus, matching the signature in the
 * sibling contracts.
 */
package net.wellenix.android.vsonline.di.api.views

import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus

interface EditGroupCommentDialogDependencies : ApiDependencies {
    fun eventBus(): EventBus
}
