package unnamed

import androidx.room.withTransaction
import app.valtalio.knit.data.KnitDatabase
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The [TransactionBlockRunner] that ComponentFactory2 21 binds: the block runs in one transaction of the app's database. */
class Database(private val database: KnitDatabase) : TransactionBlockRunner {
    override suspend fun apply(callback: Callback3): Any? =
        database.withTransaction {
            suspendCoroutineUninterceptedOrReturn<Any?> { step -> callback.invoke(step) }
        }
}
