/*
 * Sets up what the legacy app leaves on a device: its login and settings in shared preferences,
 * and a vsonline_db SQLite file. It then launches the splash screen and checks where it routes.
 * The migrated data is read back through the same dependency graph the app uses: the active
 * account from the account manager, the scan, group and tags from that account's repositories, and
 * the minimum age from its scan settings. All legacy inputs are written before the splash activity
 * is built.
 */
package net.wellenix.android.vsonline.domain.migration

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.runBlocking
import net.wellenix.android.vsonline.di.api.common.LauncherDependencies
import net.wellenix.android.vsonline.di.api.screens.MainScreenDependencies
import net.wellenix.android.vsonline.di.awaitRoute
import net.wellenix.android.vsonline.di.dagger.findApiDependencies
import net.wellenix.android.vsonline.di.injectedApp
import net.wellenix.android.vsonline.di.useCloudStandIn
import net.wellenix.android.vsonline.domain.accounts.getActiveAccount
import net.wellenix.android.vsonline.domain.scan.entity.Gender
import net.wellenix.android.vsonline.presentation.view.ActivityMain
import net.wellenix.android.vsonline.presentation.view.ActivitySplashScreen
import net.wellenix.android.vsonline.presentation.view.FragmentMigration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.cloud.CloudStandIn

/**
 * Job 18: at the first start the splash screen finds the legacy app's login, shows the migration and moves the
 * legacy account, settings, tags, groups and scans (its `vsonline_db`) into the app, then opens the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class LegacyMigrationJobTest {

    private val cloud = CloudStandIn("device=legacy:secret")
    private val app = injectedApp().also { it.useCloudStandIn(cloud) }

    @After
    fun stopCloud() = cloud.stop()

    /** The legacy app's database as its tables are read: tags, groups and cards. */
    private fun legacyDatabase() {
        // The file name must match the database the migration reads. Parent directories are
        // created first because openOrCreateDatabase does not create them.
        val file = app.getDatabasePath("vsonline_db").apply { parentFile?.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE tags (_id INTEGER PRIMARY KEY, name TEXT)")
            db.execSQL("CREATE TABLE groups (_id INTEGER PRIMARY KEY, name TEXT, color INTEGER, flags INTEGER)")
            // The cards table keeps person, card, contact and scan data in one flat row, and the
            // assertions below check those values in the migrated scan fields.
            db.execSQL("CREATE TABLE cards (_id INTEGER PRIMARY KEY, sync INTEGER, remote_id INTEGER, first_name TEXT, " +
                "middle_name TEXT, last_name TEXT, full_name TEXT, dob INTEGER, gender TEXT, country TEXT, address1 TEXT, " +
                "address2 TEXT, postal_code TEXT, jc TEXT, city TEXT, expiration INTEGER, iin TEXT, tags TEXT, " +
                "license_number TEXT, phone TEXT, email TEXT, comments TEXT, scan_time INTEGER, scan_latitude REAL, " +
                "scan_longitude REAL, group_id INTEGER, group_comments TEXT)")
            db.insert("tags", null, ContentValues().apply { put("_id", 1); put("name", "regular") })
            db.insert("groups", null, ContentValues().apply {
                // The ARGB color is narrowed to a signed Int. The test expects this group to come
                // out both locked and shared.
                put("_id", 5); put("name", "Staff"); put("color", 0xFF2E7D32.toInt()); put("flags", 3)
            })
            db.insert("cards", null, ContentValues().apply {
                // Row _id 7 is expected to read back as scan 7, remote_id 4711 as its historyId,
                // and sync 1 as true.
                put("_id", 7); put("sync", 1); put("remote_id", 4711); put("first_name", "Jane"); put("middle_name", "")
                put("last_name", "Roe"); put("full_name", "Jane Roe"); put("dob", 631_152_000_000L); put("gender", "Female")
                put("country", "USA"); put("address1", "5 Oak Ave"); put("address2", ""); put("postal_code", "23269")
                put("jc", "VA"); put("city", "Richmond"); put("expiration", 1_893_456_000_000L); put("iin", "636000")
                put("tags", "regular"); put("license_number", "T1234567"); put("phone", "555-0100")
                put("email", "jane@example.com"); put("comments", "door"); put("scan_time", 1_600_000_000_000L)
                put("scan_latitude", 37.54); put("scan_longitude", -77.43); put("group_id", 5); put("group_comments", "crew")
            })
        }
    }

    @Test
    fun splashMigratesLegacyAccountSettingsAndDatabase() {
        // Legacy login preferences, written with commit so they are on disk before the splash
        // activity is built.
        app.getSharedPreferences("net.wellenix.android.veriscan.preferences.login", Context.MODE_PRIVATE).edit()
            .putString("login", "legacy").putString("pass", "secret").commit()
        // The valid_age value 18 is expected to become the account's scan-settings minimum age.
        app.getSharedPreferences("net.wellenix.android.veriscan.preferences", Context.MODE_PRIVATE).edit()
            .putInt("valid_age", 18).putString("agreement_text", "Legacy house rules").commit()
        legacyDatabase()

        val splash = Robolectric.buildActivity(ActivitySplashScreen::class.java).setup().get()
        // awaitRoute pumps the looper until the splash screen starts its next activity, which here
        // must be the main screen once the migration is done.
        val next = splash.awaitRoute()
        assertNotNull(splash.supportFragmentManager.findFragmentByTag(FragmentMigration.TAG))
        assertEquals(ActivityMain::class.java.name, next.component?.className)

        // getActiveAccount yields the account the migration made active, or null. A null result
        // fails the login check below.
        val account = runBlocking { app.findApiDependencies<LauncherDependencies>().accountManager().getActiveAccount() }
        assertEquals("legacy", account?.login)
        val main = app.findApiDependencies<MainScreenDependencies>()
        runBlocking {
            // Runs the block with the migrated account's repositories as its receiver.
            main.repositoryScopeProvider()(account) {
                val scan = scanRepository.getScanById(7)!!
                assertEquals("Jane Roe", scan.person.fullName)
                assertEquals(Gender.Female, scan.person.gender)
                assertEquals("T1234567", scan.cardIdentification.licenseNumber)
                // The legacy remote id is kept as the scan's history id.
                assertEquals(4711L, scan.historyId)
                assertTrue(scan.sync)
                assertEquals(listOf("regular"), scan.tags)
                assertEquals(5L, scan.groupId)
                assertEquals(37.54, scan.location.latitude, 1e-9)
                val group = groupRepository.getGroupById(5)!!
                assertEquals("Staff", group.name)
                // Both flags must come from the single legacy flags value.
                assertTrue(group.isLocked && group.isShared)
                assertTrue(tagRepository.getTags().any { it.name == "regular" })
            }
            // The legacy minimum age must end up in the account's own scan settings.
            assertEquals(18, main.scanSettingsStorageProvider()(account) { getSettings() }.minimumAge)
        }
        // The legacy login is emptied once moved.
        assertTrue(app.getSharedPreferences("net.wellenix.android.veriscan.preferences.login", Context.MODE_PRIVATE).all.isEmpty())
    }
}
