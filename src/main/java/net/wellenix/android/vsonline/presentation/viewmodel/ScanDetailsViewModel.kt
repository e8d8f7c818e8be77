/*
 * Backs a scan details screen. Loading a scan hands it to the caller's setter and then starts a
 * visit statistic lookup and a zip code check, while user settings load separately and may open
 * the agreement screen. Group, person photo and agreement each load through base class helpers
 * into the given setter. The golden zip code mark depends on two flags, one from the zip check and
 * one from settings or a settings event, and is recomputed whenever either flag changes. The
 * button handlers only post events to the bus.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.launch

import net.wellenix.android.vsonline.domain.agreement.AttachAgreementToScanLegacyUseCase
import net.wellenix.android.vsonline.domain.agreement.GenerateAgreementUseCase
import net.wellenix.android.vsonline.domain.api.eventbus.Event
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.api.vscloud.CloudButtonPressed
import net.wellenix.android.vsonline.domain.attachment.entity.AttachmentEntity
import net.wellenix.android.vsonline.domain.attachment.usecase.AttachPersonPhotoToScanLegacyUseCase
import net.wellenix.android.vsonline.domain.attachment.usecase.DeletePersonPhotoUseCase
import net.wellenix.android.vsonline.domain.attachment.usecase.FindPersonPhotoLegacyUseCase
import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.scan.entity.Address
import net.wellenix.android.vsonline.domain.scan.entity.AgreementEntity
import net.wellenix.android.vsonline.domain.scan.entity.GroupEntity
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity
import net.wellenix.android.vsonline.domain.scan.entity.ZipCodeEntity
import net.wellenix.android.vsonline.domain.scan.usecase.CheckZipCodeUseCase
import net.wellenix.android.vsonline.domain.scan.usecase.GetAgeLevelUseCase
import net.wellenix.android.vsonline.domain.scan.usecase.GetGroupUseCase
import net.wellenix.android.vsonline.domain.scan.usecase.GetProfileUseCase
import net.wellenix.android.vsonline.domain.scan.usecase.GetScanUseCase
import net.wellenix.android.vsonline.domain.scan.usecase.UpdateScanUseCase
import net.wellenix.android.vsonline.domain.settings.ZipCodeSettingsEvent
import net.wellenix.android.vsonline.domain.settings.usecase.GetAccountSettingsUseCase
import net.wellenix.android.vsonline.domain.settings.usecase.GetUserSettingsUseCase
import net.wellenix.android.vsonline.presentation.platform.Loadable
import net.wellenix.android.vsonline.presentation.platform.setNewValue
import net.wellenix.android.vsonline.presentation.platform.then
import net.wellenix.android.vsonline.presentation.platform.transform
import net.wellenix.android.vsonline.presentation.viewmodel.dto.GroupModel
import net.wellenix.android.vsonline.presentation.viewmodel.dto.StatisticModel
import net.wellenix.android.vsonline.presentation.viewmodel.events.ScanButtonsEvent
import net.wellenix.android.vsonline.presentation.viewmodel.events.SignatureEditorEvent
import net.wellenix.android.vsonline.domain.scan.entity.ProfileEntity

class ScanDetailsViewModel(
    getAgeLevel: GetAgeLevelUseCase,
    getAccountSettings: GetAccountSettingsUseCase,
    updateScan: UpdateScanUseCase,
    attachPersonPhotoToScan: AttachPersonPhotoToScanLegacyUseCase,
    deletePersonPhoto: DeletePersonPhotoUseCase,
    attachAgreementToScan: AttachAgreementToScanLegacyUseCase,
    coroutineContext: CoroutineContext,
    eventBus: EventBus,
    private val getScan: GetScanUseCase,
    private val findPersonPhoto: FindPersonPhotoLegacyUseCase,
    private val getScanGroup: GetGroupUseCase,
    private val generateAgreement: GenerateAgreementUseCase,
    internal val getStatistic: GetProfileUseCase,
    private val getUserSettings: GetUserSettingsUseCase,
    private val checkZipCode: CheckZipCodeUseCase
) : ScanEntryViewModel(
    coroutineContext,
    eventBus,
    getAgeLevel,
    getAccountSettings,
    updateScan,
    attachPersonPhotoToScan,
    deletePersonPhoto,
    attachAgreementToScan
) {

    /**
     * Holds the visit statistic for the current scan; only loadScanStatistic fills it, and a null
     * lookup result is stored as null.
     */
    private val statisticData by lazy { MutableLiveData<StatisticModel>() }
    /**
     * Derived from statisticData by a non-null test, so a stored null model hides the statistic
     * block.
     */
    private val isStatisticVisibleData by statisticData transform { it != null }

    /**
     * Starts as true and nothing in this class changes it, so the agreement stays editable here.
     */
    private val isAgreementEditableData by lazy { MutableLiveData<Boolean>().apply { value = true } }

    private val isGoldenZipCodeEnabledData by lazy { MutableLiveData<Boolean>() }

    /**
     * Result of the last zip code check; it stays false until a check returns exactly true.
     */
    private var isGoldenZipCode: Boolean = false
    private fun setGoldenZipCode(value: Boolean) {
        isGoldenZipCode = value
        updateZipCodeValue()
    }

    /**
     * Whether the golden mark may show; it is set from user settings on load and later from
     * ZipCodeSettingsEvent.
     */
    private var showGoldenZipCode: Boolean = false
    private fun setShowGoldenZipCode(value: Boolean) {
        showGoldenZipCode = value
        updateZipCodeValue()
    }

    // The golden zip code mark is shown only when the zip code matched and the setting allows it
    private fun updateZipCodeValue() {
        // Both setters end here, so the order of updates does not matter: a check returning true
        // with the setting off gives false, and a later enabling event turns it true without
        // checking again.
        isGoldenZipCodeEnabledData.setNewValue(isGoldenZipCode && showGoldenZipCode)
    }

    override fun isAgreementEditable(): LiveData<Boolean> = isAgreementEditableData

    /**
     * Starts two separate loads. The scan load feeds the setter and then the statistic and zip
     * code loads. The settings load sets the golden mark flag and decides whether to open the
     * agreement screen at once; a null settings result counts as both options off.
     */
    override fun loadScan(id: Long?, setter: (ScanEntity) -> Unit) {
        loadWithResult { getScan(id) }.then {
            setter(it!!)
            loadScanStatistic(it)
            // Resolves to the private checkZipCode below because the argument is an Address.
            checkZipCode(it.address)
        }

        load { getUserSettings() }.then {
            setShowGoldenZipCode(it?.showZipCodeWarning == true)
            if (it?.showAgreementScreen == true) {
                showAgreementButtonPressed()
            }
        }
    }

    override fun loadGroup(scan: ScanEntity?, setter: (GroupModel?) -> Unit) {
        // A non-Successful result or a null payload yields null, so the setter gets no model;
        // otherwise the entity becomes a model that carries the scan's group comment.
        load {
            getScanGroup(scan!!.groupId)
                .let { if (it is Successful) it.payload as GroupEntity? else null }
                ?.toModel(scan.groupComment)
        } then setter
    }

    override fun loadPersonPhoto(scan: ScanEntity?, setter: (Loadable<AttachmentEntity>) -> Unit) {
        // Loaded with progress, so the setter receives a Loadable rather than the bare entity.
        loadWithProgress { findPersonPhoto(scan!!) } then setter
    }

    override fun loadAgreement(scan: ScanEntity?, setter: (Loadable<AgreementEntity>) -> Unit) {
        loadWithProgress {
            generateAgreement(scan!!)
        } then setter
    }

    override fun scanReceived(scan: ScanEntity) {
        // A newly received scan replaces the current one by passing its id to showDetails.
        showDetails(scan.id)
    }

    override fun processEvent(event: Event) {
        // Base handling runs first, so this override only adds the reaction to the zip code
        // setting.
        super.processEvent(event)

        if (event is ZipCodeSettingsEvent) {
            setShowGoldenZipCode(event.isEnabled)
        }
    }

    fun isStatisticVisible(): LiveData<Boolean> = isStatisticVisibleData

    fun isGoldenZipCode(): LiveData<Boolean> = isGoldenZipCodeEnabledData

    fun statistic(): LiveData<StatisticModel> = statisticData

    /**
     * The button handlers do no work themselves; each launches a coroutine that posts one event on
     * the bus.
     */
    fun manualEntryPressed() = launch { eventBus.send(ScanButtonsEvent.ManualEntryPressed) }

    fun cloudButtonPressed() = launch { eventBus.send(CloudButtonPressed) }

    fun cameraButtonPressed() = launch { eventBus.send(ScanButtonsEvent.CameraButtonPressed) }

    fun signatureButtonPressed() = launch {
        // The request carries scanCurrentId from the base class to identify the scan being signed.
        eventBus.send(SignatureEditorEvent.SignatureRequested(scanCurrentId))
    }

    private fun loadScanStatistic(scan: ScanEntity?) {
        // Runs only when the scan has a card identification with a hashID; otherwise no lookup
        // starts and statisticData keeps whatever it held.
        scan?.cardIdentification?.hashID?.let {
            load {
                getStatistic(it)
                    ?.toStatisticModel()
            } then statisticData::setValue
        }
    }

    private fun checkZipCode(address: Address) {
        loadWithResult {
            // This call goes to the use case, not to the private function, because the argument is
            // a ZipCodeEntity.
            checkZipCode(
                ZipCodeEntity(
                    address.postalCode.take(5),
                    address.countryCode
                )
            )
        }.then {
            // A null result and a false result both clear the golden flag.
            setGoldenZipCode(it == true)
        }
    }
}

/**
 * Copies totalScans and lastVisit into StatisticModel by position, so their order must match the
 * constructor's parameters.
 */
internal fun ProfileEntity.toStatisticModel() = StatisticModel(
    this.totalScans,
    this.lastVisit
)
