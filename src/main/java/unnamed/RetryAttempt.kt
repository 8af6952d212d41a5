package unnamed

import kotlin.coroutines.cancellation.CancellationException

/**
 * Loads the repository result. Any failure but a cancellation becomes a [LoadFailure] carrying
 * the error and a count, read from the repository's counter when [refresh] is set, else
 * [fallbackCount].
 */
internal suspend fun DataRepository.attemptDecode(refresh: Boolean, fallbackCount: Int): LoadOutcome {
    val result: LoadResult = try {
        load(refresh)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // With refresh set, an exception from counter() escapes this catch.
        val count = if (refresh) counter().count() else fallbackCount
        LoadFailure(e, count)
    }
    return LoadOutcome(result, refresh)
}

/**
 * Queries the local store and wraps the value with its hash and a count, read from the
 * repository's counter when [refresh] is set, else [fallbackCount].
 */
internal suspend fun DataRepository.attemptWithChannel(refresh: Boolean, fallbackCount: Int): StoreSnapshot {
    val value = store.query { _, _ -> }
    val count = if (refresh) counter().count() else fallbackCount
    // A null value yields hash 0, as a real value can, so 0 alone doesn't mean absent.
    return StoreSnapshot(value?.hashCode() ?: 0, count, value)
}
