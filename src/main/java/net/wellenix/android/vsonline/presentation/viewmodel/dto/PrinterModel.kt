/*
 * Pairs a printer with its default flag; id and name are read from the printer on each access.
 */
package net.wellenix.android.vsonline.presentation.viewmodel.dto

import net.wellenix.android.vsonline.domain.zebra.Printer

/**
 * A discovered printer and whether it is the default one.
 */
data class PrinterModel(val isDefault: Boolean, val printer: Printer) {
    val id: String
        get() = printer.id

    val name: String
        get() = printer.name
}
