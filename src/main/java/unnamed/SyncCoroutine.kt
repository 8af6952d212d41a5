/*
 * One suspend lambda class does two jobs, chosen by mode. Mode 0 waits until a target clock time,
 * then asks an OpenToChatCueTracker to schedule a refresh. Mode 1 writes a reset entity for each
 * string in a set inside database transactions. The secondary constructors fix the mode and pack
 * their arguments into the shared source and items fields, which invokeSuspend casts back
 * according to the mode. invoke and create copy every field into a fresh instance for each run.
 */
package unnamed

import java.util.ArrayList
import java.util.LinkedHashSet
import kotlin.coroutines.Continuation

class SyncCoroutine private constructor(
    private val mode: Byte,
    private val delayMillis: Long,
    private val source: Any,
    private val items: Any,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * Mode 1: delayMillis is stamped into every entity rather than used as a wait.
     */
    constructor(
        session: PeerSession,
        set: LinkedHashSet<String>,
        delayMillis: Long,
        completion: Continuation<Any?>?
    ) : this(1, delayMillis, session, set, completion)

    /**
     * Mode 0: delayMillis is treated as an absolute clock reading to wait until, not as a
     * duration.
     */
    constructor(
        delayMillis: Long,
        tracker: OpenToChatCueTracker,
        holder: CoroutineScopeHolder,
        completion: Continuation<Any?>?
    ) : this(0, delayMillis, tracker, holder, completion)

    public override suspend fun invoke(p1: Any?, p2: Continuation<Any?>): Any? =
        (if (mode == 0.toByte()) SyncCoroutine(
            mode,
            delayMillis,
            source,
            items,
            p2
        ) else SyncCoroutine(
            mode,
            delayMillis,
            source,
            items,
            p2
        )).invokeSuspend(Unit)

    public override fun create(completion: Continuation<*>): Continuation<Unit> {
        return (if (mode == 0.toByte()) SyncCoroutine(
            mode,
            delayMillis,
            source,
            items,
            completion as Continuation<Any?>
        ) else SyncCoroutine(
            mode,
            delayMillis,
            source,
            items,
            completion as Continuation<Any?>
        )) as Continuation<Unit>
    }

    public override suspend fun invokeSuspend(input: Any?): Any? {
        if (mode == 0.toByte()) {
            val tracker = source as OpenToChatCueTracker
            var now: Long = (tracker.clock.now() as Number).toLong()
            // The wait is the target minus now, clamped at zero. For example, a target of 5000
            // waits 800 ms at now 4200, and runs at once at now 6000.
            val remaining = delayMillis - now
            delay(if (remaining < 0L) 0L else remaining, this)
            tracker.scheduleRefresh(items as CoroutineScopeHolder, this)
            return Unit
        } else {
            val peerSession = source as PeerSession
            val db = peerSession.database
            // A first transaction with fixed context options runs before the insert transaction,
            // and both use the database's dispatcher.
            Transactions.runInTransaction(
                this,
                ContextOptions(2, null, 10.toByte()),
                db.dispatcher,
                false,
                true
            )
            Transactions.runInTransaction(
                this,
                TaskContinuation(
                    db, CollectionSizes.collectionSizeOrDefault(
                        items as LinkedHashSet<String>,
                        10
                    ).let {
                        val destination: MutableList<LinkwOwedResetEntity> =
                            ArrayList<LinkwOwedResetEntity>(it)
                        val iterator = (items as LinkedHashSet<String>).iterator()
                        while (iterator.hasNext()) {
                            val item = iterator.next()
                            // Each entity carries the string and delayMillis with two nulls.
                            // Entities follow the set's insertion order, and the set already holds
                            // no duplicates.
                            destination.add(LinkwOwedResetEntity(item, null, null, delayMillis))
                        }
                        destination
                    }, null, 28.toByte()
                ),
                db.dispatcher,
                false,
                true
            )
            return Unit
        }
    }
}
