/*
 * Runs the screening use case from end to end inside an AccountContext built by hand. That context
 * hands out an AccountElement for the fixed account and a ScreeningServicesElement. The element
 * wraps a store made by ScreeningServicesApi.factory from the ScreeningStandIn url, a network
 * manager driven by `online` and a plain OkHttpClient. reports() maps a fixed scan to the request
 * payload, supplies settings with a chosen token and returns the first result of
 * GetScreeningReportsUseCase. The tests check decoded reports, subscription sync and request
 * counts, the Issue given for each failure, and Moshi dates decoded on many threads at once.
 */
package net.wellenix.android.vsonline.screening

import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.core.account.context.AccountContext
import net.wellenix.android.vsonline.core.account.context.AccountContextElement
import net.wellenix.android.vsonline.core.account.context.accountScope
import net.wellenix.android.vsonline.core.account.context.internal.element.AccountElement
import net.wellenix.android.vsonline.core.account.context.internal.element.ScreeningServicesElement
import net.wellenix.android.vsonline.core.account.context.screeningServices
import net.wellenix.android.vsonline.core.screening.ScreeningServicesApi
import net.wellenix.android.vsonline.core.screening.ScreeningServicesConfig
import net.wellenix.android.vsonline.core.screening.ScreeningServicesDependencies
import net.wellenix.android.vsonline.core.screening.ScreeningServicesStore.Issue
import net.wellenix.android.vsonline.core.screening.di.ScreeningServicesGatewayModule
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.BlacklistRequest
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.TransactionDetail
import net.wellenix.android.vsonline.core.screening.factory
import net.wellenix.android.vsonline.core.screening.model.ScreeningReportEntity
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
import net.wellenix.android.vsonline.screening.model.ServiceModel
import net.wellenix.android.vsonline.screening.usecase.GetScreeningReportsUseCase
import net.wellenix.android.vsonline.screening.usecase.GetScreeningRequestPayloadUseCase
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.screening.ScreeningStandIn

/**
 * Job 14 below the screens: a scanned person is checked against the screening stand-in through the
 * account context, the store, Retrofit/Moshi and Room, as GetScreeningReportsUseCase runs it.
 */
@RunWith(RobolectricTestRunner::class)
class ScreeningReportsFlowTest {

    /**
     * Three records are accepted under token T; the first two carry the scanned name and postal
     * codes checked below, and the second leaves its date and offence fields blank.
     */
    private val standIn = ScreeningStandIn(
        "token=T",
        "record=John|Smith|1980-01-02|D100|CA|90210|Burglary",
        "record=John|Smith||D200|NV|89101|",
        "record=Ann|Lee|1990-05-05|D300|NY|10001|Fraud",
    ).also { it.start(0) }

    /**
     * Read on every getNetworkStatus call, so changing it between two reports() calls changes the
     * store's next network check.
     */
    private var online = true
    private val account = AccountEntity("front", "secret")

    @After
    fun stopStandIn() = standIn.stop()

    /**
     * The date of birth is parsed with SimpleDateFormat in the JVM's default time zone, the same
     * way parallelResponsesKeepTheirDates parses DateOfBirths.
     */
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
     * Created on first access, which happens when contextProvider's elements list is first read;
     * after that every accountScope in the same test gets this one store.
     */
    private val store by lazy {
        ScreeningServicesApi.factory().create(
            ScreeningServicesConfig(serviceUrl = standIn.url(), databaseName = "front_screening_services"),
            object : ScreeningServicesDependencies {
                override fun context() = RuntimeEnvironment.getApplication()
                override fun networkManager() = object : NetworkManager {
                    // Connected and wifi both come from the same flag, so offline means neither.
                    override suspend fun getNetworkStatus() = NetworkStatus(connected = online, wifi = online)
                }
                override fun httpClient() = OkHttpClient()
            }
        )
    }

    private val accountManager = object : AccountManager {
        // Gives the account only for its own login and null for any other name; updateAccount
        // returns false and changes nothing.
        override suspend fun findAccountWith(name: String) = account.takeIf { it.login == name }
        override fun getActiveAccountFlow(): Flow<Result<AccountEntity, String>> = flowOf(Success(account))
        override suspend fun updateAccount(entity: AccountEntity, mutation: AccountMutation) = false
    }

    /**
     * Stands for the app's account context (AccountScopedContext, internal to the main module): the
     * login's owner and screening elements, the screening one on the stand-in.
     */
    private val contextProvider = object : AccountContext.Provider {
        override val key: AccountContextElement.Key<*> = AccountContext.Provider.Key
        // Lazy so that the store is built only when a lookup first needs it.
        private val elements by lazy { listOf(AccountElement(account.login, accountManager), ScreeningServicesElement(store)) }
        private val context = object : AccountContext {
            override val key: AccountContextElement.Key<*> = AccountContext.Key
            override suspend fun find(key: AccountContextElement.Key<*>) =
                if (key === this.key) this else elements.firstOrNull { it.key === key }
        }
        // The owner is ignored and the same context is returned every time, so separate scopes
        // share the store and its database.
        override suspend fun provide(owner: AccountEntity?): AccountContext = context
    }

    /**
     * Each call runs the block on new storage for the given account, or for the test's account
     * when none is given; the settings always carry `token` with the cloud on, and updates are
     * dropped.
     */
    private fun settingsWithToken(token: String) = object : RepositoryProvider<AccountSettingsStorage> {
        override suspend fun <D> invoke(
            account: AccountEntity?,
            block: suspend AccountSettingsStorage.(AccountEntity) -> D
        ): D = object : AccountSettingsStorage {
            override suspend fun getSettings() = AccountSettings(
                isReadOnly = false, isCloudEnabled = true, printerId = "", checkAlertList = false,
                alertListSearchType = 0, alertListMessage = "", screeningServiceToken = token,
                cacheVersions = emptyMap()
            )
            override suspend fun updateSettings(mutation: AccountSettingsMutation) = Unit
            override fun dispose() = Unit
        }.block(account ?: this@ScreeningReportsFlowTest.account)
    }

    /**
     * By default uses token T and asks only for criminal records. runBlocking holds the test
     * thread, and withContext puts the provider into the coroutine context where the use case's
     * account lookups find it. first() takes only the first emission.
     */
    private fun reports(token: String = "T", services: Collection<String> = listOf(ServiceModel.Id.CriminalRecords.key)) = runBlocking {
        val payload = object : GetScreeningRequestPayloadUseCase {
            override suspend fun invoke() = ScanToScreeningRequestPayloadMapperImpl()(scan)
        }
        withContext(contextProvider) {
            GetScreeningReportsUseCase(services, payload, settingsWithToken(token))().first()
        }
    }

    @Test
    fun scannedPersonGetsEveryMatchingProfileWithItsOffence() {
        val result = reports()

        // The cast throws if the use case returned an Error, and single() needs exactly one report
        // for the one requested service.
        val report = (result as Success<Collection<ScreeningReportEntity>>).value.single()
        assertEquals(ServiceModel.Id.CriminalRecords.key, report.service.id)
        assertEquals("Criminal records", report.service.name)
        assertTrue(report.isVerified)
        // Both John Smith records match (one has no date of birth), Ann Lee does not.
        assertEquals(listOf("John Smith", "John Smith"), report.profiles.map { it.fullName })
        assertEquals(listOf("90210", "89101"), report.profiles.map { it.zipCode })
        assertEquals(listOf(listOf("Burglary"), emptyList<String>()), report.profiles.map { p -> p.offenses.map { it.title } })
    }

    @Test
    fun subscriptionsSyncIntoTheStoreAndCountTheCheck() = runBlocking {
        withContext(contextProvider) {
            accountScope {
                screeningServices { store ->
                    assertEquals(Success(Unit), store.syncScreeningServiceSubscriptions("T"))
                    val before = (store.screeningServicesSubscriptions.first() as Success).value.associateBy { it.id }
                    assertEquals(setOf(ServiceModel.Id.CriminalRecords.key, ServiceModel.Id.DLDV.key), before.keys)
                    assertEquals(0, before.getValue(ServiceModel.Id.CriminalRecords.key).requestUsed)
                    assertTrue(before.getValue(ServiceModel.Id.CriminalRecords.key).isAvailable)
                }
            }
        }
        // Goes through the same contextProvider, so the check is made through the store the sync
        // blocks use.
        reports()
        withContext(contextProvider) {
            accountScope {
                screeningServices { store ->
                    store.syncScreeningServiceSubscriptions("T")
                    val after = (store.screeningServicesSubscriptions.first() as Success).value.associateBy { it.id }
                    assertEquals(1, after.getValue(ServiceModel.Id.CriminalRecords.key).requestUsed)
                    assertEquals(0, after.getValue(ServiceModel.Id.DLDV.key).requestUsed)
                }
            }
        }
    }

    @Test
    fun failuresComeBackAsIssues() {
        // The stand-in refuses an unknown token (401): nothing found.
        assertEquals(Error(Issue.NothingFound), reports(token = "wrong"))
        // No token or no service: the store is not asked.
        assertEquals(Error(Issue.NothingFound), reports(token = " "))
        assertEquals(Error(Issue.NothingFound), reports(services = emptyList()))
        // Offline: the network check stops the call.
        online = false
        assertEquals(Error(Issue.NetworkIssue), reports())
        // Restored before the server stops, so the last failure comes from the connection and not
        // from the network check.
        online = true
        // The server is gone: the connection fails.
        standIn.stop()
        assertEquals(Error(Issue.NetworkIssue), reports())
    }

    @Test
    fun failedSyncClearsTheStoredSubscriptions() = runBlocking {
        withContext(contextProvider) {
            accountScope {
                screeningServices { store ->
                    store.syncScreeningServiceSubscriptions("T")
                    assertTrue(store.screeningServicesSubscriptions.first() is Success)
                    // The failed sync leaves no earlier subscriptions behind: the stored flow then
                    // gives the same Error as the sync.
                    assertEquals(Error(Issue.NothingFound), store.syncScreeningServiceSubscriptions("wrong"))
                    assertEquals(Error(Issue.NothingFound), store.screeningServicesSubscriptions.first())
                }
            }
        }
    }

    /** Responses decoded at the same time on several threads each keep their own dates. */
    @Test
    fun parallelResponsesKeepTheirDates() {
        // Both adapters come from one shared Moshi instance, so all eight threads decode through
        // the same date adapters.
        val moshi = ScreeningServicesGatewayModule.provideMoshi()
        val details = moshi.adapter(TransactionDetail::class.java)
        val requests = moshi.adapter(BlacklistRequest::class.java)
        // SimpleDateFormat is not thread-safe, so this one expected-value parser is used only
        // under synchronized(day).
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
        // Atomic because all eight threads add to it.
        val wrong = AtomicInteger()
        (0 until 8).map { t ->
            thread {
                repeat(400) { i ->
                    val date = "20%02d-%02d-%02d".format(10 + t, 1 + i % 12, 1 + i % 28)
                    val right = runCatching {
                        // The timestamp must equal the same instant parsed as UTC down to the
                        // millisecond, and DateOfBirths must equal the plain day parse.
                        details.fromJson("""{"date":"${date}T05:06:07.123+00:00"}""")!!.date?.time ==
                            Instant.parse("${date}T05:06:07.123Z").toEpochMilli() &&
                            requests.fromJson("""{"DateOfBirths":"$date"}""")!!.dateOfBirths ==
                            synchronized(day) { day.parse(date) }
                    }.getOrDefault(false)
                    if (!right) wrong.incrementAndGet()
                }
            }
        }.forEach { it.join() }
        // Read only after every thread has been joined, so each count is in.
        assertEquals(0, wrong.get())
    }
}
