/*
 * Describes an attachment to be created, whose content comes either from a URI or from an open
 * input stream.
 */
package net.wellenix.android.vsonline.domain.attachment.factory

import android.net.Uri
import java.io.InputStream
import java.util.UUID

class Attachment(
    val id: Long,
    val name: String,
    val scanId: Long,
    val cardHash: UUID,
    val content: Content
) {

    sealed class Content {
        class UriContent(val uri: Uri) : Content()
        class InputStreamContent(val inputStream: InputStream) : Content()
    }
}
