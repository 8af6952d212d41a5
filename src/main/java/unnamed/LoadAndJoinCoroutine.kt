/*
 * Both deferreds run as children of the passed scope, and select resumes with the value of
 * whichever onAwait clause completes first, after its handler block has run.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.selects.select

/** Starts both jobs, returns the first selected result and cancels the thumbnail job. */
class LoadAndJoinCoroutine(
        private val repo:       Repository,
        private val name:       String,
        private val params:     MessageQuery,
        private val count:      Int
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val loading = scope.async(block = ChunkSender(repo, name, params, count, null))
        val thumbnails = scope.async(block = ThumbnailJob(repo, null, 28))
        val result = select<LoadOutcome> {
            loading.onAwait(PassThroughBlock(2, null, 16))
            thumbnails.onAwait(SuspendAction(repo, loading, null, 9))
        }
        // The thumbnail job is cancelled whether it won or lost the race, but a losing loading job
        // is not cancelled here and keeps running in the scope.
        thumbnails.cancel(null)
        return result
    }
}
