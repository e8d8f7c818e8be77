/*
 * Exercises the per-account Room database under Robolectric. open builds a RoomSession file named
 * after an account id, with every migration from 2 to 9 registered, wraps it in
 * DatabaseComponentImpl and remembers it so the @After hook disposes it. The tests pass that
 * component to the repository implementations and check round trips: a scan with group, tags,
 * profile and photo, history filtering and paging, a Parcel round trip, a group update from a
 * fresh repository, and migration of a hand-built version-2 file. Each database test uses its own
 * file name, so no test sees rows left by another.
 */
package net.wellenix.android.vsonline.data.room

import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Parcel
import androidx.room.Room
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.runBlocking
import net.wellenix.android.vsonline.data.scan.GroupRepositoryImpl
import net.wellenix.android.vsonline.data.scan.HistoryRepositoryImpl
import net.wellenix.android.vsonline.data.scan.PhotoRepositoryImpl
import net.wellenix.android.vsonline.data.scan.ProfileRepositoryImpl
import net.wellenix.android.vsonline.data.scan.ScanRepositoryImpl
import net.wellenix.android.vsonline.data.scan.TagRepositoryImpl
import net.wellenix.android.vsonline.domain.attachment.entity.AttachmentEntity
import net.wellenix.android.vsonline.domain.attachment.entity.OptionsEntity
import net.wellenix.android.vsonline.domain.history.HistoryFilter
import net.wellenix.android.vsonline.domain.scan.entity.Address
import net.wellenix.android.vsonline.domain.scan.entity.CardIdentification
import net.wellenix.android.vsonline.domain.scan.entity.Contacts
import net.wellenix.android.vsonline.domain.scan.entity.Gender
import net.wellenix.android.vsonline.domain.scan.entity.GroupEntity
import net.wellenix.android.vsonline.domain.scan.entity.Person
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity
import net.wellenix.android.vsonline.domain.scan.entity.TagEntity
import net.wellenix.android.vsonline.domain.scan.entity.TrackedLocation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The per-account database (schema 9) opened as the app opens it: one Room file per account,
 * the migrations from version 2 on, repositories over DatabaseComponentImpl.
 */
@RunWith(RobolectricTestRunner::class)
class RoomSessionTest {

    /**
     * The Robolectric application supplies the database directory, so getDatabasePath and
     * Room.databaseBuilder resolve to the same file for one name, which the migration test depends
     * on.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Holds the last component opened; it stays null in a test that opens none, and the safe call
     * in close then does nothing.
     */
    private var component: DatabaseComponentImpl? = null

    /**
     * The account id is the file name, so different ids give separate databases. The migrations
     * are chained so a file at any version from 2 on reaches 9 step by step; without a full path
     * Room refuses to open an older file.
     */
    private fun open(accountId: String) = DatabaseComponentImpl(
        Room.databaseBuilder(context, RoomSession::class.java, accountId)
            .addMigrations(
                Migration2To3, Migration3To4, Migration4To5, Migration5To6,
                Migration6To7, Migration7To8, Migration8To9
            )
            .build()
    ).also { component = it }

    @After
    fun close() {
        component?.dispose()
    }

    /**
     * Builds a fixed scan whose uid is random on each call. The caller's card hash is what ties
     * the scan to the profile and photo lookups. groupId and tags default to 0 and an empty list
     * for tests that need no group.
     */
    private fun scan(hash: UUID, groupId: Long = 0, tags: List<String> = emptyList()) = ScanEntity(
        uid = UUID.randomUUID(),
        timestamp = Date(),
        location = TrackedLocation(37.5, -77.4),
        cardIdentification = CardIdentification(hash, "T64235789", Date(1733788800000L), "636000"),
        trackString = "@ANSI",
        photoUrl = "",
        person = Person("MICHAEL", "JOHN", "SAMPLE", "Michael John Sample", Gender.Male, Date(518400000000L), 38),
        groupId = groupId,
        groupComment = "door 2",
        address = Address("USA", "United States", "VA", "RICHMOND", "2300 WEST BROAD STREET", "23269-0000"),
        tags = tags,
        contacts = Contacts("555-0100", "m.sample@example.com"),
        comment = "first visit"
    )

    @Test
    fun scanWithProfileGroupTagsAndPhotoIsStoredAndReadBack() = runBlocking {
        val db = open("device-1")
        val hash = UUID.randomUUID()

        // Group 7 and both tags are stored before the scan that names them, so history can later
        // join the scan to its group.
        GroupRepositoryImpl(db).replaceGroups(listOf(GroupEntity(7, "VIP", 0xff0000, false, true, false, true)))
        // The tags go in with ids 2 then 1; the getTags check further down expects "regular"
        // before "staff", not the insertion order.
        TagRepositoryImpl(db).replaceTags(listOf(TagEntity(2, "staff"), TagEntity(1, "regular")))
        val scans = ScanRepositoryImpl(db)
        val added = scans.addScan(scan(hash, groupId = 7, tags = listOf("regular", "staff")))
        // A positive id shows addScan returns the scan with the row id the database assigned.
        assertTrue(added.id > 0)

        // The profile of the card takes group, tags and contacts from a synced scan.
        val profiles = ProfileRepositoryImpl(db)
        val profile = profiles.createProfile(hash)
        // apply sets sync to true on the added scan before it is passed, and the profile then
        // takes its group, tags and contacts from it.
        profiles.updateProfileByScan(profile, added.apply { sync = true })
        val stored = profiles.getProfileByUuid(hash)!!
        assertEquals(7L, stored.groupId)
        assertEquals(listOf("regular", "staff"), stored.tags)
        assertEquals("m.sample@example.com", stored.contacts.email)

        val photos = PhotoRepositoryImpl(db)
        // scanId and cardHash link the photo to the scan, so it can be found both by scan id and
        // by card hash.
        val photo = AttachmentEntity(
            id = 0, name = "photo", scanId = added.id, cardHash = hash,
            options = OptionsEntity(320, 240, "image/jpeg", 1L), uri = Uri.parse("file:///photo.jpg")
        )
        // Photos are read and written inside the account's transaction, as inTransaction runs them.
        db.execute { photos.savePhoto(photo) }
        assertEquals(Uri.parse("file:///photo.jpg"), db.execute { photos.findPhotoByScanId(added.id) }!!.uri)
        assertEquals(added.id, db.execute { photos.findPhotoByCardHash(hash) }!!.scanId)

        // History lists unsynced scans with their group.
        scans.setScanSync(added.id, false)
        // The filter text is a LIKE pattern matching the last name anywhere; the call asks for
        // page 0 with up to 20 entries.
        val history = HistoryRepositoryImpl(db).getHistory(HistoryFilter("%SAMPLE%"), 0, 20)
        assertEquals(1, history.entries.size)
        assertEquals("VIP", history.entries[0].group!!.name)
        assertEquals(listOf("regular", "staff"), history.entries[0].scan.tags)
        assertEquals(listOf("regular", "staff"), TagRepositoryImpl(db).getTags().map { it.name })
        // A date range that holds no scan has nothing on its one page.
        val yesterday = Date(System.currentTimeMillis() - 86_400_000L)
        val lastWeek = HistoryFilter(null, Date(yesterday.time - 6 * 86_400_000L), yesterday)
        assertEquals(1, HistoryRepositoryImpl(db).getHistory(lastWeek, 0, 1).totalPages)

        // Deleting a photo only marks it; it is no longer found.
        db.execute { photos.deletePhoto(photos.findPhotoByScanId(added.id)!!) }
        assertNull(db.execute { photos.findPhotoByScanId(added.id) })
        assertNull(db.execute { photos.findPhotoByCardHash(hash) })
        // Makes the runBlocking lambda return Unit, so the test method has the void return type
        // JUnit requires.
        Unit
    }

    /** A scan goes through a Parcel, as in a Bundle, and comes back the same. */
    @Test
    fun scanSurvivesAParcel() {
        val scan = scan(UUID.randomUUID(), groupId = 7, tags = listOf("staff"))
        val parcel = Parcel.obtain()
        scan.writeToParcel(parcel, 0)
        // Rewinds the parcel to its start; reading without it would begin after the written data.
        parcel.setDataPosition(0)
        // The check relies on ScanEntity equality covering every field written to the parcel.
        assertEquals(scan, ScanEntity.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    /** A scan's group that is already stored is updated by a repository that has read nothing yet, as after a restart. */
    @Test
    fun storedGroupIsUpdatedBeforeAnyRead() = runBlocking {
        val db = open("device-3")
        // The first repository stores group 7. A second, new repository that has read nothing then
        // adds group 7 under a new name, and the test expects the stored row to take that name.
        GroupRepositoryImpl(db).replaceGroups(listOf(GroupEntity(7, "VIP", 0xff0000, false, true, false, true)))
        val groups = GroupRepositoryImpl(db)
        groups.addGroup(GroupEntity(7, "VIP lounge", 0xff0000, false, true, false, true))
        assertEquals("VIP lounge", groups.getGroupById(7)!!.name)
    }

    @Test
    fun version2DatabaseMigratesToVersion9() = runBlocking {
        // The expiry in milliseconds is bound into the raw insert below and compared after
        // migration.
        val expiry = 1733788800000L
        // The parent directory is created first because opening the file directly fails if the
        // databases directory does not exist.
        val file = context.getDatabasePath("device-2").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            VERSION_2.forEach(old::execSQL)
            // Values follow the VERSION_2 Scan column order. The three bound arguments fill uid,
            // card_guid and card_exp_date, and groupId is 3, matching the Group row inserted next.
            old.execSQL(
                "INSERT INTO `Scan` VALUES (1, ?, 1700000000000, 3, '', 'regular', '', 0, 0, 37.5, -77.4, ?, " +
                    "'T64235789', ?, '636000', 1.0, 'MICHAEL', 'JOHN', 'SAMPLE', 'Michael John Sample', 'Male', " +
                    "518400000000, 38, 'USA', 'United States', 'VA', 'RICHMOND', '2300 WEST BROAD STREET', " +
                    "'23269-0000', '', '')",
                arrayOf(UUID.randomUUID().toString(), UUID.randomUUID().toString(), expiry)
            )
            // At version 2 the Group row has only id, name, color, isLocked and isShared; the
            // isActive and isDevHide values checked below come from the migrations.
            old.execSQL("INSERT INTO `Group` VALUES (3, 'Staff', 255, 0, 0)")
            // Sets SQLite's user_version, which Room reads as the file's current version, so
            // opening it runs Migration2To3 through Migration8To9.
            old.version = 2
        }

        val db = open("device-2")
        // Id 1 is the row inserted into the version-2 file.
        val migrated = ScanRepositoryImpl(db).getScanById(1)!!
        // Version 4 moved the expiry into its own column; version 8 and 9 added empty strings.
        assertEquals(expiry, migrated.cardIdentification.exp!!.time)
        assertEquals("", migrated.trackString)
        assertEquals("", migrated.photoUrl)
        val group = GroupRepositoryImpl(db).getGroupById(3)!!
        // The group row existed before the migrations added these columns, so these are the values
        // they gave to old rows.
        assertTrue(group.isActive)
        assertFalse(group.isDevHide)
        // count(*) always yields one row, so moveToFirst returning true proves only that the
        // ZipCode table exists after migration, not that it holds any rows.
        assertTrue(db.execute { query("SELECT count(*) FROM ZipCode", arrayOf()).use { it.moveToFirst() } })
        Unit
    }

    /**
     * The statements run in list order, so each index is created after the table it belongs to.
     */
    private companion object {
        /** The tables of schema version 2: no ZipCode and Alerts yet, fewer Scan and Group columns. */
        val VERSION_2 = listOf(
            "CREATE TABLE `Tag` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE `Scan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `groupComment` TEXT NOT NULL, `tags` TEXT NOT NULL, `comment` TEXT NOT NULL, `historyId` INTEGER NOT NULL, `sync` INTEGER NOT NULL, `location_lat` REAL NOT NULL, `location_lon` REAL NOT NULL, `card_guid` TEXT NOT NULL, `card_id_num` TEXT NOT NULL, `card_exp_date` INTEGER NOT NULL, `card_iin` TEXT NOT NULL, `card_severity` REAL NOT NULL, `person_first_name` TEXT NOT NULL, `person_middle_name` TEXT NOT NULL, `person_last_name` TEXT NOT NULL, `person_full_name` TEXT NOT NULL, `person_gender` TEXT NOT NULL, `person_dob` INTEGER NOT NULL, `person_age` INTEGER NOT NULL, `address_country_code` TEXT NOT NULL, `address_country` TEXT NOT NULL, `address_jc` TEXT NOT NULL, `address_city` TEXT NOT NULL, `address_address` TEXT NOT NULL, `address_postal_code` TEXT NOT NULL, `contacts_phone` TEXT NOT NULL, `contacts_email` TEXT NOT NULL)",
            "CREATE INDEX `index_Scan_timestamp` ON `Scan` (`timestamp`)",
            "CREATE INDEX `index_Scan_sync` ON `Scan` (`sync`)",
            "CREATE TABLE `Group` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `color` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `isShared` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE `Profile` (`profileGuid` TEXT NOT NULL, `scanTimestamp` INTEGER, `lastScanTimestamp` INTEGER, `lastVisit` INTEGER, `totalScans` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `groupComment` TEXT NOT NULL, `tags` TEXT NOT NULL, `phone` TEXT NOT NULL, `email` TEXT NOT NULL, `comment` TEXT NOT NULL, PRIMARY KEY(`profileGuid`))",
            "CREATE UNIQUE INDEX `Profile_idx_id` ON `Profile` (`profileGuid`)",
            "CREATE TABLE `Agreements` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scanId` INTEGER NOT NULL, `hashId` TEXT NOT NULL, `text` TEXT NOT NULL)",
            "CREATE TABLE `AssignedGroup` (`hashId` TEXT NOT NULL, `groupId` INTEGER NOT NULL, `groupComment` TEXT NOT NULL, `licenseNumber` TEXT NOT NULL, PRIMARY KEY(`hashId`))",
            "CREATE UNIQUE INDEX `assigned_group_idx_id` ON `AssignedGroup` (`hashId`)",
            "CREATE TABLE `Photo` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_name` TEXT NOT NULL, `_ownerId` INTEGER NOT NULL, `_hashId` TEXT NOT NULL, `_uri` TEXT, `_sync` INTEGER NOT NULL, `_del` INTEGER NOT NULL, `_width` INTEGER NOT NULL, `_height` INTEGER NOT NULL, `_mimeType` TEXT NOT NULL, `_timestamp` INTEGER NOT NULL)",
            "CREATE TABLE `Signature` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_name` TEXT NOT NULL, `_ownerId` INTEGER NOT NULL, `_hashId` TEXT NOT NULL, `_uri` TEXT, `_sync` INTEGER NOT NULL, `_del` INTEGER NOT NULL, `_width` INTEGER NOT NULL, `_height` INTEGER NOT NULL, `_mimeType` TEXT NOT NULL, `_timestamp` INTEGER NOT NULL)"
        )
    }
}
