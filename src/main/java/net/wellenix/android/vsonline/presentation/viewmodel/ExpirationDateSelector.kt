/*
 * Selects the expiration date from a scan's card identification and returns null when exp is null.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import java.util.Date

import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity

internal object ExpirationDateSelector : (ScanEntity) -> Date? {
    override operator fun invoke(scan: ScanEntity): Date? = scan.cardIdentification.exp
}
