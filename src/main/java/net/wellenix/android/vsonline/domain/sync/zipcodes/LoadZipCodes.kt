/*
 * Declares the use-case contract for fetching zip code entities for an account, with an
 * unconstrained error type.
 */
package net.wellenix.android.vsonline.domain.sync.zipcodes

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.common.IUseCase
import net.wellenix.android.vsonline.domain.scan.entity.ZipCodeEntity

typealias LoadZipCodes = IUseCase<LoadZipCodesParams, Result<Collection<ZipCodeEntity>, *>>
