/*
 * Shows a saved history entry on the scan-entry screen by overriding the base view model's loaders
 * to read from a stored entry instead of a fresh scan. loadScan fetches the entry and caches it in
 * a field. loadGroup reads the group from that cached entry, so it yields null until an entry is
 * stored. scanReceived writes each incoming scan back into the cached entry and, when the group id
 * changes, looks the group up again.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData

import kotlinx.coroutines.flow.flow

import kotlin.coroutines.CoroutineContext

import net.wellenix.android.vsonline.domain.agreement.AttachAgreementToScanLegacyUseCase
import net.wellenix.android.vsonline.domain.agreement.LoadAgreementUseCase
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.attachment.entity.AttachmentEntity
import net.wellenix.android.vsonline.domain.attachment.usecase.AttachPersonPhotoToScanLegacyUseCase
import net.wellenix.android.vsonline.domain.attachment.usecase.DeletePersonPhotoUseCase
import net.wellenix.android.vsonline.domain.attachment.usecase.LoadPersonPhotoUseCase
import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.history.HistoryEntry
import net.wellenix.android.vsonline.domain.history.usecase.GetHistoryEntryUseCase
import net.wellenix.android.vsonline.domain.scan.entity.AgreementEntity
import net.wellenix.android.vsonline.domain.scan.entity.GroupEntity
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity
import net.wellenix.android.vsonline.domain.scan.usecase.GetAgeLevelUseCase
import net.wellenix.android.vsonline.domain.scan.usecase.GetGroupUseCase
import net.wellenix.android.vsonline.domain.scan.usecase.UpdateScanUseCase
import net.wellenix.android.vsonline.domain.settings.usecase.GetAccountSettingsUseCase
import net.wellenix.android.vsonline.domain.settings.usecase.GetUserSettingsUseCase
import net.wellenix.android.vsonline.presentation.platform.Loadable
import net.wellenix.android.vsonline.presentation.platform.then
import net.wellenix.android.vsonline.presentation.viewmodel.dto.GroupModel

class HistoryEntryViewModel(
    eventBus: EventBus,
    getAgeLevel: GetAgeLevelUseCase,
    getAccountSettings: GetAccountSettingsUseCase,
    updateScan: UpdateScanUseCase,
    attachPersonPhotoToScan: AttachPersonPhotoToScanLegacyUseCase,
    deletePersonPhoto: DeletePersonPhotoUseCase,
    attachAgreementToScan: AttachAgreementToScanLegacyUseCase,
    coroutineContext: CoroutineContext,
    private val getHistoryEntry: GetHistoryEntryUseCase,
    private val loadPersonPhoto: LoadPersonPhotoUseCase,
    private val getScanGroup: GetGroupUseCase,
    private val loadAgreement: LoadAgreementUseCase,
    private val getUserSettings: GetUserSettingsUseCase
): ScanEntryViewModel(coroutineContext, eventBus, getAgeLevel, getAccountSettings, updateScan, attachPersonPhotoToScan, deletePersonPhoto, attachAgreementToScan) {

    /**
     * Shared by loadScan, loadGroup and scanReceived; null until a history entry has been loaded.
     */
    private var entry: HistoryEntry? = null
    /**
     * Starts false, and no code in this class sets it again, so the agreement is shown as not
     * editable.
     */
    private val agreementEditable by lazy { MutableLiveData<Boolean>().apply { value = false } }
    /**
     * Starts false, and no code in this class changes it.
     */
    private val scanButtonVisible by lazy { MutableLiveData<Boolean>().apply { value = false } }

    override fun loadScan(id: Long?, setter: (ScanEntity) -> Unit) {
        // The entry is cached even when the lookup returns null, but the setter runs only for a
        // non-null entry.
        then(loadWithResult { getHistoryEntry(id) }) {
            entry = it
            it?.let { e -> setter(e.scan) }
        }
    }

    override fun loadGroup(scan: ScanEntity?, setter: (GroupModel?) -> Unit) {
        then(load {
            // A group counts only when its id is positive and its name is not blank; id 0 or a
            // blank name gives null, and a missing group comment becomes an empty string.
            entry?.group?.takeIf { it.id > 0L && it.name.isNotBlank() }?.let {
                it.toModel(scan?.groupComment ?: "")
            }
        }, setter)
    }

    override fun loadPersonPhoto(scan: ScanEntity?, setter: (Loadable<AttachmentEntity>) -> Unit) {
        then(loadWithProgress { loadPersonPhoto(scan!!) }, setter)
    }

    override fun loadAgreement(scan: ScanEntity?, setter: (Loadable<AgreementEntity>) -> Unit) {
        then(loadWithProgress { loadAgreement(scan!!) }, setter)
    }

    override fun isAgreementEditable(): LiveData<Boolean> = agreementEditable

    fun showScanButton(): LiveData<Boolean> = scanButtonVisible

    override fun scanReceived(scan: ScanEntity) {
        // Does nothing when no entry has been cached yet.
        entry?.let { it.scan = scan }
        // Reload the group only when it differs from the one the entry already holds
        scan.groupId.takeIf { it != entry?.group?.id }?.let { gid ->
            then(load { (getScanGroup(gid) as? Successful<*>)?.payload as GroupEntity? }) {
                // Only a Successful result carries a group, so a failed lookup stores null here
                // and drops the old group; with a cached group id 5, a scan with groupId 7
                // triggers this, while groupId 5 skips it.
                entry?.group = it
            }
        }
        showDetails(scan.currentId)
    }

    /**
     * Reads the user settings once, on the given coroutine context, and emits a single value.
     */
    val showScreeningServicesButton: LiveData<Boolean> = flow {
        emit(getUserSettings().showScreeningButton)
    }.asLiveData(coroutineContext)

}
