/*
 * Applies a video state to the target chosen by branch; a target of the wrong type makes the cast
 * throw.
 */
package unnamed

internal suspend fun videoStateCoroutine(branch: Byte, videoState: Int, target: Any) {
	when (branch.toInt()) {
		0 -> (target as VideoSession).stateHolder.flow.emit(videoState)
		1 -> with(target as VideoController) {
			try {
				// The mapped value is stored and published, but setVideoState receives the raw
				// videoState.
				val mapped = mapVideoState(videoState)
				mappedVideoState = mapped
				stateHolder.flow.update(mapped)
				onVideoStateChanged(mapped)
				refresh()
				setVideoState(videoState)
			} catch (e: Exception) {
				// handleError never returns normally
				handleError(e)
			}
		}
		else -> (target as DeviceSession).connection.channel.applyVideoState(videoState)
	}
}
