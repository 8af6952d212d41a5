package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in: the predicate of Compose's materialize (kind 1 of a lambda class R8 merged): an element needs no
 * materializing unless it is a composed modifier. The other kinds are in no file of this version.
 */
public final class ElementPredicate implements Function1 {
    public final int kind;

    public ElementPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        if (kind != 1) {
            throw new IllegalStateException("ElementPredicate kind " + kind + " is in no file of this version");
        }
        return !(element instanceof ComposedModifier);
    }
}
