package unnamed

import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import java.util.concurrent.CancellationException

// kind selects which owner type and which action each collected value is routed to.
class ActionDispatcher3(val owner: Any, val kind: Byte) : FlowCollector2 {
    suspend fun saveCallRecord(request: CallRequest) {
        val manager = owner as CallManager
        try {
            val lookup = manager.b.a() as PeerLookup
            val peer = request.b()
            val callId = request.a()
            val key = manager.c.b() as String
            val record = peer.b(callId, key, request.c())
            lookup.r(record)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            manager.e.b(
                Utils.concat5(
                    "call ",
                    request.b().a,
                    ": its record was not saved (",
                    e.javaClass.simpleName,
                    ")"
                )
            )
        }
    }

    suspend fun requestFocus() {
        val repository = owner as Repository
        // Only refreshes when the cached value is not already a ChannelRecipient.
        if (repository.cache.b() !is ChannelRecipient) {
            repository.refresh(true)
        }
    }

    suspend fun sendEnvelope(frame: InboundFrame) {
        val relay = owner as MeshRelay
        relay.ingest(frame.wire, frame.envelope, frame.fromNodeId, frame.kind, frame.onLink)
        val pendingJob = relay.pendingJob
        // The pending job sees the frame only after the relay has ingested it.
        if (pendingJob != null) pendingJob.b(frame)
    }

    override suspend operator fun invoke(value: Any?): Any {
        when (kind.toInt()) {
            0 -> {
                value as Unit
                val hostActivity = owner as HostActivity
                hostActivity.N()
            }

            1 -> saveCallRecord(value as CallRequest)
            2 -> (owner as CallController).onRemoteCandidates(value as ForwardRequest)
            3 -> {
                val holder = owner as CallStateHolder
                val current = value as CallInfo2?
                val previous = holder.lastCall
                holder.lastCall = current
                val currentStatus = current?.status
                val ended = CallStatus.Ended
                // Repeated Ended updates for the same call are skipped. Reaching the last test
                // means both statuses are Ended, so neither previous nor current is null.
                if (currentStatus != ended || previous?.status != ended || previous!!.callId != current!!.callId) {
                    val activeStates = ActiveStates.a
                    var newState: CallState2? = null
                    var signal: CallState2? = null
                    if (current != null) {
                        val outgoing = current.outgoing
                        if (!current.walkie) {
                            val status = current.status
                            if (status == CallStatus.Ringing) {
                                if (outgoing) {
                                    newState = CallState2.RINGBACK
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
                                            newState = CallState2.ENDED
                                            signal = newState
                                        }
                                    } else if (outgoing) {
                                        // A busy tone needs reason 2, or reason 1 when the remote
                                        // side ended the call.
                                        if ((reason != null && reason == 2) || (remoteEnded && reason != null && reason == 1)) {
                                            newState = CallState2.BUSY
                                            signal = newState
                                        } else if (!remoteEnded && CollectionUtils.Z0(states, reason)) {
                                            newState = CallState2.CONGESTION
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

            // Non-null values are ignored. Only null is passed on.
            4 -> if (value == null) (owner as ChatListViewModel).i.l(null)
            5 -> {
                val text = value as String
                if (!StringRemovers.V(text)) (owner as Logger2).b(text)
            }

            6 -> {
                val info = value as CursorAnchorInfo
                val host = (owner as EditorHolder).c
                host.K().updateCursorAnchorInfo(host.X as View, info)
            }

            7 -> {
                value as Unit
                requestFocus()
            }

            8 -> {
                // A null element is replaced by Defaults5.I before resuming.
                val element = value ?: Defaults5.I
                (owner as CancellableJob).delegate.tryResume(element)
            }

            9 -> {
                (owner as Holder2).s = value
                // The value is stored before throwing, so whoever catches the wrapper can read it
                // from the holder.
                throw ThrowableWrapper(this)
            }

            10 -> {
                value as Boolean
                (owner as bx0).u(Unit)
            }

            11 -> sendEnvelope(value as InboundFrame)
            12 -> {
                val state = value as Value
                // Any state other than EmptyValue.a closes the session.
                if (state != EmptyValue.a) {
                    val modelCacheManager = owner as ModelCacheManager
                    modelCacheManager.closeSession()
                }
            }

            13 -> {
                val scale = (value as Number).toFloat()
                val scaleImpl = owner as MotionDurationScaleImpl
                scaleImpl.scaleState.h(scale)
            }

            else -> {
                val enabled = value as Boolean
                val proxy = owner as DebugSwitchProxy
                // Setting the override and scheduling happen under one lock, so other holders of
                // the lock never see one without the other.
                synchronized(proxy.lock) {
                    proxy.debugOverride = enabled
                    proxy.scheduleDebugSwitch()
                }
            }
        }
        return Unit
    }
}
