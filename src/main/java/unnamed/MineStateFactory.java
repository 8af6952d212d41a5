package unnamed;

/**
 * MineState's companion: the state for this node's own id as the transport first knows it, its
 * plain (unblinded) id and no previous one.
 */
public final class MineStateFactory {
    public static MineState create(String localId) {
        return new MineState(new Form(localId, false), null);
    }
}
