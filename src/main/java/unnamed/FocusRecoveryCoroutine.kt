package unnamed

import android.util.Log
import androidx.lifecycle.Lifecycle
import app.valtalio.knit.MainActivity
import kotlinx.coroutines.delay

// Coroutine bodies selected by switchIndex; each works on its own kind of target. This version creates only
// case 3, MainActivity's window watchdog; the other cases' bodies are removed (README, "Files left out").
internal class FocusRecoveryCoroutine(
    private val switchIndex: Byte,
    private val target: Any,
    private val timestamp: Long = 0L,
) {
    // Runs a fresh copy. Case 3 ignores both the argument and the timestamp, and uses the default 0.
    suspend fun invoke(@Suppress("UNUSED_PARAMETER") argument: Any?): Any =
        FocusRecoveryCoroutine(switchIndex, target).invokeSuspend()

    suspend fun invokeSuspend(): Any {
        // Recreates the activity when it stays resumed and focused but its window is not visible.
        val activity = target as MainActivity
        var firstSightedMs = 0L
        while (true) {
            delay(500L)
            val resumed = activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
            val gainedWindowFocus = activity.hasWindowFocus()
            val windowHidden = activity.window.decorView.windowVisibility != android.view.View.VISIBLE
            val canRecreate = !activity.isFinishing && !activity.isChangingConfigurations
            val now = android.os.SystemClock.elapsedRealtime()

            // Any of the three conditions failing stores 0, so the hidden-window streak
            // restarts and must hold unbroken for 2500 ms again.
            val decision = if (!resumed || !gainedWindowFocus || !windowHidden) {
                FocusDecision(FocusAction.None, 0L)
            } else if (firstSightedMs == 0L) {
                // The first poll that sees the state only records the time. With 500 ms
                // polling, recreation comes on the fifth or sixth poll after that.
                FocusDecision(FocusAction.None, now)
            } else if (now - firstSightedMs < 2500L) {
                FocusDecision(FocusAction.None, firstSightedMs)
            } else if (!canRecreate) {
                FocusDecision(FocusAction.None, firstSightedMs)
            } else if (MainActivity.navigationCount >= 3) {
                FocusDecision(FocusAction.None, firstSightedMs)
            } else {
                val cooldown = java.util.concurrent.TimeUnit.SECONDS.toMillis(60)
                // A lastNavigationTime of 0 means no recreation has been recorded. Otherwise
                // recreation waits 60 s after the previous one.
                if (MainActivity.lastNavigationTime != 0L &&
                    now - MainActivity.lastNavigationTime < cooldown
                ) {
                    FocusDecision(FocusAction.None, firstSightedMs)
                } else {
                    // Resets firstSightedMs so the streak starts over.
                    FocusDecision(FocusAction.Recreate, 0L)
                }
            }
            firstSightedMs = decision.timestamp

            if (decision.action == FocusAction.Recreate) {
                MainActivity.lastNavigationTime = android.os.SystemClock.elapsedRealtime()
                MainActivity.navigationCount++
                Log.e(
                    "MainActivity",
                    "window resumed+focused but not visible for 2500ms — " +
                        "recreating (#${MainActivity.navigationCount})"
                )
                activity.recreate()
                // Ends the loop, so this activity is recreated at most once per run.
                return Unit
            }
        }
    }
}
