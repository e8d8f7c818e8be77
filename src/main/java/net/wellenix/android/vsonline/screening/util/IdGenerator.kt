/*
 * Hands out increasing ids starting at 1, shared atomically across threads.
 */
package net.wellenix.android.vsonline.screening.util

import java.util.concurrent.atomic.AtomicLong

private val id = AtomicLong()

internal fun generateId(): Long {
    return id.incrementAndGet()
}
