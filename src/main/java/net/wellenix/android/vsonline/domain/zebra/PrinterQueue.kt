/*
 * Disposable queue that takes previews through add and passes them to the consumer given to its
 * factory.
 */
package net.wellenix.android.vsonline.domain.zebra

import net.wellenix.android.vsonline.core.Disposable

interface PrinterQueue : Disposable {
  interface Factory {
    fun create(consumer: suspend (PrintPreview) -> Unit): PrinterQueue
  }

  suspend fun add(preview: PrintPreview)
}
