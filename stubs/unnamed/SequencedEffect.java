package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Compose stand-in: Compose's CombinedModifier (outer then inner) as Modifier2.then makes it: a fold visits the outer
 * modifier's elements before the inner's, and a test holds when it holds for both.
 */
public class SequencedEffect implements Modifier2 {
    public final Modifier2 outer;
    public final Modifier2 inner;

    public SequencedEffect(Modifier2 outer, Modifier2 inner) {
        this.outer = outer;
        this.inner = inner;
        ComposeStandIn.created(this, outer, inner);
    }

    public boolean matches(Callback3 predicate) {
        return outer.matches(predicate) && inner.matches(predicate);
    }

    public Object evaluate(Function2 operation, Object initial) {
        return inner.evaluate(operation, outer.evaluate(operation, initial));
    }
}
