/*
 * Adapts a two-argument callback into a call of DialogComposable.g with the stored title resource
 * and variant.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddContactLambda implements Function2 {
    public final byte flags;
    public final int titleRes;
    public final byte variant;

    public AddContactLambda(int i, int i2, int i3) {
        this.titleRes = i;
        // The byte casts keep only the low eight bits of i2 and i3.
        this.variant = (byte) i2;
        this.flags = (byte) i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = BitUtils.L(this.flags | 1);
        DialogComposable.g(this.titleRes, this.variant, composer, i);
        return Unit.INSTANCE;
    }
}
