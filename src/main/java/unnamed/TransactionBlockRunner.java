package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Runs a suspending block (the callback, called with the continuation) and returns its result:
 * ComponentFactory2 21 binds it over the app's database ({@link Database}, one transaction), for
 * RatchetSessionManager and GroupSeedSync; ForwardEffect runs the block as it is.
 */
public interface TransactionBlockRunner {
    Object apply(Callback3 callback, Continuation continuation);
}
