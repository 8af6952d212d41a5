/*
 * Build NoteItem export lists from the stored ids whose state can be read, each with export keys
 * derived from the current root and, if present, the previous root; the two functions differ in
 * which states they keep and which bytes become plaintext.
 */
package unnamed

private suspend fun NoteSource.collectNoteItems(): List<NoteItem> {
    val out = mutableListOf<NoteItem>()
    for (id in storage.index.listIds()) {
        val state = storage.peekState(id) ?: continue
        // A state is kept when its send is confirmed or verified bytes exist, so a confirmed state
        // without verified bytes gets a null plaintext.
        if (!state.sendConfirmed && NoteSource.getVerifiedBytes(state) == null) continue
        val current = XrKdf.deriveExportKey(state.root)
        // Stays null when the state has no prevRoot.
        val previous = state.prevRoot?.let { XrKdf.deriveExportKey(it) }
        out += NoteItem(
            exportable = state.prevRootExpiresAt,
            id = id,
            current = current,
            previous = previous,
            plaintext = NoteSource.getVerifiedBytes(state),
        )
    }
    return out
}

private suspend fun NoteSource.collectCompleteNoteItems(): List<NoteItem> {
    val out = mutableListOf<NoteItem>()
    for (id in storage.index.listIds()) {
        val state = storage.peekState(id) ?: continue
        // Only states whose complete bytes are available are exported.
        val complete = NoteSource.getCompleteBytes(state) ?: continue
        val current = XrKdf.deriveExportKey(state.root)
        val previous = state.prevRoot?.let { XrKdf.deriveExportKey(it) }
        out += NoteItem(
            exportable = state.prevRootExpiresAt,
            id = id,
            current = current,
            previous = previous,
            plaintext = complete,
        )
    }
    return out
}
