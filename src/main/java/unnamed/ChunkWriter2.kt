/*
 * Coroutine body that forwards one byte range to a LinkStream, with kind choosing between
 * writeData and writeSegment. m builds a fresh copy through r and runs t once. The suspended flag
 * is set just before the write, so a resume skips straight to returning.
 */
package unnamed

/**
 * Forwards a byte range to [stream]: [kind] 0 calls `writeData` and returns its result,
 * any other kind calls `writeSegment` and returns Unit.
 */
class ChunkWriter2(
    val stream: LinkStream,
    val bytes: ByteArray,
    val offset: Int,
    val length: Int,
    dk: Continuation<Any?>?,
    val kind: Byte,
) : ona(2, dk), ve4 {
    /** Whether the write has been started. */
    var suspended: Boolean = false

    override fun m(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScope
        val continuation = o1 as Continuation<Any?>
        return (r(continuation, scope) as ChunkWriter2).t(zhb.a)
    }

    /**
     * Any non-zero kind becomes 1 in the copy, so kind 5 behaves exactly like kind 1.
     */
    override fun r(dk: Continuation<Any?>?, o: Any?): Continuation<Any?> =
        when (kind.toInt()) {
            0 -> ChunkWriter2(stream, bytes, offset, length, dk, 0)
            else -> ChunkWriter2(stream, bytes, offset, length, dk, 1)
        }

    override fun t(o: Any?): Any? {
        val marker = ym2.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                var value = o
                val started = suspended
                if (started) {
                    if (started) {
                        q79.j(value)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    q79.j(value)
                    suspended = true
                    value = stream.writeData(bytes, offset, length, this)
                    if (value == marker) {
                        value = marker
                    }
                }
                // Returns writeData's result unchanged, including the COROUTINE_SUSPENDED marker;
                // on resume it returns the value it was resumed with.
                return value
            }
            else -> {
                val started = suspended
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    q79.j(o)
                } else {
                    q79.j(o)
                    suspended = true
                    if (stream.writeSegment(bytes, offset, length, this) == marker) {
                        return marker
                    }
                }
                // writeSegment's own result is dropped: only the marker is passed up, and
                // otherwise zhb.a is returned, both on a direct finish and on resume.
                return zhb.a
            }
        }
    }
}
