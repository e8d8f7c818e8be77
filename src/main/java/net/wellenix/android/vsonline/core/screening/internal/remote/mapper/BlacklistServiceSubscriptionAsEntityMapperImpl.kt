/*
 * Converts a BlacklistServiceSubscription into a ScreeningServiceSubscriptionEntity. The service
 * part is built by the injected service mapper, and the usage counters are filled with defaults.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.mapper

import dagger.Reusable
import javax.inject.Inject
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.BlacklistService
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.BlacklistServiceSubscription
import net.wellenix.android.vsonline.core.screening.model.ScreeningServiceEntity
import net.wellenix.android.vsonline.core.screening.model.ScreeningServiceSubscriptionEntity

@Reusable
internal class BlacklistServiceSubscriptionAsEntityMapperImpl @Inject constructor(

    private val serviceAsEntityMapper: BlacklistServiceMapper<BlacklistService, ScreeningServiceEntity>

) : BlacklistServiceMapper<BlacklistServiceSubscription, ScreeningServiceSubscriptionEntity> {

    override fun BlacklistServiceSubscription.transform(): ScreeningServiceSubscriptionEntity {
        return ScreeningServiceSubscriptionEntity(
            serviceAsEntityMapper(this),
            isAvailable != false,
            requestQuantity ?: 0,
            requestUsed ?: 0,
            status ?: ""
        )
    }

}
