/*
 * Printer failure whose message and cause both have default values.
 */
package net.wellenix.android.vsonline.domain.zebra

open class PrinterException(
  override val message: String = "",
  override val cause: Throwable? = null
) : Exception(message, cause)
