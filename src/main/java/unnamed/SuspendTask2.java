package unnamed;

import app.valtalio.knit.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * One coroutine body class shared by six tasks. `kind` picks the payload type and the body that
 * runs; this version creates only kind 3, MainActivity's restart of an idle initializer on resume (the
 * other kinds' bodies are removed: README, "Files left out").
 */
public final class SuspendTask2 extends TypedContinuation implements BinaryFunction {
    public final byte kind;
    public final Object payload;

    public SuspendTask2(Object payload, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Unit unit = UnitMarker.INSTANCE;
        CoroutineScope coroutineScope3 = (CoroutineScope) scope;
        ((SuspendTask2) create((Continuation) completion, coroutineScope3)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SuspendTask2((MainActivity) this.payload, continuation, (byte) 3);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q79.j(obj);
        MainActivity mainActivity = (MainActivity) this.payload;
        MainActivityCompanion mainActivityCompanion = MainActivity.Companion;
        // The initializer starts only from idle, so rerunning this task never restarts it.
        if (mainActivity.getInitializer().state.getValue() instanceof IdleStatus) {
            mainActivity.getInitializer().start();
        }
        return UnitMarker.INSTANCE;
    }
}
