package unnamed

class CaptureSubmitter(
    private val session: CameraController,
    private val captureRequests: ArrayList<CaptureConfig>,
    private val width: Int,
    private val height: Int,
    private val format: Int,
) {
    suspend operator fun invoke(): List<*> {
        DebugLog.isLoggable(3, "CXCP")
        val companion = CameraController.Companion
        val size = captureRequests.size
        // The loop stops at the first request that has no surfaces or has a surface missing from
        // the session registry. It returns one failure carrying the total request count, and
        // nothing is submitted.
        for (request in captureRequests) {
            // Every surface of a request must still be registered with the session.
            if (request.surfaces.isNotEmpty() &&
                request.surfaces.all { (session.surfaceRegistry.surfaceMap.value as Map<*, *>)[it] != null }
            ) {
                continue
            }
            return CameraController.reportFailure(size, "Capture request failed due to invalid surface") as List<*>
        }
        val resolved = CameraController.resolveRequest(session.requestConfig)
        DebugLog.isLoggable(3, "CXCP")
        val processor = session.processor.value as CaptureProcessor
        val template: Template = resolved.template
        val templateId = template.id
        // The template and built options come from the session's current config and are shared by
        // every submitted request.
        val request: CaptureRequest2 = resolved.options.build()
        return processor.submit(captureRequests, templateId, request, width, height, format) as List<*>
    }
}
