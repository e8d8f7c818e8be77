/*
 * Builds an HTTP Basic authorization value from login credentials on the injected coroutine
 * context, returning any exception as an Error result instead of throwing it.
 */
package net.wellenix.android.vsonline.data.vscloud.util

import android.util.Base64
import kotlinx.coroutines.withContext
import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.accounts.entity.Credentials
import kotlin.coroutines.CoroutineContext

internal class BasicTokenGenerator(private val coroutineContext: CoroutineContext) :
    TokenGenerator {
    override suspend fun generate(from: Credentials): Result<String, Exception> =
        withContext(coroutineContext) {
            try {
                val value = "${from.login}:${from.password}"
                // NO_WRAP keeps the Base64 text on one line, so login a with password b gives
                // Basic YTpi.
                val encoded = Base64.encodeToString(value.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
                Success("Basic $encoded")
            } catch (e: Exception) {
                Error(e)
            }
        }
}
