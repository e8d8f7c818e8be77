/*
 * Base contract for mappers whose input is a BlacklistService or a subtype of it. It adds
 * null-tolerant list conversion on top of DataMapper.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.mapper

import net.wellenix.android.vsonline.core.screening.internal.remote.dto.BlacklistService
import net.wellenix.android.vsonline.core.screening.model.ScreeningService
import net.wellenix.android.vsonline.domain.common.DataMapper

internal interface BlacklistServiceMapper<In : BlacklistService, Out : ScreeningService> :
    DataMapper<In, Out> {

    // Skips null entries and services without an id.
    override fun invoke(list: Collection<In>?): List<Out> {
        // A null list yields an empty list. Each kept item goes through this(it), the single-item
        // mapping. For example, [null, id "", id "7"] maps only the third entry.
        return list?.mapNotNull { service ->
            service?.takeIf { !it.id.isNullOrBlank() }?.let { this(it) }
        } ?: emptyList()
    }
}
