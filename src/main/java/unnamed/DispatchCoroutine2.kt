/*
 * Each wrapper takes CaptionFetcher's stateLock and runs one locked step on the request; withLock
 * releases it even when the step throws.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

internal suspend fun CaptionFetcher.finalizeRequest(request: RequestState) {
    // The Mutex is not reentrant, so calling these from code already holding stateLock suspends
    // forever.
    stateLock.withLock {
        finalizeRequestLocked(request)
    }
}

internal suspend fun CaptionFetcher.finalizeOverride(request: RequestState) {
    stateLock.withLock {
        finalizeOverrideLocked(request)
    }
}

internal suspend fun CaptionFetcher.finalizeRun(request: RequestState) {
    stateLock.withLock {
        finalizeOverrideLocked(request)
    }
}

/**
 * Completes the requested override while still inside the state lock.
 */
internal suspend fun CaptionFetcher.completeRequestedOverride(request: RequestState) {
    stateLock.withLock {
        completeRequestedOverrideLocked(request)
    }
}
