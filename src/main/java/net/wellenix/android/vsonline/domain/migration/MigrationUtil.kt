/*
 * Shared helpers for the migrations: opening private preferences by name, choosing storage
 * directories in search order, finding a legacy file in them, and running suspend actions
 * concurrently.
 */
package net.wellenix.android.vsonline.domain.migration

import android.content.Context
import android.content.SharedPreferences
import android.os.Environment
import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope

/**
 * Order matters for find: the external files directory comes first when storage is mounted and
 * getExternalFilesDir is non-null, otherwise the result is only the private directory from getDir.
 */
fun Context.getMediaDirs(name: String): Array<File> {
    val appDir = getDir(name, Context.MODE_PRIVATE)
    val dirs = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
        getExternalFilesDir(name)?.let {
            arrayOf(it, appDir)
        } ?: arrayOf(appDir)
    } else {
        arrayOf(appDir)
    }

    return dirs
}

fun Context.getPreferences(key: String): SharedPreferences {
    return getSharedPreferences(key, Context.MODE_PRIVATE)
}

/**
 * The first matching regular file wins, so the array order sets precedence; a directory with that
 * name is skipped, and the result is null when no directory has the file.
 */
fun Array<File>.find(fileName: String): File? {
    for (dir in this) {
        File(dir, fileName).also {
            if (it.exists() && it.isFile)
                return it
        }
    }

    return null
}

/**
 * awaitAll starts the lazy deferreds and rethrows the first failure; supervisorScope keeps that
 * failure from cancelling the sibling actions.
 */
suspend fun runAsync(action: Array<suspend () -> Unit>) = supervisorScope {
    action.map { async(start = CoroutineStart.LAZY) { it() } }.awaitAll()
}
