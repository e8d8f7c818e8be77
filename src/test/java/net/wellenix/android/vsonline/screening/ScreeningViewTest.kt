/*
 * Drives ScreeningView inside a Robolectric FragmentActivity against a ScreeningStandIn holding
 * token "T" and two John Smith records. show() builds an account context with a store, an account
 * element and user settings whose auto-screening flag the test picks. It syncs subscriptions once,
 * publishes a ScreeningViewDependencies through HostActivity's companion field, then launches the
 * activity and adds the view. Each test then polls with waitFor, which idles the main looper until
 * a condition over the shown fragments holds, and reads text and rows by resource id. Fragments
 * are found by tag, searching nested child fragment managers, and count only while resumed.
 */
package net.wellenix.android.vsonline.screening

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.R
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.core.account.context.AccountContext
import net.wellenix.android.vsonline.core.account.context.AccountContextElement
import net.wellenix.android.vsonline.core.account.context.accountScope
import net.wellenix.android.vsonline.core.account.context.internal.element.AccountElement
import net.wellenix.android.vsonline.core.account.context.internal.element.ScreeningServicesElement
import net.wellenix.android.vsonline.core.account.context.internal.element.UserSettingsStorageElement
import net.wellenix.android.vsonline.core.account.context.screeningServices
import net.wellenix.android.vsonline.core.screening.ScreeningServicesApi
import net.wellenix.android.vsonline.core.screening.ScreeningServicesConfig
import net.wellenix.android.vsonline.core.screening.ScreeningServicesDependencies
import net.wellenix.android.vsonline.core.screening.factory
import net.wellenix.android.vsonline.di.api.ApiDependencies
import net.wellenix.android.vsonline.di.api.ApiDependenciesProvider
import net.wellenix.android.vsonline.domain.accounts.AccountManager
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.accounts.entity.AccountMutation
import net.wellenix.android.vsonline.domain.api.NetworkManager
import net.wellenix.android.vsonline.domain.api.NetworkStatus
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.ScanToScreeningRequestPayloadMapperImpl
import net.wellenix.android.vsonline.domain.scan.entity.Address
import net.wellenix.android.vsonline.domain.scan.entity.CardIdentification
import net.wellenix.android.vsonline.domain.scan.entity.Gender
import net.wellenix.android.vsonline.domain.scan.entity.Person
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity
import net.wellenix.android.vsonline.domain.scan.entity.TrackedLocation
import net.wellenix.android.vsonline.domain.settings.AccountSettings
import net.wellenix.android.vsonline.domain.settings.AccountSettingsMutation
import net.wellenix.android.vsonline.domain.settings.AccountSettingsStorage
import net.wellenix.android.vsonline.domain.settings.UserSettings
import net.wellenix.android.vsonline.domain.settings.UserSettingsMutation
import net.wellenix.android.vsonline.domain.settings.UserSettingsStorage
import net.wellenix.android.vsonline.screening.di.ScreeningViewDependencies
import net.wellenix.android.vsonline.screening.issue.IssueView
import net.wellenix.android.vsonline.screening.report.profile.ProfileView
import net.wellenix.android.vsonline.screening.usecase.GetScreeningRequestPayloadUseCase
import net.wellenix.android.vsonline.screening.usecase.SyncScreeningSubscriptionsUseCase
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.screening.ScreeningStandIn

/**
 * Job 14 on screen: ScreeningView, as the scan details screen adds it, against the screening
 * stand-in. The parent's dependencies (the scan details graph) are given by the host activity.
 */
@RunWith(RobolectricTestRunner::class)
class ScreeningViewTest {

    /**
     * Dependency lookups get a map holding only ScreeningViewDependencies, read from the companion
     * field on every access. The field must be set before the activity is built, or the !! throws
     * on the first lookup.
     */
    class HostActivity : FragmentActivity(), ApiDependenciesProvider {
        override val dependenciesStore: Map<Class<out ApiDependencies>, ApiDependencies>
            get() = mapOf(ScreeningViewDependencies::class.java to dependencies!!)

        companion object {
            // Kept in the companion, so one value is shared by every activity instance. show()
            // overwrites it before each launch.
            var dependencies: ScreeningViewDependencies? = null
        }
    }

    /**
     * Only two records, both John Smith and matching the scanned person, so every criminal records
     * check here finds two profiles.
     */
    private val standIn = ScreeningStandIn(
        "token=T",
        "record=John|Smith|1980-01-02|D100|CA|90210|Burglary",
        "record=John|Smith||D200|NV|89101|",
    ).also { it.start(0) }

    private val account = AccountEntity("front", "secret")

    @After
    fun stopStandIn() = standIn.stop()

    private val scan = ScanEntity(
        uid = UUID.randomUUID(),
        timestamp = Date(),
        location = TrackedLocation(),
        cardIdentification = CardIdentification(UUID.randomUUID(), "D100", null),
        trackString = "",
        photoUrl = "",
        person = Person(
            firstName = "John", lastName = "Smith", gender = Gender.Male,
            dob = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse("1980-01-02")!!
        ),
        address = Address(jc = "CA", city = "Los Angeles", address = "1 Main St", postalCode = "90210")
    )

    /**
     * Lazy, so it is built after the server has started. The network always reports connected, so
     * only a stopped server can cause a network failure.
     */
    private val store by lazy {
        ScreeningServicesApi.factory().create(
            ScreeningServicesConfig(serviceUrl = standIn.url(), databaseName = "front_screening_services"),
            object : ScreeningServicesDependencies {
                override fun context() = RuntimeEnvironment.getApplication()
                override fun networkManager() = object : NetworkManager {
                    // Always connected, unlike the flow test, so the offline case has to come from
                    // stopping the server.
                    override suspend fun getNetworkStatus() = NetworkStatus(connected = true, wifi = true)
                }
                override fun httpClient() = OkHttpClient()
            }
        )
    }

    private val accountManager = object : AccountManager {
        override suspend fun findAccountWith(name: String) = account.takeIf { it.login == name }
        override fun getActiveAccountFlow(): Flow<Result<AccountEntity, String>> = flowOf(Success(account))
        override suspend fun updateAccount(entity: AccountEntity, mutation: AccountMutation) = false
    }

    /**
     * Everything is fixed except isAutoScreeningEnabled. With it on, the view checks the person at
     * once; with it off, it lists the subscriptions first.
     */
    private fun userSettings(autoScreening: Boolean) = UserSettings(
        showCameraButton = true, showCantScanButton = true, showAgreementButton = true,
        showScreeningButton = true, isAutoScreeningEnabled = autoScreening, showPaymentButton = false,
        showCounterButton = true, isAutoStartEnabled = false, isLocationTrackingEnabled = false,
        showRescanWarning = false, showAgeWarning = false, showExpirationWarning = false,
        showAlertListWarning = false, showOfflineAlertListWarning = false, showGroupWarning = false,
        showZipCodeWarning = false, showSuspiciousIdWarning = false, showLocationWarning = false,
        showAgreementScreen = false
    )

    /**
     * Every block gets the same storage object, with the given account, or the test account when
     * none is passed.
     */
    private fun <T> provider(storage: T) = object : RepositoryProvider<T> {
        override suspend fun <D> invoke(account: AccountEntity?, block: suspend T.(AccountEntity) -> D): D =
            storage.block(account ?: this@ScreeningViewTest.account)
    }

    /** Stands for the app's per-login account context (AccountScopedContext is internal to the main module). */
    private fun contextProvider(autoScreening: Boolean) = object : AccountContext.Provider {
        override val key: AccountContextElement.Key<*> = AccountContext.Provider.Key
        // Lazy, so the store and the user settings element are built on the first lookup, not when
        // the provider is created.
        private val elements by lazy {
            listOf(
                AccountElement(account.login, accountManager),
                ScreeningServicesElement(store),
                UserSettingsStorageElement(provider(object : UserSettingsStorage {
                    override suspend fun getSettings() = userSettings(autoScreening)
                    override suspend fun updateSettings(mutation: UserSettingsMutation) = Unit
                    override fun dispose() = Unit
                }))
            )
        }
        private val context = object : AccountContext {
            override val key: AccountContextElement.Key<*> = AccountContext.Key
            // Matches by key identity. The context's own key returns the context; any other key
            // returns the first element with that key, or null.
            override suspend fun find(key: AccountContextElement.Key<*>) =
                if (key === this.key) this else elements.firstOrNull { it.key === key }
        }
        override suspend fun provide(owner: AccountEntity?): AccountContext = context
    }

    /**
     * The order matters. The sync runs first so stored subscriptions exist, and afterSync runs
     * next so a test can stop the server between the sync and the view's own check. The
     * dependencies must be published before the activity is built.
     */
    private fun show(token: String, autoScreening: Boolean, afterSync: () -> Unit = {}): FragmentActivity {
        val contextProvider = contextProvider(autoScreening)
        // The app syncs the subscriptions with the cloud settings (job 12); here straight from the stand-in.
        runBlocking { withContext(contextProvider) { accountScope { screeningServices { it.syncScreeningServiceSubscriptions("T") } } } }
        afterSync()
        HostActivity.dependencies = object : ScreeningViewDependencies {
            override fun contextProvider() = contextProvider
            override fun settingsStorage() = provider<AccountSettingsStorage>(object : AccountSettingsStorage {
                override suspend fun getSettings() = AccountSettings(
                    isReadOnly = false, isCloudEnabled = true, printerId = "", checkAlertList = false,
                    alertListSearchType = 0, alertListMessage = "", screeningServiceToken = token,
                    cacheVersions = emptyMap()
                )
                override suspend fun updateSettings(mutation: AccountSettingsMutation) = Unit
                override fun dispose() = Unit
            })
            // The view's sync runs in the same context provider as the startup sync, but with the
            // token under test.
            override fun syncScreeningSubscriptions() = object : SyncScreeningSubscriptionsUseCase {
                override suspend fun invoke() = withContext(contextProvider) {
                    accountScope { screeningServices { it.syncScreeningServiceSubscriptions(token) } }
                }
            }
            override fun getScreeningRequestPayload() = object : GetScreeningRequestPayloadUseCase {
                override suspend fun invoke() = ScanToScreeningRequestPayloadMapperImpl()(scan)
            }
        }
        // setup() takes the activity through resume. commitNow adds the view synchronously, so it
        // is attached when show() returns.
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ScreeningView(), ScreeningView.TAG)
            .commitNow()
        return activity
    }

    /**
     * Background work such as HTTP and database calls finishes off the main thread, so the loop
     * idles the main looper, tests the condition, and sleeps 20 ms until 15 seconds have passed.
     * runCatching turns exceptions, such as a !! on a view not yet shown, into false, so they just
     * mean "not yet".
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (runCatching(condition).getOrDefault(false)) return
            Thread.sleep(20)
        }
        fail("Timed out waiting for $what")
    }

    /**
     * Depth first: it checks this manager by tag, then each fragment's child manager in turn, and
     * returns the first match.
     */
    private fun FragmentManager.find(tag: String): Fragment? =
        findFragmentByTag(tag) ?: fragments.firstNotNullOfOrNull { it.childFragmentManager.find(tag) }

    /**
     * Gives null unless the fragment is resumed, so a view that has been replaced or not yet
     * started is never read.
     */
    private fun FragmentActivity.shown(tag: String): View? =
        supportFragmentManager.find(tag)?.takeIf { it.isResumed }?.view

    /**
     * Throws if the id is missing from this view. Inside waitFor that counts as a false condition.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Works only for a position whose holder is laid out. Otherwise the !! throws.
     */
    private fun RecyclerView.click(position: Int) {
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun reportsOfTheScannedPersonOpenDownToAProfileAndItsOffence() {
        val activity = show(token = "T", autoScreening = true)

        // Auto screening checks the person with every available service at once.
        waitFor("the reports list") { activity.shown("net.wellenix.android.vsonline.screening.report.list.ReportsListView")!!.text(R.id.screening_reports_list_counter) == "3" }
        val list = activity.shown("net.wellenix.android.vsonline.screening.report.list.ReportsListView")!!
            .findViewById<RecyclerView>(R.id.screening_reports_list_view)
        waitFor("both service rows") { list.adapter!!.itemCount == 2 }
        // The test does not fix the row order, so titles are compared as a set and the registry
        // row's position is looked up from them.
        val titles = (0 until 2).map { list.findViewHolderForAdapterPosition(it)!!.itemView.text(R.id.reports_list_profiles_title) }
        assertEquals(setOf("Criminal records", "Licence verification"), titles.toSet())
        val registry = titles.indexOf("Criminal records")
        assertEquals("2 matches", list.findViewHolderForAdapterPosition(registry)!!.itemView.text(R.id.reports_list_profiles_count))

        // The registry row opens into its two profiles.
        list.click(registry)
        // Opening the registry row adds one row under it, so the count goes from 2 to 3 and the
        // profiles list sits at registry + 1.
        waitFor("the profiles row") { list.adapter!!.itemCount == 3 }
        val profiles = list.findViewHolderForAdapterPosition(registry + 1)!!.itemView
            .findViewById<RecyclerView>(R.id.reports_list_profiles_list)
        // Waits for the first holder to be bound as well as the adapter count, since layout can
        // trail the data.
        waitFor("two profiles") { profiles.adapter!!.itemCount == 2 && profiles.findViewHolderForAdapterPosition(0) != null }
        assertEquals("90210", profiles.findViewHolderForAdapterPosition(0)!!.itemView.text(R.id.profile_zip_code))

        // The first profile (the one with the offence) opens in the profile view.
        profiles.click(0)
        // The name field shows the first and last names on separate lines.
        waitFor("the profile view") { activity.shown(ProfileView.TAG)!!.text(R.id.report_profile_person_name) == "John\nSmith" }
        val content = activity.shown(ProfileView.TAG)!!.findViewById<RecyclerView>(R.id.report_profile_content)
        waitFor("the profile content") { content.adapter!!.itemCount >= 2 }
        // mapNotNull skips positions that are not laid out. The offence check needs only one group
        // to show "Burglary".
        val groups = (0 until content.adapter!!.itemCount).mapNotNull { content.findViewHolderForAdapterPosition(it)?.itemView }
        assertEquals(true, groups.any { it.findViewById<TextView>(R.id.profile_content_group_offense_name)?.text?.toString() == "Burglary" })
    }

    @Test
    fun chosenSubscriptionIsTheOneChecked() {
        val activity = show(token = "T", autoScreening = false)
        // The subscriptions view is found by its tag, the class's full name.
        val subscriptionsTag = "net.wellenix.android.vsonline.screening.service.subscription.SubscriptionsView"

        // Without auto screening the services view lists the subscriptions first.
        waitFor("the subscriptions") {
            activity.shown(subscriptionsTag)!!.findViewById<RecyclerView>(R.id.screening_subscriptions).adapter!!.itemCount == 2
        }
        val list = activity.shown(subscriptionsTag)!!.findViewById<RecyclerView>(R.id.screening_subscriptions)
        waitFor("the subscription rows") { list.findViewHolderForAdapterPosition(1) != null }
        val names = (0 until 2).map { list.findViewHolderForAdapterPosition(it)!!.itemView.text(R.id.subscription_title) }
        assertEquals(setOf("Criminal records", "Licence verification"), names.toSet())
        // Only position 0 is checked for "Active", whichever service sits there.
        assertEquals("Active", list.findViewHolderForAdapterPosition(0)!!.itemView.text(R.id.subscription_subtitle))

        // Only the registry is chosen, so only its report comes back.
        list.click(names.indexOf("Criminal records"))
        // The test waits until the check button is enabled after the choice, before clicking it.
        waitFor("the check button") { activity.shown(subscriptionsTag)!!.findViewById<View>(R.id.btn_screening_check_person).isEnabled }
        activity.shown(subscriptionsTag)!!.findViewById<View>(R.id.btn_screening_check_person).performClick()
        // The counter now reads "2", down from "3" when every service is checked.
        waitFor("the reports list") { activity.shown("net.wellenix.android.vsonline.screening.report.list.ReportsListView")!!.text(R.id.screening_reports_list_counter) == "2" }
        val reports = activity.shown("net.wellenix.android.vsonline.screening.report.list.ReportsListView")!!
            .findViewById<RecyclerView>(R.id.screening_reports_list_view)
        // With one chosen service, exactly one service row comes back.
        waitFor("one service row") { reports.adapter!!.itemCount == 1 && reports.findViewHolderForAdapterPosition(0) != null }
        assertEquals("Criminal records", reports.findViewHolderForAdapterPosition(0)!!.itemView.text(R.id.reports_list_profiles_title))
    }

    @Test
    fun issueViewTellsWhatTheServiceAnswered() {
        // The stand-in refuses the token: nothing comes back for the person.
        val refused = show(token = "wrong", autoScreening = true)
        // The startup sync used "T", but the view's check uses the refused token, which shows the
        // nothing-found message.
        waitFor("the issue view") { refused.shown(IssueView.TAG)!!.text(R.id.screening_issue) == refused.getString(R.string.screening_services_nothing_found) }
        // Finishes the first host before show() replaces the shared dependencies for the second
        // one.
        refused.finish()

        // The service is gone: a network issue.
        val offline = show(token = "T", autoScreening = true, afterSync = standIn::stop)
        // The server is stopped after the sync, so subscriptions are stored but the check cannot
        // connect, which shows the network-issue message.
        waitFor("the network issue") { offline.shown(IssueView.TAG)!!.text(R.id.screening_issue) == offline.getString(R.string.screening_services_network_issue) }
    }
}
