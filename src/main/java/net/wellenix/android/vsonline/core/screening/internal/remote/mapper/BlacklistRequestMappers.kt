/*
 * Gives the ScreeningRequest-to-BlacklistRequest DataMapper one short type name, for use at
 * injection sites and by its implementation.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.mapper

import net.wellenix.android.vsonline.core.screening.internal.remote.dto.BlacklistRequest
import net.wellenix.android.vsonline.core.screening.model.ScreeningRequest
import net.wellenix.android.vsonline.domain.common.DataMapper

internal typealias BlacklistRequestMapper = DataMapper<ScreeningRequest, BlacklistRequest>
