/*
 * Two-argument callback that draws the about screen's capabilities section: m casts its first
 * argument to cg4, passes the held Logger2 and ju9.q(1) to AboutScreen.AboutCapabilities, and
 * returns zhb.a.
 */
package unnamed;

import kotlin.Unit;

/** Composable content lambda; both cases render the same section. */
public final class ContentLambda2 implements ve4 {
    public final byte kind;

    public final Logger2 heldField;

    public ContentLambda2(Logger2 whatIsConnectedV4, int color, byte SpecialFunctionLibrary) {
        this.kind = SpecialFunctionLibrary;
        this.heldField = whatIsConnectedV4;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = zhb.a;
        Logger2 held = this.heldField;
        // The first argument must be a cg4, or the cast throws ClassCastException.
        cg4 composer = (cg4) obj;
        switch (kind) {
            case 0:
                AboutScreen.AboutCapabilities(held, composer, ju9.q(1));
                return unit;
            default:
                AboutScreen.AboutCapabilities(held, composer, ju9.q(1));
                return unit;
        }
    }
}
