/*
 * Forwards the request to the pipeline handle, passing 0 for mode zero and 1 for any other mode.
 */
package unnamed

class CoroutineRunner2(private val mode: Byte, private val runner: PipelineHandle, private val request: ScrollRequest) {
    suspend fun run(): Any? {
        return runner.execute(request, if (mode.toInt() == 0) 0 else 1)
    }
}
