// The rest of LocationRetry (LocationRetry.kt): kind 3, the long video's send that ChatActionTask kind 27 launches as
// the job cancelVideoEncoding stops. It waits here, out of the build (not-built.txt), until ChatViewModel.sendVideo
// (declared nowhere) is written; then the branch goes back into LocationRetry.run beside kinds 1, 12 and 13.
package unnamed

class LocationRetry {
    private suspend fun run() {
        when (kind.toInt()) {
            3 -> (owner as ChatViewModel).sendVideo(argument as PendingVideo)
        }
    }
}
