/*
 * Declares the Room database at schema version 9 over ten entity tables, with the listed type
 * converters applied across the whole database. RoomSession is abstract so that Room generates its
 * implementation. It also takes on DaoContract, which lets DatabaseComponentImpl hand DAO calls
 * straight to it.
 */
package net.wellenix.android.vsonline.data.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import net.wellenix.android.vsonline.data.base.DaoContract
import net.wellenix.android.vsonline.data.room.converters.DateConverter
import net.wellenix.android.vsonline.data.room.converters.GenderConverter
import net.wellenix.android.vsonline.data.room.converters.NullableDateConverter
import net.wellenix.android.vsonline.data.room.converters.UriConverter
import net.wellenix.android.vsonline.data.room.converters.UuidConverter
import net.wellenix.android.vsonline.data.room.model.Agreement
import net.wellenix.android.vsonline.data.room.model.Alert
import net.wellenix.android.vsonline.data.room.model.AssignedGroup
import net.wellenix.android.vsonline.data.room.model.Group
import net.wellenix.android.vsonline.data.room.model.Photo
import net.wellenix.android.vsonline.data.room.model.Profile
import net.wellenix.android.vsonline.data.room.model.Scan
import net.wellenix.android.vsonline.data.room.model.Signature
import net.wellenix.android.vsonline.data.room.model.Tag
import net.wellenix.android.vsonline.data.room.model.ZipCode

/**
 * When version is raised, a Migration from the previous version is needed to open older files, as
 * Migration8To9 covers 8 to 9. The entities must match the schema those migrations build.
 */
@Database(
    entities = [
        Tag::class, Scan::class, Group::class, Profile::class, Agreement::class,
        AssignedGroup::class, Photo::class, Signature::class, ZipCode::class, Alert::class
    ],
    version = 9
)
@TypeConverters(
    DateConverter::class, NullableDateConverter::class, UriConverter::class,
    UuidConverter::class, GenderConverter::class
)
abstract class RoomSession : RoomDatabase(), DaoContract
