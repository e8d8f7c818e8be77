/*
 * Applies a successful scan update: passes the returned ScanEntity to scanReceived, then publishes
 * that scan's historyId to the view model.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.common.UseCaseResult
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity
import net.wellenix.android.vsonline.presentation.platform.setNewValue

internal class UpdateScanInternalLetResultLambda(private val result: UseCaseResult<*>,
                                                 private val outer: UpdateScanInternalLetSuspendLambda) : () -> Unit {
    /**
     * The caller must already have checked that result is Successful with a non-null ScanEntity
     * payload, because both casts throw otherwise.
     */
    override fun invoke() {
        outer.viewModel.scanReceived((result as Successful<*>).payload as ScanEntity)
        outer.viewModel.historyId.setNewValue((result.payload as ScanEntity).historyId)
    }
}
