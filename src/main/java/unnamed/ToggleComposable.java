/*
 * Function object that captures ToggleStyle2.Toggle's arguments and repeats the call when invoked
 * with a composer and an Integer, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleComposable implements Function2 {
    public final boolean enabled;
    public final Modifier3 content;
    public final boolean checked;
    public final ToggleStyle state;
    public final int flags;
    public final byte variant;

    public ToggleComposable(boolean enabled, Modifier3 content, boolean checked,
                            ToggleStyle state, int flags, int variant) {
        this.enabled = enabled;
        this.content = content;
        this.checked = checked;
        this.state = state;
        this.flags = flags;
        // Narrowed to a byte, so only the low 8 bits of variant survive; for example, 257 becomes
        // 1.
        this.variant = (byte) variant;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Integer) changed).getClass();

        // Bit 0 of flags is forced on before expansion; for example, 6 becomes 7.
        int i = ComposeUtilsKt.expandBits(this.flags | 1);
        ToggleStyle2.Toggle(this.enabled, this.content, this.checked, this.state, c, i, this.variant);

        return Unit.INSTANCE;
    }
}
