/*
 * Polls every 500 ms for an activity that is resumed and focused but whose decor view is not
 * visible. It recreates the activity once that state has lasted 2.5 s. MainActivity's shared
 * counters block recreation after three events or within 60 s of the last one. The counters are
 * updated before recreate is called, and the watcher returns afterwards.
 */
package unnamed

import android.os.SystemClock
import android.util.Log
import android.view.View
import app.valtalio.knit.MainActivity

internal suspend fun windowResumeWatcher(activity: MainActivity) {
    val polling = 500L
    val known = 2_500L
    val limit = 60_000L
    val maxEvents = 3

    var visibleSince = 0L
    BlockingRunner.delay(polling)
    while (true) {
        val resumed = activity.lifecycle.state >= LifecycleState2.RESUMED
        val focused = activity.hasWindowFocus()
        val visible = activity.window.decorView.windowVisibility == View.VISIBLE
        val finishOrChanging = activity.isFinishing || activity.isChangingConfigurations
        val now = SystemClock.elapsedRealtime()
        val last = MainActivity.lastEventMillis
        val count = MainActivity.eventCount

        var shouldRecreate = false
        if (resumed && focused && !visible) {
            // The first matching sample starts the clock: if it is first seen at 10 000 ms,
            // recreation can fire on a sample at or after 12 500 ms.
            if (visibleSince == 0L) {
                visibleSince = now
            } else if (now - visibleSince >= known && !finishOrChanging) {
                if (count >= maxEvents || (last != 0L && now - last < limit)) {
                    // hit the event cap or are inside the min interval — don't recreate
                } else {
                    visibleSince = 0L
                    shouldRecreate = true
                }
            }
        } else {
            // Any other sample resets the clock, so the 2.5 s must pass without a break.
            visibleSince = 0L
        }

        if (shouldRecreate) {
            MainActivity.lastEventMillis = SystemClock.elapsedRealtime()
            MainActivity.eventCount++
            Log.e(
                "MainActivity",
                "window resumed+focused but not visible for ${known}ms — recreating (#${MainActivity.eventCount})",
            )
            activity.recreate()
            return
        }
        BlockingRunner.delay(polling)
    }
}
