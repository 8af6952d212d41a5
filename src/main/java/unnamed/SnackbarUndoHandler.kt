/*
 * A single FlowCollector whose c dispatches on kind, casting first, second and third to whatever
 * that branch needs; the four-argument constructor sets kind directly, while the two-argument one
 * builds kind 6, which takes the else branch. Branches cover relaunching a job per value, an undo
 * snackbar, emitting one value, running accumulation, mapping entries and applying an update.
 */
package unnamed

import android.content.res.Resources
import app.valtalio.knit.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

class SnackbarUndoHandler : FlowCollector<Any?> {
    val kind: Byte
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Kind 6 stores the context, a value derived from it by mb7.D, and downstream wrapped in nq9,
     * the three things the else branch passes on.
     */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) {
        kind = 6
        first = context
        second = mb7.D(context)
        third = nq9(downstream, null, 11)
    }

    suspend fun showHiddenUndo(chatIds: List<*>) {
        val resources = second as Resources
        val snackbarHostState = first as j7a
        val count = chatIds.size
        // count both picks the plural form and fills its format argument, so 3 hidden chats yield
        // the form for 3 with 3 in the text.
        val message = resources.getQuantityString(R.plurals.diagnostics_hidden, count, count)
        val actionLabel = resources.getString(R.string.action_undo)

        val result = snackbarHostState.b(message, actionLabel)

        // Any other result launches nothing.
        if (result == q7a.ActionPerformed) {
            val viewModel = third as DiagnosticsViewModel
            val diagnostics = viewModel.diagnostics
            if (diagnostics != null) {
                // Skipped when the view model has no diagnostics, even if undo was pressed.
                mb7.x(rga.Q(viewModel), null, null, UndoHideJob(diagnostics, chatIds, null, 22), 3)
            }
        }
    }

    suspend fun applyUpdate(map: Map<*, *>) {
        val updater = first as Updater
        val spec = second as UpdateSpec
        updater.apply(spec)
        (third as RefreshTrigger).refresh()
    }

    override suspend fun c(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                // Cancels and awaits the previous job before launching one for the new value.
                val previous = first as oy8
                val job = previous.s as Job?
                if (job != null) {
                    job.d(eg())
                    job.O()
                }
                val scope = second as CoroutineScope
                // The new job is stored back in the holder so that the next value can cancel it.
                previous.s = mb7.x(scope, null, an2.UNDISPATCHED, h0(third as ve4, value, scope, null, 3), 1)
            }
            1 -> showHiddenUndo(value as List<*>)
            2 -> {
                // The first value is emitted and then the collection is aborted.
                val counter = first as my8
                counter.s++
                val downstream = second as FlowCollector<Any?>
                if (counter.s >= 1) {
                    slb.p(downstream, value, third)
                } else {
                    downstream.c(value)
                }
            }
            3 -> {
                val accumulator = first as oy8
                // The accumulator keeps state across values: each value is combined with the
                // previous result, and the combined value is emitted, not the raw one.
                accumulator.s = (second as bp0).e(accumulator.s, value)
                (third as FlowCollector<Any?>).c(accumulator.s)
            }
            4 -> {
                val downstream = first as FlowCollector<Any?>
                val entry = value as Entry
                val mapper = second as EntryMapper
                downstream.c(mapper.map(entry, third as String))
            }
            5 -> applyUpdate(value as Map<*, *>)
            else -> rg6.z(first as CoroutineContext, value, second, third as nq9)
        }
    }
}
