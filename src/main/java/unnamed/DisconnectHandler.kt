package unnamed

import android.telecom.DisconnectCause

/** What the system calls when it ends the call itself: the call is marked so and removed (guess: as REMOTE). */
class DisconnectHandler(private val manager: TelecomCallSync, private val call: TelecomCall) :
    suspend (DisconnectCause) -> Unit {
    override suspend fun invoke(cause: DisconnectCause) {
        call.markEndedBySystem()
        manager.endCall(call, CallEndReason.REMOTE)
    }
}
