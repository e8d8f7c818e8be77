/*
 * Callable that writes a reloaded agreement into the view model's agreement LiveData, keeping the
 * previous signature when both the old and new states are Some.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import kotlin.coroutines.Continuation

import net.wellenix.android.vsonline.domain.scan.entity.AgreementEntity
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity
import net.wellenix.android.vsonline.presentation.platform.Loadable

private class ReloadAgreementLambda(
    private val prev: Loadable<AgreementEntity>,
    private val model: ScanEntryViewModel,
    private val continuation: Continuation<*>,
    private val block: Function1<*, *>,
    val scan: ScanEntity
) : (Loadable<AgreementEntity>) -> Unit {
    override fun invoke(loadable: Loadable<AgreementEntity>) {
        val data = model.agreement
        // When both the old and the reloaded agreement are loaded, the old signature is kept
        data.value = when {
            // If either side is not Some, the new state is published unchanged.
            loadable !is Loadable.Some || prev !is Loadable.Some -> loadable
            else -> Loadable.Some(loadable.value?.let { new ->
                val prevValue = prev.value
                // Example: prev Some(A, signature S) and new Some(B) give Some(B with signature
                // S); a null prev value clears the signature.
                new.copy(signature = prevValue?.signature)
            })
        }
    }
}
