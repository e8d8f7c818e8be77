/*
 * Abstract view model for a scan's detail screen. Setting a scan id loads the scan, and person,
 * address, tags, contact, group, photo and agreement LiveData are all derived from that scan,
 * while subclasses decide how the scan, photo, group and agreement are fetched. Edits arrive as
 * bus events through processEvent, are shown at once in the matching LiveData, and then go through
 * updateScanInternal; when that reports failure the previous value is put back. Work runs on
 * Dispatchers.Default and results come back through onMainDispatcher, and navigation requests are
 * published as Destination values.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.onMainDispatcher
import net.wellenix.android.vsonline.domain.agreement.AttachAgreementToScanLegacyUseCase
import net.wellenix.android.vsonline.domain.api.eventbus.Event
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus
import net.wellenix.android.vsonline.domain.api.eventbus.ScanEditorEvent
import net.wellenix.android.vsonline.domain.attachment.entity.AttachmentEntity
import net.wellenix.android.vsonline.domain.attachment.usecase.AttachPersonPhotoToScanLegacyUseCase
import net.wellenix.android.vsonline.domain.attachment.usecase.DeletePersonPhotoUseCase
import net.wellenix.android.vsonline.domain.common.Failure
import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.common.UseCaseResult
import net.wellenix.android.vsonline.domain.scan.entity.AgreementEntity
import net.wellenix.android.vsonline.domain.scan.entity.Person
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity
import net.wellenix.android.vsonline.domain.scan.usecase.GetAgeLevelUseCase
import net.wellenix.android.vsonline.domain.scan.usecase.UpdateScanUseCase
import net.wellenix.android.vsonline.domain.settings.AccountSettingsEvent
import net.wellenix.android.vsonline.domain.settings.usecase.GetAccountSettingsUseCase
import net.wellenix.android.vsonline.domain.sync.scans.ScanSyncEvent
import net.wellenix.android.vsonline.domain.util.TagUtil
import net.wellenix.android.vsonline.presentation.platform.Loadable
import net.wellenix.android.vsonline.presentation.platform.later
import net.wellenix.android.vsonline.presentation.platform.setNewValue
import net.wellenix.android.vsonline.presentation.platform.then
import net.wellenix.android.vsonline.presentation.platform.transform
import net.wellenix.android.vsonline.presentation.platform.util.inputStream
import net.wellenix.android.vsonline.presentation.viewmodel.dto.ContactModel
import net.wellenix.android.vsonline.presentation.viewmodel.dto.GenderModel
import net.wellenix.android.vsonline.presentation.viewmodel.dto.GroupModel
import net.wellenix.android.vsonline.presentation.viewmodel.events.ContactEditorEvent
import net.wellenix.android.vsonline.presentation.viewmodel.events.GroupEditorEvent
import net.wellenix.android.vsonline.presentation.viewmodel.events.PhotoEditorEvent
import net.wellenix.android.vsonline.presentation.viewmodel.events.SignatureEditorEvent
import net.wellenix.android.vsonline.presentation.viewmodel.events.TagsEditorEvent
import java.util.Date

/**
 * Holds the screen state shared by concrete scan screens, which supply the four load functions and
 * isAgreementEditable.
 */
abstract class ScanEntryViewModel(
    coroutineContext: CoroutineContext,
    internal val eventBus: EventBus,
    internal val getAgeLevel: GetAgeLevelUseCase,
    internal val getAccountSettings: GetAccountSettingsUseCase,
    internal val updateScan: UpdateScanUseCase,
    internal val attachPersonPhotoToScan: AttachPersonPhotoToScanLegacyUseCase,
    internal val deletePersonPhoto: DeletePersonPhotoUseCase,
    private val attachAgreementToScan: AttachAgreementToScanLegacyUseCase
) : BaseViewModel(coroutineContext) {

    /**
     * Written by the edit* methods and by the group comment flow; the view observes it to open the
     * matching editor.
     */
    private val destination by lazy { MutableLiveData<Destination>() }

    // Editable unless the account settings are read-only
    private val isEditable by lazy {
        // Has no value until getAccountSettings completes in the background, and
        // AccountSettingsEvent can change it later. Readers compare it with == true, so an unset
        // value counts as not editable.
        MutableLiveData<Boolean>().also { editable ->
            load { getAccountSettings() } then { settings -> editable.value = !settings.isReadOnly }
        }
    }

    /**
     * Backs isPhotoEditable and, unlike the group, contact and tags flags, it is not tied to
     * isEditable or to AccountSettingsEvent.
     */
    private val photoEditable by lazy(PhotoEditableSource)
    private val scanId = MutableLiveData<Long>()
    /**
     * Changing scanId triggers loadScan, and loadScan's setter writes the result here; most
     * properties below are derived from this value.
     */
    private val scanEntity: MutableLiveData<ScanEntity> by later(scanId) { id -> loadScan(id, scanEntity::setValue) }
    /**
     * Kept mutable so a ScanSyncEvent can overwrite it directly, without reloading the scan.
     */
    internal val historyId: MutableLiveData<Long?> by transform(scanEntity, ScanEntity::historyId)
    private val expirationDate: LiveData<Date?> by transform(scanEntity, ExpirationDateSelector)
    /**
     * Compared with the clock at mapping time: a date one day in the past gives true, a future
     * date gives false, and a missing date also gives false.
     */
    private val dateExpired: LiveData<Boolean> by transform(expirationDate) { it?.before(Date()) == true }
    private val person: LiveData<Person?> by transform(scanEntity, ScanEntity::person)
    private val sex: LiveData<GenderModel?> by transform(person) { it?.gender?.toModel() }
    private val address: LiveData<String?> by transform(scanEntity, ScanEntryAddressDescriber)
    /**
     * Mutable so that update and deleteTag can show a new list before it is saved and restore the
     * old one on failure.
     */
    internal val tags: MutableLiveData<List<String>> by transform(scanEntity, ScanEntity::tags)
    internal val contact: MutableLiveData<ContactModel> by transform(scanEntity, ::loadScanContact)
    /**
     * Filled only when the age level use case succeeds; a null person or a failed lookup leaves
     * the last value unchanged.
     */
    private val ageValid: MutableLiveData<Boolean> by later(person, this::checkPersonAge)

    private val photo: MutableLiveData<Loadable<AttachmentEntity>> by lazy {
        MediatorLiveData<Loadable<AttachmentEntity>>().apply {
            // A null scan is skipped, so the photo keeps its last value until a real scan arrives.
            addSource(scanEntity) { scan -> scan?.let { loadPersonPhoto(it, this::setValue) } }
        }
    }
    /**
     * Follows the photo's loading state; see uri for how each state maps.
     */
    private val photoUri: MutableLiveData<Loadable<Uri?>> by transform(photo) { uri(it, AttachmentEntity::uri) }

    internal val group: MutableLiveData<GroupModel?> by later(scanEntity) { scan -> loadGroup(scan, group::setValue) }

    private val agreement: MutableLiveData<Loadable<AgreementEntity>> by lazy {
        MediatorLiveData<Loadable<AgreementEntity>>().apply {
            addSource(scanEntity) { scan -> scan?.let { loadAgreement(it, this::setValue) } }
        }
    }
    /**
     * Holds the bitmap drawn by the user until acceptAgreementButtonPressed uses it or the
     * signature is cleared.
     */
    private val signature by lazy { MutableLiveData<Bitmap?>() }
    /**
     * updateSignature resets this to Nothing, so a freshly drawn or cleared signature hides the
     * stored one.
     */
    private val signatureUri: MutableLiveData<Loadable<Uri?>> by transform(agreement) {
        uri(it) { entity -> entity.signature?.uri }
    }

    private val moreDetailsVisibility by lazy { MutableLiveData<Boolean>() }
    private val agreementVisibility by lazy { MutableLiveData<Boolean>() }

    private val screeningServicesVisibility by lazy { MutableLiveData<Boolean>() }

    /**
     * A ScanEditorEvent is handled only when its scanId equals scanCurrentId, which is 0 while no
     * scan is loaded. Account settings events apply whatever scan is shown.
     */
    override fun processEvent(event: Event) {
        when {
            event is ScanEditorEvent && event.scanId == scanCurrentId -> when (event) {
                is GroupEditorEvent -> groupEditorEvent(event)
                is PhotoEditorEvent -> photoEditorEvent(event)
                is TagsEditorEvent.TagsEdited -> updateTags(TagUtil.fromString(event.tags), ::updateScanInternal)
                is ContactEditorEvent.ContactEdited -> updateContacts(event.contact, ::updateScanInternal)
                is SignatureEditorEvent.SignatureEdited -> updateSignature(event.signature)
                is ScanSyncEvent -> {
                    // Changing a field inside the entity does not notify LiveData observers, so
                    // the historyId LiveData is set as well.
                    scanEntity.value?.historyId = event.historyId
                    historyId.value = event.historyId
                }
                else -> Unit
            }
            event is AccountSettingsEvent -> {
                isEditable.value = !event.settings.isReadOnly
            }
        }
    }

    val isDateExpired: LiveData<Boolean> get() = dateExpired
    val isAgeValid: LiveData<Boolean> get() = ageValid

    val isMoreDetailsVisible: LiveData<Boolean> get() = moreDetailsVisibility
    val isAgreementVisible: LiveData<Boolean> get() = agreementVisibility
    val isScreeningServicesVisible: LiveData<Boolean> get() = screeningServicesVisibility

    val isGroupEditable: LiveData<Boolean> get() = isEditable
    val isContactEditable: LiveData<Boolean> get() = isEditable
    val isTagsEditable: LiveData<Boolean> get() = isEditable
    val isPhotoEditable: LiveData<Boolean> get() = photoEditable
    /**
     * Each concrete screen supplies its own rule for editing the agreement.
     */
    abstract fun isAgreementEditable(): LiveData<Boolean>

    fun destination(): LiveData<Destination> = destination

    fun photo(): LiveData<Loadable<AttachmentEntity>> = photo
    fun photoUri(): LiveData<Loadable<Uri?>> = photoUri
    fun person(): LiveData<Person?> = person
    fun sex(): LiveData<GenderModel?> = sex
    fun expirationDate(): LiveData<Date?> = expirationDate
    fun group(): LiveData<GroupModel?> = group
    fun contact(): LiveData<ContactModel> = contact
    fun address(): LiveData<String?> = address
    fun tags(): LiveData<List<String>> = tags
    fun historyCardId(): LiveData<Long?> = historyId

    fun agreement(): LiveData<Loadable<AgreementEntity>> = agreement
    fun signatureUri(): LiveData<Loadable<Uri?>> = signatureUri
    fun signature(): LiveData<Bitmap?> = signature

    /**
     * Falls back to 0 before the scan loads. The Destination values and event filtering use this
     * id, not scanId.
     */
    val scanCurrentId: Long get() = scanEntity.value?.currentId ?: 0L
    fun scan(): LiveData<ScanEntity> = scanEntity

    /**
     * Each loader must pass its result to the setter. The setters write LiveData values, so they
     * have to be called on the main thread.
     */
    abstract fun loadScan(id: Long?, setter: (ScanEntity) -> Unit)
    abstract fun loadPersonPhoto(scan: ScanEntity?, setter: (Loadable<AttachmentEntity>) -> Unit)
    abstract fun loadGroup(scan: ScanEntity?, setter: (GroupModel?) -> Unit)
    abstract fun loadAgreement(scan: ScanEntity?, setter: (Loadable<AgreementEntity>) -> Unit)
    abstract fun scanReceived(scan: ScanEntity)

    fun showDetails(id: Long) {
        // Only the id is stored here; the later delegate on scanEntity turns it into a loadScan
        // call.
        scanId.setNewValue(id)
    }

    fun showMoreDetailsButtonPressed() {
        moreDetailsVisibility.setNewValue(true)
    }

    fun hideMoreDetailsButtonPressed() {
        moreDetailsVisibility.setNewValue(false)
    }

    fun showAgreementButtonPressed() {
        agreementVisibility.setNewValue(true)
    }

    fun hideAgreementButtonPressed() {
        agreementVisibility.setNewValue(false)
    }

    fun showScreeningServicesButtonPressed() {
        screeningServicesVisibility.setNewValue(true)
    }

    fun hideScreeningServicesButtonPressed() {
        screeningServicesVisibility.setNewValue(false)
    }

    fun acceptAgreementButtonPressed() {
        // Does nothing unless both a scan and a drawn signature are present.
        scanEntity.value?.let { currentScan ->
            signature.value?.let { currentSignature ->
                hideAgreementButtonPressed()
                // The panel and the drawn bitmap are cleared before the upload starts;
                // currentSignature keeps its own reference for the lambda below.
                updateSignature(null)
                // Runs only while the agreement is loaded as Some. A failure keeps the previous
                // agreement, because loadWithProgress turns any non-Successful result into
                // Nothing.
                updateAgreement { existing ->
                    val stream = try {
                        // Turning the bitmap into a stream can throw; that case becomes null and
                        // then the Failure below.
                        currentSignature.inputStream()
                    } catch (e: Exception) {
                        null
                    }
                    stream?.let {
                        // Keeps the existing agreement text and attaches the new signature stream.
                        attachAgreementToScan(currentScan, existing?.text ?: "", it)
                    } ?: Failure("Failed to compress signature, bitmap may be incorrect")
                }
            }
        }
    }

    fun updateSignature(bitmap: Bitmap?) {
        // Dropping the stored signature uri first means observers do not show the old image next
        // to the new bitmap.
        signatureUri.value = Loadable.Nothing
        signature.value = bitmap
    }

    fun clearSignatureButtonPressed() {
        updateSignature(null)
    }

    fun editPhoto() {
        // Ignored while the photo is still loading or has never been set; a Nothing state opens
        // the editor with a null uri.
        photoUri.value
            ?.takeIf { it !is Loadable.Loading }
            ?.let { value ->
                destination.value = Destination.EditPhoto(scanCurrentId, (value as? Loadable.Some<Uri?>)?.value)
            }
    }

    fun editGroup() {
        destination.value = Destination.EditGroup(scanCurrentId, group.value)
    }

    /**
     * Returns null and does not navigate when no group is loaded.
     */
    fun editGroupComment() = group.value?.let {
        destination.value = Destination.EditGroupComment(scanCurrentId, it, isEditable = isEditable.value == true)
    }

    fun editTags() = tags.value?.let {
        destination.value = Destination.EditTags(scanCurrentId, TagUtil.asString(it))
    }

    /**
     * Returns the launched Job, or null when tags have no value. List minus removes only the first
     * match, so ["a","b","a"] - "a" gives ["b","a"]. The old list comes back when
     * updateScanInternal returns true.
     */
    fun deleteTag(tag: String): Job? = tags.value?.let { list ->
        launch(Dispatchers.Default) {
            updateValue(tags, list - tag) { data, oldValue ->
                if (updateScanInternal()) {
                    onMainDispatcher {
                        data.value = oldValue
                    }
                }
            }
        }
    }

    fun editContacts() = contact.value?.let {
        destination.value = Destination.EditContacts(scanCurrentId, person().value?.fullName, it)
    }

    /**
     * Curried: the returned function starts work only when it gets a setter. The use case runs on
     * Default, and the setter runs through onMainDispatcher.
     */
    fun <T> load(useCase: suspend () -> T): ((T) -> Unit) -> Unit = { setter ->
        launch(Dispatchers.Default) {
            val result = useCase()
            onMainDispatcher {
                setter(result)
            }
        }
    }

    /**
     * Non-Successful results are dropped without a call to the setter, so the target keeps its
     * previous value.
     */
    fun <T> loadWithResult(useCase: suspend () -> UseCaseResult<T>): ((T) -> Unit) -> Unit = { setter ->
        load(useCase) then { result ->
            if (result is Successful) {
                @Suppress("UNCHECKED_CAST")
                setter(result.payload as T)
            }
        }
    }

    /**
     * The setter is called twice: first with Loading, then with Some(payload) on success or
     * Nothing on any other result.
     */
    fun <T> loadWithProgress(useCase: suspend () -> UseCaseResult<T>): ((Loadable<T>) -> Unit) -> Unit = { setter ->
        launch(Dispatchers.Default) {
            onMainDispatcher {
                setter(Loadable.Loading)
            }
            val result = useCase()
            onMainDispatcher {
                @Suppress("UNCHECKED_CAST")
                setter(if (result is Successful) Loadable.Some(result.payload as T) else Loadable.Nothing)
            }
        }
    }

    /**
     * Nothing stays Nothing and Some maps its value, where a null value gives Some(null). Loading
     * and any other state give Loading.
     */
    private fun <T> uri(source: Loadable<T>, map: (T) -> Uri?): Loadable<Uri?> = when (source) {
        is Loadable.Nothing -> Loadable.Nothing
        is Loadable.Some -> Loadable.Some(source.value?.let(map))
        else -> Loadable.Loading
    }

    /**
     * The contact model combines the scan's contacts with the scan's own comment.
     */
    private fun loadScanContact(scan: ScanEntity): ContactModel = scan.contacts.toModel(scan.comment)

    // Sets the new value at once and hands the old one to hasError's caller for a rollback
    private fun <T> update(liveData: MutableLiveData<T>, value: T, hasError: suspend () -> Boolean) {
        // Runs in the background so that hasError, which may be a suspend save, stays off the main
        // thread.
        launch(Dispatchers.Default) {
            updateValue(liveData, value) { data, oldValue ->
                if (hasError()) {
                    onMainDispatcher {
                        data.value = oldValue
                    }
                }
            }
        }
    }

    /**
     * Reads the old value before switching to the main thread, sets the new one there, and only
     * then runs block. The captured old value is what a rollback restores.
     */
    private suspend fun <T> updateValue(
        liveData: MutableLiveData<T>,
        newValue: T,
        block: suspend (MutableLiveData<T>, T?) -> Unit
    ) {
        val oldValue = liveData.value
        withContext(Dispatchers.Main.immediate) {
            liveData.value = newValue
        }
        block(liveData, oldValue)
    }

    /**
     * A null person makes no lookup, and ageValid keeps whatever it held before.
     */
    private fun checkPersonAge(person: Person?) {
        person?.let {
            val age = it.age
            loadWithResult { getAgeLevel(age) } then ageValid::setValue
        }
    }

    private fun photoEditorEvent(event: PhotoEditorEvent) {
        // Photo events are ignored until the scan is loaded.
        scanEntity.value?.let { scan ->
            when (event) {
                is PhotoEditorEvent.PhotoEdited -> {
                    // Attaches the photo at the given uri to the scan; updatePhoto handles the
                    // loading state and rollback.
                    updatePhoto { attachPersonPhotoToScan(scan, event.uri) }
                }
                is PhotoEditorEvent.PhotoDeleted -> (photo.value as? Loadable.Some<AttachmentEntity>)?.value?.let { attachment ->
                    updatePhoto { deletePersonPhoto(scan, attachment) }
                }
            }
        }
    }

    /**
     * GroupEdited is ignored when the chosen group has the same id as the current one.
     * GroupCommentEdited needs a loaded group and copies it with the new comment.
     */
    private fun groupEditorEvent(event: GroupEditorEvent) {
        when (event) {
            is GroupEditorEvent.GroupEdited -> event.group
                .takeIf { it.id != group.value?.id }
                ?.also { model ->
                    updateGroup(model, ::updateScanInternal)
                    // Only ids above 0 open the comment editor, so a group with id 0 is saved
                    // without prompting for a comment.
                    if (model.id > 0) {
                        editGroupComment(model)
                    }
                }
            is GroupEditorEvent.GroupCommentEdited -> group.value
                ?.copy(comment = event.string)
                ?.also { model ->
                    updateGroup(model, ::updateScanInternal)
                }
        }
    }

    private fun updatePhoto(block: suspend () -> UseCaseResult<AttachmentEntity>) {
        // Captured before loadWithProgress emits Loading. If the result is Nothing, this earlier
        // value is put back, so a failed edit leaves neither Loading nor Nothing behind.
        val oldValue = photo.value
        loadWithProgress { block() } then { result ->
            photo.value = if (result is Loadable.Nothing) oldValue else result
        }
    }

    private fun updateTags(list: List<String>, block: suspend () -> Boolean) =
        update(tags, list, block)

    private fun updateGroup(model: GroupModel, block: suspend () -> Boolean) =
        update(group, model, block)

    private fun updateContacts(model: ContactModel, block: suspend () -> Boolean) =
        update(contact, model, block)

    // Opens the comment editor only while someone observes the navigation
    private fun editGroupComment(model: GroupModel) {
        destination.takeIf { it.hasActiveObservers() }?.run {
            // editMode is true here, while the public editGroupComment uses the default false.
            setNewValue(
                Destination.EditGroupComment(
                    scanId = scanCurrentId,
                    model = model,
                    editMode = true,
                    isEditable = isEditable.value == true
                )
            )
        }
    }

    /**
     * A no-op unless the agreement is currently loaded as Some. On failure the previous Some is
     * restored.
     */
    private fun updateAgreement(block: suspend (AgreementEntity?) -> UseCaseResult<AgreementEntity>) {
        (agreement.value as? Loadable.Some<AgreementEntity>)?.let { previous ->
            loadWithProgress { block(previous.value) } then { result ->
                agreement.value = if (result is Loadable.Nothing) previous else result
            }
        }
    }

    /**
     * Shows Loading, runs block, then asks loadAgreement for a fresh copy. If the reload yields
     * Nothing, the value captured before Loading is restored, and block's result is returned
     * unchanged.
     */
    private suspend fun <T> reloadAgreement(scan: ScanEntity, block: suspend () -> T): T =
        agreement.value.let { previous ->
            onMainDispatcher {
                agreement.value = Loadable.Loading
            }
            block().also {
                loadAgreement(scan) { loaded ->
                    agreement.value = if (loaded is Loadable.Nothing) previous else loaded
                }
            }
        }

    // Returns true when the scan could not be updated
    private suspend fun updateScanInternal(): Boolean = scanEntity.value?.let { scan ->
        reloadAgreement<Boolean?>(scan) { UpdateScanInternalLetSuspendLambda(scan, this).invoke() } ?: true
    } ?: true

    /**
     * Every case carries scanCurrentId as it was when the destination was created.
     */
    sealed class Destination {
        data class EditPhoto(val scanId: Long, val uri: Uri?) : Destination()

        data class EditGroup(
            val scanId: Long,
            val model: GroupModel?
        ) : Destination()

        /**
         * editMode and isEditable default to false, so a plain call opens the comment read-only
         * and not in edit mode.
         */
        data class EditGroupComment(
            val scanId: Long,
            val model: GroupModel,
            val editMode: Boolean = false,
            val isEditable: Boolean = false
        ) : Destination()

        data class EditContacts(
            val scanId: Long,
            val title: String?,
            val contact: ContactModel
        ) : Destination()

        data class EditTags(
            val scanId: Long,
            val tags: String
        ) : Destination()
    }
}
