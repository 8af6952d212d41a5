package unnamed;

/**
 * The mesh post field's length label (ChatComposablesKt.composeMeshPostLength, derivedStateOf): the text's length
 * once it nears [max], else null (no label).
 * Guess: "near" is from 80% of the cap on; past the cap the count stays, so the label shows the overrun.
 */
public final class PostLengthLambda implements fe4 {
    public final eya message;
    public final int max;
    public final byte kind;

    public PostLengthLambda(eya message, int max, byte kind) {
        this.message = message;
        this.max = max;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return lengthNear(this.message, this.max);
    }

    static Integer lengthNear(eya field, int max) {
        int length = field.currentValue().text.length();
        return length * 5 >= max * 4 ? Integer.valueOf(length) : null;
    }
}
