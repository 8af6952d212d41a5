/*
 * Packs eleven suspend jobs into one callable object. The label picks a branch, and that branch
 * casts the untyped receiver, argument and extra slots to the types it needs. Each label must
 * therefore be paired with matching slot types, or a ClassCastException is thrown. The slots are
 * read again on every run. Each branch hands its work to a collaborator and returns Unit, null or
 * that collaborator's result.
 */
package unnamed

import android.telecom.DisconnectCause

class CoroutineTask2(
    private val label: Byte,
    private var receiver: Any?,
    private val argument: Any?,
    private val extra: Any?
) : suspend () -> Any? {
    /**
     * Delegates to invokeSuspend so the object can be called as a suspend lambda.
     */
    override suspend fun invoke(): Any? = invokeSuspend()

    suspend fun invokeSuspend(): Any? {
        // Labels 0 to 9 pick fixed branches. Every other byte, including negatives, falls to the
        // capture-config branch, so label 10 and label -1 behave alike.
        return when (label.toInt()) {
            0 -> runScrollSnap()
            1 -> runCallSession()
            2 -> runTrackInfo()
            3 -> runCacheFetch()
            4 -> runModelLoad()
            5 -> runSessionRefresh()
            6 -> runSliderModel()
            7 -> runTranslate()
            8 -> runCallEnd()
            9 -> runCameraCaptureMap()
            else -> runCameraCaptureConfig()
        }
    }

    private suspend fun runScrollSnap(): Any? {
        val state = receiver as ScrollSnapState
        // The anchor is stored on the state before the fetch and delay actions are built and run
        // as a pair.
        state.setPendingAnchor(argument)
        val f1 = FetchAction(state, 3)
        val f2 = DelayAction(extra as Function4<Any?, Any?, Any?, Any?, Any?>, state, null, 6)
        Coroutines.runPair(f1, f2)
        return Unit
    }

    private suspend fun runCallSession(): Any? {
        val controller = receiver as CallController
        val session = argument as CallSession3
        val sdp = extra as String
        controller.process(session, sdp)
        return Unit
    }

    private suspend fun runTrackInfo(): Any? {
        val sdp = argument as String
        val track = (extra as TrackInfo).id
        // Only the track id is forwarded to the client, not the whole TrackInfo.
        return (receiver as TrackClient).request(sdp, track)
    }

    private suspend fun runCacheFetch(): Any? {
        val request = argument as AliasKey
        // This one string key is used below to remove, record or mark the cache entry.
        val key = request.key as String
        val cache = receiver as ResultCache
        val ds = cache.context
        val action = FetchAction2(request, extra as ByteArray, null, 12)
        val outcome = AsyncHelper.runOn(ds, action)
        // A success removes any stored entry for the key and returns the value. A hit records a
        // new entry and yields null. A miss marks the key as missing.
        return when (outcome) {
            is FetchSuccess -> {
                cache.entries.remove(key)
                outcome.value
            }
            FetchHit -> {
                // Remember the key for six hours.
                val now = (cache.clock.now() as Number).toLong()
                // Example: a clock reading of 1000 gives an entry spanning 1000 to 21601000.
                cache.entries[key] = CacheEntry2(now, now + 21600000L)
                null
            }
            FetchMiss -> {
                cache.markMissing(key)
                null
            }
            else -> {
                Logger2.unreachable()
                null
            }
        }
    }

    private suspend fun runModelLoad(): Any? {
        val ds = (receiver as ModelRunner).engine
        val key = argument as String
        val formats = (extra as AuthRequest).formats
        ds.load(key, formats)
        return Unit
    }

    private suspend fun runSessionRefresh(): Any? {
        // An empty map writes nothing and returns Unit. Each entry gives exactly one upsert.
        val entries = (argument as LinkedHashMap<*, *>).entries.iterator()
        while (entries.hasNext()) {
            val entry = entries.next()
            val userId = entry.key as String
            val count = (entry.value as Number).toLong()
            val dao = (extra as PeerSyncStore).dao
            val ds = dao.database
            // The second time is six hours before the first.
            val upsert = TimedValue(count, userId, count - 21600000L, null)
            Transactions.perform(upsert, ds, false, true)
        }
        return Unit
    }

    private suspend fun runSliderModel(): Any? {
        val model = receiver as SliderModel
        val sink = extra as ValueSink
        model.endAnimations()
        val progress = model.current
        // Animations end and the frame time and fraction are reset before the new value is
        // applied.
        model.lastFrameTime = Long.MIN_VALUE
        model.setFraction(0.0f)
        val next = argument
        val next2: Float
        // The comparison uses progress.value before it is overwritten below. Only an argument
        // matching neither the target nor the current progress yields -3, and -3 is the only case
        // that calls runAnimation.
        if (next == model.target.value) next2 = -4.0f
        else if (next == progress.value) next2 = -5.0f
        else next2 = -3.0f
        sink.setInitial(next)
        sink.setPlayTime(0L)
        progress.value = next
        model.setFraction(0.0f)
        model.updateTarget(next)
        sink.seek(next2)
        if (next2 == -3.0f) {
            model.runAnimation()
        }
        sink.complete()
        return Unit
    }

    private suspend fun runTranslate(): Any? {
        val repository = receiver as ItemRepository
        val communicator = repository.runner
        val target = argument as TranslationDirection
        val mainPair = extra as LinkedHashMap<*, *>
        val block = TranslationBlock(repository, target, mainPair, 6)
        return communicator.execute("translate", block)
    }

    private suspend fun runCallEnd(): Any? {
        val endpoint = (receiver as CallController).endpoint
        // Maps the end reason to a DisconnectCause code.
        val disconnectCode = when ((extra as CallEndReason).ordinal) {
            0 -> 2
            1 -> 3
            2 -> 5
            3 -> 5
            4 -> 7
            5 -> 1
            else -> { Logger2.unreachable(); return null }
        }
        val cause = DisconnectCause(disconnectCode)
        return endpoint.disconnect(cause)
    }

    private suspend fun runCameraCaptureMap(): Any? {
        val controller = receiver as CameraController
        val payloads = argument as Map<*, *>
        val settings = extra as CaptureSettings
        return controller.applyParameters(payloads, settings)
    }

    private suspend fun runCameraCaptureConfig(): Any? {
        val controller = receiver as CameraController
        Logger.isLoggable(3, "CXCP")
        val sender = controller.configs
        val message = argument as CaptureRequest2
        val builder = ConfigBuilder(0)
        builder.add(message)
        // The entries are copied into a LinkedHashMap, so the config keeps the source map's
        // iteration order.
        val metaEntries = (extra as Map<*, *>).toMap(LinkedHashMap())
        val config = CaptureConfig(builder, metaEntries, null, 12)
        // Storing happens before merge, so the configs map passed to merge already holds this
        // entry.
        sender[CaptureKey.CAMERA2_CAMERA_CONTROL] = config
        val request = CameraController.merge(controller.configs)
        return controller.submit(request, null)
    }
}
