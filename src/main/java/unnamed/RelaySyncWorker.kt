/*
 * Acts as a flow collector that does one of seven jobs, chosen by caseIndex, and reads state, repo
 * and timer as different types in each case. Cases 1 and 3 filter values before passing them to a
 * downstream collector, and cases 4 and 6 emit a computed value instead. Case 2 keeps a list of
 * interactions that are still in progress and animates elevation from it. Case 5 records the
 * current peer set, forwards pending deliveries to newly seen peers, and sends a throttled relay
 * envelope.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.WireEnvelope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class RelaySyncWorker(val state: Any?, val repo: Any?, val timer: Any?, val caseIndex: Byte) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseIndex.toInt()) {
            0 -> {
                val inputs = repo as ToggleInputs
                // When the value is true, state receives the predicate held in timer, applied to
                // the current source and the selection; otherwise state is set to false.
                val enabled = value as Boolean
                (state as MutableState<Boolean>).value = if (enabled) {
                    ((timer as State<*>).value as (Any?, Any?) -> Boolean)(inputs.source.current(), inputs.selection.value)
                } else {
                    false
                }
            }
            1 -> {
                // Forwards a value only when its key differs from the previously forwarded key
                val previousKey = repo as Ref.ObjectRef<Any?>
                val distinct = state as DistinctFlow
                val key = distinct.keySelector(value)
                val old = previousKey.element
                // The NULL sentinel means no key has been forwarded yet, so the first value always
                // passes. The key is stored before emitting.
                if (old === FlowSupport.NULL || !distinct.areEquivalent(old, key)) {
                    previousKey.element = key
                    (timer as FlowCollector<Any?>).emit(value)
                }
            }
            2 -> {
                val interaction = value as Interaction
                val interactions = state as ArrayList<Interaction>
                // Each end or cancel event removes its matching start event, so the list holds
                // only interactions still in progress; other interaction types leave it unchanged.
                when (interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }
                // The newest interaction still in progress, or null when there is none, drives the
                // elevation. The animation is launched in repo's scope, so emit does not wait for
                // it.
                val mostRecent = interactions.lastOrNull()
                (repo as CoroutineScope).launch {
                    (timer as ElevationAnimatable).animateElevation(mostRecent)
                }
            }
            3 -> {
                // Drops values while the predicate holds, then forwards everything
                val downstream = repo as FlowCollector<Any?>
                val matched = state as Ref.BooleanRef
                // Once the predicate fails for a value, the flag stays set and the predicate is
                // never called again.
                if (matched.element) {
                    downstream.emit(value)
                } else if (!(timer as suspend (Any?) -> Boolean)(value)) {
                    matched.element = true
                    downstream.emit(value)
                }
            }
            4 -> {
                val downstream = state as FlowCollector<Any?>
                val result = FlowSupport.evaluate(timer as Function2<*, *, *>, repo as EvaluationScope, true, false)
                downstream.emit(result)
            }
            5 -> updateRelayTargets(value as Set<RecipientHint>)
            else -> {
                val downstream = state as FlowCollector<Any?>
                val mapper = repo as StateMapper
                downstream.emit(mapper.map(value as SourceState, timer as String))
            }
        }
    }

    suspend fun updateRelayTargets(nextTargets: Set<RecipientHint>) {
        val knownPeers = state as Ref.ObjectRef<Iterable<String>>
        val dispatcher = repo as Dispatcher2
        // The set drops hints that name the same peer.
        val peers = HashSet<String>()
        for (hint in nextTargets) {
            peers.add(hint.peerId)
        }
        // With a previous set {a, b} and next hints {b, c}, gained is {c} and the known set
        // becomes {b, c}, even if a later check returns early.
        val gained = peers - knownPeers.element
        knownPeers.element = peers

        if (gained.isEmpty()) return
        for (peerId in gained) {
            dispatcher.deliveryTracker.forwardPending(RecipientHint(peerId))
        }

        // Sends at most one relay envelope every 30 seconds
        val now = (dispatcher.clock2.now() as Number).toLong()
        val lastSync = timer as Ref.LongRef
        // With lastSync at 10_000 and now at 35_000, the difference is 25_000, so nothing is sent.
        // At 40_000 an envelope goes out and 40_000 is recorded. Pending forwarding above happens
        // either way.
        if (now - lastSync.element < 30_000L) return
        lastSync.element = now

        val (wire, relay) = dispatcher.prepareEnvelopeWithDelay()
        dispatcher.dispatchWireEnvelope(wire as WireEnvelope, relay as RelayEnvelope, ContentType.CONTENT)
    }
}
