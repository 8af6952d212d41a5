/*
 * Loads a snapshot from the repository into a holder and runs each pending callback from the data
 * source against a DataUpdater. It then takes a lock to mark the initializer completed, reads a
 * counter, and returns the holder's value, its hash and the count in a SuccessResult2. The work
 * resumes by hand: state records where it suspended, and the saved fields keep the locals needed
 * to continue from there.
 */
package unnamed

import java.io.Serializable

class GroupSyncCoroutine(
    val repository: Decoder,
    val source: DataSource,
    completion: TaskContinuation?,
) : SuspendLambda2(1, completion), Callback3 {
    var savedFirst: Any? = null
    var savedSecond: Serializable? = null
    var savedThird: Any? = null
    var savedFourth: Any? = null
    var pendingCallbacks: Iterator<*>? = null
    var resultHash: Int = 0
    /**
     * 0 is a fresh start. 1 to 4 mean it suspended while loading the snapshot, inside a callback,
     * waiting for the lock or reading the counter. Any other value fails.
     */
    var state: Byte = 0

    override fun invokeSuspend(result: Any?): Any? {
        var current = result
        lateinit var syncLock: CoroutineLock
        lateinit var flag: InitializerApi
        lateinit var holder: DataHolder
        lateinit var target: DataHolder
        lateinit var updater: DataUpdater
        lateinit var iterator: Iterator<*>
        var hash = 0
        var value: Any? = null
        // stages: 1 snapshot loaded, 2 running callbacks, 3 releasing callbacks and locking,
        // 4 locked, 5 counter read
        var stage: Int
        // Each resume branch restores locals from the slots its matching suspension wrote. Slot
        // order differs by state, so savedFirst holds the lock in states 1 and 2 but the flag in
        // state 3.
        when (state.toInt()) {
            0 -> {
                syncLock = CoroutineLock()
                flag = InitializerApi()
                target = DataHolder()
                savedFirst = syncLock
                savedSecond = flag
                savedThird = target
                // target is saved twice because state 1 restores it both as holder and as target.
                savedFourth = target
                state = 1
                current = repository.loadSnapshot(true, this)
                if (current === SuspendState.COROUTINE_SUSPENDED) {
                    return current
                }
                holder = target
                stage = 1
            }
            1 -> {
                target = savedFourth as DataHolder
                holder = savedThird as DataHolder
                flag = savedSecond as InitializerApi
                syncLock = savedFirst as CoroutineLock
                RuntimeHelpers.throwOnFailure(current)
                stage = 1
            }
            2 -> {
                iterator = pendingCallbacks as Iterator<*>
                updater = savedFourth as DataUpdater
                holder = savedThird as DataHolder
                flag = savedSecond as InitializerApi
                syncLock = savedFirst as CoroutineLock
                RuntimeHelpers.throwOnFailure(current)
                stage = 2
            }
            3 -> {
                syncLock = savedThird as CoroutineLock
                holder = savedSecond as DataHolder
                flag = savedFirst as InitializerApi
                RuntimeHelpers.throwOnFailure(current)
                // Resuming after the lock suspended means the lock is now held, so the run skips
                // straight to the locked stage.
                stage = 4
            }
            4 -> {
                hash = resultHash
                value = savedFirst
                RuntimeHelpers.throwOnFailure(current)
                stage = 5
            }
            else -> {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (stage == 1) {
            // The snapshot result must be a SuccessResult2, and its payload becomes the holder's
            // value before any callback sees the updater.
            target.value = (current as SuccessResult2).payload
            updater = DataUpdater(syncLock, flag, holder, repository)
            val callbacks = source.callbacks as List<*>?
            if (callbacks != null) {
                iterator = callbacks.iterator()
                stage = 2
            } else {
                // With no callback list, the run goes straight to locking.
                stage = 3
            }
        }
        if (stage == 2) {
            // The iterator is saved with the other locals before each call. A callback that
            // suspends therefore resumes in state 2 and continues with the next callback instead
            // of rerunning earlier ones.
            while (iterator.hasNext()) {
                val callback = iterator.next() as Function2<Any?, Any?, Any?>
                savedFirst = syncLock
                savedSecond = flag
                savedThird = holder
                savedFourth = updater
                pendingCallbacks = iterator
                state = 2
                if (callback.invoke(updater, this) === SuspendState.COROUTINE_SUSPENDED) {
                    return SuspendState.COROUTINE_SUSPENDED
                }
            }
            stage = 3
        }
        if (stage == 3) {
            // Clearing the list after all callbacks ran means a later run on the same source finds
            // null and skips the callback stage.
            source.callbacks = null
            savedFirst = flag
            savedSecond = holder
            savedThird = syncLock
            savedFourth = null
            pendingCallbacks = null
            state = 3
            if (syncLock.lock(this) === SuspendState.COROUTINE_SUSPENDED) {
                return SuspendState.COROUTINE_SUSPENDED
            }
            stage = 4
        }
        if (stage == 4) {
            // The completed flag is set while the lock is held, and finally releases the lock even
            // if the assignment throws.
            try {
                flag.completed = true
            } finally {
                syncLock.unlock(null)
            }
            value = holder.value
            hash = value?.hashCode() ?: 0
            val counter = repository.counterSource()
            // Value and hash are stored before reading the counter because state 4 restores only
            // these two.
            savedFirst = value
            savedSecond = null
            savedThird = null
            resultHash = hash
            state = 4
            val count: Any? = counter.current()
            if (count === SuspendState.COROUTINE_SUSPENDED) {
                return SuspendState.COROUTINE_SUSPENDED
            }
            current = count
        }
        // current holds the counter result here, so it must be a Number. For example, a null value
        // with count 7L gives SuccessResult2(0, 7, null).
        return SuccessResult2(
            hash,
            (current as Number).toInt(),
            value,
        )
    }

    override fun invoke(p1: Any?): Any? =
        GroupSyncCoroutine(repository, source, p1 as TaskContinuation?).invokeSuspend(Unit)
}
