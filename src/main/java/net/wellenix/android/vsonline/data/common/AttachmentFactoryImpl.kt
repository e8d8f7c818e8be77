/*
 * Turns an incoming attachment into a stored image file and an AttachmentEntity. createAttachment
 * switches to the injected coroutine context and delegates to createAttachmentSync. That method
 * opens the content, either from a URI through the content resolver or from a supplied stream, and
 * copies it into a size-capped buffer. It then reads only the image bounds through BitmapDecoder
 * and writes the bytes to an app-private file. Every failure comes back as an Error result rather
 * than being thrown.
 */
package net.wellenix.android.vsonline.data.common

import android.content.Context
import android.net.Uri

import java.io.InputStream

import kotlinx.coroutines.withContext

import kotlin.coroutines.CoroutineContext

import net.wellenix.android.vsonline.core.Error
import net.wellenix.android.vsonline.core.Result
import net.wellenix.android.vsonline.core.Success
import net.wellenix.android.vsonline.domain.attachment.entity.AttachmentEntity
import net.wellenix.android.vsonline.domain.attachment.entity.OptionsEntity
import net.wellenix.android.vsonline.domain.attachment.factory.Attachment
import net.wellenix.android.vsonline.domain.attachment.factory.AttachmentFactory
import net.wellenix.android.vsonline.domain.util.BitmapDecoder

class AttachmentFactoryImpl(
    private val context: Context,
    private val decoder: BitmapDecoder,
    private val coroutineContext: CoroutineContext
) : AttachmentFactory {

    companion object {
        /**
         * 2 * 1024 * 1024 = 2,097,152 bytes; a larger image makes the copy throw an IOException,
         * which createAttachment turns into an Error.
         */
        private const val IMAGE_MAX_SIZE = 2 * 1024 * 1024
        /**
         * This is only the starting buffer size of 32 KiB; the buffer grows past it, up to
         * IMAGE_MAX_SIZE.
         */
        private const val IMAGE_PREF_SIZE = 32 * 1024
    }

    override suspend fun createAttachment(input: Attachment) = withContext(coroutineContext) {
        try {
            createAttachmentSync(input)
        } catch (e: Exception) {
            Error<Throwable>(e)
        }
    }

    private fun createAttachmentSync(input: Attachment): Result<AttachmentEntity, *> {
        val inputStream = input.contentAsStream()
            ?: return Error("Unable to create attachment: can't open or download image.")

        // use closes the stream here, even when the caller supplied it through InputStreamContent.
        val data = inputStream.use {
            val data = LimitedByteArrayOutputStream(IMAGE_PREF_SIZE, IMAGE_MAX_SIZE)
            inputStream.copyTo(data)
            data.toByteArray()
        }
        val options = decoder.decode(data)
        // BitmapDecoderImpl reports -1 dimensions for bytes it cannot parse, and this check
        // catches that case.
        if (options.height <= 0 || options.width <= 0) {
            return Error("Unable to create attachment: can't decode bitmap")
        } else {
            // For the name "scan" and the type image/jpeg the file is "scan.jpg"; MODE_PRIVATE
            // overwrites any earlier file with that name.
            val uri = writeImageToFile(data, input.name + "." + decoder.getExtension(options.mimeType))
            val attachmentEntity = AttachmentEntity(
                id = input.id,
                name = input.name,
                scanId = input.scanId,
                cardHash = input.cardHash,
                options = OptionsEntity(
                    width = options.width,
                    height = options.height,
                    mimeType = options.mimeType,
                    timestamp = System.currentTimeMillis()
                ),
                uri = uri
            )
            return Success(attachmentEntity)
        }
    }

    private fun writeImageToFile(data: ByteArray, fName: String): Uri {
        context.openFileOutput(fName, Context.MODE_PRIVATE).use {
            it.write(data)
        }
        return Uri.fromFile(context.getFileStreamPath(fName))
    }

    private fun Attachment.contentAsStream(): InputStream? {
        // openInputStream may return null, and createAttachmentSync reports that as an Error.
        return when (val content = content) {
            is Attachment.Content.UriContent -> context.contentResolver.openInputStream(content.uri)
            is Attachment.Content.InputStreamContent -> content.inputStream
        }
    }

}
