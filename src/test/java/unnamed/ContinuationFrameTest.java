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
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Java continuation frames of the first commit, run as coroutines by the real Kotlin, kotlinx and Room runtime. */
@RunWith(RobolectricTestRunner.class)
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

    @Test
    public void daoQueryFrameRunsInRoomAndResumesWithTheConversation() throws Exception {
        byte[] key = new byte[32];
        java.util.Arrays.fill(key, (byte) 7);
        app.valtalio.knit.data.KnitDatabase db = KnitDatabaseFactory.buildDatabase(RuntimeEnvironment.getApplication(), key, "frame.db");
        MessageEntity message = new MessageEntity("m1", "peer-a", null, "peer-a", "hello", 1000L, true, 0, null, "", null, null,
                null, null, null, null, null, false, null, null, null, null, 0, false, 0, null, null, null, null, null, false, null,
                0, false, null, null, 0, false, false, null, null, null, null, false, null, null, null, null, null, false, false,
                null, null, null, false);
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> db.getMessageDao().insertMessage(message, c));

        // The DAO's conversation frame (MessageQuery label 0) as the DAO hands it to Room: Room moves to its
        // own executor; the frame runs there on a connection and Room resumes the completion with its rows
        // (or, where the executor finished before the caller could suspend, returns them at once).
        CompletableDeferred<Object> result = CompletableDeferredKt.CompletableDeferred((Job) null);
        Continuation<Object> completion = into(result);
        Object first = androidx.room.util.DBUtil.performSuspending(db, true, false,
                connection -> new MessageQuery("peer-a", 10, null, (byte) 0).invoke(connection, completion), completion);
        java.util.List<?> rows = (java.util.List<?>) (first == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? await(result) : first);
        assertEquals(1, rows.size());
        assertEquals("hello", ((MessageEntity) rows.get(0)).body);
        db.close();
    }
}
