package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.valtalio.knit.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Runs [MainActivity.collectResumedEvents] each time the activity is resumed. */
fun MainActivity.resumedEventsJob(): suspend CoroutineScope.() -> Unit = {
    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { collectResumedEvents() }
}

/** Runs [MainActivity.collectResumedState] each time the activity is resumed. */
fun MainActivity.resumedStateJob(): suspend CoroutineScope.() -> Unit = {
    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { collectResumedState() }
}

/**
 * The window watchdog, while resumed: the activity is recreated when it stays resumed and focused
 * with an invisible window (FocusRecoveryCoroutine case 3).
 */
suspend fun MainActivity.collectResumedEvents() {
    FocusRecoveryCoroutine(3.toByte(), this).invokeSuspend()
}

/** On each resume the initializer is started again if it is still idle (SuspendTask2 case 3). */
suspend fun MainActivity.collectResumedState() {
    coroutineScope {
        val task = SuspendTask2(this@collectResumedState, null, 3.toByte())
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> task.invoke(this, continuation) }
    }
}

/** MainActivity's jobs on its lifecycle scope: kind 0 [resumedEventsJob], kind 1 [resumedStateJob]. */
class MainActivityJob(
    val activity: MainActivity,
    continuation: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val job = if (kind.toInt() == 0) activity.resumedEventsJob() else activity.resumedStateJob()
        job(scope)
    }
}
