/*
 * Background-priority daemon HandlerThread that creates its Handler on its own looper thread. A
 * ConditionVariable lets other threads wait until that Handler exists.
 */
package net.wellenix.android.vsonline.data.common

import android.os.ConditionVariable
import android.os.Handler
import android.os.HandlerThread
import android.os.Process

class BackgroundHandlerThread(name: String) : HandlerThread(name, Process.THREAD_PRIORITY_BACKGROUND) {

    private lateinit var handler: Handler
    private val handlerIsReady = ConditionVariable(false)

    init {
        isDaemon = true
    }

    override fun onLooperPrepared() {
        handler = Handler(looper)
        handlerIsReady.open()
    }

    // Blocks until the looper is prepared and the handler has been created.
    fun getHandler(): Handler {
        // If start() was never called, this waits forever.
        handlerIsReady.block()
        return handler
    }

}
