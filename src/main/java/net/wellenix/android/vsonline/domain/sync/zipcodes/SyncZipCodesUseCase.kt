package net.wellenix.android.vsonline.domain.sync.zipcodes

import net.wellenix.android.vsonline.domain.sync.SyncWithCloud

/**
 * Group use case of 'cloud-to-database' sync within [ZipCodeEntity] entity.
 */
interface SyncZipCodesUseCase: SyncWithCloud.UseCase
