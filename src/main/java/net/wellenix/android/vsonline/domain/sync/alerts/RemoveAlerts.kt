/*
 * Names the use case that removes alerts, returning a Unit Result.
 */
package net.wellenix.android.vsonline.domain.sync.alerts

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.common.IUseCase

typealias RemoveAlerts = IUseCase<RemoveAlertsParams, Result<Unit, *>>
