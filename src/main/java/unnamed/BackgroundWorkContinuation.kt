/*
 * Runs one of five coroutine bodies, chosen by stateIndex: collecting editor text changes into a
 * collector that holds an InputMethodManager, collecting chat events, collecting a network-watched
 * flow into a link sink, inserting one message receipt on a SQLite connection, and scanning past
 * ANR process exits into stored traces. invoke builds a fresh frame through create, carrying over
 * the captured values and the completion, then steps it with resume. firstArg, secondArg and
 * thirdArg hold those captured values, and each body casts them to its own types. resume runs
 * setup on the first pass and sets awaitingResult before suspending, so a later step only unwraps
 * the delivered result.
 */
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
     * p2 is the completion frame and p1 the incoming value, which only the receipt body uses, as
     * its connection. Each branch steps a new instance rather than this one, and unit serves as
     * the first result that the setup branch unwraps.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        // For states 5, 13, 23 and the receipt body, the caller gets whatever resume returns: the
        // suspended marker, or unit once the body finishes.
        val outcome = when (stateIndex.toInt()) {
            5 -> (create(p2 as CoroutineFrame?, p1) as BackgroundWorkContinuation).resume(unit)
            // The value from resume is dropped and the suspended marker is returned, so
            // callers of this state always see a suspension.
            6 -> {
                (create(p2 as CoroutineFrame?, p1) as BackgroundWorkContinuation).resume(unit)
                suspended
            }

            13 -> (create(p2 as CoroutineFrame?, p1) as BackgroundWorkContinuation).resume(unit)
            23 -> (create(p2 as CoroutineFrame?, p1) as BackgroundWorkContinuation).resume(unit)
            else -> (create(
                p2 as CoroutineFrame?,
                p1 as SQLiteConnection?
            ) as BackgroundWorkContinuation).resume(
                unit
            )
        }
        return outcome
    }

    /**
     * Selects which body runs in both create and resume; the constructors take it as a
     * parameter.
     */
    val stateIndex: Byte
    /**
     * Only secondArg is read-only; firstArg and thirdArg are reassigned by create's fallback
     * branch and by the receipt body.
     */
    val secondArg: Any?
    var firstArg: Any? = null
    var thirdArg: Any? = null

    /**
     * Set just before the first suspending call, so a later resume takes the branch that only
     * unwraps the delivered result and does not repeat the setup.
     */
    var awaitingResult: Boolean = false

    /**
     * Only create's fallback branch uses this constructor. It leaves thirdArg null until create
     * stores the connection there.
     */
    constructor(firstArg: Any?, secondArg: Any?, continuation: CoroutineFrame?, stateIndex: Byte) : super(
        2,
        continuation
    ) {
        this.stateIndex = stateIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * States 5, 6, 13 and 23 are built with this constructor, which copies all three captured
     * values.
     */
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

    /**
     * The new frame keeps this frame's captured values and state. value is ignored except in the
     * fallback branch, where it becomes thirdArg, and that branch always produces state 29. For
     * state 23, a captured value of the wrong non-null type throws ClassCastException here instead
     * of later in the scan.
     */
    override fun create(completion: CoroutineFrame?, value: Any?): CoroutineFrame = when (stateIndex.toInt()) {
        5 -> BackgroundWorkContinuation(thirdArg, firstArg, secondArg, completion, 5)
        6 -> BackgroundWorkContinuation(thirdArg, firstArg, secondArg, completion, 6)
        13 -> BackgroundWorkContinuation(thirdArg, firstArg, secondArg, completion, 13)
        23 -> BackgroundWorkContinuation(
            thirdArg as KnitApplication?,
            firstArg as CrashStore?,
            secondArg as CrashReporter?,
            completion,
            23
        )

        else -> BackgroundWorkContinuation(firstArg, secondArg, completion, 29).also { it.thirdArg = value }
    }

    // The step under ContinuationBase's name for it (resume): Kotlin sees the runtime's invokeSuspend only with a
    // Result parameter, and the runtime's step hands the unboxed result on to this one.
    override fun resume(result: Any?): Any? {
        var outcome: Any? = null
        when (stateIndex.toInt()) {
            5 -> {
                // thirdArg holds the ConversationStore, firstArg the RegistryHolder and secondArg
                // the InputMethodManager.
                val editor = thirdArg as ConversationStore
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (awaitingResult) {
                    if (!awaitingResult) {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    // On re-entry, a failure delivered from the suspended collect is rethrown
                    // here; otherwise the body completes with unit.
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The IntRef is a mutable holder handed to ValueCollector. It starts at the
                    // text length at the moment collection begins; with "abc" in the store, it
                    // starts at 3.
                    val length = IntRef()
                    length.element = editor.currentValue().text.length
                    val flow = observeAsFlow(EditorReader(editor, 2))
                    val owner = firstArg as RegistryHolder?
                    val inputMethodManager = secondArg as InputMethodManager?
                    val collector = ValueCollector(owner, length, inputMethodManager, 2)
                    awaitingResult = true
                    // If collect completes without suspending, control falls through and the body
                    // returns unit in this same call.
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
                    // Collection starts, suspension is reported, and a later resume throws.
                    val events = (thirdArg as ChatViewModel).events
                    // The ChannelRequest handed to collect wraps the ActivityLauncher and the
                    // Context.
                    val host = firstArg as ActivityLauncher?
                    val context = secondArg as Context?
                    val request = ChannelRequest(host, context, 3)
                    awaitingResult = true
                    events.collect(request, this)
                    outcome = suspended
                }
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
                    // The incoming stream is wrapped so that each element goes through a
                    // FlowStepLambda that holds the NetworkMonitor, and the wrapped flow is then
                    // collected by a SinkCollector built on the LinkManager.
                    val stream = thirdArg as kotlinx.coroutines.flow.Flow<*>?
                    val dataSource = firstArg as NetworkMonitor?
                    val flow = FlowCombinators.onEach(stream, FlowStepLambda(null, dataSource, 2))
                    val sink = secondArg as LinkManager?
                    val collector = SinkCollector(sink, 3)
                    awaitingResult = true
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                outcome = UnitValue.INSTANCE
                return outcome
            }

            23 -> return cleanupAnrReports(result)
            else -> {
                val unit = UnitValue.INSTANCE
                // The connection is read before thirdArg is cleared below. The !! on it throws
                // NullPointerException if invoke was given a null connection.
                val connection = thirdArg as SQLiteConnection?
                if (awaitingResult) {
                    if (!awaitingResult) {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // firstArg is the DAO whose insert adapter is used, and secondArg is the
                    // receipt, which is passed on as it is, even when null.
                    val insertAdapter = (firstArg as MessageReceiptDao).insertAdapter
                    val receipt = secondArg as MessageReceipt?
                    thirdArg = null
                    awaitingResult = true
                    // Stores one delivery receipt on the connection Room hands in. It never suspends.
                    insertAdapter.insert(connection!!, receipt)
                }
                outcome = unit
                return outcome
            }
        }
    }

    /**
     * On the first step, the scan is deferred by a Delay2 delay of 5000 and the suspended marker
     * is returned when the delay suspends. The scan runs when this frame resumes, or straight away
     * if the delay completes at once. Every path that reaches the end returns unit, whether or not
     * any ANR was found.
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
        kotlin.run scan@{ // the library's run: this frame's own run(result) would step the frame again
            // ApplicationExitInfo and historical exit reasons exist only from API 30, so on older
            // devices the scan is skipped.
            if (Build.VERSION.SDK_INT >= 30) {
                val empty = EmptyItems.INSTANCE
                var reasons: Any?
                try {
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
                        // If the package lookup fails, lastUpdateTime becomes 0, so no exit counts
                        // as older than the last update. The third AnrReport argument is true for
                        // an exit older than the update: an exit at 900 with lastUpdateTime 1000
                        // gives true, and one at 1100 gives false.
                        updated = context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime
                    } catch (e: Throwable) {
                        updated = FailureResult(e)
                    }
                    val lastUpdateTime = ((if (updated is FailureResult) 0L else updated) as Number).toLong()
                    val reports = ArrayList<Any?>(CollectionHelpers.sizeOrDefault(anrs, 10))
                    for (item in anrs) {
                        val info = item as ApplicationExitInfo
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
                        // Only reports strictly newer than lastSeen are kept. With lastSeen 500
                        // and timestamps 400, 500 and 600, only 600 remains.
                        val lastSeen = exitTraceReader.lastSeen()
                        val unseen = ArrayList<Any?>()
                        for (item in reports) {
                            if ((item as AnrReport).timestamp > lastSeen) {
                                unseen.add(item)
                            }
                        }
                        // Unseen reports are ordered by one comparator, at most five are kept, and
                        // those are reordered by a second comparator. Eight unseen reports leave
                        // five, and three leave all three.
                        val toReport = ListOps.sortedWith(
                            ListOps.take(ListOps.sortedWith(unseen, ReportComparator(20)), 5),
                            ReportComparator(19)
                        )
                        // Leaving the scan block here skips trace recording and the marker write,
                        // and the function still returns unit.
                        if (toReport.isEmpty()) return@scan
                        var recorded: Int
                        if (toReport.isEmpty()) {
                            recorded = 0
                        } else {
                            recorded = 0
                            // recorded counts the reports whose recordTrace call returned
                            // non-null. Each call gets an AnrTraceWriter built from the store, the
                            // report and the optional CrashReporter. If the counter wraps below
                            // zero, throwCountOverflow is called.
                            for (item in toReport) {
                                val report = item as AnrReport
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
                            // The first report's timestamp is written as text to anr-seen in the
                            // store's directory. If the directory neither exists nor can be
                            // created, no marker is written.
                            writeFileAtomically(
                                File(catchUpDir, "anr-seen"),
                                StringOps.encodeToBytes((ListOps.first(toReport) as AnrReport).timestamp.toString())
                            )
                        }
                        count = recorded
                    } catch (e: Throwable) {
                        // Any failure while reading lastSeen, recording traces or writing the
                        // marker is caught here and does not escape the scan.
                        count = FailureResult(e)
                    }
                    ((if (count is FailureResult) 0 else count) as Number).toInt()
                }
            }
        }
        return UnitValue.INSTANCE
    }

}
