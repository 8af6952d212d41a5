package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The relay screens' copy and share of an invite text, as a coroutine on the catalog (FontCatalog): looks the text up
 * with the catalog's two-argument lookup (lookupEntry: [name] and, for a room, [argument]) and emits it on the
 * catalog's events; variant 0 emits LookupTextEvent, every other value LookupTextUpdate.
 */
class SinkEmitter(
    @JvmField val catalog: FontCatalog,
    @JvmField val name: String,
    @JvmField val argument: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @JvmField val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Taken before the lookup, so the text goes to the sink the lookup started with.
        val currentSink = catalog.events
        val text = catalog.lookupEntry(name, argument) as String
        when (variant.toInt()) {
            0 -> currentSink.tryEmit(LookupTextEvent(text))
            else -> currentSink.tryEmit(LookupTextUpdate(text))
        }
    }
}
