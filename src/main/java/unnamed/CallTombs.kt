package unnamed

import kotlinx.coroutines.launch

/** How long an ended call's tomb is kept: late signalling for that call id is ignored meanwhile (a guess; no file gives the age). */
private const val TOMB_TTL_MS = 60 * 60 * 1000L

/** Drops the stored tombs older than [TOMB_TTL_MS] and keeps the rest, with those of this run, as the controller's tombs. */
internal suspend fun CallController.pruneTombstones() {
    val now = System.currentTimeMillis()
    val kept = ArrayList(tombstones.readTombs().filter { now - it.t < TOMB_TTL_MS })
    synchronized(tombs) {
        for (tomb in tombs) if (kept.none { it.i == tomb.i }) kept.add(tomb)
        tombs.clear()
        tombs.addAll(kept)
    }
    tombstones.writeTombs(kept)
}

/** Writes the controller's tombs to the store, off the caller's thread. */
internal fun CallController.saveTombs() {
    val copy = synchronized(tombs) { ArrayList(tombs) }
    scope.launch { tombstones.writeTombs(copy) }
}
