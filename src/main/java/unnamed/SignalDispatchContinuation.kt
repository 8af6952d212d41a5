package unnamed

import android.util.Log

import app.valtalio.knit.mesh.protocol.CallPayload
import app.valtalio.knit.mesh.protocol.TransferPayload

/**
 * Hands a received payload to its handler. Transfer payloads go to the [TransferManager] and its
 * result is returned; call payloads go to the [CallManager] if one is registered, and a failure
 * there is only logged.
 */
class SignalDispatchContinuation(

    val container: DependencyScope,

    val variant: Byte,

) {

    suspend fun dispatch(peerId: String, payload: TransferPayload, sendTime: Long): Any? {
        // Unlike call payloads, nothing here is caught, so a failure reaches the caller.
        val transfers = container.get(TransferManager::class, null, null) as TransferManager
        return transfers.handleTransferPayload(peerId, payload, sendTime)
    }

    suspend fun dispatch(peerId: String, payload: CallPayload, sendTime: Long) {
        var error: Throwable? = null
        try {
            // With no registered CallManager the payload is dropped without any log.
            val calls = (container.context.registry.root as DependencyScope).getOrNull(CallManager::class) as CallManager?
            if (calls == null) return
            calls.handleCallPayload(peerId, payload, sendTime)
        } catch (e: Throwable) {
            // Every throwable is caught, so the caller never sees a failure; only the class name
            // is logged.
            error = e
        }
        if (error != null) {
            Log.w("KnitCall", "call signal dropped: ".plus(error.javaClass.simpleName))
        }
    }
}
