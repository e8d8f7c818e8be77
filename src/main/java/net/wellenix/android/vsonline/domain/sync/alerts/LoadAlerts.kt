/*
 * Names the use case type that takes LoadAlertsParams and returns a Result carrying an
 * AlertCollection.
 */
package net.wellenix.android.vsonline.domain.sync.alerts

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.common.IUseCase
import net.wellenix.android.vsonline.domain.scan.entity.AlertCollection

typealias LoadAlerts = IUseCase<LoadAlertsParams, Result<AlertCollection, *>>
