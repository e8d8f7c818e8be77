/*
 * Turns a scan into text by calling description() on its address.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity

internal object ScanEntryAddressDescriber : (ScanEntity) -> String {
    override operator fun invoke(scan: ScanEntity): String = scan.address.description()
}
