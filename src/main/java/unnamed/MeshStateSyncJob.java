/*
 * Holds four unrelated coroutine bodies in one class, with classId choosing the body. Variant 0
 * completes navigation entries that are absent from both the host state and a listener list.
 * Variant 1 sets a flag from whether MeshService is running. Variant 2 runs a SQL query that
 * yields one int. Variant 3 launches three coroutines over a chat list state. invoke builds a
 * fresh instance through create, which copies the captured fields and takes the incoming receiver
 * and continuation, then runs invokeSuspend on that copy.
 */
package unnamed;

import android.content.Context;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.valtalio.knit.mesh.MeshService;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class MeshStateSyncJob extends SuspendLambda2 implements Function2 {
    public final Object $model;
    public final Object $nodes;
    /**
     * Holds a ValueHolder for variants 0 and 1. For variants 2 and 3, create stores the receiver
     * here instead, a SQLiteConnection or a CoroutineScope, so the field cannot be final.
     */
    public Object L$0;
    /**
     * Each of the four constructors sets this to a value from 0 to 3. The switches treat 3 as
     * their default branch.
     */
    public final byte classId;

    public MeshStateSyncJob(ValueHolder valueHolder, Host host, ListenerList listenerList, Continuation continuation) {
        super(2, continuation);
        this.classId = (byte) 0;
        this.L$0 = valueHolder;
        this.$model = host;
        this.$nodes = listenerList;
    }

    public MeshStateSyncJob(MeshStoppedFlag clock5, Context context, ValueHolder valueHolder, Continuation continuation) {
        super(2, continuation);
        this.classId = (byte) 1;
        this.$model = clock5;
        this.$nodes = context;
        this.L$0 = valueHolder;
    }

    public MeshStateSyncJob(String str, Set set, Continuation continuation) {
        super(2, continuation);
        this.classId = (byte) 2;
        this.$model = str;
        this.$nodes = set;
    }

    public MeshStateSyncJob(ChatSource chatSource, Route route, Continuation continuation) {
        super(2, continuation);
        this.classId = (byte) 3;
        this.$model = chatSource;
        this.$nodes = route;
    }

    /**
     * invoke leaves this instance's fields untouched. Variants 0, 1 and 3 discard the body's
     * result and return Unit, while variant 2 returns it so the caller gets the query value.
     */
    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.classId;
        Object objInvokeSuspend = Unit.INSTANCE;
        switch (b) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                MeshStateSyncJob meshStateSyncJob = (MeshStateSyncJob) create(continuation, coroutineScope);
                meshStateSyncJob.invokeSuspend(objInvokeSuspend);
                return objInvokeSuspend;
            case 1:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                Continuation continuation2 = (Continuation) obj2;
                MeshStateSyncJob meshStateSyncJob2 = (MeshStateSyncJob) create(continuation2, coroutineScope2);
                meshStateSyncJob2.invokeSuspend(objInvokeSuspend);
                return objInvokeSuspend;
            case 2:
                SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                Continuation continuation3 = (Continuation) obj2;
                MeshStateSyncJob meshStateSyncJob3 = (MeshStateSyncJob) create(continuation3, sQLiteConnection);
                return meshStateSyncJob3.invokeSuspend(objInvokeSuspend);
            default:
                CoroutineScope coroutineScope3 = (CoroutineScope) obj;
                Continuation continuation4 = (Continuation) obj2;
                MeshStateSyncJob meshStateSyncJob4 = (MeshStateSyncJob) create(continuation4, coroutineScope3);
                meshStateSyncJob4.invokeSuspend(objInvokeSuspend);
                return objInvokeSuspend;
        }
    }

    /**
     * Variants 0 and 1 ignore obj. Variants 2 and 3 keep it in L$0 for invokeSuspend to read.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.classId) {
            case 0:
                return new MeshStateSyncJob((ValueHolder) this.L$0, (Host) this.$model, (ListenerList) this.$nodes, continuation);
            case 1:
                return new MeshStateSyncJob((MeshStoppedFlag) this.$model, (Context) this.$nodes, (ValueHolder) this.L$0, continuation);
            case 2:
                MeshStateSyncJob meshStateSyncJob2 = new MeshStateSyncJob((String) this.$model, (Set) this.$nodes, continuation);
                meshStateSyncJob2.L$0 = obj;
                return meshStateSyncJob2;
            default:
                MeshStateSyncJob meshStateSyncJob3 = new MeshStateSyncJob((ChatSource) this.$model, (Route) this.$nodes, continuation);
                meshStateSyncJob3.L$0 = obj;
                return meshStateSyncJob3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            byte b = this.classId;
            Unit unit = Unit.INSTANCE;
            int i = 0;
            switch (b) {
                case 0:
                    ResultKt.throwOnFailure(obj);
                    // Calls complete for each held entry found neither in the host state's entries
                    // nor in the listener list. With held [a, b, c], entries [a] and listener list
                    // [b], only c is completed.
                    for (NavEntry navEntry : (Iterable<NavEntry>) ((ValueHolder) this.L$0).getValue()) {
                        Host host = (Host) this.$model;
                        if (!((List) host.getState().entries.state.getValue()).contains(navEntry) && !((ListenerList) this.$nodes).contains(navEntry)) {
                            host.getState().complete(navEntry);
                        }
                    }
                    return unit;
                case 1:
                    ResultKt.throwOnFailure(obj);
                    NavEntry navEntry2 = (NavEntry) ((ValueHolder) this.L$0).getValue();
                    String str = null;
                    // A null entry, destination or route leaves the flag unchanged, and so does
                    // the route "onboarding".
                    BaseKeyed key = navEntry2 != null ? navEntry2.destination : null;
                    if (key != null) {
                        str = (String) key.info.route;
                    }
                    if (str != null && !str.equals("onboarding")) {
                        MeshStoppedFlag clock5 = (MeshStoppedFlag) this.$model;
                        // The flag becomes true exactly when MeshService reports that it is not
                        // running for this Context.
                        clock5.flow.setValue(!MeshService.Companion.isRunning((Context) this.$nodes));
                    }
                    return unit;
                case 2:
                    SQLiteConnection sQLiteConnection = (SQLiteConnection) this.L$0;
                    ResultKt.throwOnFailure(obj);
                    // On the error path below, the statement is closed before rethrowing. On the
                    // normal path it goes to StringFormat.closeReturning with the result.
                    SQLiteStatement sQLiteStatementPrepare = sQLiteConnection.prepare((String) this.$model);
                    try {
                        Iterator it = ((Set) this.$nodes).iterator();
                        // Placeholders are 1-based and bound in the set's iteration order, one per
                        // element. Iterating {"x", "y"} binds "x" to 1 and "y" to 2.
                        int i3 = 1;
                        while (it.hasNext()) {
                            sQLiteStatementPrepare.bindText(i3, (String) it.next());
                            i3++;
                        }
                        // Only the first row is read, and an empty result leaves i at 0. Column
                        // 0's long is narrowed to int.
                        if (sQLiteStatementPrepare.step()) {
                            i = (int) sQLiteStatementPrepare.getLong(0);
                        }
                    } catch (Throwable e) {
                        sQLiteStatementPrepare.close();
                        throw e;
                    }
                    return StringFormat.closeReturning(sQLiteStatementPrepare, i);
                default:
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
                    ChatSource chatSource = (ChatSource) this.$model;
                    FamilyListState familyListState = chatSource.listState;
                    // This single factory instance is shared by the second and third launched
                    // coroutines.
                    ComposeLambdaFactory2 composeLambdaFactory2 = new ComposeLambdaFactory2(familyListState, chatSource, (byte) 21);
                    // With UNDISPATCHED, each coroutine runs on the current thread until its first
                    // suspension, so the three start in this order before Unit is returned.
                    BuildersKt.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, new MeshTransportContinuation(familyListState, (Route) this.$nodes, null, (byte) 28), 1);
                    BuildersKt.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, new StateMachineLambda(chatSource, familyListState, (Route) this.$nodes, composeLambdaFactory2, null, (byte) 5), 1);
                    BuildersKt.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, new DragAction(familyListState, (Route) this.$nodes, composeLambdaFactory2, null, (byte) 20), 1);
                    return unit;
            }
        } catch (Throwable th) {
            // rethrow throws th itself, unwrapped. The outer throw is never reached and only marks
            // this statement as ending the method.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
