/*
 * Applies the outcome of a photo load to viewModel.photo. If the outcome is Loadable.Nothing, it
 * stores the thisRun state captured at construction instead of Nothing.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import net.wellenix.android.vsonline.domain.attachment.entity.AttachmentEntity
import net.wellenix.android.vsonline.presentation.platform.Loadable
import net.wellenix.android.vsonline.presentation.platform.setNewValue

/**
 * Unlike the agreement variant, thisRun may be any Loadable state, not only Loadable.Some.
 */
internal class UpdatePhotoRunLambda(private val thisRun: Loadable<*>,
                                    private val viewModel: ScanEntryViewModel,
                                    private val block: suspend () -> Any?) : (Loadable<AttachmentEntity>) -> Unit {
    override fun invoke(t: Loadable<AttachmentEntity>) {
        // Nothing keeps the current value
        viewModel.photo.setNewValue(if (t == Loadable.Nothing) thisRun as Loadable<AttachmentEntity> else t)
    }
}
