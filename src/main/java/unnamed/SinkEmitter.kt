package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SinkEmitter(
    @JvmField val catalog: FontCatalog,
    @JvmField val name: String,
    @JvmField val argument: String,
    continuation: dk2,
    @JvmField val variant: Byte,
) : ona(2, continuation), ve4 {
    lateinit var sink: EventChannel

    // Set once the lookup has been started; a later call resumes with its result.
    @JvmField
    var started = false

    override fun m(scope: Any?, continuation: Any?): Any? =
        (r(continuation as dk2, scope) as SinkEmitter).t(Unit)

    override fun r(continuation: dk2, value: Any?): dk2 =
        SinkEmitter(catalog, name, argument, continuation, if (variant.toInt() == 0) 0 else 1)

    /**
     * The first pass starts findByName and returns COROUTINE_SUSPENDED if it suspends; the resumed
     * pass takes the text from result instead.
     */
    override fun t(result: Any?): Any? {
        val currentSink: EventChannel
        val found: Any?
        if (started) {
            currentSink = sink
            q79.j(result)
            found = result
        } else {
            q79.j(result)
            currentSink = catalog.events
            // Stored before the lookup so the resumed pass emits to the same sink.
            sink = currentSink
            started = true
            found = catalog.findByName(name, argument, this)
            if (found === COROUTINE_SUSPENDED) {
                return found
            }
        }
        val text = found as String
        // Variant 0 emits LookupTextEvent; every other value emits LookupTextUpdate.
        when (variant.toInt()) {
            0 -> currentSink.tryEmit(LookupTextEvent(text))
            else -> currentSink.tryEmit(LookupTextUpdate(text))
        }
        return Unit
    }
}
