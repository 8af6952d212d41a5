package unnamed

import android.content.Context
import android.net.Uri
import app.valtalio.knit.mesh.protocol.AttachmentName
import app.valtalio.knit.ui.call.CallActivity

/**
 * The rest of CallTaskLambda: kinds 0 (a call from the chat screen), 1 (an attachment picked), 3 (a verification
 * warning confirmed) and 6 (a view's scale), another version's frames over names this version does not hold, which no
 * file of this version creates. Kinds 2, 4 and 5 stand in CallTaskLambda.kt. (The frame of the whole class, as the
 * build gave it.)
 */
class CallTaskLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val flag: Boolean,
    completion: CoroutineContinuation?,
    @JvmField val __caseId: Byte,
) :
    ContinuationBase(2, completion),
    BinaryFunction {

    /** Set once the body has been started, so a resume returns the awaited result. */
    @JvmField
    var label: Boolean = false

    /**
     * Case 3 frames are built here; the manager goes into first and the warnings into second, so
     * the parameter order differs from the primary constructor.
     */
    constructor(
        manager: CallManager2,
        completion: CoroutineContinuation?,
        onProceed: Boolean,
        warnings: LinkedHashSet<*>,
    ) : this(manager, warnings, onProceed, completion, 3)

    /**
     * Takes the flag first. Cases 2 and 5 use it, passing their own case id.
     */
    constructor(
        flag: Boolean,
        first: Any?,
        second: Any?,
        completion: CoroutineContinuation?,
        caseId: Byte,
    ) : this(first, second, flag, completion, caseId)

    /**
     * Always uses case 6, which any id outside 0 to 5 also reaches through the else branch of
     * create and invokeSuspend.
     */
    constructor(
        holder: Holder,
        flag: Boolean,
        spec: TransitionSpec,
        completion: CoroutineContinuation?,
    ) : this(holder, spec, flag, completion, 6)

    /**
     * Creates a fresh frame for the given continuation and runs it.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        // The scope is only cast. create ignores it, and the new frame starts with label false, so
        // the body runs from the start.
        val launchScope = scope as LaunchScope?
        val continuation = completion as CoroutineContinuation?
        return (create(continuation, launchScope) as CallTaskLambda).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Creates a new frame carrying the same captured values.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation =
        when (__caseId.toInt()) {
            // Each branch re-casts the captured values, so a value of the wrong type throws
            // ClassCastException here rather than inside the body.
            0 -> CallTaskLambda(first as ConversationViewModel, second as ContactLinkPreview, flag, completion, 0)
            1 -> CallTaskLambda(first as ImageCompressor, second as Uri, flag, completion, 1)
            2 -> {
                val screen = first as CallActivity
                val activeState = second as BooleanState
                CallTaskLambda(flag, screen, activeState, completion, 2)
            }
            3 -> CallTaskLambda(first as CallManager2, completion, flag, second as LinkedHashSet<*>)
            4 -> CallTaskLambda(first as ControllerHost, second as String, flag, completion, 4)
            5 -> {
                val conversation = first as OnboardingViewModel
                val contact = second as String
                CallTaskLambda(flag, conversation, contact, completion, 5)
            }
            else -> CallTaskLambda(first as Holder, flag, second as TransitionSpec, completion)
        }

    /**
     * Runs the selected body, or finishes it when resumed after a suspension.
     */
    override fun invokeSuspend(result: Any?): Any? = when (__caseId.toInt()) {
        0 -> {
            val target = second as ContactLinkPreview
            val viewModel = first as ConversationViewModel
            val startWalkie = flag
            // When label is already true, result holds the value startCall resumed with.
            val walkie = if (label) {
                ResultChecks.throwOnFailure(result)
                result
            } else {
                ResultChecks.throwOnFailure(result)
                val sessionStore = viewModel.sessionStore
                // Set before the call so that a resume takes the first branch instead of starting
                // a second call.
                label = true
                sessionStore.startCall(target, startWalkie, this)
            }
            if (walkie === SuspendMarker.COROUTINE_SUSPENDED) {
                SuspendMarker.COROUTINE_SUSPENDED
            } else {
                // CallStarted is posted only after startCall has produced a value, then the UI
                // state is reset. Neither happens while the call is suspended.
                viewModel.eventChannel.post(CallStarted(target.id))
                viewModel.uiState.updateState(null, ResetState.INSTANCE)
                UnitValue.INSTANCE
            }
        }
        1 -> {
            val resolver = first as ImageCompressor
            val source = second as Uri
            val keepName = flag
            if (label) {
                ResultChecks.throwOnFailure(result)
                result
            } else {
                ResultChecks.throwOnFailure(result)
                val context = resolver.context
                // The sanitized name, not the raw provider value, is what the installable check
                // and fetchImage receive.
                val displayName = AttachmentName.sanitize(queryString(context, source, "_display_name"))
                val mime = context.contentResolver.getType(source)
                // This check runs before the size check, so an installable file is rejected as
                // Installable whatever its size.
                if (MediaTypeDetector.isInstallable(mime, displayName)) {
                    AttachmentRejected(InstallResult.Installable)
                } else {
                    // 8388608 is 8 × 1024 × 1024 bytes. A null size, from a missing column or a
                    // failed query, skips this check and leaves the limit to readBytes.
                    val size = queryLong(context, source, "_size")
                    if (size != null && size > 8388608L) {
                        AttachmentRejected(InstallResult.TooLarge)
                    } else {
                        val bytes = resolver.readBytes(source)
                        // An unreadable source is reported as TooLarge, the same as an oversized
                        // one.
                        if (bytes == null) {
                            AttachmentRejected(InstallResult.TooLarge)
                        } else {
                            // Rejections return without suspending and leave label false. Only
                            // fetchImage's result comes back through a resume.
                            label = true
                            resolver.fetchImage(this, displayName, mime, keepName, bytes)
                        }
                    }
                }
            }
        }
        2 -> {
            // Case 2 never reads label, so a resume re-enters the loop from the top. flag is a
            // val, so once it is true the loop ends only through an exception, such as a failure
            // rethrown here.
            ResultChecks.throwOnFailure(result)
            // Refreshes the call statistics once a second while the flag is set.
            while (flag) {
                val activeState = second as BooleanState
                val controller = (first as CallActivity).callController
                // Writes null while there is no call controller.
                activeState.setValue(controller?.let { active ->
                    val key = active.session.peers.activePeer.value?.takeIf { it.connected }?.publicKey
                    val stats = active.statsTracker.snapshot()
                    val peerName = if (key != null) active.displayNameFor(key) else null
                    CallStats(
                        stats.bitrateIn,
                        stats.bitrateOut,
                        stats.packetLossIn,
                        stats.packetLossOut,
                        stats.jitterIn,
                        stats.jitterOut,
                        stats.roundTripMs,
                        stats.audioLevel,
                        stats.rssi,
                        stats.linkSpeed,
                        stats.packetsSent,
                        stats.packetsReceived,
                        stats.packetsLost,
                        stats.bytesSentKb,
                        stats.bytesReceivedKb,
                        stats.framesSent,
                        stats.framesReceived,
                        stats.retransmits,
                        stats.underruns,
                        stats.overruns,
                        stats.durationMs,
                        peerName,
                    )
                })
                label = true
                // The next refresh comes 1000 ms after this one.
                if (CoroutineDelays.delay(1000L, this) === SuspendMarker.COROUTINE_SUSPENDED) {
                    return SuspendMarker.COROUTINE_SUSPENDED
                }
            }
            UnitValue.INSTANCE
        }
        3 -> {
            if (label) {
                ResultChecks.throwOnFailure(result)
                result
            } else {
                ResultChecks.throwOnFailure(result)
                val coordinator = first as CallManager2
                @Suppress("UNCHECKED_CAST")
                val warnings = second as LinkedHashSet<VerificationWarning>
                val onProceed = flag
                val pending = coordinator.verifier().confirm(warnings, onProceed)
                // Set after confirm has returned but before awaiting, so the resume returns the
                // awaited value.
                label = true
                (pending as PendingResult).await(this)
            }
        }
        4 -> {
            if (label) {
                ResultChecks.throwOnFailure(result)
                // Unlike cases 0, 1 and 3, this case discards the resumed value and returns Unit.
                UnitValue.INSTANCE
            } else {
                ResultChecks.throwOnFailure(result)
                val settings = (first as ControllerHost).settings
                val peer = second as String
                val enable = flag
                label = true
                if (DispatchHelpers.runWith(settings.dispatcher, SettingsTaskLambda(enable, peer, null, 3), this) ===
                    SuspendMarker.COROUTINE_SUSPENDED
                ) {
                    SuspendMarker.COROUTINE_SUSPENDED
                } else {
                    UnitValue.INSTANCE
                }
            }
        }
        5 -> {
            if (label) {
                ResultChecks.throwOnFailure(result)
                UnitValue.INSTANCE
            } else {
                ResultChecks.throwOnFailure(result)
                // The verification routine runs on IoDispatcher2.DEFAULT, not on the caller's
                // dispatcher.
                val dispatcher = IoDispatcher2.DEFAULT
                val routine = PeerVerifyRoutine(flag, first as OnboardingViewModel, second as String, null)
                label = true
                if (ContextRunner.withContextSuspend(dispatcher, routine, this) === SuspendMarker.COROUTINE_SUSPENDED) {
                    SuspendMarker.COROUTINE_SUSPENDED
                } else {
                    UnitValue.INSTANCE
                }
            }
        }
        else -> {
            if (label) {
                ResultChecks.throwOnFailure(result)
                UnitValue.INSTANCE
            } else {
                ResultChecks.throwOnFailure(result)
                val view = first as Holder
                // flag selects full size; otherwise the view is scaled to 0.8.
                val targetScale = if (flag) 1.0f else 0.8f
                val animSpec = second as TransitionSpec
                label = true
                if (Holder.scaleTo(view, targetScale, animSpec, null, this, 12) === SuspendMarker.COROUTINE_SUSPENDED) {
                    SuspendMarker.COROUTINE_SUSPENDED
                } else {
                    UnitValue.INSTANCE
                }
            }
        }
    }

    /**
     * Reads a single text column from the content provider; null when missing or when the query fails.
     */
    private fun queryString(context: Context, uri: Uri, column: String): String? =
        runCatching {
            // Projects only the requested column. use closes the cursor, and any exception from
            // the query becomes null through runCatching.
            context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
            }
        }.getOrNull()

    /**
     * Reads a single numeric column from the content provider; null when missing or when the query fails.
     */
    private fun queryLong(context: Context, uri: Uri, column: String): Long? =
        runCatching {
            // Same as queryString but reads a long. An empty cursor or a null cell also gives
            // null.
            context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
            }
        }.getOrNull()
}
