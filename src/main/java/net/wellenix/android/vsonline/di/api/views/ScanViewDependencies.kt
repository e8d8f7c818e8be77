/*
 * Declares a single EventBus accessor on top of ApiDependencies, with the signature shared across
 * the sibling contracts.
 */
package net.wellenix.android.vsonline.di.api.views

import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus

interface ScanViewDependencies : ApiDependencies {
    fun eventBus(): EventBus
}
