/*
 * then chains two modifiers into a SequencedEffect, but returns this unchanged when the other is
 * ComposeTheme.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Modifier2 {
    public abstract boolean matches(Callback3 callback3);

    public abstract Object evaluate(Function2 function, Object obj);

    default Modifier2 then(Modifier2 modifier2) {
        return modifier2 == ComposeTheme.INSTANCE ? this : new SequencedEffect(this, modifier2);
    }
}
