package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Three coroutine bodies chosen by [kind]:
 * 0 syncs a [StateDispatcher] back to 0 when it has at most one item,
 * 1 writes the [enabled] flag through the repository key,
 * anything else copies the current selection to the clipboard and, when
 * [enabled], collapses the selection to its end.
 */
internal class FlagSyncJob(
    val payload: Any,
    val enabled: Boolean,
    val kind: Byte,
) {
    /**
     * Fixes kind to 0, so this constructor always builds the dispatcher sync body.
     */
    constructor(enabled: Boolean, payload: StateDispatcher) : this(payload, enabled, 0)

    suspend fun run(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val dispatcher = payload as StateDispatcher
                // With enabled false, the sync never runs; with more than one item, the dispatcher
                // is left as it is.
                if (enabled && dispatcher.count() <= 1) {
                    dispatcher.sync(0)
                }
            }

            1 -> {
                val repositoryDomain = (payload as SettingsHolder).repository
                setFlag(repositoryDomain.key) { it.update(enabled) }
            }

            else -> {
                val cacheWriter = payload as SelectionController
                var art: StyledText? = null
                // A collapsed selection has no text to copy, so nothing reaches the clipboard and
                // the selection is left unchanged.
                if (!cacheWriter.value.selection.collapsed) {
                    // The text is taken before collapsing, because after the collapse the
                    // selection is empty.
                    art = cacheWriter.value.selectedText()
                    if (enabled) {
                        // Collapse the selection to its end.
                        val end = cacheWriter.value.selection.max
                        // Using the selection's max as both ends puts the cursor after the
                        // selection, whichever way it was dragged.
                        val collapsed = SelectionController.valueOf(cacheWriter.value.text, textRangeOf(end, end))
                        cacheWriter.onValueChange.invoke(collapsed)
                        cacheWriter.handleState = HandleMode.None
                    }
                }
                if (art != null) {
                    val clipboard = cacheWriter.clipboard
                    // With no clipboard, the copied text is dropped even though the selection may
                    // already be collapsed.
                    if (clipboard != null) {
                        clipboard.setEntry(art.toClipEntry())
                    }
                }
            }
        }
    }
}
