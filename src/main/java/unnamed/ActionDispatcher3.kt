package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * kind selects which owner type and which action each collected value is routed to. Kind 2 hands the relay's
 * call signals to the call engine (RelayJob), kind 3 follows the call state for the call tones (CallStateHolder).
 * The other kinds, whose owners no file of this version creates here, wait in the piece ActionDispatcher3.2.kt.
 */
class ActionDispatcher3(val owner: Any, val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            2 -> (owner as CallController).onRemoteCandidates(value as ForwardRequest)
            3 -> {
                val holder = owner as CallStateHolder
                val current = value as CallSnapshot?
                val previous = holder.lastCall
                holder.lastCall = current
                val currentStatus = current?.status
                val ended = CallStatus.Ended
                // Repeated Ended updates for the same call are skipped. Reaching the last test
                // means both statuses are Ended, so neither previous nor current is null.
                if (currentStatus != ended || previous?.status != ended || previous!!.callId != current!!.callId) {
                    val activeStates = ActiveStates.a
                    var newState: CallTone? = null
                    var signal: CallTone? = null
                    if (current != null) {
                        val outgoing = current.outgoing
                        if (!current.walkie) {
                            val status = current.status
                            if (status == CallStatus.Ringing) {
                                if (outgoing) {
                                    newState = CallTone.RINGBACK
                                    signal = newState
                                }
                            } else if (status == ended) {
                                // A tone is chosen only on the change into Ended, not on later
                                // Ended updates.
                                if (previous != null && previous.status != ended) {
                                    val states = ActiveStates.a
                                    val endTime = current.startedAt
                                    val remoteEnded = current.remoteEnded
                                    val reason = current.endReason
                                    if (endTime != null) {
                                        if (remoteEnded || CollectionUtils.Z0(states, reason)) {
                                            newState = CallTone.ENDED
                                            signal = newState
                                        }
                                    } else if (outgoing) {
                                        // A busy tone needs reason 2, or reason 1 when the remote
                                        // side ended the call.
                                        if ((reason != null && reason == 2) || (remoteEnded && reason != null && reason == 1)) {
                                            newState = CallTone.BUSY
                                            signal = newState
                                        } else if (!remoteEnded && CollectionUtils.Z0(states, reason)) {
                                            newState = CallTone.CONGESTION
                                            signal = newState
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The player is touched only when the tone changes. A null signal stops the
                    // tone, and anything else plays newState.
                    if (signal != holder.tone) {
                        holder.tone = newState
                        val tonePlayer = holder.tones
                        if (signal == null) tonePlayer.stopCurrentTone() else tonePlayer.playTone(newState!!)
                    }
                }
            }
        }
    }
}

/** The end reasons after which a tone plays (guess: 4, the call failed or went stale; see CallController.endCall). */
object ActiveStates {
    @JvmField
    val a: Set<Int> = setOf(4)
}
