/*
 * Stored call to CachedIcons.render. invoke replays the captured scope, weight and timeout with
 * the supplied Composer and two flag ints, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutCallWrapper implements Function2 {
    public final Modifier3 scope;
    public final float weight;
    public final long timeoutMillis;
    public final byte flagsA;
    public final byte flagsB;
    /**
     * invoke uses the full intA kept here; flagsA holds only its low byte. Example: intA 0x1F0
     * gives flagsA 0xF0 as a byte, while changedA stays 0x1F0.
     */
    private final int changedA;

    public LayoutCallWrapper(Modifier3 modifier, float weight, long timeoutMillis, int intA, int intB) {
        this.scope = modifier;
        this.weight = weight;
        this.timeoutMillis = timeoutMillis;
        this.flagsA = (byte) intA;
        this.changedA = intA;
        this.flagsB = (byte) intB;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only cast and null-checked; its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the unnarrowed first value gets its low bit forced on and goes through expandBits;
        // flagsB is passed as is.
        int expandedA = ComposeUtilsKt.expandBits((this.changedA | 1));
        CachedIcons.render(this.scope, this.weight, this.timeoutMillis, composer, expandedA, this.flagsB);
        return Unit.INSTANCE;
    }
}
