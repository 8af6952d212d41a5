/*
 * Coroutine body that, when keepMeshServiceRunning reports true, asks the receiver's mesh
 * orchestrator to launch its controller and then finishes the pending broadcast result. m builds a
 * fresh copy through r and runs t. The first pass of t starts the settings lookup and returns the
 * COROUTINE_SUSPENDED marker if it suspends. The second pass resumes with the lookup's Boolean.
 * Context and receiver are parked in fields between the passes because the locals of the first
 * pass are gone once t returns.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import app.valtalio.knit.mesh.BootReceiver
import app.valtalio.knit.mesh.MeshService

/**
 * Work started by [BootReceiver]: if the settings ask for it, the mesh is launched. Failures are
 * only logged, and the broadcast result is finished in every case.
 */
class BootMeshStarter(
    val result: BroadcastReceiver.PendingResult,
    val appContext: Context,
    val receiver: BootReceiver,
    val intent: Intent,
    dk: Continuation<Any?>?,
) : ona(2, dk), ve4 {
    /** Context kept across the suspension. */
    var savedContext: Context? = null
    /** Receiver kept across the suspension. */
    var savedReceiver: BootReceiver? = null
    /** Whether the settings lookup has been started. */
    var suspended: Boolean = false
    /**
     * Holds the object passed to r as o; the first pass of t sets it back to null before
     * suspending.
     */
    var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? = m(p1, p2)

    override fun m(o: Any?, o1: Any?): Any? {
        val coroutineScope = o as CoroutineScope
        return (r(o1 as Continuation<Any?>, coroutineScope) as BootMeshStarter).t(zhb.a)
    }

    /**
     * Each run gets its own instance carrying the same result, context, receiver and intent, so
     * this instance's suspended flag is not reused.
     */
    override fun r(dk: Continuation<Any?>?, o: Any?): Continuation<Any?> {
        val receiver = this.receiver
        val intent = this.intent
        val starter = BootMeshStarter(result, appContext, receiver, intent, dk)
        starter.scope = o
        return starter
    }

    override fun t(o: Any?): Any? {
        val started = suspended
        val unit = zhb.a
        var value: Any? = o
        var currentContext: Context? = null
        var currentReceiver: BootReceiver? = null
        var failure: Throwable? = null
        if (started) {
            if (!started) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Second pass: context and receiver come from the fields saved before suspending.
            // Anything thrown by q79.j here is kept as failure and goes down the same logging
            // path.
            currentReceiver = savedReceiver
            currentContext = savedContext
            try {
                q79.j(value)
            } catch (e: Throwable) {
                failure = e
            }
        } else {
            q79.j(value)
            currentContext = appContext
            currentReceiver = receiver
            try {
                val settings = currentReceiver.settings.value as SettingsStore
                scope = null
                savedContext = currentContext
                savedReceiver = currentReceiver
                // Set before the call so that resuming this continuation takes the second pass.
                suspended = true
                value = keepMeshServiceRunning(currentContext, settings, this)
            } catch (e: Throwable) {
                failure = e
            }
            val marker = ym2.COROUTINE_SUSPENDED
            // Only a clean suspension returns early; a direct result or a caught exception falls
            // through to the launch and finish steps.
            if (failure == null && value == marker) {
                return marker
            }
        }
        val outcome: Any = if (failure == null) {
            try {
                if (value as Boolean) {
                    val orchestrator = currentReceiver!!.meshOrchestrator.value as MeshOrchestrator
                    // Tells the orchestrator whether the service still has to be started.
                    val running = MeshService.isRunning(currentContext!!)
                    // Example: lookup true and MeshService.isRunning false give launch(null,
                    // true); a false lookup launches nothing but still finishes the result.
                    orchestrator.controller.launch(null, !running)
                }
                unit
            } catch (e: Throwable) {
                l79(e)
            }
        } else {
            l79(failure)
        }
        // Whatever m79.a extracts from the outcome is logged with the intent action, and the
        // broadcast is finished afterwards even when the start failed.
        val error = m79.a(outcome)
        if (error != null) {
            Log.w("KnitBoot", "${intent.action} mesh start failed", error)
        }
        result.finish()
        return unit
    }
}
