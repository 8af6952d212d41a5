/*
 * Starts the wrapped runner each time it is invoked, returning Unit.
 */
package unnamed

class RunnerStarter(
    private val runner: DataStoreEditLambda2,
    private val mode: Byte
) {
    suspend operator fun invoke(receiver: Any): Any? {
        runner.start()
        return Unit
    }
}
