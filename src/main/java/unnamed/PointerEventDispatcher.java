/*
 * Handles pointer input by running a scoped task job for each route against the target. A mode of
 * 0 builds the job with variant 0, and any other mode builds it with variant 1.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PointerEventDispatcher implements PointerInputEventHandler {
    public final byte mode;
    public final LoadingStateHolder target;

    public PointerEventDispatcher(LoadingStateHolder target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Route route, Continuation continuation) {
        switch (mode) {
            case 0: {
                Object result = BlockingRunner.runScoped(continuation, new ScopedTaskJob(route, target, null, (byte) 0));
                // The suspension marker is passed back unchanged so that the caller suspends. Any
                // result that completes at once is reported as Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            default: {
                Object result = BlockingRunner.runScoped(continuation, new ScopedTaskJob(route, target, null, (byte) 1));
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
