/*
 * Keeps sounds as "<id>.wav" files in one flat folder, looks them up by id, and wipes them. Writes
 * and deletes run on the IO dispatcher inside coroutineScope, so each suspend call returns only
 * after its file work has finished.
 */
package net.wellenix.android.vsonline.data.resources

import java.io.File
import java.io.FileFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import net.wellenix.android.vsonline.domain.resources.repository.SoundRepository

internal class SoundRepositoryImpl(
    private val basePath: File
) : SoundRepository {

    override suspend fun saveSound(id: String, data: ByteArray) {
        // A blank id returns at once and writes nothing.
        if (id.isBlank()) {
            return
        }
        coroutineScope {
            launch(Dispatchers.IO) {
                File(basePath, "${id}.wav")
                    .writeBytes(data)
            }
        }
    }

    override suspend fun clearSounds() {
        coroutineScope {
            launch(Dispatchers.IO) {
                // Only regular files are removed, so subfolders stay; listFiles returns null if
                // the folder can't be listed, and then nothing is deleted.
                val files = basePath.listFiles(FileFilter { it?.isFile == true })
                files?.forEach {
                    it.delete()
                }
            }
        }
    }

    /**
     * Not suspending, so the existence check runs on the caller's thread.
     */
    override fun getSoundFile(id: String): File? {
        val file = File(basePath, "${id}.wav")
        return if (file.exists()) {
            file
        } else {
            null
        }
    }
}
