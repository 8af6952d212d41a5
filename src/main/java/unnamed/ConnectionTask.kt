/*
 * Opens a connection, loads a decoder, or unlocks a camera session and then resets its metering
 * regions, depending on kind. Any kind other than 0 or 1 takes the camera path. The input is cast
 * to the type that path needs. Each path lets cancellation escape or turns it into a fixed result.
 */
package unnamed

import android.hardware.camera2.params.MeteringRectangle
import androidx.sqlite.SQLiteConnection
import java.util.concurrent.CancellationException

class ConnectionTask(private val kind: Byte, private val input: Any) : SuspendLambda(1), Mapper2 {

    override suspend operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                val connection: SQLiteConnection = (input as ConnectionSource).open()
                BaseState2.execSql(connection, "PRAGMA query_only = 1")
                return connection
            }

            1 -> {
                val decoder = input as Decoder
                // Any failure but a cancellation while loading is turned into a failure result carrying the decoder's status.
                val result = try {
                    decoder.load(true)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine still stops instead of reporting a
                    // load failure.
                    throw e
                } catch (throwable: Throwable) {
                    LoadFailure(throwable, decoder.status().read())
                }
                // The second element is always true, whether the load succeeded or failed.
                return Pair(result, true)
            }

            else -> {
                val sessions = (input as CacheOwner).sessions
                Logging.isLoggable(3, "CXCP")
                val unlocked = try {
                    // The session is acquired inside use, so it is released once the unlock call
                    // returns.
                    sessions.current().acquire().use { session ->
                        GraphSession.unlock(session, 0L, 56)
                    }
                } catch (e: CancellationException) {
                    Logging.isLoggable(3, "CXCP")
                    // If acquiring or unlocking is cancelled, CANCELLED_RESULT takes the place of
                    // the unlock result and is still awaited below.
                    CacheOwner.CANCELLED_RESULT
                }
                // Waiting here makes the region update start only after the unlock has finished.
                unlocked.await()
                return try {
                    // A session is acquired again from sessions.current() rather than keeping the
                    // first one.
                    sessions.current().acquire().use { session ->
                        val requests: Array<MeteringRectangle> = MeteringRegions.DEFAULT_REGIONS
                        ConnectionFactory.updateRegions(
                            session,
                            null,
                            null,
                            null,
                            Lists.toList(requests),
                            requests.asList(),
                            requests.asList(),
                            7
                        )
                    }
                } catch (e: CancellationException) {
                    Logging.isLoggable(3, "CXCP")
                    CacheOwner.CANCELLED_RESULT
                }
            }
        }
    }
}
