/*
 * Picks one of three message strings given at construction from each collected value and passes
 * it, with the host, null and 14, to MutexedRequestRunner.execute. The two public constructors
 * take the same arguments in different orders, and that order alone sets kind, which decides
 * whether invoke reads the value as a resource id or as an UpdateOutcome.
 */
package unnamed

import app.valtalio.knit.R
import kotlinx.coroutines.flow.FlowCollector

// kind 0 maps a string resource id to a message, kind 1 maps an UpdateOutcome.
class CrashMessageHandler private constructor(
    val kind: Int,
    val host: MutexedRequestRunner,
    val messageCopied: String,
    val messageDeleted: String,
    val messageDefault: String,
) : FlowCollector<Any?> {
    /**
     * With the host passed last, kind is 1, so collected values must be UpdateOutcome.
     */
    constructor(
        messageCopied: String,
        messageDeleted: String,
        messageDefault: String,
        host: MutexedRequestRunner
    ) : this(1, host, messageCopied, messageDeleted, messageDefault)

    /**
     * With the host passed first, kind is 0, so collected values must be numeric resource ids.
     */
    constructor(
        host: MutexedRequestRunner,
        messageCopied: String,
        messageDeleted: String,
        messageDefault: String
    ) : this(0, host, messageCopied, messageDeleted, messageDefault)

    suspend fun showResourceMessage(state: Int) {
        // Any id other than the two crash strings, zero included, falls back to messageDefault.
        val message =
            when (state) {
                R.string.crash_copied -> messageCopied
                R.string.crash_deleted -> messageDeleted
                else -> messageDefault
            }
        MutexedRequestRunner.execute(host, message, null, 14)
    }

    suspend fun showForState(state: UpdateOutcome) {
        val message =
            when (state) {
                UpdateOutcome.COPIED -> messageCopied
                UpdateOutcome.DELETED -> messageDeleted
                // DISCARDED shares the default message.
                UpdateOutcome.DISCARDED -> messageDefault
            }
        MutexedRequestRunner.execute(host, message, null, 14)
    }

    override suspend fun invoke(value: Any?): Any {
        // A value of the wrong type for this kind fails its cast with a ClassCastException.
        if (kind == 0) {
            showResourceMessage((value as Number).toInt())
        } else {
            showForState(value as UpdateOutcome)
        }
        return Unit
    }
}
