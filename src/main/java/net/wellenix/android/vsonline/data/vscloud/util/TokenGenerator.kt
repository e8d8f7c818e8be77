/*
 * Contract for suspending creation of a token string from Credentials, returned as a Result with a
 * String success and an Exception failure.
 */
package net.wellenix.android.vsonline.data.vscloud.util

import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.domain.accounts.entity.Credentials

interface TokenGenerator {

    suspend fun generate(from: Credentials): Result<String, Exception>
}
