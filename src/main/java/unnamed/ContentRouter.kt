/*
 * Runs one of five operations on three untyped arguments, chosen by kind. Each branch casts the
 * arguments to the types it expects, so a kind paired with the wrong arguments fails with a
 * ClassCastException at the first cast. Kind 0 submits to a message store and then observes it
 * with a cache task over a content store. Kind 1 forwards a reaction through the mesh manager. The
 * remaining branches drive state objects that are passed in.
 */
package unnamed

import app.valtalio.knit.mesh.crypto.MessageContent
import app.valtalio.knit.mesh.protocol.RelayEnvelope

class ContentRouter(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Byte,
) {
    // The kind selects which of the captured operations runs.
    suspend fun invoke(): Any? {
        // Bytes other than 0 to 3 all reach the final branch, which registers a control under
        // CAMERA2_CAMERA_CONTROL.
        when (kind.toInt()) {
            0 -> {
                val store = first as MessageStore
                store.submit(second)
                val trigger = MessageLambda(store, 3)
                val contentStore = third as ContentStore
                val task = CacheTaskLambda(contentStore, store, null, 6)
                ButtonComposable.observe(trigger, task)
                return Unit
            }
            1 -> {
                val msg = first as MessageContent
                // Any other ctl value returns before the next casts, so the manager and envelope
                // arguments are cast only when ctl is 6.
                if (msg.ctl != 6) return Unit
                val meshManager = second as MeshManager
                val relayEnvelope = third as RelayEnvelope
                val reactionPayload = msg.rp
                meshManager.forwardReaction(relayEnvelope, reactionPayload)
                return Unit
            }
            2 -> {
                val reader = third as r47
                val slot = first as h06
                slot.n()
                val currentState = slot.b
                slot.m = Long.MIN_VALUE
                slot.t(0.0f)
                // The target is read before currentState is overwritten: -4 if second equals
                // slot.c's value, otherwise -5 if it equals the previous state value, otherwise
                // -3.
                val target = if (second == slot.c.value) -4.0f else if (second == currentState.value) -5.0f else -3.0f
                reader.q(second)
                reader.n(0L)
                currentState.value = second
                slot.t(0.0f)
                slot.j(second)
                reader.j(target)
                // Only the -3 case, where second matched neither value, also calls slot.w.
                if (target == -3.0f) {
                    slot.w()
                }
                reader.i()
                return Unit
            }
            3 -> {
                val op = first as sa7
                return op.n(ka7.DEFAULT, second as Map<*, *>, third as f61)
            }
            else -> {
                val registry = first as sa7
                ru1.Q(3, "CXCP")
                val controls = registry.k
                val builder = zc0(0)
                builder.c(second as ad0)
                // The third argument is copied into a new LinkedHashMap, so later changes to the
                // caller's map are not seen here.
                controls[ka7.CAMERA2_CAMERA_CONTROL] =
                    na7(
                        builder,
                        LinkedHashMap(third as Map<*, *>),
                        null,
                        12
                    )
                val f = sa7.l(registry.k)
                return registry.o(f, null)
            }
        }
    }
}
