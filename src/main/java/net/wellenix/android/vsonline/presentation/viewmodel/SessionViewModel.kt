/*
 * Exposes session details to the UI as LiveData: the active account's login, a signed-in or
 * signed-out state, online status, a minimal-mode toggle and whether a sync view is shown. Most
 * streams are built lazily, so the account load and the cloud-state query start only when first
 * accessed. Cloud and sync events arrive through processEvent, which updates online status and may
 * start a sync. Logging out clears the account, which in turn switches the session state to
 * SignOut.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import net.wellenix.android.vsonline.core.onMainDispatcher
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.accounts.usecase.GetActiveAccountUseCase
import net.wellenix.android.vsonline.domain.accounts.usecase.LogoutUseCase
import net.wellenix.android.vsonline.domain.api.eventbus.Event
import net.wellenix.android.vsonline.domain.api.eventbus.SyncEvent
import net.wellenix.android.vsonline.domain.api.vscloud.CloudStateEvent
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog
import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.common.UseCase
import net.wellenix.android.vsonline.domain.sync.SyncWithCloud
import net.wellenix.android.vsonline.presentation.platform.SingleLiveEvent
import net.wellenix.android.vsonline.presentation.platform.setNewValue
import net.wellenix.android.vsonline.presentation.platform.transform

class SessionViewModel(
        private val cloudWatchDog: CloudWatchDog,
        private val getActiveAccount: GetActiveAccountUseCase,
        private val logout: LogoutUseCase,
        private val syncWithCloud: UseCase<*>
) : BaseViewModel() {

    sealed class SessionState {
        object SignIn : SessionState()
        object SignOut : SessionState()
    }

    /**
     * This is a child of the view model's own job, so sync coroutines end with the view model but
     * can be cancelled as a group without touching other coroutines.
     */
    private val syncContext: CoroutineContext by lazy {
        Job(coroutineContext[Job])
    }
    private val account: MutableLiveData<AccountEntity> by lazy {
        MutableLiveData<AccountEntity>().also { mutableLiveData ->
            launch {
                val result = getActiveAccount()
                // Any result that is not Successful stores null, which sessionStateLiveData maps
                // to SignOut.
                mutableLiveData.value = (result as? Successful)?.payload
            }
        }
    }

    /**
     * A null account yields a null name.
     */
    private val sessionNameLiveData: LiveData<String?> by account.transform { it?.login }

    private val sessionStateLiveData: MediatorLiveData<SessionState> by lazy {
        MediatorLiveData<SessionState>().also { mediatorLiveData ->
            mediatorLiveData.value = SessionState.SignIn
            mediatorLiveData.addSource(account) { account ->
                mediatorLiveData setNewValue when (account) {
                    null -> SessionState.SignOut
                    else -> SessionState.SignIn
                }
            }
        }
    }

    private val onlineLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>().also { mutableLiveData ->
            launch(Dispatchers.Default) {
                val newState = cloudWatchDog.getCloudState()
                onMainDispatcher {
                    mutableLiveData.value = newState.isConnected
                }
                if (newState.isConnected) sync()
            }
        }
    }

    private val minimalModeLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>().apply { value = true }
    }

    private val syncViewShownLiveData: SingleLiveEvent<Boolean> by lazy {
        SingleLiveEvent<Boolean>().apply { value = false }
    }

    fun isOnline(): LiveData<Boolean> = onlineLiveData

    fun isMinimalMode(): LiveData<Boolean> = minimalModeLiveData

    fun isSyncViewShown(): LiveData<Boolean> = syncViewShownLiveData

    fun sessionName(): LiveData<String?> = sessionNameLiveData

    fun sessionState(): LiveData<SessionState> = sessionStateLiveData

    override fun processEvent(event: Event) {
        when (event) {
            is CloudStateEvent -> {
                val newState = event.state
                val connected = newState.isConnected
                // Sync only when the connection state changes and the cloud is available
                if (connected != onlineLiveData.value && newState.isAvailable) sync()
                // This is written after the comparison above, so the check compares against the
                // previous value.
                onlineLiveData.value = connected
            }
            is SyncEvent<*> -> {
                // Payloads other than Started or Stopped return early and leave the sync view
                // unchanged.
                val active = when (event.payload) {
                    is SyncWithCloud.State.Started -> true
                    is SyncWithCloud.State.Stopped<*> -> false
                    else -> return
                }
                syncViewShownLiveData setNewValue active
            }
            else -> Unit
        }
    }

    fun processLogout() {
        launch {
            // The current account is kept so a failed logout puts it back instead of leaving null.
            val current = account.value
            val result = logout()
            account.value = if (result is Successful)
                null
            else current
        }
    }

    fun showSessionPressed() {
        // A null value counts as false, so toggling from null gives true.
        minimalModeLiveData setNewValue !(minimalModeLiveData.value ?: false)
    }

    private fun sync() {
        // Cancelling earlier sync coroutines first means a new sync replaces any still running.
        syncContext.cancelChildren()
        launch(syncContext) {
            syncWithCloud()
        }
    }
}
