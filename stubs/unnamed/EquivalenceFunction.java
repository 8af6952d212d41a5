package unnamed;

import java.util.Objects;

/**
 * Stand-in: the lambda class R8 merged by kind, under the name BaseNode gives it; kind 19 is kotlinx.coroutines'
 * defaultAreEquivalent of distinctUntilChanged, equality. The other kinds are in no file of this version.
 */
public final class EquivalenceFunction implements BinaryFunction {
    public final byte kind;

    public EquivalenceFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object old, Object value) {
        if (this.kind != 19) {
            throw new IllegalStateException("EquivalenceFunction kind " + this.kind + " is in no file of this version");
        }
        return Objects.equals(old, value);
    }
}
