package net.wellenix.android.vsonline.data.room

import androidx.room.RoomDatabase
import net.wellenix.android.vsonline.data.base.DaoContract

/**
 * One type is both the Room database and the DAO source that DatabaseComponentImpl delegates to.
 */
abstract class RoomSession : RoomDatabase(), DaoContract
