package unnamed

import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import java.util.concurrent.CancellationException

/**
 * The rest of ActionDispatcher3 (the collector's kinds 0, 1 and 4 to 14, with the members they call). No file of
 * this version creates these kinds, and their owners (HostActivity, CallRequest, EditorHolder, bx0, EmptyValue are
 * declared nowhere; CallManager, Repository, CancellableJob, ModelCacheManager, MotionDurationScaleImpl,
 * DebugSwitchProxy wait in the list; MeshRelay has no pendingJob). Once their names resolve, these bodies go back
 * into ActionDispatcher3.emit.
 */
class ActionDispatcher3(val owner: Any, val kind: Byte) {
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

    suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                value as Unit
                val hostActivity = owner as HostActivity
                hostActivity.N()
            }

            1 -> saveCallRecord(value as CallRequest)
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
    }
}
