package unnamed;

/**
 * The chat message field's length label (ChatComposablesKt.composeMessageLength, derivedStateOf): the text's length
 * once it nears the message cap of 2000, else null (no label).
 * Guess: the label shows from 80% of the cap, as PostLengthLambda does for mesh posts.
 */
public final class StoreLengthLambda implements fe4 {
    public final eya store;
    public final byte kind;

    public StoreLengthLambda(eya store, byte kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return PostLengthLambda.lengthNear(this.store, 2000);
    }
}
