/*
 * A deferred call to ChatComposablesKt.SubmitButton with the captured callback, modifier and
 * dismissible flag. Invoking it with a composer and an Integer renders the button and returns the
 * unit result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SubmitHandler implements Function2 {
    public final boolean dismissible;
    public final Clock callback;
    public final UiModifier actionState;

    public SubmitHandler(int i, Clock function0, UiModifier actionState, boolean z) {
        this.dismissible = z;
        this.callback = function0;
        this.actionState = actionState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // The flags start from a fixed 1, independent of the invocation arguments.
        int iQ = SetUtils.updateFlags(1);
        ChatComposablesKt.SubmitButton(iQ, this.callback, composer, this.actionState, this.dismissible);
        return UnitResult.INSTANCE;
    }
}
