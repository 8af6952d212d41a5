package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function3;

/** Pairs an AccountSyncFlow's selection with its group peers, the latest of each, as its MergedFlow combines them (guess: a Pair). */
public final class RowCombiner implements Function3 {
    public static final RowCombiner INSTANCE = new RowCombiner();

    @Override
    public Object invoke(Object selection, Object groupPeers, Object continuation) {
        return new Pair(selection, groupPeers);
    }
}
