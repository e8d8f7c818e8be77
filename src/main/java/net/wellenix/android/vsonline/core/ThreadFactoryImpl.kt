/*
 * Creates daemon threads named from the given name. When multiThread is set, each thread gets its
 * own number so pooled threads can be told apart.
 */
package net.wellenix.android.vsonline.core

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

@Suppress("MemberVisibilityCanBePrivate")
internal class ThreadFactoryImpl(
    name: String,
    private val multiThread: Boolean = false
) : ThreadFactory {

    private val threadName = "Dispatcher[${name}]"

    private val threadNumber by lazy { AtomicInteger() }

    /**
     * With name "IO" and multiThread set, the threads are named "Dispatcher[IO] - 1", then
     * "Dispatcher[IO] - 2".
     */
    override fun newThread(r: Runnable): Thread = Thread(
        r, if (multiThread) "$threadName - ${threadNumber.incrementAndGet()}" else threadName
    ).apply {
        isDaemon = true
    }
}
