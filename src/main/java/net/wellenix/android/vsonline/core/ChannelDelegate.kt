/*
 * Wraps a channel so that cancelling it also cancels the channel that feeds it, while sending,
 * receiving and closing go straight to the wrapped channel.
 */
package net.wellenix.android.vsonline.core

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * The output channel of consumeEach: cancelling it cancels the upstream channel it reads from too.
 */
internal class ChannelDelegate<T>(
    private val channel: Channel<T>,
    private val upstream: ReceiveChannel<T>
) : Channel<T> by channel {

    override fun cancel(cause: CancellationException?) {
        // Both channels get the same cause, null included. Without this call, a consumer that
        // cancels the output would leave the upstream channel open.
        upstream.cancel(cause)
        channel.cancel(cause)
    }
}
