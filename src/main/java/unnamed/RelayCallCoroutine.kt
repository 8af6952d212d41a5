package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Single-shot call that writes one chat setting's enabled flag (ActionDispatcher4 kinds 20-22 and 24, the chat
 * settings' switches), the setting chosen by variant: 0 content filtering, 1 link previews, 2 translation, other
 * values typing indicators.
 */
class RelayCallCoroutine(
    @JvmField val relayHost: RelayHost,
    @JvmField val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
    @JvmField val variant: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val settings = relayHost.settings
        when (variant.toInt()) {
            0 -> settings.setContentFilteringEnabled(enabled)
            1 -> settings.setLinkPreviewsEnabled(enabled)
            2 -> settings.setTranslationEnabled(enabled)
            else -> settings.setTypingIndicatorsEnabled(enabled)
        }
    }
}
