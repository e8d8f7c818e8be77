/*
 * Disposable printer, identified by id and name, that prints a preview.
 */
package net.wellenix.android.vsonline.domain.zebra

import net.wellenix.android.vsonline.core.Disposable

interface Printer : Disposable {
  @Throws(PrinterException::class) suspend fun print(preview: PrintPreview)
  val id: String
  val name: String
}
