package unnamed

import android.util.Log
import app.valtalio.knit.MainActivity
import kotlinx.coroutines.delay

// Coroutine bodies selected by switchIndex; each works on its own kind of target.
internal class FocusRecoveryCoroutine(
    private val switchIndex: Byte,
    private val target: Any,
    private val timestamp: Long = 0L,
) {
    // Runs a fresh copy; cases 0, 1 and 4 take their timestamp from the argument.
    suspend fun invoke(argument: Any?): Any = when (switchIndex.toInt()) {
        // The argument must match the cast type for its case, or the cast throws
        // ClassCastException.
        0 -> FocusRecoveryCoroutine(switchIndex, target, (argument as PackedLong).packed).invokeSuspend()
        1, 4 -> FocusRecoveryCoroutine(switchIndex, target, (argument as Number).toLong()).invokeSuspend()
        // Case 3 ignores both the argument and the timestamp, and uses the default 0.
        3 -> FocusRecoveryCoroutine(switchIndex, target).invokeSuspend()
        else -> FocusRecoveryCoroutine(switchIndex, target, timestamp).invokeSuspend()
    }

    suspend fun invokeSuspend(): Any = when (switchIndex.toInt()) {
        0 -> {
            val holder = target as TimeSourceHolder
            val delaySource = holder.timeSource
            Delays.perform(delaySource, timestamp)
        }
        1 -> {
            val conn = target as BluetoothConnector
            conn.advertLimiter.delay(timestamp)
            Unit
        }
        2 -> {
            val store = target as MessageStore2
            val dao = store.database.dao()
            // For example, a timestamp of 200,000,000 ms gives a cutoff of 27,200,000, since 48
            // hours is 172,800,000 ms.
            val cutoff = timestamp - java.util.concurrent.TimeUnit.HOURS.toMillis(48)
            androidx.room.util.performSuspending(dao.db, false, true) { ExpiredRowsDeleter(cutoff).deleteLoraDirectSeen(it) }
        }
        3 -> {
            // Recreates the activity when it stays resumed and focused but its window is not visible.
            val activity = target as MainActivity
            var firstSightedMs = 0L
            while (true) {
                delay(500L)
                val resumed = activity.s.i
                    .compareTo(zv5.RESUMED) >= 0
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
        4 -> {
            val server = target as MeshManager
            val binder = server.binder
            binder.handle(timestamp)
            Unit
        }
        else -> {
            val service = target as TicketService
            val msgFlow = FlowMapper(FlowAdapter(service.store.state, 13), 7)
            val depInfo = FlowMapper(FlowAdapter(service.codec.state, 13), 8)
            val statusFlow = service.dispatcher
            val txFlow = FlowMapper(FlowAdapter(ComposerRuntime.observe(statusFlow), 13), 9)
            val failFlow = ComposerRuntime.observe(
                DispatchedFlow(statusFlow, 1)
            )
            val deliveryFlow = FlowOps.mapWith(failFlow,
                DeliveryChecker(null, service, 11)
            )
            val keyFlow = FlowMapper(
                FlowAdapter(service.fallbackStore?.keyStatus ?: DerivedPrefFlow(vo3.s, 8), 13),
                10
            )
            val allSources = FlowOps.mergeAll(
                msgFlow, depInfo, txFlow, deliveryFlow, keyFlow
            )
            val secondaryFlow = service.counter
            val timestampFlow = TimestampFlow(secondaryFlow, this.timestamp)
            val merged = FlowOps.mergeAll(
                allSources, DerivedPrefFlow(timestampFlow, 16)
            )
            AsyncUtil.collectAll(merged)
            Unit
        }
    }
}
