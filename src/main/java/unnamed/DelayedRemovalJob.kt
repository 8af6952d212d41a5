package unnamed

import androidx.compose.foundation.MutatePriority
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.job

/**
 * State shared by two suspending jobs.
 * [runTimedJob] runs a [TimedJob] through the session's mutator mutex and updates the
 * session's flags around it. [removeAfterDelay] waits 12 seconds, then removes the
 * subscription if its timestamp is unchanged.
 */
class DelayedRemovalJob private constructor(
    /** Timestamp handed to the timed job, or the subscription timestamp to match. */
    private val timestamp: Long,
    /** The session scope, or the subscription key. */
    private val target: Any,
    /** Request for the timed job, or the first key passed to [SubscriptionRegistry.removeFromSet]. */
    private val keyA: Any,
    /** Target for the timed job, or the second key passed to [SubscriptionRegistry.removeFromSet]. */
    private val keyB: Any,
    /** Registry used by [removeAfterDelay]; null for [runTimedJob]. */
    private val registry: SubscriptionRegistry? = null,
) {

    /**
     * The scope goes in target, the request in keyA and the job target in keyB; runTimedJob casts
     * them back in that order.
     */
    constructor(scope: SessionScope, request: TimedJobRequest, jobTarget: TimedJobTarget, timestamp: Long) :
        this(timestamp, scope, request, jobTarget, null)

    /**
     * The key goes in target and the two strings in keyA and keyB; removeAfterDelay casts them
     * back as SubscriptionKey and String.
     */
    constructor(registry: SubscriptionRegistry, key: SubscriptionKey, timestamp: Long, first: String, second: String) :
        this(timestamp, key, first, second, registry)

    /** Runs a [TimedJob] through the session's mutator mutex. */
    suspend fun runTimedJob() {
        val activeScope = target as SessionScope
        val activity = activeScope.activity
        var cause: CancellationException? = null
        // The caller's own Job is handed to the TimedJob.
        val requestFlow = coroutineContext.job
        try {
            activeScope.isRunning = true
            val authGate = activeScope.mutatorMutex
            val timedJob = TimedJob(keyA as TimedJobRequest, activeScope, keyB as TimedJobTarget, timestamp, requestFlow, null)
            authGate.mutate(MutatePriority.Default, timedJob)
            activity.onSuccess()
        } catch (error: CancellationException) {
            // The cancellation is kept so onFinished can tell it apart from normal completion, and
            // it is rethrown so the caller still sees it.
            cause = error
            throw error
        } finally {
            // Runs on success, cancellation and any other failure, so isRunning and isPending
            // never stay set after the job ends.
            activeScope.isRunning = false
            activity.onFinished(cause)
            activeScope.isPending = false
        }
    }

    /** Waits 12 seconds, then removes the subscription if its timestamp still matches. */
    suspend fun removeAfterDelay() {
        val key = target as SubscriptionKey
        // Non-null only when the registry constructor was used; calling this on a timed-job
        // instance throws.
        val invitationRegistry = registry!!
        val subscriptions = invitationRegistry.subscriptions
        delay(12_000L)
        val current = subscriptions[key]
        // A newer timestamp means the subscription was renewed during the delay, so nothing is
        // removed.
        if (current == timestamp) {
            // The two-argument remove only deletes the entry if it still maps to this timestamp
            // when the removal happens.
            subscriptions.remove(key, timestamp)
            invitationRegistry.removeFromSet(
                keyA as String,
                keyB as String,
            )
        }
    }
}
