/*
 * Decides which screen follows the splash. The first read of nextScreen shows SplashScreen, waits
 * SPLASH_DURATION milliseconds and runs checkAccount, then posts MainScreen or StartScreen. A
 * MigrationEvent received in processEvent switches it to MigrationScreen instead.
 */
package net.wellenix.android.vsonline.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.wellenix.android.vsonline.domain.api.eventbus.Event
import net.wellenix.android.vsonline.domain.api.eventbus.MigrationEvent
import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.common.UseCase
import net.wellenix.android.vsonline.presentation.platform.SingleLiveEvent

class SplashScreenModel(
    private val checkAccount: UseCase<*>
) : BaseViewModel() {

    /**
     * The lazy block starts the timer and the account check only when something first reads
     * nextScreen. The initial value is set at once, so observers see SplashScreen before the check
     * completes.
     */
    val nextScreen: MutableLiveData<Destination> by lazy {
        SingleLiveEvent<Destination>().also {
            it.value = Destination.SplashScreen
            launch {
                delay(SPLASH_DURATION)
                val result = checkAccount()
                // Any result that is not Successful leads to StartScreen.
                it.postValue(
                    if (result is Successful<*>) Destination.MainScreen
                    else Destination.StartScreen
                )
            }
        }
    }

    override fun processEvent(event: Event) {
        when (event) {
            is MigrationEvent -> {
                // Reading nextScreen here starts the lazy timer if nothing has read it yet.
                nextScreen.value = Destination.MigrationScreen
            }
            else -> Unit
        }
    }

    private companion object {
        const val SPLASH_DURATION = 1000L
    }

    sealed class Destination {
        object SplashScreen : Destination()
        object MigrationScreen : Destination()
        object StartScreen : Destination()
        object MainScreen : Destination()
    }
}
