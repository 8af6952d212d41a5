package unnamed

import app.valtalio.knit.mesh.protocol.WireCodec
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.KoinApplication

/**
 * A task launched on the graph's scope. Kind 15, from KnitApplication: stored translation language
 * tags and per-language keys are rewritten to their canonical form, once they need it. Kind 6, from the mesh
 * service's start (Syncer kind 13) on its IO scope once the graph is built: the links start, and each envelope they
 * hear goes through the relay's ingress (MeshRelay.ingest: dedup, local delivery to MeshManager, rebroadcast) for as
 * long as the service runs; each peer that comes into reach gets the frames the relay keeps for it; the field log writes
 * what it queued (EncryptedEventStore.run). Kind 9, from the call service's
 * start (Syncer kind 6): the system's calls follow the call engine (TelecomCallSync.processCalls).
 */
class StartupTask(
    val target: Any,
    continuation: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            15 -> (target as KoinApplication).koin.get<SettingsStore>().migrateTranslationKeys()
            9 -> (target as TelecomCallSync).processCalls(null)
            6 -> {
                val relay = MeshServiceHelper.resolve(MeshManager::class.java).transport
                val links = relay.transport
                links.start()
                // The field log's upkeep runs beside the links (EncryptedEventStore.run).
                scope.launch { MeshServiceHelper.resolve(EncryptedEventStore::class.java).run() }
                // Each peer that comes into reach gets the frames kept for it (MeshRelay.deliverHeld).
                scope.launch {
                    var inReach = emptySet<String>()
                    links.peerState.collect { peers ->
                        for (peer in peers) if (peer.id !in inReach) relay.deliverHeld(peer)
                        inReach = peers.mapTo(HashSet()) { it.id }
                    }
                }
                links.inbound.collect { heard ->
                    val wire = heard.envelope
                    val envelope = WireCodec.decodeEnvelope(wire.signed) ?: return@collect
                    // The peer it came from is the first the link names; a frame with no hops yet came from its
                    // sender directly; the link that heard it names its kind.
                    relay.ingest(wire, envelope, heard.exceptSource.firstOrNull() ?: envelope.senderId, heard.kind, wire.hops == 0)
                }
            }
        }
    }
}
