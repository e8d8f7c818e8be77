/*
 * Caches screening services, billing types and subscriptions in three Room tables and serves
 * subscriptions joined to their service and billing type as a Flow. Callers refresh each table
 * separately through the replace helpers, which delete every row and then insert the converted new
 * ones. Readers collect the joined Flow, which Room re-runs when a queried table changes.
 */
package net.wellenix.android.vsonline.core.screening.internal.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import net.wellenix.android.vsonline.core.screening.internal.local.dto.BillingType
import net.wellenix.android.vsonline.core.screening.internal.local.dto.ScreeningService
import net.wellenix.android.vsonline.core.screening.internal.local.dto.ScreeningServiceSubscription
import net.wellenix.android.vsonline.core.screening.internal.local.model.BillingTypeEntity
import net.wellenix.android.vsonline.core.screening.internal.local.model.ScreeningServiceEntity
import net.wellenix.android.vsonline.core.screening.internal.local.model.ScreeningServiceSubscriptionEntity
import net.wellenix.android.vsonline.core.screening.internal.local.model.toRoom

@Dao
internal interface ScreeningServicesDao {

    /**
     * With REPLACE, a row whose primary key already exists overwrites the stored row, so if one
     * collection holds duplicate keys only the last one is kept.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertScreeningServicesSync(services: Collection<ScreeningServiceEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBillingTypesSync(types: Collection<BillingTypeEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertScreeningServiceSubscriptionsSync(subscriptions: Collection<ScreeningServiceSubscriptionEntity>)

    @Query("DELETE FROM screening_services")
    suspend fun deleteScreeningServicesSync()

    @Query("DELETE FROM billing_types")
    suspend fun deleteBillingTypesSync()

    @Query("DELETE FROM screening_services_subscriptions")
    suspend fun deleteScreeningServiceSubscriptionsSync()

    /**
     * The LEFT JOINs keep every subscription row even when its service key or billing type id has
     * no match; the service and billing columns then come back null. The aliases must match the
     * ScreeningServiceSubscription property names for Room to map the columns.
     */
    @Transaction
    @Query(
        """
            SELECT
                subscription._is_available AS isAvailable,
                subscription._request_quantity AS requestQuantity,
                subscription._request_used AS requestUsed,
                subscription._status AS status,
                service._key AS `key`,
                service._name AS name,
                service._description AS description,
                billingType._id AS id
            FROM screening_services_subscriptions AS subscription
            LEFT JOIN screening_services AS service ON subscription._service_key = service._key
            LEFT JOIN billing_types AS billingType ON service._billing_type_id = billingType._id
        """,
    )
    /**
     * Emits a new list each time any of the three joined tables changes.
     */
    fun screeningServicesSubscriptionsFlow(): Flow<List<ScreeningServiceSubscription>>

    // Clears the table, then stores the given items converted to Room entities.
    suspend fun replaceScreeningServicesSync(services: Collection<ScreeningService>) {
        // Deleting first means rows missing from the new collection are not kept; an empty
        // collection leaves the table empty.
        deleteScreeningServicesSync()
        insertScreeningServicesSync(services.map { it.toRoom() })
    }

    suspend fun replaceBillingTypesSync(types: Collection<BillingType>) {
        deleteBillingTypesSync()
        insertBillingTypesSync(types.map { it.toRoom() })
    }

    suspend fun replaceScreeningServiceSubscriptionsSync(subscriptions: Collection<ScreeningServiceSubscription>) {
        deleteScreeningServiceSubscriptionsSync()
        insertScreeningServiceSubscriptionsSync(subscriptions.map { it.toRoom() })
    }
}
