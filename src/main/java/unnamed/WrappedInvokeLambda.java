/*
 * Three-argument suspend function that pairs a Boolean flag with a SourceState's value in a
 * CombinedState, without suspending. invoke builds a fresh instance bound to the passed
 * continuation and copies the two arguments into it. It then runs invokeSuspend at once, so no
 * call changes the shared instance.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class WrappedInvokeLambda extends TypedContinuation implements SuspendFunction3 {
    public boolean flag;
    public SourceState state;

    public WrappedInvokeLambda() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean flag = ((Boolean) obj).booleanValue();
        SourceState state = (SourceState) obj2;
        Continuation continuation = (Continuation) obj3;
        WrappedInvokeLambda lambda = new WrappedInvokeLambda(3, continuation);
        lambda.flag = flag;
        lambda.state = state;
        return lambda.invokeSuspend(UnitMarker.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean flag = this.flag;
        SourceState state = this.state;
        // A failure outcome is rethrown before the state is read.
        RuntimeHelpers.throwOnFailure(result);
        return new CombinedState(flag, state.value);
    }

    public WrappedInvokeLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
