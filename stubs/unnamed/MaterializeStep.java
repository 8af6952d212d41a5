package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in: the fold step of Compose's materialize (kind 8 of a lambda class R8 merged): a composed modifier is
 * replaced by what its factory makes with the composer, itself materialized; any other element is kept. The other
 * kinds are in no file of this version.
 */
public final class MaterializeStep implements Function2 {
    public final Object composer;
    public final int kind;

    public MaterializeStep(Object composer, int kind) {
        this.composer = composer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object accumulated, Object element) {
        if (kind != 8) {
            throw new IllegalStateException("MaterializeStep kind " + kind + " is in no file of this version");
        }
        Object next = element;
        if (element instanceof ComposedModifier) {
            Function3 factory = ((ComposedModifier) element).factory;
            Object made = factory.invoke(EmptyUiModifier.instance, composer, 0);
            next = ContextRunner.materialize((UiComposer) composer, (UiModifier) made);
        }
        return ((db7) accumulated).then(next);
    }
}
