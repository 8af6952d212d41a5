package unnamed

import androidx.room.withTransaction
import app.valtalio.knit.data.KnitDatabase
import kotlin.coroutines.Continuation

/**
 * Runs a block in one transaction of the app's database: SessionConfig's writer (kind 1), through which PeerSyncStore
 * writes a batch of last-seen times, and DeliveryRepository's (kind 0). The continuation is the one the generated
 * lambda took; the factories pass null.
 */
class TransactionSource(private val database: KnitDatabase, completion: Continuation<*>?, kind: Byte) {
    suspend fun <R> write(block: suspend () -> R): R = database.withTransaction(block)
}
