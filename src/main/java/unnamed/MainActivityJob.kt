package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.valtalio.knit.MainActivity
import kotlinx.coroutines.CoroutineScope

/** Runs [MainActivity.collectResumedEvents] each time the activity is resumed. */
fun MainActivity.resumedEventsJob(): suspend CoroutineScope.() -> Unit = {
    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { collectResumedEvents() }
}

/** Runs [MainActivity.collectResumedState] each time the activity is resumed. */
fun MainActivity.resumedStateJob(): suspend CoroutineScope.() -> Unit = {
    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { collectResumedState() }
}
