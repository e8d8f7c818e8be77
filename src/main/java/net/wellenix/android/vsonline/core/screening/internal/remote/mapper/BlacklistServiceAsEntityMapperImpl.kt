/*
 * Turns one remote BlacklistService into a ScreeningServiceEntity. Missing text fields become
 * empty, and an absent id fails.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.mapper

import dagger.Reusable
import javax.inject.Inject
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.BlacklistService
import net.wellenix.android.vsonline.core.screening.model.ScreeningService
import net.wellenix.android.vsonline.core.screening.model.ScreeningServiceEntity

@Reusable
internal class BlacklistServiceAsEntityMapperImpl @Inject constructor() :
    BlacklistServiceMapper<BlacklistService, ScreeningServiceEntity> {

    override fun BlacklistService.transform(): ScreeningServiceEntity {
        // requireNotNull(id) throws IllegalArgumentException when id is null. The list invoke in
        // BlacklistServiceMapper drops such items first, but a direct single-item call does not.
        // billingType is resolved through BillingType.findById.
        return ScreeningServiceEntity(
            id = requireNotNull(id),
            name = friendlyName ?: "",
            description = description ?: "",
            billingType = ScreeningService.BillingType.findById(billingType)
        )
    }

}
