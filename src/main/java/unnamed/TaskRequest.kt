/*
 * A flow collector whose emit action is chosen by kind, and each kind casts target and value to
 * the types it expects. Kinds 0 to 9 each have their own branch, and any other kind updates a
 * device level. A wrong cast for the given kind throws ClassCastException out of emit.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import android.content.Context
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import android.widget.Toast

import app.valtalio.knit.mesh.MeshService

class TaskRequest(
    val target: Any,
    val kind: Byte
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        return when (kind.toInt()) {
            0 -> {
                (target as InputMethodController).refresh()
                Unit
            }
            1 -> {
                // Only null clears the state; non-null values are ignored.
                if (value == null) {
                    val vm = target as UnreadCountViewModel
                    vm.state.value = null
                }
                Unit
            }
            2 -> {
                val intValue = (value as Number).toInt()
                val ctx = target as Context
                // The Int is passed as a string resource id, and 0 is Toast.LENGTH_SHORT.
                Toast.makeText(ctx, intValue, 0).show()
                Unit
            }
            3 -> {
                val info = value as CursorAnchorInfo
                val controller = (target as TextEditorHolder).controller
                controller.inputMethodManager().updateCursorAnchorInfo(controller.view as View, info)
                Unit
            }
            4 -> {
                val notifier = target as ChangeNotifier
                // No change is notified while the source currently holds the marker.
                if (notifier.source.current() !is ConsumedValueMarker) {
                    notifier.notifyChange(true)
                }
                Unit
            }
            5 -> {
                val signal = target as SignalToken
                // Null is sent as Placeholder.NULL_VALUE, so the sink never receives null.
                val item = value ?: Placeholder.NULL_VALUE
                signal.sink.send(item)
                Unit
            }
            6 -> {
                (target as DataHolder).element = value
                // Stores the value and then throws with this collector, which ends collection
                // after the first element unless the exception is caught.
                throw AbortCollectException(this)
            }
            7 -> {
                // Null updates are ignored.
                val update = value as CountUpdate?
                if (update != null) {
                    val count = update.count
                    val dispatcher = target as Dispatcher
                    val state = dispatcher.state
                    // The count is written under the state's lock, and an event is offered only
                    // for positive counts.
                    synchronized(state) {
                        state.count = count
                    }
                    if (count > 0) {
                        val events = dispatcher.events
                        val unit = Unit
                        events.offer(unit)
                    }
                }
                Unit
            }
            8 -> {
                // Spreads the four components into relay in order.
                val args = value as Quadruple
                (target as RelayCoordinator).relay(args.first, args.second, args.third, args.fourth)
                Unit
            }
            9 -> {
                val pair = value as Pair2
                val intValue = (pair.first as Number).toInt()
                val adapterState = pair.second as AdapterState
                val service = target as MeshService
                val state = service.buildState(intValue, adapterState)
                service.applyState(state)
                Unit
            }
            else -> {
                // Any kind outside 0 to 9 lands here.
                val floatValue = (value as Number).toFloat()
                val deviceInfo = target as DeviceInfo
                deviceInfo.level.update(floatValue)
                Unit
            }
        }
    }
}
