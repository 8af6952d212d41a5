package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

/**
 * Stand-in: the obfuscated build's name for the Kotlin runtime's continuation base
 * (kotlin.coroutines.jvm.internal.ContinuationImpl for the frames of suspend functions, SuspendLambda for
 * suspend lambdas). It is a real ContinuationImpl with SuspendLambda's arity, so the real resumeWith drives each
 * frame, frames chain with Kotlin's own, and the runtime's create and invoke reach the Java lambdas. Its
 * function interfaces stay raw, as the Java classes that implement them next to it are.
 *
 * The frames name their step (invokeSuspend) in several ways. Each name below hands on to the next and the one
 * a frame overrides ends the chain, so the runtime's invokeSuspend reaches the frame's body. The chain starts in
 * KotlinContinuation, so that the Kotlin frames that extend this class see the runtime's step as implemented.
 */
public abstract class ContinuationBase extends KotlinContinuation implements FunctionBase, SuspendFunction {
    private final int arity;

    /** A frame of a suspend function: resumes completion when its function returns. */
    public ContinuationBase(Continuation completion) {
        this(0, completion);
    }

    /** A suspend lambda of the given arity. */
    public ContinuationBase(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    /** A frame that runs in its own context rather than its completion's. */
    public ContinuationBase(Continuation completion, CoroutineContext context) {
        super(completion, context);
        this.arity = 0;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        return getCompletion() == null ? Reflection.renderLambdaToString(this) : super.toString();
    }

    /** The runtime's create(value, completion); the Java lambdas name it create(completion, value), in R8's order. */
    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    public Continuation create(Continuation completion, Object value) {
        return r(completion, value);
    }

    /** R8's name for create(completion, value), which the Java lambdas override. */
    public Continuation r(Continuation completion, Object value) {
        return super.create(value, completion);
    }

    /** A suspend lambda's invoke(value, completion); the Java lambdas name it m. */
    public Object invoke(Object value, Object completion) {
        return m(value, completion);
    }

    /** Runs a fresh copy of this lambda bound to completion from its start, as Kotlin's invoke does. */
    public Object m(Object value, Object completion) {
        return ((ContinuationBase) create((Continuation) completion, value)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /**
     * The runtime's step, under the signature the Java frames and the Kotlin frames that override it use; the
     * Kotlin one in KotlinContinuation hands on to the same chain.
     */

    @Override
    public Object resume(Object result) {
        return resumeStep(result);
    }

    public Object resumeStep(Object result) {
        return t(result);
    }

    public Object t(Object result) {
        return u(result);
    }

    public Object u(Object result) {
        return resumeWithResult(result);
    }

    public Object resumeWithResult(Object result) {
        return invokeStep(result);
    }

    public Object invokeStep(Object result) {
        return step(result);
    }

    public Object step(Object result) {
        return invokeResume(result);
    }

    public Object invokeResume(Object result) {
        return proceed(result);
    }

    public Object proceed(Object result) {
        return run(result);
    }

    public Object run(Object result) {
        return runSuspend(result);
    }

    public Object runSuspend(Object result) {
        return execute(result);
    }

    public Object execute(Object result) {
        return invokeSuspend(result);
    }
}
