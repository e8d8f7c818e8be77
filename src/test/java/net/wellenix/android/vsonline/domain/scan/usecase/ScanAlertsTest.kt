/*
 * Drives ParseAlertsUseCase and CheckZipCodeUseCase with reflection proxies in place of storage
 * and repositories. Each provider runs its block directly on the fake it wraps. Settings use cases
 * share one scan-settings source, so the rules read the same minimum age, re-scan window and limit
 * values. Each test builds a scan, optionally with a stored profile or server alerts, and checks
 * which alert notifications come back and in what order.
 */
package net.wellenix.android.vsonline.domain.scan.usecase

import java.lang.reflect.Proxy
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.wellenix.android.vsonline.domain.accounts.entity.AccountEntity
import net.wellenix.android.vsonline.domain.api.parser.dto.AgeAlertNotification
import net.wellenix.android.vsonline.domain.api.parser.dto.AlertNotification
import net.wellenix.android.vsonline.domain.api.parser.dto.LicenseNotification
import net.wellenix.android.vsonline.domain.api.parser.dto.LimitAlertNotification
import net.wellenix.android.vsonline.domain.api.parser.dto.MultiScanAlertNotification
import net.wellenix.android.vsonline.domain.common.RepositoryProvider
import net.wellenix.android.vsonline.domain.common.RepositoryScope
import net.wellenix.android.vsonline.domain.common.Successful
import net.wellenix.android.vsonline.domain.scan.entity.Address
import net.wellenix.android.vsonline.domain.scan.entity.CardIdentification
import net.wellenix.android.vsonline.domain.scan.entity.Gender
import net.wellenix.android.vsonline.domain.scan.entity.Person
import net.wellenix.android.vsonline.domain.scan.entity.ProfileEntity
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity
import net.wellenix.android.vsonline.domain.scan.entity.TrackedLocation
import net.wellenix.android.vsonline.domain.scan.entity.ZipCodeEntity
import net.wellenix.android.vsonline.domain.scan.repository.ProfileRepository
import net.wellenix.android.vsonline.domain.scan.repository.ZipCodesRepository
import net.wellenix.android.vsonline.domain.settings.AccountSettingsStorage
import net.wellenix.android.vsonline.domain.settings.ScanSettings
import net.wellenix.android.vsonline.domain.settings.ScanSettingsStorage
import net.wellenix.android.vsonline.domain.settings.UserSettings
import net.wellenix.android.vsonline.domain.settings.UserSettingsStorage
import net.wellenix.android.vsonline.domain.settings.usecase.GetAccountSettingsUseCase
import net.wellenix.android.vsonline.domain.settings.usecase.GetScanSettingsUseCase
import net.wellenix.android.vsonline.domain.settings.usecase.GetUserSettingsUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The alert rules a scan runs through (job 8): age against the minimum age, document expiry,
 * re-scan window, re-scan limit text and the gold zip-code check.
 */
@RunWith(RobolectricTestRunner::class)
class ScanAlertsTest {

    private val account = AccountEntity("device", "secret")
    private val hour = TimeUnit.HOURS.toMillis(1)
    private val day = TimeUnit.DAYS.toMillis(1)

    /**
     * Runs the block straight on the wrapped object with no scoping or dispatching. A null account
     * is replaced by a fixed one, so the block always receives an account.
     */
    private class Provider<T>(private val repository: T) : RepositoryProvider<T> {
        override suspend fun <D> invoke(account: AccountEntity?, block: suspend T.(AccountEntity) -> D): D =
            repository.block(account ?: AccountEntity("device", "secret"))
    }

    /** An interface whose named members answer as given; any other call fails the test. */
    private inline fun <reified T> fake(vararg answers: Pair<String, (Array<out Any?>) -> Any?>): T {
        val map = answers.toMap()
        // Dispatch goes by method name only, so overloads share one answer. A call with no
        // arguments arrives with null args, which becomes an empty array. For a suspend member,
        // returning the value at once counts as finishing without suspending. A fake built with no
        // answers throws UnsupportedOperationException on any call.
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            val answer = map[method.name] ?: throw UnsupportedOperationException(method.name)
            answer(args ?: emptyArray())
        } as T
    }

    /**
     * Arguments are positional. The re-scan limit flag is on only when afterTimes is above zero,
     * so the default of 0 leaves the limit alert to the server's text.
     */
    private fun scanSettings(minimumAge: Int = 21, windowHours: Int = 24, afterTimes: Int = 0, withinDays: Int = 0) =
        ScanSettings(minimumAge, 100, windowHours, afterTimes > 0, afterTimes, withinDays)

    /**
     * Every warning is off except the three that tests switch on one by one.
     */
    private fun userSettings(rescan: Boolean = false, age: Boolean = false, expiry: Boolean = false) =
        UserSettings(
            showCameraButton = true, showCantScanButton = true, showAgreementButton = true,
            showScreeningButton = false, isAutoScreeningEnabled = false, showPaymentButton = false,
            showCounterButton = true, isAutoStartEnabled = false, isLocationTrackingEnabled = false,
            showRescanWarning = rescan, showAgeWarning = age, showExpirationWarning = expiry,
            showAlertListWarning = false, showOfflineAlertListWarning = false, showGroupWarning = false,
            showZipCodeWarning = false, showSuspiciousIdWarning = false, showLocationWarning = false,
            showAgreementScreen = false
        )

    /**
     * The date of birth is fixed at the epoch, so only the age argument separates the cases.
     */
    private fun scan(age: Int, expires: Date?) = ScanEntity(
        uid = UUID.randomUUID(),
        timestamp = Date(),
        location = TrackedLocation(),
        cardIdentification = CardIdentification(UUID.randomUUID(), "D1234567", expires),
        trackString = "",
        photoUrl = "",
        person = Person(firstName = "Ann", lastName = "Lee", gender = Gender.Female, dob = Date(0), age = age),
        address = Address(jc = "NY", city = "New York", address = "1 Main St", postalCode = "10001")
    )

    /**
     * The same getScanSettings instance feeds both ParseAlertsUseCase and GetAgeLevelUseCase. A
     * null profile stands for a card with no earlier scan.
     */
    private fun parseAlerts(user: UserSettings, scanSettings: ScanSettings, profile: ProfileEntity? = null): ParseAlertsUseCase {
        val getScanSettings = GetScanSettingsUseCase(Provider(fake<ScanSettingsStorage>("getSettings" to { scanSettings })))
        val profiles = fake<ProfileRepository>("getProfileByUuid" to { profile })
        val scope = Provider(fake<RepositoryScope>("getProfileRepository" to { profiles }))
        return ParseAlertsUseCase(
            GetAccountSettingsUseCase(Dispatchers.Default, Provider(fake<AccountSettingsStorage>())),
            GetUserSettingsUseCase(Provider(fake<UserSettingsStorage>("getSettings" to { user }))),
            GetProfileUseCase(scope),
            getScanSettings,
            GetAgeLevelUseCase(getScanSettings),
            GetGroupUseCase(scope),
            scope
        )
    }

    /**
     * A result that is not Successful or has no payload ends the test with a cast or null error
     * instead of an assertion.
     */
    private fun ParseAlertsUseCase.alertsFor(scan: ScanEntity, source: List<AlertNotification>? = null) =
        runBlocking { (invoke(scan, source, account) as Successful).payload!! }

    @Test
    fun ageBelowMinimumAndPastExpiryRaiseAlerts() {
        val yesterday = Date(System.currentTimeMillis() - day)
        val alerts = parseAlerts(userSettings(age = true, expiry = true), scanSettings(minimumAge = 21))
            .alertsFor(scan(age = 20, expires = yesterday))

        // Age 20 against a minimum of 21 gives the age alert first and the expiry alert second.
        // The epoch date of birth would give an adult, so the age field is what the rule reads.
        assertEquals(2, alerts.size)
        assertFalse((alerts[0] as AgeAlertNotification).isValid)
        assertEquals(yesterday, (alerts[1] as LicenseNotification).expDate)
    }

    @Test
    fun minimumAgeAndFutureExpiryRaiseNothing() {
        val tomorrow = Date(System.currentTimeMillis() + day)
        val alerts = parseAlerts(userSettings(age = true, expiry = true), scanSettings(minimumAge = 21))
            .alertsFor(scan(age = 21, expires = tomorrow))

        // Age 21 equals the minimum and passes, so the minimum is inclusive. An expiry tomorrow
        // raises nothing.
        assertTrue(alerts.isEmpty())
    }

    @Test
    fun warningsSwitchedOffRaiseNothing() {
        val alerts = parseAlerts(userSettings(), scanSettings(minimumAge = 21))
            .alertsFor(scan(age = 16, expires = Date(System.currentTimeMillis() - day)))

        // An under-age holder with an expired card still raises nothing, because both warnings are
        // off.
        assertTrue(alerts.isEmpty())
    }

    @Test
    fun rescanInsideTheWindowRaisesMultiScanAlertOnly() {
        val now = System.currentTimeMillis()
        // Each profile reports 4 scans in total and a last scan placed lastScanAgo before now.
        fun profile(lastScanAgo: Long) = ProfileEntity(
            UUID.randomUUID(), scanTimestamp = Date(now), lastScanTimestamp = Date(now - lastScanAgo), totalScans = 4
        )
        val scan = scan(age = 30, expires = null)

        val inside = parseAlerts(userSettings(rescan = true), scanSettings(windowHours = 24), profile(23 * hour))
            .alertsFor(scan)
        // 23 hours is inside the 24-hour window. The one alert carries the profile's scan total.
        assertEquals(4L, (inside.single() as MultiScanAlertNotification).totalScan)

        val outside = parseAlerts(userSettings(rescan = true), scanSettings(windowHours = 24), profile(25 * hour))
            .alertsFor(scan)
        // At 25 hours the last scan falls outside the window.
        assertTrue(outside.isEmpty())

        val switchedOff = parseAlerts(userSettings(rescan = true), scanSettings(windowHours = Int.MAX_VALUE), profile(hour))
            .alertsFor(scan)
        // A window of Int.MAX_VALUE hours raises nothing even for a scan one hour ago, so this
        // value switches the re-scan alert off.
        assertTrue(switchedOff.isEmpty())
    }

    @Test
    fun rescanLimitTextComesFromSettingsWhenSet() {
        // The server's limit alert comes in as the source list passed to the use case.
        val source = listOf(LimitAlertNotification("from server"))
        val scan = scan(age = 30, expires = null)

        val own = parseAlerts(userSettings(), scanSettings(afterTimes = 3, withinDays = 7)).alertsFor(scan, source)
        // With the limit set to 3 times in 7 days, the message is rebuilt from those numbers and
        // the server's text is dropped.
        assertEquals("This document was scanned more than 3 times within 7 days", own.single().message)

        val server = parseAlerts(userSettings(), scanSettings()).alertsFor(scan, source)
        // With the limit off by default, the server's text passes through unchanged.
        assertEquals("from server", server.single().message)
    }

    @Test
    fun goldZipCodeCheck() = runBlocking {
        val gold = setOf(ZipCodeEntity("10001"))
        // Membership test relies on ZipCodeEntity being equal by value, because the lookups below
        // use new instances.
        val zipCodes = fake<ZipCodesRepository>("isGoldZipCode" to { args -> args[0] in gold })
        val check = CheckZipCodeUseCase(Provider(fake<RepositoryScope>("getZipCodesRepository" to { zipCodes })))

        assertEquals(true, (check(ZipCodeEntity("10001")) as Successful).payload)
        assertEquals(false, (check(ZipCodeEntity("99999")) as Successful).payload)
        // A missing zip code is answered with a successful false, not a failure.
        assertEquals(false, (check(null) as Successful).payload)
    }
}
