/*
 * Builds the account context provider the way the app does, from the injected App's dependencies,
 * and syncs screening subscriptions through it against a ScreeningStandIn. The
 * screening.service.url system property points at that server. The active network is given
 * internet and validated capabilities before the provider is built. Inside the provider's
 * coroutine context, accountScope and screeningServices open one account's screening store. The
 * test then syncs subscriptions with a token and reads the stored set back.
 */
package net.wellenix.android.vsonline.screening

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.core.account.context.AccountContextApi
import net.wellenix.android.vsonline.core.account.context.accountScope
import net.wellenix.android.vsonline.core.account.context.factory
import net.wellenix.android.vsonline.core.account.context.screeningServices
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.di.injectedApp
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.screening.model.ServiceModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.screening.ScreeningStandIn

/**
 * The account context as the app builds it (AppModule: AccountContextApi over the App's
 * dependencies) reaches the screening stand-in through the screening URL setting.
 */
@RunWith(RobolectricTestRunner::class)
class ScreeningAccountContextTest {

    /**
     * Started while the test object is built, so its url exists before the test sets the property.
     */
    private val standIn = ScreeningStandIn("token=T").also { it.start(0) }

    /**
     * Stops the server and clears the property, so later tests in the same JVM do not inherit the
     * URL.
     */
    @After
    fun tearDown() {
        standIn.stop()
        System.clearProperty("screening.service.url")
    }

    @Test
    fun appAccountContextSyncsSubscriptionsFromTheConfiguredService() {
        // Set before the app is obtained and the account context built, so both see this URL.
        System.setProperty("screening.service.url", standIn.url())
        val app = injectedApp()
        // The device is online: the active network carries validated internet.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(it).setLinkDownstreamBandwidthKbps(10_000)
        })
        // The provider is a coroutine context element, entered with withContext below so that
        // accountScope and screeningServices run within it.
        val provider = AccountContextApi.factory().create(app.findApiDependencies()).accountContextProvider()

        val subscriptions = runBlocking {
            withContext(provider) {
                accountScope(AccountEntity("front", "secret")) {
                    screeningServices { store ->
                        assertEquals(Success(Unit), store.syncScreeningServiceSubscriptions("T"))
                        // The sync must return Success(Unit) before the flow's first value is
                        // read, so that value comes after the sync.
                        store.screeningServicesSubscriptions.first()
                    }
                }
            }
        }

        // Ids are compared as a set, so order and duplicates do not matter; both the
        // criminal-records and DLDV keys must be present.
        assertEquals(setOf(ServiceModel.Id.CriminalRecords.key, ServiceModel.Id.DLDV.key), (subscriptions as Success).value.map { it.id }.toSet())
    }
}
