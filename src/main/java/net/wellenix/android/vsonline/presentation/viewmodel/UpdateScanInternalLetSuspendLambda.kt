/*
 * Builds a ScanMutation from the view model's current tags, contact and group, then sends it
 * through updateScan. On success, it hands the result to UpdateScanInternalLetResultLambda through
 * onMainDispatcher. Contact and group fields are set only when those values are non-null;
 * otherwise the mutation keeps what its constructor gave it.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import net.wellenix.android.vsonline.core.onMainDispatcher
import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.scan.entity.Contacts
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity
import net.wellenix.android.vsonline.domain.scan.entity.ScanMutation

internal class UpdateScanInternalLetSuspendLambda(private val scan: ScanEntity,
                                                  val viewModel: ScanEntryViewModel) {
    // Returns true when the update did not produce a scan
    suspend fun invoke(): Boolean =
        ScanMutation(tags = viewModel.tags.value).apply {
            // The contact model is split: phone and email become a Contacts entity, and its
            // comment goes into the mutation's own comment field.
            viewModel.contact.value?.let {
                contacts = Contacts(it.phone, it.email)
                comment = it.comment
            }
        }.apply {
            viewModel.group.value?.let {
                groupId = it.id
                groupComment = it.comment
            }
        }.let { mutation ->
            viewModel.updateScan(scan, mutation)
                .let {
                    // A Successful result with a null payload counts as a failure: the method
                    // returns true and leaves the view model untouched.
                    if (it is Successful<*> && it.payload != null) {
                        // The view model's LiveData fields are updated inside the posted lambda
                        // rather than here.
                        onMainDispatcher(UpdateScanInternalLetResultLambda(it, this))
                        false
                    } else true
                }
        }
}
