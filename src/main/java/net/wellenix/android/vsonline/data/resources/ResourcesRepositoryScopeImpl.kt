/*
 * Sets up a per-name storage area under the app's private files directory and hands out a sound
 * repository rooted at name/resources/sound. Folders are created lazily, so the first read of
 * soundRepository forces basePath, which makes name/ and then name/resources/.
 */
package net.wellenix.android.vsonline.data.resources

import android.content.Context
import java.io.File
import net.wellenix.android.vsonline.domain.resources.repository.ResourcesRepositoryScope
import net.wellenix.android.vsonline.domain.resources.repository.SoundRepository

internal class ResourcesRepositoryScopeImpl(
    private val context: Context,
    private val name: String
) : ResourcesRepositoryScope {

    private val basePath: File by lazy {
        // mkdir creates only one level, so the outer folder must exist before resources is made
        // inside it.
        val baseDirectory = File(context.filesDir, name).also { dir ->
            if (!dir.exists()) {
                dir.mkdir()
            }
        }
        File(baseDirectory, "resources").also { dir ->
            if (!dir.exists()) {
                dir.mkdir()
            }
        }
    }

    override val soundRepository: SoundRepository by lazy {
        val baseFile = File(basePath, SOUND_DIR)
        if (!baseFile.exists()) {
            // mkdirs also creates any missing parents.
            baseFile.mkdirs()
        }
        SoundRepositoryImpl(basePath = baseFile)
    }


    override fun dispose() {
    }

    companion object {
        private const val SOUND_DIR = "sound"
    }
}
