/*
 * A hand-written suspendable state machine that writes a batch of endpoint names to a database
 * with a timeout value, then trims the stored rows. invoke casts its arguments, builds a fresh
 * instance through create bound to the caller's continuation, and starts syncEndpoints with Unit.
 * Each database step goes through LazyFactory.runQuery. When that returns COROUTINE_SUSPENDED, the
 * method returns it and is later re-entered with the step's result. The fields currentName,
 * currentSet, iterator and currentTimeout restore the loop position on re-entry.
 */
package unnamed

class EndpointSync(
    val names: Collection<String>,
    val endpointSet: CacheHolder3,
    val timeoutMillis: Long,
    dk: ContinuationBase?
) : TypedContinuation(2, dk), BinaryFunction {

    /**
     * These fields are written before every runQuery call and read back in phases 1 and 2 to
     * rebuild the loop variables.
     */
    var currentName: String? = null
    var currentSet: CacheHolder3? = null
    var iterator: Iterator<String>? = null
    var currentTimeout: Long = 0
    /**
     * 0 means not yet started, 1 after an insert, 2 after a follow-up query, 3 after the count,
     * and 4 after pruning; any other value fails.
     */
    var phase: Byte = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val syncScope = p1 as SyncScope
        // The new instance from create runs the steps, not this one, so every invoke starts at
        // phase 0.
        return (this.create(p2 as ContinuationBase, syncScope) as EndpointSync).syncEndpoints(Unit)
    }

    override fun create(dk: ContinuationBase, o: Any?): ContinuationBase {
        return EndpointSync(names, endpointSet, timeoutMillis, dk)
    }

    // Resumable steps: insert each name and run its follow-up query, then count the rows
    // and prune everything beyond 10000. The phase records where to continue after a suspension.
    override fun syncEndpoints(o: Any?): Any? {
        val ym = SuspendState.COROUTINE_SUSPENDED
        val endpoints = this.endpointSet
        val countResult: Any?

        if (phase.toInt() == 3) {
            ResultChecks.throwOnFailure(o)
            countResult = o
        } else {
            var it: Iterator<String>
            var timeout: Long
            var set: CacheHolder3
            when (phase.toInt()) {
                0 -> {
                    ResultChecks.throwOnFailure(o)
                    it = names.iterator()
                    timeout = timeoutMillis
                    set = endpoints
                }
                1 -> {
                    timeout = currentTimeout
                    // Phase 1 means the insert for currentName has finished, so the follow-up
                    // query for that same name is issued here before the loop moves on.
                    val name = currentName
                    it = iterator!!
                    set = currentSet!!
                    ResultChecks.throwOnFailure(o)
                    val dao = set.cache
                    currentSet = set
                    iterator = it
                    currentName = null
                    currentTimeout = timeout
                    phase = 2
                    val task = DatabaseQueryContinuation(timeout, name, null, 3)
                    if (LazyFactory.runQuery(this, task, dao.database, false, true) == ym) {
                        return ym
                    }
                }
                2 -> {
                    timeout = currentTimeout
                    it = iterator!!
                    set = currentSet!!
                    ResultChecks.throwOnFailure(o)
                }
                4 -> {
                    ResultChecks.throwOnFailure(o)
                    return Unit
                }
                else -> {
                    Errors.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            // Names are handled in iteration order, and an empty collection goes straight to the
            // count. When a step completes without suspending, the loop carries on within the same
            // call.
            while (it.hasNext()) {
                val s = it.next()
                val dao = set.cache
                val entity = EndpointPing(s, timeout, timeout)
                currentSet = set
                iterator = it
                currentName = s
                currentTimeout = timeout
                phase = 1
                if (LazyFactory.runQuery(this, InsertBlock(dao, entity, null, 0), dao.database, false, true) == ym) {
                    return ym
                }

                val queryDao = set.cache
                currentSet = set
                iterator = it
                currentName = null
                currentTimeout = timeout
                phase = 2
                val task = DatabaseQueryContinuation(timeout, s, null, 3)
                if (LazyFactory.runQuery(this, task, queryDao.database, false, true) == ym) {
                    return ym
                }
            }

            // The iteration state is cleared before the count, and a suspended count resumes in
            // the phase 3 branch above.
            currentSet = null
            iterator = null
            currentName = null
            phase = 3
            countResult = LazyFactory.runQuery(this, QueryLambda(2, null, 24), endpoints.cache.database, true, false)
            if (countResult == ym) {
                return ym
            }
        }

        val count = (countResult as Number).toInt()
        // Example: 10250 rows give an excess of 250, which is handed to PruneCoroutine; 10000 or
        // fewer rows skip pruning and return Unit.
        val excess = count - 10000
        if (excess > 0) {
            // On resume, phase 4 only rethrows a failure and then returns Unit.
            phase = 4
            val removeTask = PruneCoroutine(excess, null, 1)
            if (LazyFactory.runQuery(this, removeTask, endpoints.cache.database, false, true) == ym) {
                return ym
            }
        }

        return Unit
    }
}
