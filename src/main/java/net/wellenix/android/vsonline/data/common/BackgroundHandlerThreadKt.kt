/*
 * Starts the thread and wraps its handler in a named coroutine dispatcher; a second call fails
 * inside start().
 */
@file:JvmName("BackgroundHandlerThreadKt")

package net.wellenix.android.vsonline.data.common

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

fun BackgroundHandlerThread.asCoroutineDispatcher(): CoroutineDispatcher {
    start()
    return getHandler().asCoroutineDispatcher("Dispatcher[$name]")
}
