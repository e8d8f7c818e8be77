/*
 * Plays a list of sound files in order, one after another.
 */
package net.wellenix.android.vsonline.domain.api

import java.io.File

interface MediaService {

    fun playSequentially(sounds: List<File>)

}
