/*
 * Plays lists of audio files one after another through a SoundPool that allows one stream.
 * playSequentially starts work on a one-thread dispatcher. For each file, that work looks up a
 * 20-entry cache, reloads the file if its modification time changed, and sends the result to a
 * bounded channel. A loop started in init takes sounds from the channel, plays each one, and waits
 * for its duration plus 300 ms. Loading suspends until SoundPool's completion callback fires,
 * which finds the waiting coroutines through two maps guarded by a shared lock.
 */
package net.wellenix.android.vsonline.core

import android.media.AudioAttributes
import android.media.MediaMetadataRetriever
import android.media.SoundPool
import android.util.LruCache
import java.io.File
import java.util.concurrent.Executors
import javax.inject.Singleton
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import net.wellenix.android.vsonline.domain.api.MediaService

@Singleton
class MediaServiceImpl : MediaService {
    /**
     * One worker thread runs both the play loop and every playSequentially job, so they take turns
     * whenever one of them suspends.
     */
    private val executor by lazy {
        Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    }
    private val scope by lazy {
        CoroutineScope(executor)
    }
    /**
     * Each entry counts as 1, so at most 20 samples stay cached. Any removal or eviction unloads
     * that sample from the pool.
     */
    private val cachedSound = object : LruCache<File, SoundInfo>(20) {
        override fun entryRemoved(evicted: Boolean, key: File?, oldValue: SoundInfo?, newValue: SoundInfo?) {
            oldValue?.let {
                soundPool.unload(it.soundId)
            }
        }

        override fun sizeOf(key: File, value: SoundInfo) = 1
    }
    /**
     * Holds up to 10 queued sounds. When it is full, send does not suspend, and the oldest queued
     * sound is dropped.
     */
    private val playChannel = Channel<SoundInfo>(10, BufferOverflow.DROP_OLDEST)

    private val sync = Any()
    /**
     * Lists the coroutines waiting on each file's load. pendingSounds maps the sample ID returned
     * by load back to its file, so the callback can find those waiters.
     */
    private val pendingFiles = mutableMapOf<File, MutableList<Continuation<Int?>>>()
    private val pendingSounds = mutableMapOf<Int, File>()
    private val soundPool by lazy {
        SoundPool.Builder()
            .setMaxStreams(1)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
            )
            .build().apply {
                setOnLoadCompleteListener { _, sampleId, status ->
                    val resultId = if (status == 0) sampleId else null
                    // Entries are removed under the lock, but waiters are resumed after it is
                    // released.
                    val continuations = synchronized(sync) {
                        pendingSounds.remove(sampleId)?.let {
                            pendingFiles.remove(it)
                        }
                    }
                    continuations?.forEach { it.resume(resultId) }
                }
            }
    }

    init {
        scope.launch {
            while (isActive) {
                val soundInfo = playChannel.receive()
                soundPool.play(soundInfo.soundId, 1f, 1f, 0, 0, 1f)
                // Spaces out playback so a new sound does not take over the single stream early.
                // For example, a 1200 ms sound waits 1500 ms before the next one.
                delay(soundInfo.duration + 300)
            }
        }
    }

    override fun playSequentially(sounds: List<File>) {
        scope.launch {
            sounds.forEach { soundFile ->
                playSound(soundFile)
            }
        }
    }

    private suspend fun playSound(soundFile: File) {
        var soundInfo: SoundInfo? = cachedSound[soundFile]
        // The file changed on disk. Removing its entry unloads the old sample, and the file is
        // then loaded again.
        if (soundInfo != null && soundInfo.lastModified != soundFile.lastModified()) {
            cachedSound.remove(soundFile)
            soundInfo = null
        }

        if (soundInfo == null) {
            soundInfo = loadFile(soundFile)
        }

        soundInfo?.let {
            playChannel.send(it)
        }
    }

    private suspend fun loadFile(soundFile: File): SoundInfo? {
        if (!soundFile.exists()) {
            return null
        }

        val duration = getSoundDuration(soundFile)
        val soundId = loadFileSync(soundFile)
        return if (soundId != null) {
            SoundInfo(soundId, duration, soundFile.lastModified()).also {
                cachedSound.put(soundFile, it)
            }
        } else {
            null
        }
    }

    // Suspends until the sound pool reports the load result; concurrent requests for the same file share one load.
    private suspend fun loadFileSync(soundFile: File): Int? {
        return suspendCoroutine { continuation ->
            synchronized(sync) {
                // If a load is already pending, this request just joins it. Otherwise the file is
                // registered before load is called, and the callback takes the same lock before it
                // reads the maps.
                pendingFiles[soundFile]?.also {
                    it.add(continuation)
                } ?: run {
                    pendingFiles[soundFile] = mutableListOf(continuation)
                    val soundId = soundPool.load(soundFile.absolutePath, 1)
                    pendingSounds[soundId] = soundFile
                }
            }
        }
    }

    private fun getSoundDuration(soundFile: File): Long {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        return try {
            mediaMetadataRetriever.setDataSource(soundFile.absolutePath)
            // Falls back to 1500 ms when there is no duration metadata, or when reading or parsing
            // it throws.
            mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 1500L
        } catch (e: Exception) {
            e.printStackTrace()
            1500L
        } finally {
            try {
                mediaMetadataRetriever.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    class SoundInfo(
        val soundId: Int,
        val duration: Long,
        val lastModified: Long
    )
}
