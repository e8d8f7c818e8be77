/*
 * Holds an image's pixel width and height together with its MIME type.
 */
package net.wellenix.android.vsonline.domain.util

data class BitmapOptions(val width: Int, val height: Int, val mimeType: String) {
}
