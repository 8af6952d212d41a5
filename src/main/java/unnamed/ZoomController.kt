/*
 * Forwards processing, zoom ratio and session creation to the one processor held in processor, and
 * after processing may launch a CaptureFollowUp with the result, depending on frame types, capture
 * mode, torch support and video state.
 */
package unnamed

import androidx.camera.camera2.compat.quirk.TorchIsClosedAfterImageCapturingQuirk
import kotlinx.coroutines.launch

class ZoomController(
    scope: StateCheckTask,
    val chunkconfig: CameraInfoHolder,
    val chunkzoom: CameraInfoRef,
    val video: TextChunker,
) : ZoomProcessor {
    val torchEnabled = LazyValue(CameraFlagReader(scope, 1.toByte()))
    val processor = LazyValue(ProcessorFactory(this, 11.toByte()))

    override suspend fun process(
        frames: ArrayList<ZoomFrame>?,
        captureMode: Int,
        config: CaptureRequest2?,
        width: Int,
        height: Int,
        flags: Int,
    ): List<ZoomFrame> {
        // A frame that resolves to type 2 while the video state is 1 needs a follow-up after processing.
        val needsFollowUp = frames!!.any { frame ->
            val torchSupported = torchEnabled.value
            var type = frame.type
            // Worked cases: captureMode 3 without torch support maps every frame to 4; otherwise
            // types -1 and 5 map to 2, type 2 stays 2 and type 7 stays 7, so only -1, 5 and 2
            // count.
            val mapped = when {
                captureMode == 3 && !torchSupported -> 4
                type != -1 && type != 5 -> -1
                else -> 2
            }
            if (mapped != -1) {
                type = mapped
            }
            type == 2
        } && video.state.current() == 1
        val result = processor.value.process(frames, captureMode, config, width, height, flags)
        if (needsFollowUp) {
            // Launched on chunkzoom's scope without waiting for it, so process returns the result
            // without awaiting the follow-up.
            chunkzoom.scope.launch(block = CaptureFollowUp(result, this, null, 4.toByte()))
        }
        return result
    }

    override fun setZoomRatio(ratio: Int) {
        processor.value.zoomRatio = ratio
    }

    override fun createSession(first: Int, second: Int): FutureLauncher {
        return FutureLauncher(processor.value, first, second)
    }

    companion object {
        @JvmField
        val hasTorchQuirk =
            AllInstanceHolder.getInstance().get(TorchIsClosedAfterImageCapturingQuirk::class.java) != null
    }
}
