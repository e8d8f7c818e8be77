/*
 * Creates a LiveData that starts as Loading and, while observed, calls model.loadAgreement for
 * each scan model.scanEntity emits, with model.agreement's setter as the callback.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import androidx.lifecycle.MediatorLiveData
import net.wellenix.android.vsonline.domain.scan.entity.AgreementEntity
import net.wellenix.android.vsonline.presentation.platform.Loadable

internal class AgreementSourceFactory(private val model: ScanEntryViewModel) :
    () -> MediatorLiveData<Loadable<AgreementEntity>> {
    override fun invoke(): MediatorLiveData<Loadable<AgreementEntity>> {
        val data = MediatorLiveData<Loadable<AgreementEntity>>()
        data.value = Loadable.Loading
        // MediatorLiveData only passes source values on while it has an active observer.
        data.addSource(model.scanEntity) { scan ->
            model.loadAgreement(scan, model.agreement::setValue)
        }
        return data
    }
}
