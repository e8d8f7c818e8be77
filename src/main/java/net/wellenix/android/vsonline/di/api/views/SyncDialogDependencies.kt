/*
 * Adds a kotlinx CoroutineExceptionHandler and an EventBus to ApiDependencies. The handler is a
 * coroutine context element that receives uncaught coroutine failures.
 */
package net.wellenix.android.vsonline.di.api.views

import kotlinx.coroutines.CoroutineExceptionHandler
import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus

interface SyncDialogDependencies : ApiDependencies {
    fun exceptionHandler(): CoroutineExceptionHandler
    fun eventBus(): EventBus
}
