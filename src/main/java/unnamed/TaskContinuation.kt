/*
 * Packs many small suspend bodies into one class and picks one by caseIndex, with receiver_ and
 * capturedValue as its two inputs. A call to invoke first has create build a fresh copy and then
 * runs invokeSuspend on that copy, so the original instance is never changed and can be invoked
 * again. Each body casts its two inputs to the types it needs and hands them to other objects.
 * Most bodies return Unit; body 4 returns the handler's result, and body 12 returns the awaited
 * list.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.ui.platform.AccessibilityManager
import androidx.sqlite.SQLiteConnection
import java.util.Objects
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

// Several small coroutine bodies sharing one class; caseIndex selects the body.
class TaskContinuation(o: Any?, b: Byte) {
    val caseIndex: Byte = b
    val capturedValue: Any? = o
    var receiver_: Any? = null

    /**
     * The argument order is swapped: the first value becomes receiver_, and the second goes to the
     * primary constructor as capturedValue.
     */
    constructor(o: Any?, o1: Any?, b: Byte) : this(o1, b) {
        this.receiver_ = o
    }

    suspend operator fun invoke(argument: Any?): Any? {
        return this.create(argument).invokeSuspend()
    }

    /**
     * In the else branch the argument is ignored, and the copy keeps this instance's receiver_.
     */
    fun create(argument: Any?): TaskContinuation {
        return when (caseIndex.toInt()) {
            // These bodies take the invocation argument as their receiver.
            1, 4, 15 -> TaskContinuation(capturedValue, caseIndex).also { it.receiver_ = argument }
            else -> TaskContinuation(receiver_, capturedValue, caseIndex)
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun invokeSuspend(): Any? {
        return when (caseIndex.toInt()) {
            0 -> {
                (receiver_ as ConnectionAction).execute(capturedValue as SQLiteConnection)
                Unit
            }
            1 -> {
                (capturedValue as ConnectionRunner).runWith(receiver_ as RunScope)
                Unit
            }
            2 -> {
                (receiver_ as ConnectionRunner).submit(capturedValue as PendingTask)
                Unit
            }
            3 -> {
                // withTimeoutOrNull returns null after 500 ms instead of throwing, so the
                // completion below runs whether the scoped task finished or timed out.
                withTimeoutOrNull(500L) { ScopedTask(capturedValue, 24).invoke(this) }
                DelayedAction.complete(receiver_ as DelayedAction)
                Unit
            }
            4 -> (capturedValue as ScopeHandler).handle(receiver_ as TaskScope)
            5 -> (receiver_ as EventSource).events.collect(ValueCollector(capturedValue, 7))
            6 -> {
                (receiver_ as DefaultConfigSink).update(ConfigConverters.convert(capturedValue as SourceConfig))
                Unit
            }
            7 -> {
                (receiver_ as ItemConsumer).consume((capturedValue as ItemHolder).item as Item)
                Unit
            }
            8 -> {
                val state = capturedValue as TextState
                val s = (receiver_ as TextLoader).load() as String
                state.text.value = s
                state.parsed.value = TextParser.parse(s)
                Unit
            }
            9 -> {
                withContext((receiver_ as TextState).dispatchers.io) { ContextTask(capturedValue, 18).invoke(this) }
                Unit
            }
            10 -> {
                // A null snackbar ends the body at once, without waiting or dismissing anything.
                val data = receiver_ as SnackbarData? ?: return Unit
                val accessibilityManager = capturedValue as AccessibilityManager?
                val original = when (data.visuals.duration) {
                    SnackbarDuration.Short -> 4000L
                    SnackbarDuration.Long -> 10000L
                    SnackbarDuration.Indefinite -> Long.MAX_VALUE
                }
                // The accessibility service may recommend a longer timeout. With no manager the
                // base value is kept, so a Short snackbar waits 4000 ms and is then dismissed.
                val timeout = accessibilityManager?.calculateRecommendedTimeoutMillis(
                    original,
                    containsIcons = true,
                    containsText = true
                ) ?: original
                delay(timeout)
                data.dismiss()
                Unit
            }
            11 -> {
                // The animation runs from the current value down to 0f using the captured spec.
                val animatable = (receiver_ as AnimationHolder).animatable as Animatable<Float, AnimationVector1D>
                animatable.animateTo(0.0f, capturedValue as AnimationSpec<Float>)
                Unit
            }
            12 -> {
                // The log message itself is only built when debug logging is enabled.
                if (CameraLog.isLoggable(3, "CXCP")) {
                    Objects.toString(capturedValue)
                }
                // The awaited list is this body's return value rather than Unit.
                val list = Deferreds.awaitAll(receiver_ as List<*>)
                if (CameraLog.isLoggable(3, "CXCP")) {
                    Objects.toString(capturedValue)
                }
                list
            }
            13 -> {
                FlowFactory.create(receiver_ as FlowSource).collect(ItemCollector(capturedValue, 2))
                Unit
            }
            14 -> {
                // The signal completes only after every job in the list has finished.
                Deferreds.joinAll(receiver_ as ArrayList<*>)
                (capturedValue as CompletionSignal).complete(null)
                Unit
            }
            15 -> {
                (capturedValue as FlowCollector<Any?>).emit(receiver_)
                Unit
            }
            16 -> {
                val result = (receiver_ as ResultSource).fetch()
                Deferreds.propagateTo(result as DeferredResult, capturedValue as CompletionSignal)
                Unit
            }
            17 -> {
                val results = (receiver_ as ResultBatchSource).fetchAll() as Iterable<*>
                val signals = capturedValue as ArrayList<*>
                // Results and signals are paired by position, so signals must hold at least as
                // many entries as there are results.
                results.forEachIndexed { index, result ->
                    Deferreds.propagateTo(result as DeferredResult, signals[index] as CompletionSignal)
                }
                Unit
            }
            else -> {
                (receiver_ as Flow<Any?>).collect(ValueCollector(capturedValue, 9))
                Unit
            }
        }
    }
}
