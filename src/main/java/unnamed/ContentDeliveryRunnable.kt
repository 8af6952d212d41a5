/*
 * Runs many short suspending bodies from one continuation class: single-row and batch DAO writes
 * over a SQLiteConnection, loads that fill view-model state, selection and report submission, a
 * panel settle animation, a gate for presence updates, a select loop that drains a job queue, and
 * a background load that is awaited. Each run enters through h. It calls s to copy the captured
 * channel, receiver and callback into a fresh instance and attach the call's input, then calls
 * u(unit) on that copy. The copies share the objects they reference, such as view models, DAOs,
 * holders and the runner, but each copy has its own progress. A body that gets COROUTINE_SUSPENDED
 * returns it up the chain and later finishes when the continuation re-enters u with the awaited
 * result.
 */
package unnamed

import android.database.SQLException
import android.net.Uri
import android.util.Log
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.CancellationException

// One class hosts many coroutine bodies; typeTag selects which one runs.
// interrupted doubles as the "already started" flag of the suspend state machine.
class ContentDeliveryRunnable private constructor(
    @JvmField val typeTag: Byte,
    @JvmField var channel: Any?,
    @JvmField val receiver: Any?,
    @JvmField var callback: Any?,
    @JvmField var interrupted: Boolean,
    continuation: ga1?
) : xp6(2, continuation), ai2 {

    /**
     * Two-value form: first becomes channel and second becomes receiver, callback starts empty and
     * interrupted starts false. s uses it directly for tags 1, 2, 14, 16, 19, 21 and 22, and with
     * a later callback assignment for the DAO tags and the loader tag.
     */
    constructor(first: Any?, second: Any?, continuation: ga1?, typeTag: Byte) :
        this(typeTag, first, second, null, false, continuation)

    /**
     * Three-value form with a rotated mapping: first goes to callback, second to channel and third
     * to receiver. s passes callback, channel, receiver in that order, so a copy made this way
     * keeps every field in its place. Tags 9, 11, 12 and 20 rely on this.
     */
    constructor(first: Any?, second: Any?, third: Any?, continuation: ga1?, typeTag: Byte) :
        this(typeTag, second, third, first, false, continuation)

    /**
     * Fixed to typeTag 23 with the rs2 runner as receiver. channel and callback stay null until
     * the select loop in u stores its holder and scope there.
     */
    constructor(runner: rs2?, continuation: ga1?) :
        this(23.toByte(), null, runner, null, false, continuation)

    /**
     * Fixed to typeTag 10. Here interrupted carries the caller's flag instead of a started mark,
     * and u's tag 10 branch tests it as a condition. For that reason s passes interrupted through
     * for this tag only.
     */
    constructor(flag: Boolean, state: ScreenState?, navController: mk4?, routeState: ji4?, continuation: ga1?) :
        this(10.toByte(), navController, routeState, state, flag, continuation)

    /**
     * Starts a new run: s builds a fresh instance that carries input, and u(unit) drives it to its
     * first suspension or to its end. Tag 10 discards u's outcome and always reports unit. Every
     * other tag returns u's value, which may be COROUTINE_SUSPENDED.
     */
    override fun h(input: Any?, continuation: Any?): Any? {
        val unit: Any = p87.a
        if (typeTag.toInt() == 10) {
            (s(continuation as ga1?, input) as ContentDeliveryRunnable).u(unit)
            return unit
        }
        return (s(continuation as ga1?, input) as ContentDeliveryRunnable).u(unit)
    }

    /**
     * Copies this instance onto the given continuation so that each invocation starts with
     * interrupted false, except tag 10. value goes into callback wherever a body reads it first:
     * the SQLiteConnection for the DAO tags, the message for tag 8, the update list for tag 18,
     * and the scope for tag 23 and the loader tag.
     */
    override fun s(continuation: ga1?, value: Any?): ga1 {
        val target = receiver
        return when (typeTag.toInt()) {
            // These bodies take their inputs only from the captured fields, so value is not
            // stored.
            1, 2, 14, 16, 19, 21, 22 -> ContentDeliveryRunnable(channel, target, continuation, typeTag)
            // The constructor receives callback, channel, receiver in that order, and its rotation
            // puts each one back into the same field.
            9, 11, 12, 20 -> ContentDeliveryRunnable(callback, channel, target, continuation, typeTag)
            10 -> ContentDeliveryRunnable(interrupted, callback as ScreenState?, channel as mk4?, target as ji4?, continuation)
            23 -> {
                val next = ContentDeliveryRunnable(target as rs2?, continuation)
                next.callback = value
                next
            }
            // Bodies whose first step needs the call's value. It replaces callback; for example,
            // tag 13 finds its connection there.
            0, 3, 4, 5, 6, 7, 8, 13, 15, 17, 18, 24, 25, 26, 27, 28 -> {
                val next = ContentDeliveryRunnable(channel, target, continuation, typeTag)
                next.callback = value
                next
            }
            else -> {
                val next = ContentDeliveryRunnable(channel, target, continuation, 29.toByte())
                next.callback = value
                next
            }
        }
    }

    /**
     * Runs one step of the body chosen by typeTag. On the first call interrupted is false, so the
     * body reads its inputs and stores anything it needs later in callback or channel. It then
     * sets interrupted and makes the suspending call. If that call returns COROUTINE_SUSPENDED,
     * the marker goes back to the caller. The resume re-enters here with interrupted true and the
     * awaited result in resumeValue, skipping setup.
     */
    override fun u(resumeValue: Any?): Any? {
        val unit: Any = p87.a
        val suspended: Any = pc1.COROUTINE_SUSPENDED
        val target = receiver
        return when (typeTag.toInt()) {
            // Tag 0 writes one RecordEntity through writeAdapter.R on the connection taken from
            // callback. Only a COROUTINE_SUSPENDED from R is passed up; any other result becomes
            // unit.
            0 -> {
                val connection = callback as SQLiteConnection?
                val resumed = interrupted
                var result: Any? = unit
                if (resumed) {
                    if (resumed) {
                        c66.O(resumeValue)
                    } else {
                        s9.k("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    c66.O(resumeValue)
                    val adapter = (channel as RecordDao).writeAdapter
                    val entity = target as RecordEntity?
                    callback = null
                    // Set before the call so that a resumption after R suspends skips this setup
                    // and does not write the entity a second time.
                    interrupted = true
                    if (adapter.R(connection, entity, this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
            // Tag 1 loads TextSource.value() and writes it into the import view model's textState.
            // The state object waits in callback while the load is suspended, because locals are
            // rebuilt on every entry.
            1 -> {
                val resumed = interrupted
                val state: ik6
                val value: Any?
                if (resumed) {
                    if (!resumed) {
                        s9.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    state = callback as ik6
                    c66.O(resumeValue)
                    value = resumeValue
                } else {
                    c66.O(resumeValue)
                    state = (channel as ContentImportViewModel).textState
                    val source = target as TextSource
                    callback = state
                    interrupted = true
                    value = source.value()
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Reached directly when value() returned a result, or after resumption with that
                // result in resumeValue. Both paths write to the same state.
                state.i(value)
                unit
            }
            // Tag 2 runs kl over contentReader and uri through gf4.O0 with ki1.Y, then stores the
            // outcome in uriContentState. The uri is passed on without a null check.
            2 -> {
                val resumed = interrupted
                val state: ik6
                val value: Any?
                if (resumed) {
                    if (!resumed) {
                        s9.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    state = callback as ik6
                    c66.O(resumeValue)
                    value = resumeValue
                } else {
                    c66.O(resumeValue)
                    val model = channel as ContentImportViewModel
                    state = model.uriContentState
                    val reader = model.contentReader
                    val uri = target as Uri?
                    callback = state
                    interrupted = true
                    value = gf4.O0(ki1.Y, kl(reader, uri, null, 4.toByte()), this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                state.i(value)
                unit
            }
            // Tag 3 inserts a list of catalog rows through insertAdapter.I. That call takes no
            // continuation, so this body finishes within one call to u.
            3 -> {
                val connection = callback as SQLiteConnection?
                val resumed = interrupted
                var result: Any? = unit
                if (resumed) {
                    if (resumed) {
                        c66.O(resumeValue)
                    } else {
                        s9.k("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    c66.O(resumeValue)
                    val adapter = (channel as CatalogDao).insertAdapter
                    val list = target as ArrayList<*>?
                    callback = null
                    interrupted = true
                    adapter.I(connection, list)
                    if (unit === suspended) {
                        result = suspended
                    }
                }
                result
            }
            // Tag 4 follows tag 0's pattern for a CatalogItem, using itemWriteAdapter.R with this
            // as the continuation.
            4 -> {
                val connection = callback as SQLiteConnection?
                val resumed = interrupted
                var result: Any? = unit
                if (resumed) {
                    if (resumed) {
                        c66.O(resumeValue)
                    } else {
                        s9.k("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    c66.O(resumeValue)
                    val adapter = (channel as CatalogDao).itemWriteAdapter
                    val item = target as CatalogItem?
                    callback = null
                    interrupted = true
                    if (adapter.R(connection, item, this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
            // Tag 5 does the same single write for a CatalogTag through tagWriteAdapter.
            5 -> {
                val connection = callback as SQLiteConnection?
                val resumed = interrupted
                var result: Any? = unit
                if (resumed) {
                    if (resumed) {
                        c66.O(resumeValue)
                    } else {
                        s9.k("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    c66.O(resumeValue)
                    val adapter = (channel as CatalogDao).tagWriteAdapter
                    val tag = target as CatalogTag?
                    callback = null
                    interrupted = true
                    if (adapter.R(connection, tag, this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
            // Tag 6 does the same single write for a CatalogLink through linkWriteAdapter.
            6 -> {
                val connection = callback as SQLiteConnection?
                val resumed = interrupted
                var result: Any? = unit
                if (resumed) {
                    if (resumed) {
                        c66.O(resumeValue)
                    } else {
                        s9.k("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    c66.O(resumeValue)
                    val adapter = (channel as CatalogDao).linkWriteAdapter
                    val link = target as CatalogLink?
                    callback = null
                    interrupted = true
                    if (adapter.R(connection, link, this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
            // Tag 7 writes a StateEntity through StateDao.writeAdapter in the same way.
            7 -> {
                val connection = callback as SQLiteConnection?
                val resumed = interrupted
                var result: Any? = unit
                if (resumed) {
                    if (resumed) {
                        c66.O(resumeValue)
                    } else {
                        s9.k("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    c66.O(resumeValue)
                    val adapter = (channel as StateDao).writeAdapter
                    val entity = target as StateEntity?
                    callback = null
                    interrupted = true
                    if (adapter.R(connection, entity, this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
            // Tag 8 takes the MessageEntity from callback, wraps it with the MessageIngestor in a
            // kb block, and hands that block to runInTransaction, which may suspend.
            8 -> {
                val message = callback as MessageEntity?
                val resumed = interrupted
                var result: Any? = unit
                if (resumed) {
                    if (resumed) {
                        c66.O(resumeValue)
                    } else {
                        s9.k("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    c66.O(resumeValue)
                    val runner = channel as TransactionRunner
                    val block = kb(target as MessageIngestor?, message, null, 4.toByte())
                    callback = null
                    interrupted = true
                    if (runner.runInTransaction(block, this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
            // Tag 9 lets the SelectionHandler apply the item, then clears pendingState and emits a
            // SelectionEvent keyed by item.key. Both follow-up steps run only after apply
            // completes. If apply throws, pendingState keeps its value and no event is sent.
            9 -> {
                val viewModel = target as SelectionViewModel
                val item = channel as SelectionItem
                val resumed = interrupted
                if (resumed) {
                    if (!resumed) {
                        s9.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    c66.O(resumeValue)
                } else {
                    c66.O(resumeValue)
                    val handler = callback as SelectionHandler
                    interrupted = true
                    if (handler.apply(item, this) === suspended) {
                        return suspended
                    }
                }
                viewModel.pendingState.i(null)
                viewModel.events.n(SelectionEvent(item.key))
                unit
            }
            // Tag 10 never suspends. When routeState holds a non-null String and the constructor
            // flag is true, it calls a on the channel with "relays" and p53(19). Otherwise it does
            // nothing; for example, flag false with a value present still skips the call.
            10 -> {
                c66.O(resumeValue)
                if ((target as ji4).getValue() as String? != null && interrupted) {
                    (channel as mk4).a("relays", p53(19.toByte()))
                }
                unit
            }
            // Tag 11 moves panel.offset to 0.0f with spec and a cj3 listener through sm.a, then
            // sets isSettled to true. isAnimating is set to false on every exit, normal or through
            // an exception, including a failure delivered on resumption.
            11 -> {
                val panel = callback as AnimatedPanelState
                val busy = panel.isAnimating
                val resumed = interrupted
                if (resumed) {
                    if (!resumed) {
                        s9.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        c66.O(resumeValue)
                    } catch (e: Throwable) {
                        busy.setValue(false)
                        throw e
                    }
                } else {
                    c66.O(resumeValue)
                    try {
                        val offset = panel.offset
                        val spec = channel as a82?
                        val panelCallback = target as PanelCallback?
                        val listener = cj3(panelCallback, panel, 1.toByte())
                        // The listener and spec are used only in this first pass. After resumption
                        // the body goes straight to settling.
                        interrupted = true
                        if (sm.a(offset, 0.0f, spec, listener, this, 4) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        busy.setValue(false)
                        throw e
                    }
                }
                try {
                    panel.isSettled.setValue(true)
                } catch (e: Throwable) {
                    busy.setValue(false)
                    throw e
                }
                busy.setValue(false)
                unit
            }
            // Tag 12 builds a ReportRequest from the selected entry's id and the receiver string
            // and hands it to submitAction.h. unit is returned once that call finishes without
            // suspending, or after it resumes.
            12 -> {
                val resumed = interrupted
                var result: Any? = unit
                if (resumed) {
                    if (resumed) {
                        c66.O(resumeValue)
                    } else {
                        s9.k("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    c66.O(resumeValue)
                    val submitAction = (callback as ReportViewModel).submitAction
                    val request = ReportRequest((channel as SelectedReportTarget).entry.id, target as String?)
                    interrupted = true
                    if (submitAction.h(request, this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
            // Tag 13 inserts one MessageEntity and returns a Long. A null message yields -1L
            // without touching the connection. Otherwise insertAdapter.f binds the 33 columns and
            // the statement steps once. Under INSERT OR IGNORE, a row that breaks a constraint is
            // skipped instead of raising an error.
            13 -> {
                val connection = callback as SQLiteConnection?
                val resumed = interrupted
                val rowId: Any?
                if (resumed) {
                    if (!resumed) {
                        s9.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    c66.O(resumeValue)
                    rowId = resumeValue
                } else {
                    c66.O(resumeValue)
                    val insertAdapter = (channel as MessageDaoImpl).messageInsertAdapter
                    val message = target as MessageEntity?
                    callback = null
                    interrupted = true
                    if (message == null) {
                        rowId = -1L
                    } else {
                        val statement: SQLiteStatement = connection!!.prepare("INSERT OR IGNORE INTO `messages` (`id`,`senderId`,`recipientId`,`conversationId`,`body`,`sentAt`,`received`,`receivedVia`,`arrivedAt`,`mentions`,`attachmentHash`,`attachmentMime`,`attachmentKey`,`replyToId`,`replyToAuthorId`,`replyToAuthor`,`replyToSnippet`,`replyToHasAttachment`,`voiceDurationMs`,`voicePeaks`,`attachmentName`,`attachmentSize`,`moderation`,`pendingKey`,`kind`,`originNode`,`originName`,`originChannel`,`originHops`,`originSnrDeci`,`originViaMqtt`,`originPeerId`,`originSigned`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)")
                        // rz3.h receives the statement in both outcomes: with the thrown error on
                        // failure, which is then rethrown, and with null after a successful step.
                        try {
                            insertAdapter.f(statement, message)
                            statement.step()
                        } catch (e: Throwable) {
                            try {
                                throw e
                            } finally {
                                rz3.h(statement, e)
                            }
                        }
                        rz3.h(statement, null)
                        // dd3.l runs on the same connection and may suspend. Its result arrives
                        // here or through resumeValue and is converted with toLong, so it must be
                        // a Number.
                        rowId = dd3.l(connection, this)
                    }
                    if (rowId === suspended) {
                        return suspended
                    }
                }
                val longValue = (rowId as Number).toLong()
                longValue
            }
            // Tag 14 repeats tag 1's load-and-store for ComposeViewModel.textState.
            14 -> {
                val resumed = interrupted
                val state: ik6
                val value: Any?
                if (resumed) {
                    if (!resumed) {
                        s9.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    state = callback as ik6
                    c66.O(resumeValue)
                    value = resumeValue
                } else {
                    c66.O(resumeValue)
                    state = (channel as ComposeViewModel).textState
                    val source = target as TextSource
                    callback = state
                    interrupted = true
                    value = source.value()
                    if (value === suspended) {
                        return suspended
                    }
                }
                state.i(value)
                unit
            }
            // Tag 15 inserts one EventEntity through H. That call has no continuation, so the body
            // ends within this call.
            15 -> {
                val connection = callback as SQLiteConnection?
                val resumed = interrupted
                var result: Any? = unit
                if (resumed) {
                    if (resumed) {
                        c66.O(resumeValue)
                    } else {
                        s9.k("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    c66.O(resumeValue)
                    val adapter = (channel as EventDao).insertAdapter
                    val entity = target as EventEntity?
                    callback = null
                    interrupted = true
                    adapter.H(connection, entity)
                    if (unit === suspended) {
                        result = suspended
                    }
                }
                result
            }
            // Tag 16 repeats tag 1's load-and-store for EditorViewModel.textState.
            16 -> {
                val resumed = interrupted
                val state: ik6
                val value: Any?
                if (resumed) {
                    if (!resumed) {
                        s9.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    state = callback as ik6
                    c66.O(resumeValue)
                    value = resumeValue
                } else {
                    c66.O(resumeValue)
                    state = (channel as EditorViewModel).textState
                    val source = target as TextSource
                    callback = state
                    interrupted = true
                    value = source.value()
                    if (value === suspended) {
                        return suspended
                    }
                }
                state.i(value)
                unit
            }
            // Tag 17 inserts one ReceiptEntity through MessageReceiptDao's adapter in the same
            // non-suspending way.
            17 -> {
                val connection = callback as SQLiteConnection?
                val resumed = interrupted
                var result: Any? = unit
                if (resumed) {
                    if (resumed) {
                        c66.O(resumeValue)
                    } else {
                        s9.k("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    c66.O(resumeValue)
                    val adapter = (channel as MessageReceiptDao).insertAdapter
                    val entity = target as ReceiptEntity?
                    callback = null
                    interrupted = true
                    adapter.H(connection, entity)
                    if (unit === suspended) {
                        result = suspended
                    }
                }
                result
            }
            // Tag 18 gates the presence updates held in callback. If source.monitoring is false,
            // it logs and drops them. While the receiver's s is false, updates go straight to
            // processUpdate. While s is true, the body first waits on source.currentJob() through
            // ru1.s, then sets s to false so later copies sharing that receiver skip the wait. It
            // then processes the list still held in callback.
            18 -> {
                val firstUpdate = target as qi5
                val source = channel as PipePresenceSource
                val resumed = interrupted
                if (resumed) {
                    if (!resumed) {
                        s9.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    c66.O(resumeValue)
                } else {
                    c66.O(resumeValue)
                    val updates = callback as List<*>?
                    oy0.C0(updates, null, null, null, null, 63)
                    if (!source.monitoring.get()) {
                        o83.k(Log.d("PipePresenceSrc", "Ignoring camera update because monitoring is stopped."))
                        return unit
                    }
                    if (!firstUpdate.s) {
                        source.processUpdate(updates, null)
                        return unit
                    }
                    val job = source.currentJob()
                    interrupted = true
                    if (ru1.s(job, this) === suspended) {
                        return suspended
                    }
                }
                firstUpdate.s = false
                source.processUpdate(callback as List<*>?, null)
                unit
            }
            // Tag 19 awaits provider.load and stores the loaded value in the holder's s. The
            // holder moves from channel to callback so that it survives a suspension.
            19 -> {
                val resumed = interrupted
                val holder: ui5
                val value: Any?
                if (resumed) {
                    if (!resumed) {
                        s9.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    holder = callback as ui5
                    c66.O(resumeValue)
                    value = resumeValue
                } else {
                    c66.O(resumeValue)
                    holder = channel as ui5
                    val provider = target as ResultProvider
                    callback = holder
                    interrupted = true
                    value = provider.load(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                holder.s = value
                unit
            }
            // Tag 20 passes the channel's s to settings.update. An SQLException from that call, or
            // from the resumption, is caught; any other outcome returns unit or the suspension
            // marker. With a caught exception, if the receiver holder's s is null, the exception
            // is rethrown. Otherwise the stored Throwable and the exception both go to lr1.q, and
            // the body ends with unit.
            20 -> {
                val resumed = interrupted
                val exception: SQLException = if (resumed) {
                    if (!resumed) {
                        s9.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        c66.O(resumeValue)
                        return unit
                    } catch (e: SQLException) {
                        e
                    }
                } else {
                    c66.O(resumeValue)
                    try {
                        val settings = callback as PresenceSettings
                        val enabled = (channel as qi5).s
                        interrupted = true
                        var result: Any? = unit
                        if (settings.update(enabled, this) === suspended) {
                            result = suspended
                        }
                        return result
                    } catch (e: SQLException) {
                        e
                    }
                }
                val failure = (target as ui5).s as Throwable?
                if (failure == null) {
                    throw exception
                }
                lr1.q(failure, exception)
                unit
            }
            // Tag 21 loads the shared text, pairs it with source.label() in gj4, and publishes the
            // pair to sharedTextState through j(null, pair). label is read only after the load
            // completes.
            21 -> {
                val source = target as TextSource
                val resumed = interrupted
                val state: ik6
                val value: Any?
                if (resumed) {
                    if (!resumed) {
                        s9.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    state = callback as ik6
                    c66.O(resumeValue)
                    value = resumeValue
                } else {
                    c66.O(resumeValue)
                    state = (channel as ShareViewModel).sharedTextState
                    callback = state
                    interrupted = true
                    value = source.value()
                    if (value === suspended) {
                        return suspended
                    }
                }
                val text = value as String?
                val label = source.label()
                val pair = gj4(text, label)
                state.j(null, pair)
                unit
            }
            // Tag 22 mirrors tag 2 for PreviewViewModel's uriContentState and contentReader.
            22 -> {
                val resumed = interrupted
                val state: ik6
                val value: Any?
                if (resumed) {
                    if (!resumed) {
                        s9.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    state = callback as ik6
                    c66.O(resumeValue)
                    value = resumeValue
                } else {
                    c66.O(resumeValue)
                    val model = channel as PreviewViewModel
                    state = model.uriContentState
                    val reader = model.contentReader
                    val uri = target as Uri?
                    callback = state
                    interrupted = true
                    value = gf4.O0(ki1.Y, kl(reader, uri, null, 4.toByte()), this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                state.i(value)
                unit
            }
            // Tag 23 drains runner.f as a queue while yg1.S(scope) holds. Each turn selects over
            // runner.e's p() clause and, when a job is pending in holder.s, over that job's n()
            // clause. After each wake, if the queue has items and no job is pending, the head is
            // launched with gf4.d0 and tb1. Only a launch that is not already cancelled removes
            // the head and becomes holder.s. A cancelled launch stops the loop and leaves the item
            // queued.
            23 -> {
                val runner = target as rs2
                val queue = runner.f as xr
                val resumed = interrupted
                var error: Throwable? = null
                run processing@{
                    val holder: ui5
                    val scope: oc1?
                    if (resumed) {
                        if (!resumed) {
                            s9.k("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // On resumption the holder and scope come back from channel and callback,
                        // where the loop stored them before suspending.
                        holder = channel as ui5
                        scope = callback as oc1?
                        try {
                            c66.O(resumeValue)
                        } catch (e: CancellationException) {
                            return@processing
                        } catch (e: Throwable) {
                            error = e
                            return@processing
                        }
                        // This is the same launch step that follows a select that did not suspend,
                        // so the queue advances either way.
                        if (!queue.isEmpty() && holder.s == null) {
                            val next = queue.first()
                            val job = gf4.d0(scope, null, tb1(runner, next, null, 29.toByte()), 3)
                            if (job.isCancelled()) {
                                Objects.toString(next)
                                return@processing
                            }
                            queue.removeFirst()
                            holder.s = job
                        }
                    } else {
                        c66.O(resumeValue)
                        scope = callback as oc1?
                        holder = ui5()
                    }
                    while (true) {
                        if (!yg1.S(scope)) {
                            return@processing
                        }
                        val selected: Any? = try {
                            val select = d16(Objects.requireNonNull(X))
                            select.g((runner.e as a90).p(), kl(runner, null, 15.toByte()))
                            val pending = holder.s as pj1?
                            if (pending != null) {
                                select.g(pending.n(), il(holder, null, 9.toByte()))
                            }
                            // Saved into fields just before d16.d because that call may suspend,
                            // and u starts again with fresh locals.
                            callback = scope
                            channel = holder
                            interrupted = true
                            d16.d(select, this)
                        } catch (e: CancellationException) {
                            return@processing
                        } catch (e: Throwable) {
                            error = e
                            return@processing
                        }
                        if (selected === suspended) {
                            return suspended
                        }
                        if (!queue.isEmpty() && holder.s == null) {
                            val next = queue.first()
                            val job = gf4.d0(scope, null, tb1(runner, next, null, 29.toByte()), 3)
                            if (job.isCancelled()) {
                                Objects.toString(next)
                                return@processing
                            }
                            queue.removeFirst()
                            holder.s = job
                        }
                    }
                }
                // Every exit from processing@ reaches here. An ordinary failure is logged under
                // CXCP, reported to runner.a and rethrown. A normal or cancelled end reports null
                // to runner.a and returns null.
                val failure = error
                if (failure != null) {
                    Log.e("CXCP", "Encountered exception during processing", failure)
                }
                runner.a(failure)
                if (failure != null) {
                    throw failure
                }
                null
            }
            // Tags 24 to 27 each write to SyncDao through a non-suspending adapter and return unit
            // in the same call. This one inserts a single SyncItem.
            24 -> {
                val connection = callback as SQLiteConnection?
                val resumed = interrupted
                var result: Any? = unit
                if (resumed) {
                    if (resumed) {
                        c66.O(resumeValue)
                    } else {
                        s9.k("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    c66.O(resumeValue)
                    val adapter = (channel as SyncDao).itemInsertAdapter
                    val item = target as SyncItem?
                    callback = null
                    interrupted = true
                    adapter.H(connection, item)
                    if (unit === suspended) {
                        result = suspended
                    }
                }
                result
            }
            25 -> {
                val connection = callback as SQLiteConnection?
                val resumed = interrupted
                var result: Any? = unit
                if (resumed) {
                    if (resumed) {
                        c66.O(resumeValue)
                    } else {
                        s9.k("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    c66.O(resumeValue)
                    val adapter = (channel as SyncDao).batchInsertAdapter
                    val list = target as ArrayList<*>?
                    callback = null
                    interrupted = true
                    adapter.I(connection, list)
                    if (unit === suspended) {
                        result = suspended
                    }
                }
                result
            }
            // Tag 26 inserts one SyncState through stateInsertAdapter.H.
            26 -> {
                val connection = callback as SQLiteConnection?
                val resumed = interrupted
                var result: Any? = unit
                if (resumed) {
                    if (resumed) {
                        c66.O(resumeValue)
                    } else {
                        s9.k("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    c66.O(resumeValue)
                    val adapter = (channel as SyncDao).stateInsertAdapter
                    val state = target as SyncState?
                    callback = null
                    interrupted = true
                    adapter.H(connection, state)
                    if (unit === suspended) {
                        result = suspended
                    }
                }
                result
            }
            // Tag 27 inserts one SyncLink through linkInsertAdapter.H.
            27 -> {
                val connection = callback as SQLiteConnection?
                val resumed = interrupted
                var result: Any? = unit
                if (resumed) {
                    if (resumed) {
                        c66.O(resumeValue)
                    } else {
                        s9.k("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    c66.O(resumeValue)
                    val adapter = (channel as SyncDao).linkInsertAdapter
                    val link = target as SyncLink?
                    callback = null
                    interrupted = true
                    adapter.H(connection, link)
                    if (unit === suspended) {
                        result = suspended
                    }
                }
                result
            }
            // Tag 28 writes a SettingEntity through SettingDao.writeAdapter.R and passes this, so
            // R may suspend, as in tag 0.
            28 -> {
                val connection = callback as SQLiteConnection?
                val resumed = interrupted
                var result: Any? = unit
                if (resumed) {
                    if (resumed) {
                        c66.O(resumeValue)
                    } else {
                        s9.k("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    c66.O(resumeValue)
                    val adapter = (channel as SettingDao).writeAdapter
                    val entity = target as SettingEntity?
                    callback = null
                    interrupted = true
                    if (adapter.R(connection, entity, this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
            else -> {
                // Default body, reached for tag 29. It starts a job with gf4.d0 in scope, using
                // the context from loader.runtime.contextLazy and a tg5 block for the request. It
                // pairs the job with the request through mu1.C and awaits the result of b()
                // through v. The awaited value, delivered directly or through resumeValue, is this
                // body's result.
                val request = target as LoadRequest?
                val loader = channel as BackgroundLoader
                val scope = callback as oc1?
                val resumed = interrupted
                var value: Any?
                if (resumed) {
                    if (resumed) {
                        c66.O(resumeValue)
                        value = resumeValue
                    } else {
                        s9.k("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    c66.O(resumeValue)
                    val deferred = mu1.C(request, gf4.d0(scope, loader.runtime.contextLazy.getValue() as fc1?, tg5(loader, request, null, 1.toByte()), 2))
                        .b()
                    // The scope was needed only for the launch, so the field is cleared before
                    // awaiting.
                    callback = null
                    interrupted = true
                    value = deferred.v(this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                value
            }
        }
    }
}
