/*
 * An IUseCase that takes SyncOfflineScanParams and returns a Result<Unit, *>, leaving its second
 * type argument open as a star projection.
 */
package net.wellenix.android.vsonline.domain.sync.scans

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.common.IUseCase

interface SyncOfflineScanUseCase : IUseCase<SyncOfflineScanParams, Result<Unit, *>>
