/*
 * Decodes the image behind a content Uri into a Bitmap on the IO dispatcher. Read failures are
 * reported to Crashlytics and the log, and the call returns null instead of throwing.
 */
package net.wellenix.android.vsonline.presentation.platform.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.wellenix.android.vsonline.core.tag

object BitmapUtil {
    /**
     * Null comes back for a null uri, a null stream from the resolver, data that cannot be
     * decoded, or an IOException. Exceptions of other types propagate to the caller.
     */
    suspend fun loadBitmap(context: Context, uri: Uri?): Bitmap? = withContext(Dispatchers.IO) {
        try {
            uri?.let {
                context.contentResolver.openInputStream(it)?.use { inputStream ->
                    BitmapFactory.decodeStream(inputStream)
                }
            }
        } catch (e: IOException) {
            Firebase.crashlytics.recordException(e)
            Log.e(tag(), Log.getStackTraceString(e))
            null
        }
    }
}
