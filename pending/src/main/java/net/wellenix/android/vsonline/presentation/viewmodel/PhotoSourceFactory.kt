/*
 * Creates a LiveData for a scan entry's person photo. It starts as Loading, and each time the
 * model's scan entity emits, it asks the model to load that scan's photo. The loaded photo is
 * written to the model's photo LiveData, not to this mediator.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import androidx.lifecycle.MediatorLiveData
import net.wellenix.android.vsonline.domain.attachment.entity.AttachmentEntity
import net.wellenix.android.vsonline.presentation.platform.Loadable

internal class PhotoSourceFactory(
    private val model: ScanEntryViewModel
) : () -> MediatorLiveData<Loadable<AttachmentEntity>>
{

    override fun invoke(): MediatorLiveData<Loadable<AttachmentEntity>> =
            MediatorLiveData<Loadable<AttachmentEntity>>()
                    .apply {
                        // Observers see Loading until the first scan entity arrives.
                        value = Loadable.Loading
                        // A MediatorLiveData only forwards a source while it has active observers,
                        // so no photo load starts before something observes.
                        addSource(model.scanEntity)
                        { scan ->
                            model.loadPersonPhoto(scan, model.photo::setValue)
                        }
                    }
}
