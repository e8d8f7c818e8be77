package stubs.cloud

import kotlinx.coroutines.runBlocking
import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.di.api.screens.StartScreenDependencies
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.di.injectedApp
import net.wellenix.android.vsonline.di.useCloudStandIn
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Signs in through the app's own cloud client, pointed at the cloud stand-in by the stored server URI. */
@RunWith(RobolectricTestRunner::class)
class CloudSignInTest {

    private val cloud = CloudStandIn("device=front:secret")

    @After
    fun tearDown() = cloud.stop()

    @Test
    fun signInChecksThePasswordTheCloudHolds() = runBlocking {
        val application = injectedApp().apply { useCloudStandIn(cloud) }
        val accounts = application.findApiDependencies<StartScreenDependencies>().accountService()

        val right = accounts.logIn(AccountEntity("front", "secret"))
        val wrong = accounts.logIn(AccountEntity("front", "wrong"))

        assertEquals(AccountEntity("front", "secret"), (right as Success).value)
        assertEquals("Incorrect login or password.", (wrong as Error).error.message)
    }
}
