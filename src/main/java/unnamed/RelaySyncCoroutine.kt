/*
 * Holds three coroutine routines. The first delivers a relay held for a peer after a grace delay.
 * The second lazily loads a text moderation engine and classifies text under that moderator's
 * mutex. The third emits the animator duration scale for every item received while a settings
 * observer is registered.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import java.util.HashSet

internal class RelaySyncCoroutine {
    suspend fun syncRelays(coordinator: RelayCoordinator, peerAddress: String) {
        val grace = coordinator.graceDelayMillis().toLong()
        delay(grace)
        // Removing under the mutex means only one caller gets the pending entry; if none is found,
        // the function returns and sends nothing.
        val pending = coordinator.mutex.withLock {
            coordinator.pendingRelays.remove(peerAddress)
        } ?: return
        val announced = pending.announcedTo.toSet()
        // Example: announced {A, B} and registry {A, B, C} sends to C only, then forwards with
        // {C}.
        val remaining = coordinator.registry.current().value.filter { it.id !in announced }
        remaining.forEach { coordinator.registry.send(pending.wire, it) }
        // The counter rises even when nothing remained to send.
        coordinator.stats.counter.incrementAndGet()
        if (remaining.isNotEmpty()) {
            val remainingIds = remaining.mapTo(HashSet()) { it.id }
            coordinator.forwarder(pending.relay, remainingIds)
        }
    }

    suspend fun loadToxicity(moderator: MlTextModerator, text: String): TextVerdict =
        moderator.mutex.withLock {
            if (!moderator.loaded) {
                // The flag is set before loading, so a load that yields null is never retried and
                // every later call returns DEFAULT.
                moderator.loaded = true
                val modelLoader = moderator.modelLoader
                moderator.engine = if (modelLoader == null) {
                    moderator.loadAndProbe()
                } else {
                    modelLoader.load("toxicity", moderator::loadAndProbe)
                }
            }
            val engine = moderator.engine
            if (engine == null) {
                TextVerdict.DEFAULT
            } else {
                // A throwing classification also falls back to DEFAULT.
                runCatching { moderator.classify(engine, text) }
                    .getOrDefault(TextVerdict.DEFAULT)
            }
        }

    suspend fun FlowCollector<Float>.observeAnimatorScale(
        resolver: ContentResolver,
        uri: Uri,
        observer: ContentObserver,
        changes: ReceiveChannel<*>,
        context: Context,
    ) {
        resolver.registerContentObserver(uri, false, observer)
        try {
            for (change in changes) {
                // Each received item triggers a fresh read, defaulting to 1f when the setting is
                // absent.
                val scale = Settings.Global.getFloat(
                    context.contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE,
                    1f,
                )
                emit(scale)
            }
        } finally {
            // The observer is unregistered however the loop ends.
            resolver.unregisterContentObserver(observer)
        }
    }
}
