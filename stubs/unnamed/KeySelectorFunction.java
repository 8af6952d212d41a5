package unnamed;

/**
 * Stand-in: the lambda class R8 merged by kind, under the name BaseNode gives it; kind 13 is kotlinx.coroutines'
 * defaultKeySelector of distinctUntilChanged, the value itself. The other kinds are in no file of this version.
 */
public final class KeySelectorFunction implements UnaryFunction {
    public final byte kind;

    public KeySelectorFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (this.kind != 13) {
            throw new IllegalStateException("KeySelectorFunction kind " + this.kind + " is in no file of this version");
        }
        return value;
    }
}
