/*
 * Declares the discovery failure type, a PrinterException that carries an optional message and
 * cause.
 */
package net.wellenix.android.vsonline.data.zebra

import net.wellenix.android.vsonline.domain.zebra.PrinterException

class PrinterDiscoveryException(
    message: String = "",
    cause: Throwable? = null
) : PrinterException(message, cause)
