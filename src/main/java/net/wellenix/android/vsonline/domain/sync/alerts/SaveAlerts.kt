/*
 * Names the use case type whose input is an AlertCollection, with any result type.
 */
package net.wellenix.android.vsonline.domain.sync.alerts

import net.wellenix.android.vsonline.domain.common.IUseCase
import net.wellenix.android.vsonline.domain.scan.entity.AlertCollection

typealias SaveAlerts = IUseCase<AlertCollection, *>
