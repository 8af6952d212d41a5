/*
 * Bridges host lifecycle callbacks to coroutine jobs. onStart, onTargetFrame and onCurrentFrame
 * each launch a job in the stored scope and return at once, passing this host to the job. onFinish
 * releases the subscription directly.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class AnimationHost extends HostCallback {
    public final CoroutineScope scope;
    public final AnimationScope dataSource;
    public final ScopeFactory subscription;

    public AnimationHost(CoroutineScope scope, AnimationScope dataSource, ScopeFactory subscription) {
        super(true);
        this.scope = scope;
        this.dataSource = dataSource;
        this.subscription = subscription;
    }

    @Override
    public final void onStart() {
        CoroutineScope coroutineScope = this.scope;
        // The start-up job gets this host as its first argument and runs inside scope.
        CoroutineHelpers.launch(coroutineScope, null, null, new SuspendStep2(this, null, (byte) 17), 3);
    }

    @Override
    public final void onFinish() {
        // This is the only callback that acts synchronously instead of launching a job.
        this.subscription.release();
    }

    @Override
    public final void onTargetFrame(FloatState targetAnimationFrame) {
        CoroutineScope coroutineScope = this.scope;
        // This launches the same job type as onCurrentFrame and differs only in the byte argument,
        // 0 here versus 1 there.
        CoroutineHelpers.launch(coroutineScope, null, null, new FloatAnimationJob(this, targetAnimationFrame, null, (byte) 0), 3);
    }

    @Override
    public final void onCurrentFrame(FloatState currentAnimationFrame) {
        CoroutineScope coroutineScope = this.scope;
        CoroutineHelpers.launch(coroutineScope, null, null, new FloatAnimationJob(this, currentAnimationFrame, null, (byte) 1), 3);
    }
}
