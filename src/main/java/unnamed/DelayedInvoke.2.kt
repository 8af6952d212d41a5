/*
 * Acts as a suspend lambda on a CoroutineScope and runs one of two delayed actions, chosen by
 * which constructor built it. The first waits delayMillis and then calls update(0L) on a
 * Closeable3. The second launches a job on a RequestHandler's scope and waits for that job, with
 * delayMillis as the timeout.
 */
package unnamed

import java.util.Objects

class DelayedInvoke : suspend (CoroutineScope) -> Any? {
    private val kind: Byte
    private val delayMillis: Long
    private val action: Any?
    private var scope: RequestHandler? = null

    constructor(delayMillis: Long, action: Closeable3) {
        kind = 0
        // The delay is stored as a Long, so it keeps its full value.
        this.delayMillis = delayMillis
        this.action = action
    }

    constructor(scope: RequestHandler, action: Logger2, delayMillis: Long) {
        kind = 1
        this.scope = scope
        this.action = action
        this.delayMillis = delayMillis
    }

    override suspend fun invoke(receiver: CoroutineScope): Any? {
        if (kind == 0.toByte()) {
            // Builds the receiver's string form; the result is not used.
            Objects.toString(receiver)
            SuspendWorkLambda.delay(delayMillis.toLong())
            (action as Closeable3).update(0L)
            return Unit
        } else {
            // Only the second constructor sets scope, so the !! holds whenever kind is 1.
            val handler = scope!!
            val dispatcher = handler.dispatcher
            val logger = action as Logger2
            val job = ChatUiUtilsKt.launch(handler.scope, dispatcher, SessionStoreHolder(logger, null, 5.toByte()), 2)
            val block = JobWaitBlock(job, null, 1.toByte())
            return ChannelUtils.runWithTimeout(delayMillis.toLong(), block)
        }
    }
}
