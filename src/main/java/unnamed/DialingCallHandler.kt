/*
 * Runs one call-connection action on a coroutine, picked by the variant byte: announcing the first
 * dialing or ringing state, local disconnect, hold, reject, activation, waiting for the
 * dialing-or-ringing signal, or a three-second timeout. Every branch works through the shared
 * connection's handlers, state flows and completion objects. The disconnect branches complete
 * disconnectCompletion in a finally block, so anything waiting on it resumes even if the handler
 * throws. Hold and activate send any Exception to connection.fail.
 */
package unnamed

import android.telecom.DisconnectCause
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import java.util.concurrent.CancellationException

class DialingCallHandler(
    val connection: CallConnection,
    val variant: Byte
) : suspend (CoroutineScope) -> Any? {

        override suspend operator fun invoke(scope: CoroutineScope): Any? {
            val connection = connection

            when (variant.toInt()) {
                0 -> {
                    val callPropertiesLookup = connection.callProperties
                    // Outgoing calls report DIALING and incoming ones RINGING. The state is
                    // emitted before stateCode is set to 1 and before 1 is published to the state
                    // holder.
                    val state = if (callPropertiesLookup.isOutgoing()) CallState.DIALING else CallState.RINGING
                    val dVar = connection.stateUpdates
                    dVar.emit(state)
                    connection.stateCode = 1
                    val mediaOwner = connection.stateHolder
                    mediaOwner.values.publish(Integer(1))
                    return Unit
                }
                1 -> {
                    val dVar = connection.disconnectCompletion
                    try {
                        val disconnectMediaController = connection.disconnectHandler
                        disconnectMediaController(DisconnectCause(DisconnectCause.LOCAL))
                    } finally {
                        connection.applyDisconnect(DisconnectCause(DisconnectCause.LOCAL))
                        dVar.complete(Unit)
                    }
                    return Unit
                }
                2 -> {
                    try {
                        val holdMediaController = connection.holdHandler
                        holdMediaController()
                        // setOnHold and the INACTIVE update run only if the hold handler returns
                        // normally; an Exception skips both.
                        connection.setOnHold()
                        connection.updateCallState(CallState.INACTIVE)
                    } catch (error2: Exception) {
                        connection.fail(error2)
                    }
                    return Unit
                }
                3, 4, 5 -> {
                    val dVar2 = connection.disconnectCompletion
                    try {
                        // The reject handler is called only when the connection state is 2, but
                        // the REJECTED disconnect below is applied in every state.
                        if (connection.getState() == 2) {
                            val disconnectMediaController2 = connection.disconnectHandler
                            disconnectMediaController2(DisconnectCause(DisconnectCause.REJECTED))
                        }
                    } finally {
                        connection.applyDisconnect(DisconnectCause(DisconnectCause.REJECTED))
                        dVar2.complete(Unit)
                    }
                    return Unit
                }
                6 -> {
                    try {
                        val activeMediaController = connection.activateHandler
                        activeMediaController()
                        connection.setActive()
                        connection.updateCallState(CallState.ACTIVE)
                    } catch (error4: Exception) {
                        connection.fail(error4)
                    }
                    return Unit
                }
                7 -> {
                    val ph = connection.dialingOrRingingStateReached
                    // Suspends until the dialing-or-ringing signal completes. The Int returned by
                    // Log.i is handed back boxed, not Unit.
                    ph.await()

                    val i = Log.i(connection.logTag, "setConnectionActive: mDialingOrRingingStateReached AFTER")
                    return Integer(i)
                }
                else -> {
                    // Timeout path
                    try {
                        delay(3000L)
                    } catch (expired: CancellationException) {
                        // If the coroutine is cancelled during the three-second wait, it returns
                        // without setting timeoutElapsed or clearing timeoutJob.
                        return Unit
                    }
                    // These two fields change only after the full delay has passed.
                    connection.timeoutElapsed = true
                    connection.timeoutJob = null
                    return Unit
                }
            }
        }
}
