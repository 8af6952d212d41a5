/*
 * Edit command that ends text composition by setting both composing bounds to -1; every instance
 * equals every other and hashes by its class, so all instances are interchangeable.
 */
package unnamed;

public final class FinishComposingText implements EditCommand {
    @Override
    public final void apply(ComposingState state) {
        state.composingStart = -1;
        state.composingEnd = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FinishComposingText) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Debug.classOf(FinishComposingText.class).hashCode();
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}
