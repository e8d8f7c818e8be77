/*
 * Gives view models a coroutine scope bound to their lifecycle: clearing the ViewModel disposes
 * it, cancelling its coroutines, and event bus subscriptions deliver events to the overridable
 * processEvent.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import androidx.lifecycle.ViewModel

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

import net.wellenix.android.vsonline.core.Disposable
import net.wellenix.android.vsonline.core.crashlyticsHandler
import net.wellenix.android.vsonline.domain.api.eventbus.Event
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.api.eventbus.EventSubscriber
import net.wellenix.android.vsonline.domain.api.eventbus.subscribe

abstract class BaseViewModel(
  override val coroutineContext: CoroutineContext
) : ViewModel(), Disposable, CoroutineScope {

  /**
   * SupervisorJob keeps one failing child from cancelling its siblings, crashlyticsHandler
   * receives uncaught exceptions, and Main.immediate skips redispatch when already on the main
   * thread.
   */
  constructor() : this(
    SupervisorJob() + crashlyticsHandler + Dispatchers.Main.immediate
  )

  private var isDisposed: Boolean = false

  override fun onCleared() {
    dispose()
  }

  override fun dispose() {
    isDisposed = true
    // Cancels the scope's job and with it every coroutine launched in this scope.
    cancel()
  }

  fun subscribe(eventBus: EventBus, block: EventSubscriber.() -> EventSubscriber) {
    // Once disposed, no subscription is added, since the scope is already cancelled.
    if (!isDisposed) {
      // the second parameter of the event bus subscription keeps its default
      eventBus.subscribe(this@BaseViewModel, handler = ::processEvent, block = block)
    }
  }

  open fun processEvent(event: Event) {
    // override me
  }

  open fun processNfcMessage(message: String) {
    // override me
  }
}
