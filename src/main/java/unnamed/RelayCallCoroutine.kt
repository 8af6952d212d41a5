package unnamed

/**
 * Single-shot call that sends one RelayRequest carrying the enabled flag and a request kind chosen
 * by variant.
 */
class RelayCallCoroutine(
    @JvmField val relayHost: RelayHost,
    @JvmField val enabled: Boolean,
    continuation: dk2?,
    @JvmField val variant: Byte
) : ona(2, continuation), ve4 {
    @JvmField
    var label: Boolean = false

    override fun m(o: Any?, o1: Any?): Any? {
        val scope = o as xm2
        val continuation = o1 as dk2
        return (r(continuation, scope) as RelayCallCoroutine).t(zhb.a)
    }

    override fun r(dk: dk2, o: Any?): dk2 {
        // Variants outside 0..2 are stored as 3 in the copy, which t also maps to its last kind.
        val kind: Byte = when (variant.toInt()) {
            0 -> 0
            1 -> 1
            2 -> 2
            else -> 3
        }
        return RelayCallCoroutine(relayHost, enabled, dk, kind)
    }

    override fun t(o: Any?): Any? {
        // Each variant hands its own request kind to the relay dispatcher
        val relayKind: Byte = when (variant.toInt()) {
            0 -> 11
            1 -> 15
            2 -> 22
            else -> 23
        }
        var result: Any? = zhb.a
        val suspended = ym2.COROUTINE_SUSPENDED
        if (label) {
            q79.j(o)
        } else {
            q79.j(o)
            val settings = relayHost.settings
            // Set before dispatching, so a resumed call takes the first branch and never sends the
            // request twice.
            label = true
            // The dispatcher's own return value is dropped; only the suspended marker is passed
            // through.
            if (ai6.I(settings.dispatcher, RelayRequest(enabled, null, relayKind), this) == suspended) {
                result = suspended
            }
        }
        return result
    }
}
