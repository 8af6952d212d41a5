/*
 * Lifecycle observer that ties a coroutine to a start/stop event pair. The start event launches
 * the block in the scope and keeps its job in the shared ResultHolder. The stop event cancels that
 * job and clears the holder, and destroy completes the stopped signal.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LifecycleLaunchObserver implements MessageHandler {
    public final LifecycleEvent $onStart;
    public final LifecycleEvent $onStop;
    public final Function2 $block;
    public final CompletableSignal $stopped;
    public final LaunchLock $coroutineLock;
    public final ResultHolder $jobRef;
    public final CoroutineScope $scope;

    public LifecycleLaunchObserver(LifecycleEvent $onStart, ResultHolder $jobRef, CoroutineScope $scope, LifecycleEvent $onStop, CompletableSignal $stopped, LaunchLock $coroutineLock, Function2 $block) {
        this.$onStart = $onStart;
        this.$jobRef = $jobRef;
        this.$scope = $scope;
        this.$onStop = $onStop;
        this.$stopped = $stopped;
        this.$coroutineLock = $coroutineLock;
        this.$block = $block;
    }

    @Override
    public final void handle(SourceProvider source, LifecycleEvent event) {
        LifecycleEvent $onStart = this.$onStart;
        ResultHolder $jobRef = this.$jobRef;
        if (event == $onStart) {
            Function2 block = this.$block;
            LaunchLock lock = this.$coroutineLock;
            ScopeBlock scopeBlock = new ScopeBlock(lock, block, null, (byte) 6);
            $jobRef.value = CompositionUtils.launch($scope, null, null, scopeBlock, 3);
            // Returns early, so a start event is never also handled as stop or destroy.
            return;
        }
        if (event == $onStop) {
            Task job = (Task) $jobRef.value;
            if (job != null) {
                job.cancel(null);
            }
            // Cleared even when no job was running, so the next start stores a fresh job.
            $jobRef.value = null;
        }
        // Not an else-if: when the stop event is ON_DESTROY, one event both cancels the job and
        // completes the signal.
        if (event == LifecycleEvent.ON_DESTROY) {
            $stopped.complete(UnitValue.INSTANCE);
        }
    }
}
