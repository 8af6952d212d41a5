package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The relay screens' loader, launched when the shared-text router (FeedSource) is there. Guess (its body is
 * missing): each relay invite link the router holds is handed to the screen as an event (FontCatalog.eventFlow) and
 * the router is cleared, so one link opens once.
 */
class FontCatalogLoader(
    @JvmField val catalog: FontCatalog,
    continuation: Any?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val router = catalog.fallback ?: return
        router.navigator.collect { link ->
            if (link != null) {
                catalog.events.emit(link)
                router.navigator.value = null
            }
        }
    }
}
