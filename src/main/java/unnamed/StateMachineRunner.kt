/*
 * Awaits the list, clears stateMachine.items from 0 to 6 when flag is set, and then either waits
 * on the state machine or finishes its current resource, logging between steps.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StateMachineRunner(
    private val list: List<Any?>,
    private val flag: Boolean,
    private val stateMachine: StateMachine,
    private val flag1: Boolean,
    private val flag2: Boolean,
    private val count: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Logger2.log(3, "CXCP")
        Collections.await(list)
        Logger2.log(3, "CXCP")
        if (flag) {
            Logger2.log(3, "CXCP")
            Lists.clear(stateMachine.items, 0, 6)
            Logger2.log(3, "CXCP")
        }
        // Without flag1 no resource is opened, and the wait happens only when flag2 is set and
        // count is 0.
        if (!flag1) {
            if (flag2 && count == 0) {
                Logger2.log(3, "CXCP")
                stateMachine.waitFor(1000000000L)
                Logger2.log(3, "CXCP")
            }
            return
        }
        Logger2.log(3, "CXCP")
        // The use block closes the opened resource even if finish throws; finish gets true only
        // when count is 0.
        stateMachine.resources.current().open().use {
            (it as Closer).finish(count == 0)
        }
    }
}
