/*
 * Fixes BlacklistServiceMapper's type parameters to BlacklistService in and ScreeningServiceEntity
 * out, under one shorter name.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.mapper

import net.wellenix.android.vsonline.core.screening.internal.remote.dto.BlacklistService
import net.wellenix.android.vsonline.core.screening.model.ScreeningServiceEntity

internal typealias BlacklistServiceAsEntityMapper = BlacklistServiceMapper<BlacklistService, ScreeningServiceEntity>
