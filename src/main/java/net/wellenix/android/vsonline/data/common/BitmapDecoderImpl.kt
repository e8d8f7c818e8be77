/*
 * Implements BitmapDecoder with platform APIs. It reads the width, height and MIME type without
 * decoding the pixels, and it maps a MIME type to a file extension.
 */
package net.wellenix.android.vsonline.data.common

import android.graphics.BitmapFactory
import android.webkit.MimeTypeMap

import javax.inject.Inject

import net.wellenix.android.vsonline.domain.util.BitmapDecoder
import net.wellenix.android.vsonline.domain.util.BitmapOptions

class BitmapDecoderImpl @Inject constructor() : BitmapDecoder {

    override fun decode(array: ByteArray): BitmapOptions {
        val options = BitmapFactory.Options()
        // Only bounds are decoded, so no pixel memory is allocated; on unreadable data the width
        // and height stay -1 and the MIME type is null.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeByteArray(array, 0, array.size, options)
        return BitmapOptions(
            width = options.outWidth,
            height = options.outHeight,
            mimeType = options.outMimeType ?: ""
        )
    }

    override fun getExtension(mimeType: String): String {
        // Returns an empty string for MIME types the map does not know.
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: ""
    }

}
