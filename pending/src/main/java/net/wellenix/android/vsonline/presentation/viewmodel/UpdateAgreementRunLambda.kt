/*
 * Applies the outcome of an agreement load to viewModel.agreement. If the outcome is
 * Loadable.Nothing, it stores the thisRun state captured at construction instead of Nothing.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import net.wellenix.android.vsonline.domain.scan.entity.AgreementEntity
import net.wellenix.android.vsonline.presentation.platform.Loadable
import net.wellenix.android.vsonline.presentation.platform.setNewValue

/**
 * thisRun is the Loadable.Some state captured when the run was created.
 */
internal class UpdateAgreementRunLambda(private val thisRun: Loadable.Some<*>,
                                        private val viewModel: ScanEntryViewModel,
                                        private val block: suspend (Any?) -> Any?) : (Loadable<AgreementEntity>) -> Unit {
    override fun invoke(t: Loadable<AgreementEntity>) {
        // Nothing keeps the current value
        viewModel.agreement.setNewValue(if (t == Loadable.Nothing) thisRun as Loadable<AgreementEntity> else t)
    }
}
