/*
 * Carries an image stream together with the card id it belongs to and a description.
 */
package net.wellenix.android.vsonline.domain.api.vscloud.dto

import java.io.InputStream

data class Picture(
    val cardId: Long = 0,
    val contentStream: InputStream,
    val contentDescription: String = ""
)
