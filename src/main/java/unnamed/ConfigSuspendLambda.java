/*
 * Packs four arguments, a string key, a count and two flags, into a DraftKey through a
 * five-argument suspend lambda that completes without suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ConfigSuspendLambda extends TypedContinuation implements CacheIndex {
    public int I$0;
    public boolean Z$0;
    public boolean Z$1;
    public String label;

    public ConfigSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object keyArg, Object countArg, Object firstArg, Object secondArg, Object continuationArg) {
        String str = (String) keyArg;
        int intValue = ((Number) countArg).intValue();
        boolean booleanValue = ((Boolean) firstArg).booleanValue();
        boolean booleanValue2 = ((Boolean) secondArg).booleanValue();
        Continuation continuation = (Continuation) continuationArg;
        // Each call builds a fresh instance of arity 5 that holds the arguments, so concurrent
        // calls share no state. It then runs the body at once.
        ConfigSuspendLambda configSuspendLambda = new ConfigSuspendLambda(5, continuation);
        configSuspendLambda.label = str;
        configSuspendLambda.I$0 = intValue;
        configSuspendLambda.Z$0 = booleanValue;
        configSuspendLambda.Z$1 = booleanValue2;
        return configSuspendLambda.invokeSuspend(UnitMarker.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = this.label;
        int count = this.I$0;
        boolean firstFlag = this.Z$0;
        boolean secondFlag = this.Z$1;
        q79.j(obj);
        // The stored values feed the DraftKey constructor in the order count, label, then the two
        // flags.
        return new DraftKey(count, str, firstFlag, secondFlag);
    }
}
