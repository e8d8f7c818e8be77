/*
 * Declares the use-case contract for storing zip codes, yielding Unit on success.
 */
package net.wellenix.android.vsonline.domain.sync.zipcodes

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.common.IUseCase

typealias SaveZipCodes = IUseCase<SaveZipCodesParams, Result<Unit, *>>
