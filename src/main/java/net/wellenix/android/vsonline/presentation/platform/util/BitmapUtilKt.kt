/*
 * Encodes a Bitmap as PNG and exposes the bytes as an in-memory input stream, on a dispatcher the
 * caller chooses (IO by default).
 */
@file:JvmName("BitmapUtilKt")

package net.wellenix.android.vsonline.presentation.platform.util

import android.graphics.Bitmap

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import kotlin.coroutines.CoroutineContext

suspend fun Bitmap.inputStream(coroutineContext: CoroutineContext = Dispatchers.IO): InputStream = withContext(coroutineContext) {
    // The whole encoded image is held in one byte array. The quality value 100 is ignored, because
    // PNG is lossless.
    val stream = ByteArrayOutputStream().use { bos ->
        compress(Bitmap.CompressFormat.PNG, 100, bos)
        bos.toByteArray()
    }
    ByteArrayInputStream(stream)
}
