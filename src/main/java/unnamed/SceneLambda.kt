/*
 * Runs one Scene action chosen by the byte kind: 1 and 3 load, 2 and 5 refresh, 4 and 6 stop, and
 * 0 or any other value starts.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SceneLambda(private val scene: Scene, private val kind: Byte) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> scene.start()
            1 -> scene.load()
            2 -> scene.refresh()
            3 -> scene.load()
            4 -> scene.stop()
            5 -> scene.refresh()
            6 -> scene.stop()
            else -> scene.start()
        }
    }
}
