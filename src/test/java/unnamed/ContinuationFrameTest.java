package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import org.junit.Test;

/** A Java suspend lambda of the first commit, run as a coroutine by the real Kotlin and kotlinx runtime. */
public class ContinuationFrameTest {

    /** A completion that hands the coroutine's result to a deferred, on the Default dispatcher. */
    private static Continuation<Object> into(CompletableDeferred<Object> result) {
        return new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return Dispatchers.getDefault();
            }

            @Override
            public void resumeWith(Object outcome) {
                CompletableDeferredKt.completeWith(result, outcome);
            }
        };
    }

    /** Suspends the test thread until the coroutine has completed the deferred. */
    private static Object await(CompletableDeferred<Object> result) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> result.await(continuation));
    }

    @Test
    public void startedLambdaSuspendsThenRunsToItsResultOnTheDispatcher() throws InterruptedException {
        CompletableDeferred<Object> result = CompletableDeferredKt.CompletableDeferred((Job) null);
        // The runtime creates the coroutine through the lambda's create (R8's argument order), suspends it
        // and dispatches its first resumption to a Default thread, where the frame computes its result.
        ContinuationKt.startCoroutine(new NotEqualToSuspend(5L, null), 6L, into(result));
        assertEquals(Boolean.TRUE, await(result));
    }

    @Test
    public void failedResumptionReachesTheCompletion() throws InterruptedException {
        CompletableDeferred<Object> result = CompletableDeferredKt.CompletableDeferred((Job) null);
        IllegalStateException cause = new IllegalStateException("cancelled upstream");
        Continuation<Object> frame = IntrinsicsKt.createCoroutineUnintercepted(new NotEqualToSuspend(5L, null), 6L, into(result));
        // A failed Result is rethrown by the frame's throwOnFailure, and the runtime passes it on.
        frame.resumeWith(ResultKt.createFailure(cause));
        try {
            await(result);
            fail("the failure was swallowed");
        } catch (IllegalStateException e) {
            assertEquals("cancelled upstream", e.getMessage());
        }
    }
}
