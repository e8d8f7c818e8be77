/*
 * Keeps sound data under string ids; saving and clearing suspend, while lookup does not.
 */
package net.wellenix.android.vsonline.domain.resources.repository

import java.io.File

interface SoundRepository {
    fun getSoundFile(id: String): File?

    suspend fun clearSounds()

    suspend fun saveSound(id: String, data: ByteArray)
}
