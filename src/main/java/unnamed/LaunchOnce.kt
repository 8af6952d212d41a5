package unnamed

/**
 * Holds the values passed to a [ValueChangeCoroutine].
 */
class LaunchOnce(
    val firstArg: Any?,
    val secondArg: Any?,
    val zone: UpdateTarget,
    val bounds: Bounds,
    val weight: Float
) {
    /**
     * Runs a [ValueChangeCoroutine] built from these values in its own scope.
     */
    suspend fun run() {
        // Each call builds a fresh coroutine from the same stored values.
        ContextUtils.runInScope(ValueChangeCoroutine(firstArg, secondArg, zone, bounds, weight, null))
    }
}
