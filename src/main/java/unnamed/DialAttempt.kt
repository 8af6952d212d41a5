package unnamed

import app.valtalio.knit.mesh.protocol.LinkSignal
import kotlinx.coroutines.CompletableDeferred

/**
 * An offer this side sent: its [id], its key share [secret], and the answer, completed with the
 * peer's phase-2 or phase-3 signal, or with null when the attempt is superseded.
 */
class DialAttempt(private val id: ByteArray, private val secret: ByteArray) {
    private val answer = CompletableDeferred<LinkSignal?>()

    fun id(): ByteArray = id

    fun secret(): ByteArray = secret

    fun answer(): CompletableDeferred<LinkSignal?> = answer
}
