/*
 * Runs one dispatched coroutine step as a timed task. run() takes the subclass's state machine,
 * installs its thread context and asks computeResult for a value. It then resumes the delegate
 * with success, the extracted exception, or the job's cancellation. The thread context is restored
 * whether the step returns or throws. Errors that escape go to the context's exception handler,
 * wrapped as fatal unless they are a Cancellation.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class  CoroutineDispatchTask extends TimedTask {
    public int resumeMode;



    /**
     * The TimedTask base gets 0L and false. run() reads resumeMode to decide whether to check the
     * context's job before resuming.
     */
    public CoroutineDispatchTask( int resumeMode) {
        super(0L, false);
        this.resumeMode = resumeMode;
    }


    public void onCancelled(
             CancellationException cancellation) {
    }


    public abstract Continuation getStateMachine() ;

    public Object  getSuccessfulResult (Object state) {
        return state;
    }



    /**
     * Only an Exceptional yields its cause. Any other object, null included, gives null, which
     * run() treats as success.
     */
    public Throwable  extractException (Object obj) {
        Throwable th =  null;
         Exceptional provider=obj instanceof Exceptional ? (Exceptional) obj : null;
        if (provider != null) {
            th = provider.cause;
        }
        return th;
    }


    public final void  handleFatalException
            ( Throwable cause) {
        FatalCoroutineException fatalCoroutineException =
                new FatalCoroutineException("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
                        cause);
        Registry.handleException(getStateMachine().getContext(), fatalCoroutineException);
    }


    public abstract Object computeResult() ;

    @Override
    public final void  run() {
        try {
            // keeps the catch clause for Cancellation valid for the compiler
            if (false) {
                throw (Cancellation) null;
            }
            // getClass() throws on a null state machine before the cast. The cast requires a
            // StateMachine that holds the delegate and its pending result.
            Continuation continuation = getStateMachine();
            continuation.getClass();
            StateMachine dispatched = (StateMachine) continuation;
             ContinuationBase delegate = dispatched.delegate;
            Object obj = dispatched.result;


           CoroutineContext context = delegate.getContext();
           Object oldState = ListFactory.updateThreadContext(context, obj);
            XChaCha20Variant undecided = ListFactory.EMPTY_STATE;
             EventFlow job = null;
             // A scope is entered only when updateThreadContext returned something other than
             // EMPTY_STATE. With no scope the context is always restored; otherwise it is restored
             // only when releaseThreadLocal returns true.
             ThreadLocalCoroutine encodeStateAsMap =
                    oldState != undecided ? Base.enterScope(delegate, context, oldState) :
                            null;
            try {
                 CoroutineContext context2 = delegate.getContext();
                 Object computeResult = computeResult();
                 Throwable extractException = extractException(computeResult);
                if (extractException == null) {
                   int i2 = resumeMode;
                     boolean z =false;
                     // only the cancellable resume modes (1 and 2) look at the job
                     if (i2 == 1||i2 == 2){
                         z=true;
                     }
                    if (z) {
                        job = (EventFlow) context2.get(PolicyKind.JOB_KEY);
                    }
                }
                // A job is looked up only after a successful step in a cancellable mode. If that
                // job is no longer active, onCancelled runs and the delegate resumes with the
                // job's cancellation instead of the value.
                if (job != null && !job.isActive()) {
                     CancellationException cancellationException = job.getCancellationException();
                    onCancelled(cancellationException);
                    delegate.resumeWith(ResultKt.asFailure(cancellationException));
                } else {
                    if (extractException != null) {
                        delegate.resumeWith(new kotlin.Result.Failure(extractException));
                    } else {
                        delegate.resumeWith(getSuccessfulResult(computeResult));
                    }
                }
            } catch (Throwable th) {
                // The context is restored before rethrowing so a failing step does not leave it
                // installed. The rethrow then reaches the outer handlers.
                if (encodeStateAsMap == null || encodeStateAsMap.releaseThreadLocal()) {
                    ListFactory.restoreThreadContext(context, oldState);
                }
                throw th;
            }
            if (encodeStateAsMap == null || encodeStateAsMap.releaseThreadLocal()) {
                ListFactory.restoreThreadContext(context, oldState);
            }
        } catch (Cancellation e) {
            // A Cancellation reports its own cause without the fatal wrapper; any other Throwable
            // goes through handleFatalException.
            Registry.handleException(getStateMachine().getContext(), e.cause);
        }catch (Throwable e){
            handleFatalException(e);
        }



    }
}
