package unnamed

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import android.view.inputmethod.InputMethodManager
import androidx.sqlite.SQLiteConnection
import app.valtalio.knit.KnitApplication
import app.valtalio.knit.R
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Several coroutine bodies merged into one class; [stateIndex] selects the body this instance runs.
 */
class BackgroundWorkContinuation : TypedContinuation, BinaryFunction {
    /**
     * Every call builds a fresh instance through create and runs it. Only create decides where the
     * second argument is stored.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        val outcome = when (stateIndex.toInt()) {
            0 -> (create(p2 as CoroutineFrame?, p1) as BackgroundWorkContinuation).invokeSuspend(unit)
            1 -> (create(p2 as CoroutineFrame?, p1) as BackgroundWorkContinuation).invokeSuspend(unit)
            2 -> (create(p2 as CoroutineFrame?, p1) as BackgroundWorkContinuation).invokeSuspend(unit)
            3 -> (create(p2 as CoroutineFrame?, p1) as BackgroundWorkContinuation).invokeSuspend(unit)
            4 -> (create(p2 as CoroutineFrame?, p1) as BackgroundWorkContinuation).invokeSuspend(unit)
            5 -> (create(p2 as CoroutineFrame?, p1) as BackgroundWorkContinuation).invokeSuspend(unit)
            // The value from invokeSuspend is dropped and the suspended marker is returned, so
            // callers of this state always see a suspension.
            6 -> {
                (create(p2 as CoroutineFrame?, p1) as BackgroundWorkContinuation).invokeSuspend(unit)
                suspended
            }

            7 -> (create(p2 as CoroutineFrame?, p1) as BackgroundWorkContinuation).invokeSuspend(unit)
            8 -> (create(p2 as CoroutineFrame?, p1 as String?) as BackgroundWorkContinuation).invokeSuspend(unit)
            9 -> (create(p2 as CoroutineFrame?, p1) as BackgroundWorkContinuation).invokeSuspend(unit)
            10 -> (create(p2 as CoroutineFrame?, p1) as BackgroundWorkContinuation).invokeSuspend(unit)
            11 -> (create(p2 as CoroutineFrame?, p1) as BackgroundWorkContinuation).invokeSuspend(unit)
            12 -> (create(p2 as CoroutineFrame?, p1) as BackgroundWorkContinuation).invokeSuspend(unit)
            13 -> (create(p2 as CoroutineFrame?, p1) as BackgroundWorkContinuation).invokeSuspend(unit)
            14 -> (create(p2 as CoroutineFrame?, p1) as BackgroundWorkContinuation).invokeSuspend(unit)
            15 -> (create(p2 as CoroutineFrame?, p1) as BackgroundWorkContinuation).invokeSuspend(unit)
            16 -> (create(p2 as CoroutineFrame?, p1) as BackgroundWorkContinuation).invokeSuspend(unit)
            17 -> (create(p2 as CoroutineFrame?, p1) as BackgroundWorkContinuation).invokeSuspend(unit)
            18 -> (create(p2 as CoroutineFrame?, p1) as BackgroundWorkContinuation).invokeSuspend(unit)
            19 -> (create(p2 as CoroutineFrame?, p1 as SQLiteConnection?) as BackgroundWorkContinuation).invokeSuspend(unit)
            20 -> (create(p2 as CoroutineFrame?, p1) as BackgroundWorkContinuation).invokeSuspend(unit)
            // States 21 and 22 never suspend, so Unit is returned whatever the body yields.
            21 -> {
                (create(
                    p2 as CoroutineFrame?,
                    p1
                ) as BackgroundWorkContinuation).invokeSuspend(unit)
                unit
            }

            22 -> {
                (create(
                    p2 as CoroutineFrame?,
                    p1
                ) as BackgroundWorkContinuation).invokeSuspend(unit)
                unit
            }

            23 -> (create(p2 as CoroutineFrame?, p1) as BackgroundWorkContinuation).invokeSuspend(unit)
            24 -> (create(p2 as CoroutineFrame?, p1) as BackgroundWorkContinuation).invokeSuspend(unit)
            25 -> (create(p2 as CoroutineFrame?, p1) as BackgroundWorkContinuation).invokeSuspend(unit)
            26 -> (create(p2 as CoroutineFrame?, p1) as BackgroundWorkContinuation).invokeSuspend(unit)
            // The value is discarded and suspension is reported, the same as in state 6.
            27 -> {
                (create(p2 as CoroutineFrame?, p1) as BackgroundWorkContinuation).invokeSuspend(unit)
                suspended
            }

            28 -> (create(p2 as CoroutineFrame?, p1) as BackgroundWorkContinuation).invokeSuspend(unit)
            else -> (create(
                p2 as CoroutineFrame?,
                p1 as SQLiteConnection?
            ) as BackgroundWorkContinuation).invokeSuspend(
                unit
            )
        }
        return outcome
    }

    /**
     * Selects which body runs in both create and invokeSuspend. The constructors fix it to 9, 10
     * and 20 themselves; the generic constructors take it as a parameter.
     */
    val stateIndex: Byte
    val secondArg: Any?
    var firstArg: Any? = null
    var thirdArg: Any? = null

    /**
     * Set just before the first suspending call, so a later resume takes the branch that only
     * unwraps the delivered result and does not repeat the setup. States 21 and 22 use it as a
     * plain boolean argument instead.
     */
    var awaitingResult: Boolean = false

    /**
     * Fixes the state to 10. The option is accepted but not stored.
     */
    constructor(
        dispatcher: RequestDispatcher?,
        action: BinaryFunction?,
        option: DispatchOption?,
        continuation: CoroutineFrame?
    ) : super(2, continuation) {
        this.stateIndex = 10
        this.firstArg = dispatcher
        this.secondArg = action
    }

    /**
     * Fixes the state to 20. The channel to drain is the only argument.
     */
    constructor(channel: MessageChannel?, continuation: CoroutineFrame?) : super(2, continuation) {
        this.stateIndex = 20
        this.secondArg = channel
    }

    constructor(firstArg: Any?, secondArg: Any?, continuation: CoroutineFrame?, stateIndex: Byte) : super(
        2,
        continuation
    ) {
        this.stateIndex = stateIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    constructor(
        thirdArg: Any?,
        firstArg: Any?,
        secondArg: Any?,
        continuation: CoroutineFrame?,
        stateIndex: Byte
    ) : super(2, continuation) {
        this.stateIndex = stateIndex
        this.thirdArg = thirdArg
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    constructor(
        result: Boolean,
        thirdArg: Any?,
        firstArg: Navigator?,
        secondArg: ObservableState?,
        continuation: CoroutineFrame?,
        stateIndex: Byte
    ) : super(2, continuation) {
        this.stateIndex = stateIndex
        this.awaitingResult = result
        this.thirdArg = thirdArg
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Fixes the state to 9. The option is accepted but not stored.
     */
    constructor(
        thirdArg: RequestDispatcher?,
        option: DispatchOption?,
        firstArg: BinaryFunction?,
        secondArg: ParallelismLimit?,
        continuation: CoroutineFrame?
    ) : super(2, continuation) {
        this.stateIndex = 9
        this.thirdArg = thirdArg
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Copies the captured arguments into a new instance. For states that receive a per-call value
     * (for example a scope or receiver), that value becomes thirdArg. The other states ignore it.
     */
    override fun create(completion: CoroutineFrame?, value: Any?): CoroutineFrame = when (stateIndex.toInt()) {
        0 -> BackgroundWorkContinuation(firstArg, secondArg, completion, 0).also {
            it.thirdArg = value
        }

        1 -> BackgroundWorkContinuation(thirdArg, firstArg, secondArg, completion, 1)
        2 -> BackgroundWorkContinuation(firstArg, secondArg, completion, 2).also {
            it.thirdArg = value
        }

        3 -> BackgroundWorkContinuation(firstArg, secondArg, completion, 3)
        4 -> BackgroundWorkContinuation(firstArg, secondArg, completion, 4).also {
            it.thirdArg = value
        }

        5 -> BackgroundWorkContinuation(thirdArg, firstArg, secondArg, completion, 5)
        6 -> BackgroundWorkContinuation(thirdArg, firstArg, secondArg, completion, 6)
        7 -> BackgroundWorkContinuation(thirdArg, firstArg, secondArg, completion, 7)
        8 -> BackgroundWorkContinuation(firstArg, secondArg, completion, 8).also {
            it.thirdArg = value
        }

        // The dispatch option is always null here, and the per-call value is not used.
        9 -> BackgroundWorkContinuation(
            thirdArg as RequestDispatcher?,
            null,
            firstArg as BinaryFunction?,
            secondArg as ParallelismLimit?,
            completion
        )

        10 -> BackgroundWorkContinuation(
            firstArg as RequestDispatcher?,
            secondArg as BinaryFunction?,
            null,
            completion
        ).also {
            it.thirdArg = value
        }

        11 -> BackgroundWorkContinuation(firstArg, secondArg, completion, 11).also {
            it.thirdArg = value
        }

        12 -> BackgroundWorkContinuation(thirdArg, firstArg, secondArg, completion, 12)
        13 -> BackgroundWorkContinuation(thirdArg, firstArg, secondArg, completion, 13)
        14 -> BackgroundWorkContinuation(firstArg, secondArg, completion, 14).also {
            it.thirdArg = value
        }

        15 -> BackgroundWorkContinuation(firstArg, secondArg, completion, 15).also {
            it.thirdArg = value
        }

        16 -> BackgroundWorkContinuation(firstArg, secondArg, completion, 16).also {
            it.thirdArg = value
        }

        17 -> BackgroundWorkContinuation(firstArg, secondArg, completion, 17).also {
            it.thirdArg = value
        }

        18 -> BackgroundWorkContinuation(thirdArg, firstArg, secondArg, completion, 18)
        19 -> BackgroundWorkContinuation(firstArg, secondArg, completion, 19).also {
            it.thirdArg = value
        }

        20 -> BackgroundWorkContinuation(secondArg as MessageChannel?, completion)
        21 -> BackgroundWorkContinuation(
            awaitingResult,
            thirdArg,
            firstArg as Navigator?,
            secondArg as ObservableState?,
            completion,
            21
        )

        22 -> BackgroundWorkContinuation(
            awaitingResult,
            thirdArg,
            firstArg as Navigator?,
            secondArg as ObservableState?,
            completion,
            22
        )

        23 -> BackgroundWorkContinuation(
            thirdArg as KnitApplication?,
            firstArg as CrashStore?,
            secondArg as CrashReporter?,
            completion,
            23
        )

        24 -> BackgroundWorkContinuation(thirdArg, firstArg, secondArg, completion, 24)
        25 -> BackgroundWorkContinuation(thirdArg, firstArg, secondArg, completion, 25)
        26 -> BackgroundWorkContinuation(thirdArg, firstArg, secondArg, completion, 26)
        27 -> BackgroundWorkContinuation(thirdArg, firstArg, secondArg, completion, 27)
        28 -> BackgroundWorkContinuation(thirdArg, firstArg, secondArg, completion, 28)
        else -> BackgroundWorkContinuation(firstArg, secondArg, completion, 29).also { it.thirdArg = value }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = null
        when (stateIndex.toInt()) {
            0 -> {
                val source = firstArg as WatchedSource?
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (awaitingResult) {
                    if (!awaitingResult) {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = thirdArg as EmissionScope?
                    val flow = observeAsFlow(SourceReader(source, 1))
                    val state = secondArg as ObservableState?
                    val collector = ValueCollector(scope, source, state, 0)
                    // Marked before collecting, so a resume after suspension only checks the
                    // result.
                    awaitingResult = true
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }

            1 -> {
                val unit = UnitValue.INSTANCE
                val node = thirdArg as ScrollTargetNode
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (awaitingResult) {
                    if (!awaitingResult) {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scroller = node.scroller
                    val layout = firstArg as LayoutSource?
                    val boundsSource = secondArg as BoundsSource?
                    val targetBounds = TargetBounds(node, layout, boundsSource)
                    awaitingResult = true
                    val target = targetBounds.invoke() as RectBounds?
                    var waited: Any?
                    if (target != null && !ViewportScroller.isFullyVisible(scroller, target, 0L, 0L, 3)) {
                        // Only a target that exists and is not yet fully visible is queued.
                        // Otherwise the body finishes at once without suspending.
                        val waiter = CancellableWaiter(1, CoroutineHelpers.intercepted(this))
                        waiter.initCancellability()
                        val request = ScrollRequest(targetBounds, waiter)
                        val requests = scroller.requests
                        val vector = requests.vector
                        val current = targetBounds.invoke() as RectBounds?
                        if (current == null) {
                            // The bounds can disappear between the visibility check and queuing.
                            // The waiter is then resumed straight away and nothing is queued.
                            waiter.resumeWith(unit)
                        } else {
                            // A cancelled waiter removes its own request from the scroller queue,
                            // so a cancelled caller never leaves a stale target behind.
                            waiter.invokeOnCancellation(QueueCancelHandler(requests, request, 11))
                            val range = Ranges.until(0, vector.size)
                            val first = range.first
                            var index = range.last
                            // Walk the queue from the newest request; the new one goes after the first request that contains it.
                            run insertion@{
                                if (first <= index) {
                                    while (true) {
                                        val other = (vector.items[index] as ScrollRequest).bounds.invoke() as RectBounds?
                                        if (other != null) {
                                            val overlap = current.intersect(other)
                                            // When the new bounds lie entirely inside an older
                                            // request's bounds (their intersection equals the new
                                            // bounds), the new request goes right after that older
                                            // one, and the older request stays queued.
                                            if (overlap == current) {
                                                index++
                                                vector.insert(index, request)
                                                return@insertion
                                            }
                                            if (overlap != other) {
                                                val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                var last = vector.size - 1
                                                if (last <= index) {
                                                    while (true) {
                                                        (vector.items[index] as ScrollRequest).waiter.cancel(cause)
                                                        if (last == index) {
                                                            break
                                                        }
                                                        last++
                                                    }
                                                }
                                            }
                                        }
                                        if (index == first) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                // Reached only when no queued request contains the new bounds, so
                                // the new request goes to the front of the queue.
                                vector.insert(0, request)
                            }
                            // One animation drains the whole queue, so a new one starts only while
                            // none is running.
                            if (!scroller.isAnimating) {
                                scroller.launchAnimation(0L)
                            }
                        }
                        // A waiter that was already resumed yields a non-suspended result, which
                        // is reported as Unit.
                        waited = waiter.getResult()
                        if (waited != suspended) {
                            waited = unit
                        }
                    } else {
                        waited = unit
                    }
                    if (waited == suspended) {
                        return suspended
                    }
                }
                return unit
            }

            2 -> {
                val unit = UnitValue.INSTANCE
                val scope = thirdArg as TaskScope?
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (awaitingResult) {
                    if (!awaitingResult) {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val target = firstArg as EmitTarget?
                    val channel = (secondArg as ChannelSource).produceIn(scope)
                    // The scope is dropped from the frame before suspending.
                    thirdArg = null
                    awaitingResult = true
                    val emitted = ChannelHelpers.emitAll(target, channel, true, this)
                    if ((if (emitted != suspended) unit else emitted) == suspended) {
                        return suspended
                    }
                }
                return unit
            }

            3 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val slot: StateSlot
                val loaded: Any?
                if (awaitingResult) {
                    if (!awaitingResult) {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The slot was kept in the frame before suspending, so the loaded value goes
                    // to the same slot.
                    slot = thirdArg as StateSlot
                    result.getOrThrow()
                    loaded = result
                } else {
                    result.getOrThrow()
                    slot = (firstArg as ChatListViewModel).uiState
                    val loader = secondArg as Loader
                    // Kept in the frame so a resumed load can still emit into this slot.
                    thirdArg = slot
                    awaitingResult = true
                    loaded = loader.load()
                    if (loaded == suspended) {
                        return suspended
                    }
                }
                slot.emitValue(loaded)
                return UnitValue.INSTANCE
            }

            4 -> {
                val commons = ConversationKind.COMMONS
                val nearby = ConversationKind.NEARBY
                val direct = ConversationKind.DM
                val meshtastic = ConversationKind.MESHTASTIC
                val group = ConversationKind.GROUP
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val published: Any?
                if (awaitingResult) {
                    if (awaitingResult) {
                        result.getOrThrow()
                        published = result
                    } else {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        published = null
                    }
                } else {
                    result.getOrThrow()
                    val inputs = thirdArg as ChatListInputs
                    val model = firstArg as ChatListViewModel
                    val context = secondArg as Context
                    val settings = inputs.settings
                    val data = inputs.data
                    val identity = inputs.identity
                    val selfId = identity.selfId
                    val contacts = inputs.contacts
                    val groups = data.groups
                    val readMarkers = data.readMarkers
                    val activeGroups = ArrayList<Any?>()
                    for (item in groups) {
                        if (!(item as GroupInfo).archived) {
                            activeGroups.add(item)
                        }
                    }
                    val filter = ListFilter(settings.showAll, settings.sortMode, settings.query, data.filterKey)
                    val rows = ConversationSupport.buildEntries(
                        context,
                        identity,
                        data.groups,
                        contacts,
                        data.readMarkers,
                        filter,
                        data.extras
                    )
                    val entries = ArrayList<Any?>(CollectionHelpers.sizeOrDefault(rows, 10))
                    for (row in rows) {
                        val summary = row as ConversationSummary
                        val kind = summary.kind
                        val lastMessage = identity.lastMessages[summary.id] as ChatMessage?
                        var reaction = data.reactions[summary.id] as Reaction?
                        if (reaction == null || reaction.time <= (if (lastMessage != null) lastMessage.sentAt else 0L)) {
                            // A reaction is shown only if it is strictly newer than the last
                            // message. With no last message, it must be newer than time 0.
                            reaction = null
                        }
                        val activity: Long? = if (reaction != null) {
                            reaction.time
                        } else if (lastMessage == null) {
                            null
                        } else {
                            lastMessage.sentAt
                        }
                        val hideModerated = data.hideModerated
                        var draft = data.drafts[summary.id] as Draft?
                        val draftText: String?
                        if (draft != null) {
                            // A draft is kept only if it has non-blank text and is strictly newer
                            // than the row's activity. For example, a draft at 1000 with a message
                            // at 1000 is dropped.
                            if (TextChecks.isBlank(draft.text) || draft.time <= (activity ?: 0L)) {
                                draft = null
                            }
                            draftText = draft?.text
                        } else {
                            draftText = null
                        }
                        // Delivery status and the sender badge come only from the user's own last
                        // message, and only when no newer reaction exists, the message is not
                        // deleted and its type is 0.
                        val ownPending: ChatMessage? =
                            if (lastMessage != null && reaction == null && MessageText.areEqual(lastMessage.senderId, selfId) &&
                                lastMessage.deletion == null && lastMessage.type == 0
                            ) {
                                lastMessage
                            } else {
                                null
                            }
                        val isDirect = kind == direct
                        val transferText: String?
                        if (reaction == null && lastMessage != null) {
                            // Only type 8 messages are looked up as transfers. A transfer preview
                            // also requires that no newer reaction exists.
                            val transferMessage = if (lastMessage.type == 8) lastMessage else null
                            if (transferMessage != null) {
                                val transfers = data.transfers
                                val transfer = TransferLookup.find(
                                    transferMessage,
                                    transfers,
                                    TransferKeyLambda(1),
                                    TransferKeyLambda(2)
                                )
                                if (transfer != null) {
                                    val outgoing = transfer.outgoing
                                    // An interrupted transfer shows the interrupted text whatever
                                    // its state. States not listed fall through to the failed
                                    // texts.
                                    val resId = if (transfer.interrupted) {
                                        R.string.chat_list_preview_transfer_interrupted
                                    } else {
                                        when (transfer.state) {
                                            TransferState.Offered -> if (outgoing) R.string.chat_list_preview_transfer_offered
                                            else R.string.chat_list_preview_transfer_incoming

                                            TransferState.Connecting -> if (outgoing) R.string.chat_list_preview_transfer_connecting_send
                                            else R.string.chat_list_preview_transfer_connecting_receive

                                            TransferState.Transferring -> if (outgoing) R.string.chat_list_preview_transfer_sending
                                            else R.string.chat_list_preview_transfer_receiving

                                            TransferState.Done -> if (outgoing) R.string.chat_list_preview_transfer_sent
                                            else R.string.chat_list_preview_transfer_received

                                            TransferState.Declined -> if (outgoing) R.string.chat_list_preview_transfer_declined
                                            else R.string.chat_list_preview_transfer_declined_by_you

                                            TransferState.Expired -> R.string.chat_list_preview_transfer_expired
                                            TransferState.Cancelled -> R.string.chat_list_preview_transfer_cancelled
                                            else -> if (outgoing) R.string.chat_list_preview_transfer_failed_send
                                            else R.string.chat_list_preview_transfer_failed_receive
                                        }
                                    }
                                    transferText = context.getString(resId, TransferLookup.fileName(context, transfer))
                                } else {
                                    transferText = null
                                }
                            } else {
                                transferText = null
                            }
                        } else {
                            transferText = null
                        }
                        var preview: String?
                        if (lastMessage != null) {
                            val payloadMessage = if (lastMessage.type == 10) lastMessage else null
                            if (payloadMessage != null) {
                                val payload = StructuredPayload.parse(payloadMessage.body)
                                preview = if (payload != null) PayloadText.describe(context, payload) else null
                            } else {
                                preview = null
                            }
                        } else {
                            preview = null
                        }
                        // The preview priority is: reaction, then transfer text, then structured
                        // payload (type 10), then location, then the plain message text.
                        if (reaction != null) {
                            val reacted = reaction.message
                            val emoji = reaction.emoji
                            val quoted = PreviewText.quote(MessageText.preview(context, reacted, hideModerated))
                            if (isDirect) {
                                preview = context.getString(R.string.reaction_preview, emoji, quoted)
                            } else {
                                preview = context.getString(
                                    R.string.chat_list_reaction_preview_with_sender,
                                    contacts.lookup(reaction.senderKey).displayName(), emoji, quoted
                                )
                            }
                        } else if (transferText != null) {
                            preview = transferText
                        }
                        val location: LocationPreview?
                        if (lastMessage != null && preview == null) {
                            // A location preview is built only when nothing above produced a
                            // preview, locations are enabled and the name is not blank.
                            var label = lastMessage.locationName
                            if (label == null || !data.showLocations || TextChecks.isBlank(label)) {
                                label = null
                            }
                            val locationId = lastMessage.locationId
                            if (label != null && locationId != null && !Moderation.isHidden(lastMessage, hideModerated)) {
                                // With moderation hiding on, a flagged message shows the hidden
                                // text and no location id. Its row therefore gets no location
                                // marker.
                                if (lastMessage.flagged && hideModerated) {
                                    val hidden = context.getString(R.string.moderation_preview_hidden)
                                    location = LocationPreview(hidden, null, 0)
                                } else {
                                    val suffix = context.getString(R.string.chat_list_preview_location)
                                    val text = LocationText.format(label, suffix)
                                    location = LocationPreview(text, locationId, 0)
                                }
                            } else {
                                location = null
                            }
                        } else {
                            location = null
                        }
                        val isGroup = kind == group
                        val id = summary.id
                        val title = summary.title
                        val subtitle = summary.subtitle
                        // Nearby, meshtastic and commons conversations count as public. Direct and
                        // group conversations do not.
                        val isPublic = if (kind != nearby && kind != meshtastic && kind != commons) false else true
                        val avatars = summary.avatars
                        var text: String? = if (location != null) location.previewText() else null
                        // When a location preview exists, it replaces the message text but still
                        // gets the sender prefix.
                        if (preview == null) {
                            if (lastMessage != null) {
                                if (text == null) {
                                    text = MessageText.preview(context, lastMessage, hideModerated)
                                }
                                val sender = ConversationSupport.senderLabel(context, lastMessage, contacts, selfId, isDirect)
                                if (sender != null) {
                                    text = context.getString(R.string.chat_list_preview_with_sender, sender, text)
                                }
                                preview = text
                            } else {
                                preview = null
                            }
                        }
                        val marker = if (transferText != null) {
                            TransferMarker.INSTANCE
                        } else if (location != null && location.locationId() != null) {
                            val locationId = location.locationId()
                            LocationMarker(locationId)
                        } else {
                            null
                        }
                        val status: DeliveryStatus
                        val senderBadge: SenderBadge?
                        if (ownPending != null) {
                            val member = data.members[ownPending.authorKey] as MemberInfo?
                            senderBadge = SenderBadge.from(ownPending, member)
                            status = DeliveryStatus.fromCode(ownPending.deliveryCode)
                        } else {
                            status = DeliveryStatus.Unknown
                            senderBadge = null
                        }
                        val colorKey = summary.colorKey
                        var entry = ChatListEntry(
                            id, title, subtitle, isPublic, isGroup, avatars, preview, marker, activity, 0,
                            senderBadge, status, colorKey, draftText, kind == meshtastic
                        )
                        val groupInfo = summary.group
                        val createdAt: Long? = if (groupInfo != null) groupInfo.createdAt else null
                        // A group with no activity is dated by its creation time instead, so it
                        // still sorts by a time.
                        if (isGroup && activity == null && createdAt != null) {
                            entry = ChatListEntry.copyWith(entry, createdAt, 0, 32511)
                        }
                        entries.add(entry)
                    }
                    val conversationIds = identity.conversationIds as Iterable<*>
                    var unreadConversations: Int
                    if (conversationIds is Collection<*> && conversationIds.isEmpty()) {
                        unreadConversations = 0
                    } else {
                        unreadConversations = 0
                        for (item in conversationIds) {
                            val key = item as String
                            // The two fixed public keys are never counted as unread.
                            if (!MessageText.areEqual(key, "nearby") && !MessageText.areEqual(key, "m-public")) {
                                val keyKind = if (key == "nearby") {
                                    nearby
                                } else if (key == "m-public") {
                                    meshtastic
                                } else if (StringOps.startsWith(key, "g-", false)) {
                                    group
                                } else if (StringOps.startsWith(key, "c-", false)) {
                                    commons
                                } else {
                                    direct
                                }
                                // Group keys are skipped here because groups are counted below
                                // from the non-archived list. Counting both would count a group
                                // twice.
                                if (keyKind != group &&
                                    (ConversationSupport.hasUnread(identity, key, readMarkers, contacts.mutedKeys()) && ++unreadConversations < 0)
                                ) {
                                    // The increment only overflows past Int.MAX_VALUE. That path
                                    // throws before the count can go negative.
                                    CollectionErrors.throwCountOverflow()
                                    throw NullPointerException()
                                }
                            }
                        }
                    }
                    var unreadGroups: Int
                    if (activeGroups.isEmpty()) {
                        unreadGroups = 0
                    } else {
                        unreadGroups = 0
                        for (item in activeGroups) {
                            val groupId = (item as GroupInfo).id
                            if (ConversationSupport.hasUnread(identity, groupId, readMarkers, contacts.mutedKeys()) && ++unreadGroups < 0) {
                                CollectionErrors.throwCountOverflow()
                                throw NullPointerException()
                            }
                        }
                    }
                    // Example: 3 unread conversations and 2 unread groups give a total of 5.
                    // Archived groups never add to it.
                    val unreadTotal = unreadConversations + unreadGroups
                    // Only public rows without activity and nothing unread count as an empty list.
                    var nothingToShow = false
                    run check@{
                        for (item in entries) {
                            val listed = item as ChatListEntry
                            if (!listed.isPublic || listed.lastActivity != null) {
                                return@check
                            }
                        }
                        if (unreadTotal == 0) {
                            nothingToShow = true
                        }
                    }
                    // Rows are sorted only after the empty check, which does not depend on order.
                    val sorted = ListOps.sortedWith(entries, EntryComparator(3))
                    val state = ChatListState(
                        sorted,
                        unreadTotal,
                        settings.tabIndex,
                        settings.bannerState,
                        settings.syncState,
                        settings.sortMode,
                        settings.relayState,
                        settings.compactMode,
                        settings.lastSyncedAt,
                        settings.introSeen,
                        nothingToShow,
                        2048
                    )
                    // The inputs are released before publishing so a suspended publish does not
                    // hold them.
                    thirdArg = null
                    awaitingResult = true
                    // The publish result is returned as is, whether it is a value or the suspended
                    // marker.
                    published = model.publish(state, inputs, this)
                }
                return published
            }

            5 -> {
                val editor = thirdArg as EditorState
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (awaitingResult) {
                    if (!awaitingResult) {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val length = IntRef()
                    // The starting text length is captured once. The collector updates it as
                    // values arrive.
                    length.value = editor.currentValue().text.length
                    val flow = observeAsFlow(EditorReader(editor, 2))
                    val owner = firstArg as KeyboardOwner?
                    val inputMethodManager = secondArg as InputMethodManager?
                    val collector = ValueCollector(owner, length, inputMethodManager, 2)
                    awaitingResult = true
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                outcome = UnitValue.INSTANCE
                return outcome
            }

            6 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (awaitingResult) {
                    if (awaitingResult) {
                        throw ThrowableWrapper.wrap(result)
                    }
                    Logger.warn("call to 'resume' before 'invoke' with coroutine")
                } else {
                    result.getOrThrow()
                    // Same pattern as state 27: collection starts, suspension is reported, and a
                    // later resume throws.
                    val events = (thirdArg as ConversationModel).events
                    val host = firstArg as DialogHost?
                    val context = secondArg as Context?
                    val request = ChannelRequest(host, context, 3)
                    awaitingResult = true
                    events.source.collect(request, this)
                    outcome = suspended
                }
                return outcome
            }

            7 -> {
                val unit = UnitValue.INSTANCE
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (awaitingResult) {
                    if (!awaitingResult) {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Nothing is collected while the screen config is disabled, and the body
                    // finishes at once.
                    if ((thirdArg as ScreenConfig).enabled) {
                        val layout = firstArg as ObservedLayout?
                        val flow = FlowSharing.distinctUntilChanged(observeAsFlow(LayoutReader(layout, 0)))
                        val provider = secondArg as Provider?
                        val collector = ProviderCollector(provider, 1)
                        awaitingResult = true
                        if (flow.collect(collector, this) == suspended) {
                            return suspended
                        }
                    }
                }
                outcome = unit
                return outcome
            }

            8 -> {
                val empty = EmptyItems.INSTANCE
                val text = thirdArg as String?
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val analyzed: Any?
                if (!awaitingResult) {
                    result.getOrThrow()
                    // Analysis is skipped entirely while the feature flag is off.
                    if (!((firstArg as ConversationModel).featureEnabled.value as Boolean)) {
                        return NoAnalysis.INSTANCE
                    }
                    val stripped = TextFilters.stripExcluded(text!!, empty)
                    var letters = 0
                    var i = 0
                    while (i < stripped.length) {
                        if (Character.isLetter(stripped[i])) {
                            letters++
                        }
                        i++
                    }
                    // Text with fewer than 12 letters, counted after excluded parts are stripped,
                    // is not analysed. Digits and symbols do not count.
                    if (letters < 12) {
                        return NoAnalysis.INSTANCE
                    }
                    val analyzer = secondArg as TextAnalyzer
                    // The text is dropped from the frame before the engine call, but the captured
                    // local is still what is analysed.
                    thirdArg = null
                    awaitingResult = true
                    analyzed = analyzer.engine.analyze(this, text, empty)
                    if (analyzed == suspended) {
                        return suspended
                    }
                } else {
                    if (!awaitingResult) {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    result.getOrThrow()
                    analyzed = result
                }
                outcome = analyzed as AnalysisResult?
                return outcome
            }

            9 -> {
                val finished: Any?
                if (awaitingResult) {
                    if (awaitingResult) {
                        result.getOrThrow()
                        finished = result
                    } else {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        finished = null
                    }
                } else {
                    result.getOrThrow()
                    val action = firstArg as BinaryFunction?
                    val limit = secondArg as ParallelismLimit?
                    val block = LimitedBlock(action, limit, null, 1)
                    awaitingResult = true
                    finished = ScopeBuilders.runInScope(block, this)
                }
                return finished
            }

            10 -> {
                val dispatcher = firstArg as RequestDispatcher
                val scope = thirdArg as TaskScope?
                if (awaitingResult) {
                    if (awaitingResult) {
                        result.getOrThrow()
                        outcome = result
                    } else {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.getOrThrow()
                    val pending = PendingResults.create()
                    val action = secondArg as BinaryFunction?
                    var element: ContextElement? = dispatcher.config.element()
                    // A parallelism limit on the dispatcher is replaced by a fresh element
                    // carrying the same count, and that element travels with each task.
                    if (element is ParallelismLimit) {
                        val count = element.count
                        element = LimitedElement(count)
                    }
                    // A scope must have been supplied as the per-call value. A null scope throws
                    // here.
                    val context = scope!!.scopeContext()
                    val task = QueuedTask(action, pending, element, context, null)
                    val queue = dispatcher.queue
                    val sent = (queue.channel as MessageChannel).trySend(task)
                    // A closed queue rethrows its close cause. Without a cause, it throws a
                    // channel-closed error.
                    if (sent.isClosed) {
                        val cause = sent.exceptionOrNull()
                        throw cause ?: ClosedChannelError("Channel was closed normally")
                    }
                    if (!sent.isFailure) {
                        // The first queued task starts the worker that drains the queue.
                        if (((queue.counter as CounterBox).value as AtomicInteger).getAndIncrement() == 0) {
                            ChannelHelpers.launch(queue.scope as LaunchScope?, null, null, ScopedTaskLambda(queue, null, 19), 3)
                        }
                        thirdArg = null
                        awaitingResult = true
                        // The caller suspends until the worker completes the pending result. The
                        // await result becomes this body's result.
                        outcome = pending.await(this)
                    } else {
                        // A send that fails without the channel being closed only logs, and the
                        // body returns null.
                        Logger.warn("Check failed.")
                    }
                }
                return outcome
            }

            11 -> {
                val inProgress = (firstArg as DragController).inProgress
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (awaitingResult) {
                    if (!awaitingResult) {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        // A failure delivered on resume must also clear the progress flag before
                        // it propagates.
                        inProgress.value = false
                        throw e
                    }
                } else {
                    // The progress flag goes true before the action runs. Every exit path below,
                    // normal or failing, sets it back to false.
                    result.getOrThrow()
                    val dragScope = thirdArg as DragScope?
                    inProgress.value = true
                    try {
                        val action = secondArg as BinaryFunction
                        awaitingResult = true
                        if (action.invoke(dragScope, this) == suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        inProgress.value = false
                        throw e
                    }
                }
                // Cleared only after the action has completed. A suspended action leaves the flag
                // true until it resumes.
                inProgress.value = false
                outcome = UnitValue.INSTANCE
                return outcome
            }

            12 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (awaitingResult) {
                    if (!awaitingResult) {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val controller = thirdArg as DragController
                    val handler = controller.gestureHandler
                    val target = controller.dragTarget
                    val mode = firstArg as DragMode?
                    val action = secondArg as BinaryFunction?
                    val inner = BackgroundWorkContinuation(controller, action, null, 11)
                    // The drag action runs inside a state-11 body, which keeps the progress flag
                    // correct around it.
                    awaitingResult = true
                    // The drag block receives the mode, handler and target captured from the
                    // controller before any suspension.
                    if (CoroutineHelpers.runScoped(this, DragBlock(mode, handler, inner, target, null)) == suspended) {
                        return suspended
                    }
                }
                outcome = UnitValue.INSTANCE
                return outcome
            }

            13 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (awaitingResult) {
                    if (!awaitingResult) {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val stream = thirdArg as StateStream?
                    val dataSource = firstArg as DataSource?
                    val flow = FlowCombinators.onEach(stream, FlowStepLambda(null, dataSource, 2))
                    val sink = secondArg as EventSink?
                    val collector = SinkCollector(sink, 3)
                    awaitingResult = true
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                outcome = UnitValue.INSTANCE
                return outcome
            }

            14 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (awaitingResult) {
                    if (!awaitingResult) {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        // A failed collection is ignored.
                    }
                } else {
                    result.getOrThrow()
                    val provider = firstArg as Provider
                    val handler = secondArg as ResultHandler?
                    try {
                        val flow = provider.invoke() as ValueFlow
                        val collector = ResultCollector(handler, 0)
                        thirdArg = null
                        awaitingResult = true
                        if (flow.collect(collector, this) == suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // A failed collection is ignored.
                    }
                }
                outcome = UnitValue.INSTANCE
                return outcome
            }

            15 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (awaitingResult) {
                    if (awaitingResult) {
                        result.getOrThrow()
                        outcome = UnitValue.INSTANCE
                    } else {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.getOrThrow()
                    val scope = thirdArg as TaskScope?
                    val interactions = ArrayList<Any?>()
                    val events = (firstArg as InteractionStream).events
                    val tracker = secondArg as InteractionTracker?
                    val collector = ValueCollector(interactions, scope, tracker, 4)
                    awaitingResult = true
                    // The value returned by collect is ignored. Suspension is always reported, and
                    // only a resume completes the body with Unit.
                    events.collect(collector, this)
                    outcome = suspended
                }
                return outcome
            }

            16 -> {
                val scope = thirdArg as TaskScope?
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (awaitingResult) {
                    if (!awaitingResult) {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val producer = firstArg as ScopedProducer
                    val target = secondArg as EmitTarget?
                    thirdArg = null
                    awaitingResult = true
                    if (producer.collectInto(scope, target, this) == suspended) {
                        return suspended
                    }
                }
                outcome = UnitValue.INSTANCE
                return outcome
            }

            17 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (awaitingResult) {
                    if (!awaitingResult) {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = thirdArg as EmissionScope?
                    val host = firstArg as LifecycleHost?
                    val stage = LifecycleStage.STARTED
                    val flow = secondArg as ValueFlow?
                    val block = ScopedTaskLambda(flow, scope, null, 7)
                    awaitingResult = true
                    // The block is restarted each time the host reaches STARTED and cancelled when
                    // the host drops below it.
                    if (LifecycleHelpers.repeatOnStage(host, stage, block, this) == suspended) {
                        return suspended
                    }
                }
                outcome = UnitValue.INSTANCE
                return outcome
            }

            18 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (awaitingResult) {
                    if (!awaitingResult) {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val stream = thirdArg as InteractionStream
                    val interaction = firstArg as Interaction?
                    awaitingResult = true
                    if (stream.emit(interaction, this) == suspended) {
                        return suspended
                    }
                }
                // The entry is disposed only after the emit finishes normally. A failed emit
                // leaves it undisposed.
                val entry = secondArg as DisposableEntry?
                if (entry != null) {
                    entry.dispose()
                }
                outcome = UnitValue.INSTANCE
                return outcome
            }

            19 -> {
                val unit = UnitValue.INSTANCE
                val connection = thirdArg as SQLiteConnection?
                if (awaitingResult) {
                    if (!awaitingResult) {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val support = (firstArg as SchemaTask).support
                    val change = secondArg as SchemaChange?
                    thirdArg = null
                    awaitingResult = true
                    // The connection is used directly, and the body never suspends.
                    support.execute(connection, change)
                }
                outcome = unit
                return outcome
            }

            20 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val channel: MessageChannel
                val iterator: MessageChannelIterator
                var hasNext: Any?
                if (awaitingResult) {
                    if (!awaitingResult) {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    // The iterator and channel are stored in the frame before every suspension,
                    // and a resume reads them back here.
                    iterator = firstArg as MessageChannelIterator
                    channel = thirdArg as MessageChannel
                    try {
                        result.getOrThrow()
                        hasNext = result
                    } catch (e: Throwable) {
                        // Any failure, whether resuming, iterating or inside the loop, cancels the
                        // channel before rethrowing, so the channel is never left open on error.
                        FlowInternals.cancelConsumed(channel, e)
                        throw e
                    }
                } else {
                    result.getOrThrow()
                    channel = secondArg as MessageChannel
                    try {
                        iterator = MessageChannelIterator(channel)
                        thirdArg = channel
                        firstArg = iterator
                        awaitingResult = true
                        hasNext = iterator.hasNext(this)
                        if (hasNext == suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        FlowInternals.cancelConsumed(channel, e)
                        throw e
                    }
                }
                try {
                    // Each received signal advances the global snapshot when it has pending changes.
                    while (hasNext as Boolean) {
                        iterator.next()
                        // The pending flag is cleared before the check, so a change recorded after
                        // this point raises it again for the next signal.
                        SnapshotFlags.pendingApply.set(false)
                        val lock = SnapshotRegistry.lock
                        var hasChanges = 0
                        // The modified set is read under the registry lock so it is not changing
                        // while it is checked.
                        synchronized(lock) {
                            try {
                                val modified = SnapshotRegistry.globalState.modified
                                hasChanges = if (modified != null && modified.hasEntries()) 1 else 0
                            } catch (e: Throwable) {
                                FlowInternals.cancelConsumed(channel, e)
                                throw e
                            }
                        }
                        // The global snapshot advances only when something was modified. Empty
                        // signals cost just the check.
                        if (hasChanges != 0) {
                            SnapshotRegistry.advanceGlobal()
                        }
                        thirdArg = channel
                        firstArg = iterator
                        awaitingResult = true
                        hasNext = iterator.hasNext(this)
                        if (hasNext == suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    FlowInternals.cancelConsumed(channel, e)
                    throw e
                }
                // Reached when the channel has no more elements. The channel is cancelled with no
                // cause.
                channel.cancel(null)
                return UnitValue.INSTANCE
            }

            21 -> {
                val unit = UnitValue.INSTANCE
                result.getOrThrow()
                // Nothing happens while no share payload is present.
                if (((secondArg as ObservableState).value as SharePayload?) != null) {
                    // With the flag false, the pending share state is cleared instead of
                    // navigating.
                    if (!awaitingResult) {
                        (thirdArg as ShareSheetState).pending.emitValue(null)
                    } else {
                        (firstArg as Navigator).navigate("share", NavOptionsLambda(9))
                    }
                }
                return unit
            }

            22 -> {
                val unit = UnitValue.INSTANCE
                result.getOrThrow()
                // Navigates only when a value is present and the flag is true. Otherwise it does
                // nothing.
                if (((secondArg as ObservableState).value as String?) != null && awaitingResult) {
                    (firstArg as Navigator).navigate("relays", NavOptionsLambda(12))
                }
                return unit
            }

            23 -> return cleanupAnrReports(result)
            24 -> {
                val unit = UnitValue.INSTANCE
                val meshManager = firstArg as MeshManager
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (awaitingResult) {
                    if (!awaitingResult) {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val repository = thirdArg as RepositoryHolder
                    val producer = DeferredState(repository, null, 4)
                    // Repeated peer values are skipped, so the combine only fires on real changes.
                    val peers = FlowSharing.distinctUntilChanged(
                        FlowCombinators.onEach(LambdaFlow(producer, 13), FlowStepLambda(null, repository, 1))
                    )
                    // Re-queries whenever the presence key table changes. Duplicate results are
                    // filtered out.
                    val presenceKeys = FlowSharing.distinctUntilChanged(
                        CoroutineHelpers.observeQuery(
                            meshManager.presenceStore.dao.roomDb, arrayOf("peer_presence_keys"),
                            QueryMapper(2, null, 4)
                        )
                    )
                    val pairing = PairingLambda(3, null)
                    val peerList = secondArg as PeerListState?
                    val collector = ChannelRequest(peerList, meshManager, 13)
                    awaitingResult = true
                    // Both flows must have emitted before the combined collector receives
                    // anything.
                    val flows = arrayOf<ValueFlow>(peers, presenceKeys)
                    val combined = FlowInternals.combineInternal(
                        this,
                        collector,
                        CombineDefaults.NULL_FACTORY,
                        CombineTransform(pairing, null, 4),
                        flows
                    )
                    if ((if (combined != suspended) unit else combined) == suspended) {
                        return suspended
                    }
                }
                outcome = unit
                return outcome
            }

            25 -> return closeResources(result)
            26 -> return collectRecentChats(result)
            27 -> return dispatchRequest(result)
            28 -> return collectSpoolState(result)
            else -> {
                val unit = UnitValue.INSTANCE
                val connection = thirdArg as SQLiteConnection?
                if (awaitingResult) {
                    if (!awaitingResult) {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val support = (firstArg as MaintenanceTask).support
                    val change = secondArg as MaintenanceChange?
                    thirdArg = null
                    awaitingResult = true
                    // This is the same as state 19 but for maintenance changes. It never suspends.
                    support.execute(connection, change)
                }
                outcome = unit
                return outcome
            }
        }
    }

    /**
     * Runs once after a 5 second delay. It reports up to 5 ANR exits newer than the last one
     * recorded, then stores the newest timestamp handled.
     */
    private fun cleanupAnrReports(result: Any?): Any? {
        if (awaitingResult) {
            if (!awaitingResult) {
                Logger.warn("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            awaitingResult = true
            val delayed = Delay2.delay(5000L, this)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (delayed == suspended) return suspended
        }
        val context: Context = thirdArg as KnitApplication
        val exitTraceReader = firstArg as CrashStore
        val listener = secondArg as CrashReporter?
        run scan@{
            // Exit reasons are only read on API 30 and above. Older devices skip the scan and
            // return Unit.
            if (Build.VERSION.SDK_INT >= 30) {
                val empty = EmptyItems.INSTANCE
                var reasons: Any?
                try {
                    // A missing service, a null list or any exception all lead to an empty list,
                    // so the scan never throws from here.
                    val systemService = context.getSystemService(ActivityManager::class.java)
                    reasons = if (systemService != null) {
                        ExitInfoCompat.historicalExitReasons(systemService, context.packageName)
                    } else {
                        null
                    }
                    if (reasons == null) {
                        reasons = empty
                    }
                } catch (e: Throwable) {
                    reasons = FailureResult(e)
                }
                val exits = (if (reasons !is FailureResult) reasons else empty) as List<*>
                val anrs = ArrayList<Any?>()
                for (exit in exits) {
                    if ((exit as ApplicationExitInfo).reason == ApplicationExitInfo.REASON_ANR) {
                        anrs.add(exit)
                    }
                }
                if (anrs.isNotEmpty()) {
                    var updated: Any?
                    try {
                        updated = context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime
                    } catch (e: Throwable) {
                        updated = FailureResult(e)
                    }
                    // If the package lookup fails, the update time is 0, so no report is marked as
                    // earlier than the last update.
                    val lastUpdateTime = ((if (updated is FailureResult) 0L else updated) as Number).toLong()
                    val reports = ArrayList<Any?>(CollectionHelpers.sizeOrDefault(anrs, 10))
                    for (item in anrs) {
                        val info = item as ApplicationExitInfo
                        // Each report records whether the ANR happened before the last install or
                        // update.
                        reports.add(
                            AnrReport(
                                info.timestamp,
                                info.description,
                                info.timestamp < lastUpdateTime,
                                ExitTraceReader(info)
                            )
                        )
                    }
                    val catchUpDir = exitTraceReader.dir
                    var count: Any?
                    try {
                        // Only reports strictly newer than the stored timestamp count, so the one
                        // stored last time is not reported again.
                        val lastSeen = exitTraceReader.lastSeen()
                        val unseen = ArrayList<Any?>()
                        for (item in reports) {
                            if ((item as AnrReport).timestamp > lastSeen) {
                                unseen.add(item)
                            }
                        }
                        // Sorted with one comparator, cut to at most 5, then sorted again with
                        // another. The second order decides which report is first.
                        val toReport = ListOps.sortedWith(
                            ListOps.take(ListOps.sortedWith(unseen, ReportComparator(20)), 5),
                            ReportComparator(19)
                        )
                        // With nothing new, the stored timestamp is left unchanged.
                        if (toReport.isEmpty()) return@scan
                        var recorded: Int
                        if (toReport.isEmpty()) {
                            recorded = 0
                        } else {
                            recorded = 0
                            for (item in toReport) {
                                val report = item as AnrReport
                                // Only traces whose recording returned non-null are counted.
                                if (exitTraceReader.recordTrace(
                                        report.timestamp,
                                        AnrTraceWriter(exitTraceReader, report, listener)
                                    ) != null && ++recorded < 0
                                ) {
                                    CollectionErrors.throwCountOverflow()
                                    throw NullPointerException()
                                }
                            }
                        }
                        // Remember the newest handled report so it is not reported again.
                        if (catchUpDir.isDirectory || catchUpDir.mkdirs()) {
                            // The first report's timestamp is written even when some traces failed
                            // to record. Those reports will not be retried.
                            writeFileAtomically(
                                File(catchUpDir, "anr-seen"),
                                StringOps.encodeToBytes((ListOps.first(toReport) as AnrReport).timestamp.toString())
                            )
                        }
                        // Any failure in this block becomes a count of 0. The count is not used
                        // afterwards.
                        count = recorded
                    } catch (e: Throwable) {
                        count = FailureResult(e)
                    }
                    ((if (count is FailureResult) 0 else count) as Number).toInt()
                }
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Runs a collection and then always releases the worker pool. A failure is rethrown only after
     * the pool is closed or shut down.
     */
    private fun closeResources(result: Any?): Any? {
        val resource: Any? = firstArg as WorkerPool?
        val timeUnit = TimeUnit.DAYS
        var interrupted = 0
        var failure: Throwable? = null
        if (!awaitingResult) {
            result.getOrThrow()
            var collected: Any? = null
            try {
                val channel = thirdArg as MessageChannel?
                val store = ObjectStore(channel)
                val service = BackgroundService(secondArg as MeshManager?, 9)
                awaitingResult = true
                collected = store.collect(service, this)
            } catch (e: Throwable) {
                failure = e
            }
            // A failure while starting the collection skips the suspension check and goes straight
            // to cleanup.
            if (failure == null) {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (collected == suspended) return suspended
            }
        } else {
            if (!awaitingResult) {
                Logger.warn("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                result.getOrThrow()
            } catch (e: Throwable) {
                failure = e
            }
        }
        if (failure != null) {
            // The pool is closed as an AutoCloseable when possible, otherwise shut down as an
            // executor. Any other type ends in a no-match error.
            if (resource !is AutoCloseable) {
                if (resource !is ExecutorService) {
                    BranchErrors.noMatch()
                    return null
                }
                val executor = resource
                // The shared common pool is never shut down.
                if (executor !== ForkJoinPool.commonPool()) {
                    var terminated = executor.isTerminated
                    if (!terminated) {
                        executor.shutdown()
                        while (!terminated) {
                            try {
                                // Waits in 1-day steps until the executor has terminated. Only
                                // termination ends the loop.
                                terminated = executor.awaitTermination(1L, timeUnit)
                            } catch (e: InterruptedException) {
                                // On the first interruption, running tasks are also stopped. Later
                                // interruptions are absorbed until termination.
                                if (interrupted == 0) {
                                    executor.shutdownNow()
                                    interrupted = 1
                                }
                            }
                        }
                        // The thread's interrupt status is restored once termination is reached,
                        // so the interruption is not lost.
                        if (interrupted != 0) {
                            Thread.currentThread().interrupt()
                        }
                    }
                }
            } else {
                resource.close()
            }
            // The original failure propagates after cleanup.
            throw failure
        }
        if (resource is AutoCloseable) {
            resource.close()
            return UnitValue.INSTANCE
        }
        if (resource is ExecutorService) {
            val executor = resource
            if (executor !== ForkJoinPool.commonPool()) {
                var terminated = executor.isTerminated
                if (!terminated) {
                    executor.shutdown()
                    while (!terminated) {
                        try {
                            terminated = executor.awaitTermination(1L, timeUnit)
                        } catch (e: InterruptedException) {
                            if (interrupted == 0) {
                                executor.shutdownNow()
                                interrupted = 1
                            }
                        }
                    }
                    if (interrupted != 0) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
            return UnitValue.INSTANCE
        }
        BranchErrors.noMatch()
        return null
    }

    /**
     * Collects recent chat rows built from the repository flow combined with presence, and
     * forwards them to the channel.
     */
    private fun collectRecentChats(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        if (awaitingResult) {
            if (!awaitingResult) {
                Logger.warn("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val repository = thirdArg as RepositoryHolder
            val producer = DeferredState(repository, null, 4)
            val source = FlowCombinators.onEach(LambdaFlow(producer, 13), FlowStepLambda(null, repository, 1))
            val presence = (firstArg as PresenceTracker).presence
            val toggle = ToggleLambda(3, null, 2)
            val wrapped = FlowWrapper(source, presence, toggle, 0)
            val rows = ConversationRow(wrapped, 0)
            val collector = ChatCollector(secondArg as MessageChannel?, 10)
            awaitingResult = true
            if (rows.collect(collector, this) == suspended)
                return suspended
        }
        return UnitValue.INSTANCE
    }

    /**
     * Starts a collection on the session event bus, ignores its return value and reports
     * suspension. A resume always throws the delivered value, wrapped.
     */
    private fun dispatchRequest(result: Any?): Any? {
        if (awaitingResult)
            if (awaitingResult) {
                throw ThrowableWrapper.wrap(result)
            } else {
                Logger.warn("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        else {
            result.getOrThrow()
            val eventBus = (thirdArg as MeshManager).session.eventBus
            val request =
                ChannelRequest(
                    firstArg as PeerListState?,
                    secondArg as PresenceTracker?,
                    15
                )
            awaitingResult = true
            eventBus.source.collect(request, this)
            return SuspendMarker.COROUTINE_SUSPENDED
        }
    }

    /**
     * Combines the declarations, the observed declared table and the preference changes. The link
     * dispatcher gets each combined value.
     */
    private fun collectSpoolState(result: Any?): Any? {
        val store = (thirdArg as MeshManager).spoolStore
        val unit = UnitValue.INSTANCE
        if (awaitingResult) {
            if (!awaitingResult) {
                Logger.warn("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val declarations = CuFlow(store.declarations(), 19)
            val query = CoroutineHelpers.observeQuery(
                store.database.spoolDao().roomDb,
                arrayOf("spool_declared"),
                QueryMapper(2, null, 11)
            )
            val declared = CuFlow(FlowSharing.distinctUntilChanged(FlowSource2(query, 7)), 20)
            val changes = (firstArg as AppPreferences).changes
            // A change in any of the three sources triggers another dispatch with the latest
            // values.
            val combined = FlowCombinators.combine(declarations, declared, CuFlow(changes, 21))
            val dispatcher = CallDispatcher(secondArg as LinkManager?, 2)
            awaitingResult = true
            val counter = IntRef()
            val collected = combined.collect(ChannelRequest(8, dispatcher, counter), this)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if ((if (collected != suspended) unit else collected) == suspended) return suspended
        }
        return unit
    }
}
