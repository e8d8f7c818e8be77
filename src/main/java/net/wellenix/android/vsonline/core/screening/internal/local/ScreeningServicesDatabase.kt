/*
 * Declares the Room database that holds the three screening tables at schema version 3, and
 * exposes the DAO through which those tables are read and written.
 */
package net.wellenix.android.vsonline.core.screening.internal.local

import androidx.room.Database
import androidx.room.RoomDatabase
import net.wellenix.android.vsonline.core.screening.internal.local.model.BillingTypeEntity
import net.wellenix.android.vsonline.core.screening.internal.local.model.ScreeningServiceEntity
import net.wellenix.android.vsonline.core.screening.internal.local.model.ScreeningServiceSubscriptionEntity

/**
 * With exportSchema = false, Room writes no schema JSON file for this version.
 */
@Database(
    entities = [
        ScreeningServiceEntity::class,
        BillingTypeEntity::class,
        ScreeningServiceSubscriptionEntity::class,
    ],
    exportSchema = false,
    version = 3,
)
internal abstract class ScreeningServicesDatabase : RoomDatabase() {

    abstract fun screeningServicesDao(): ScreeningServicesDao
}
