/*
 * Contract for reading image dimensions and MIME type from bytes and mapping a MIME type to a file
 * extension.
 */
package net.wellenix.android.vsonline.domain.util

interface BitmapDecoder {
    fun decode(array: ByteArray): BitmapOptions
    fun getExtension(mimeType: String): String
}
