package net.wellenix.android.vsonline.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

fun <T> CoroutineScope.consumeEach(
    receiver: ReceiveChannel<T>,
    block: suspend (SendChannel<T>, T) -> Unit
): ReceiveChannel<T> {
    val output = ChannelDelegate(Channel(), receiver)

    launch {
        for (element in receiver) {
            block.invoke(output, element)
        }
    }.invokeOnCompletion {
        // Runs however the launched loop ends, whether it finishes, fails or is cancelled, so
        // output is always closed.
        output.close()
    }

    return output
}
