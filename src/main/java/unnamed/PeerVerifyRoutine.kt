package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.sqlite.SQLiteConnection

/** Sets a peer's verified flag. */
internal fun SQLiteConnection.storeVerified(nodeId: String, isHost: Boolean) {
    // The statement is closed even when binding or step throws.
    val s = prepare("UPDATE peers SET verified = ? WHERE nodeId = ?")
    try {
        // The verified column gets 1 for the host and 0 otherwise.
        s.bindLong(1, if (isHost) 1L else 0L)
        s.bindText(2, nodeId)
        s.step()
    } finally {
        s.close()
    }
}

/** Adds the node id to the stored set, or removes it from there. */
internal fun MutablePreferences.updateSpoolUrls(nodeId: String, isHost: Boolean) {
    // A missing key counts as an empty set; adding an id already present or removing an absent one
    // changes nothing.
    val urls = this[SettingsStore.spoolUrlsDisabledKey] ?: emptySet()
    val next = if (isHost) urls + nodeId else urls - nodeId
    set(SettingsStore.spoolUrlsDisabledKey, next)
}
