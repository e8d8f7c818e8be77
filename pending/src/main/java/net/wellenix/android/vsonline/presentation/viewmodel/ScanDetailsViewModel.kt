package net.wellenix.android.vsonline.presentation.viewmodel

import net.wellenix.android.vsonline.domain.scan.entity.ProfileEntity
import net.wellenix.android.vsonline.presentation.viewmodel.dto.StatisticModel

/**
 * Arguments are passed by position, so totalScans and lastVisit must keep StatisticModel's
 * constructor order.
 */
internal fun ProfileEntity.toStatisticModel() = StatisticModel(
    this.totalScans,
    this.lastVisit
)
