// Stand-in: the forms in which the obfuscated build calls a kotlinx.coroutines channel from decompiled coroutine
// bodies, with the continuation passed by hand; each hands on to the real Channel.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel

/** receiveCatching(channel): the channel's next outcome (a boxed ChannelResult), or COROUTINE_SUSPENDED. */
fun Channel.Factory.receiveCatching(channel: Channel<Any?>, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
    val receive: suspend () -> Any? = { channel.receiveCatching() }
    return receive.startCoroutineUninterceptedOrReturn(continuation)
}

/** send(value) with the continuation first: Unit once the value is in, or COROUTINE_SUSPENDED. */
fun Channel<Any?>.send(continuation: kotlin.coroutines.Continuation<Any?>, value: Any?): Any? {
    val channel = this
    val send: suspend () -> Any? = { channel.send(value) }
    return send.startCoroutineUninterceptedOrReturn(continuation)
}
