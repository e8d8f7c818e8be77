/*
 * Declares a single suspend check of cloud connectivity, yielding a Boolean or an Exception.
 */
package net.wellenix.android.vsonline.domain.api.vscloud.services

import net.wellenix.android.vsonline.core.Result

interface CloudService {
    suspend fun isConnected(): Result<Boolean, Exception>
}
