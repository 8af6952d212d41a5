/*
 * A two-argument suspend lambda that resends pending LoRa traffic for one peer through MeshRadio.
 * m makes a fresh copy with r and runs it through t. In t, started separates the first pass, which
 * makes the suspending call, from a resumption, whose argument is that call's result. The kind
 * byte chooses between a single resendPending call and a path that loads from the store, resends,
 * and logs.
 */
package unnamed

/**
 * Suspend lambda for resending over LoRa to [peerId]; kind 0 resends everything
 * pending, any other kind resends the first stored message.
 */
class LoraResendTask(val radio: MeshRadio, val peerId: String, completion: Continuation<Any?>?, val kind: Byte) : ona(2, completion), ve4 {
    /**
     * Set just before each suspending call, so that on resumption t takes the branch that treats
     * its argument as the call's result.
     */
    var started = false

    override fun m(o: Any?, o1: Any?): Any? {
        val unit = zhb.a
        val scope = o as CoroutineScope?
        val completion = o1 as Continuation<Any?>
        when (kind.toInt()) {
            0 -> return (r(completion, scope) as LoraResendTask).t(unit)
            else -> return (r(completion, scope) as LoraResendTask).t(unit)
        }
    }

    /**
     * Each invocation gets a new instance whose started is false, so invocations never share
     * progress; any non-zero kind is rebuilt as kind 1.
     */
    override fun r(dk: Continuation<Any?>, o: Any?): Continuation<Any?> {
        when (kind.toInt()) {
            0 -> return LoraResendTask(radio, peerId, dk, 0)
            else -> return LoraResendTask(radio, peerId, dk, 1)
        }
    }

    override fun t(o: Any?): Any? {
        val suspended = ym2.COROUTINE_SUSPENDED
        val unit = zhb.a
        when (kind.toInt()) {
            0 -> {
                if (started) {
                    if (!started) {
                        le.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    q79.j(o)
                } else {
                    q79.j(o)
                    started = true
                    if (radio.resendPending(peerId, false, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            else -> {
                var fetched = o
                if (started) {
                    if (!started) {
                        le.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    q79.j(fetched)
                } else {
                    q79.j(fetched)
                    val store = radio.store
                    started = true
                    // The limit argument is 1. If the load suspends, the list comes back later as
                    // the resumed argument, which is why fetched starts as o.
                    fetched = store.loadPending(peerId, 1, false, this)
                    if (fetched === suspended) {
                        return suspended
                    }
                }
                val message = o42.h1(fetched as List<*>) as StoredMessage?
                if (message != null) {
                    // The event log entry is added only when resend returns true; a null message
                    // skips both steps, and zhb.a is still returned.
                    if (radio.resend(peerId, message, to3.s)) {
                        radio.eventLog.add("lora resend ${message.id} -> $peerId (key heard)")
                    }
                }
                return unit
            }
        }
    }
}
