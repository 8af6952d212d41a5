/*
 * A composable callback with two arguments, invoked as m(composer, changedBits), that renders one
 * of two screens depending on which constructor built it. Tag 0 draws a call-screen talk button
 * from a flag and three fe4 handlers. Tag 4 emits a scrollable layout node with an optional title
 * above one clickable row for each language code. The constructors store different types in the
 * shared slots arg0, arg1, arg2 and arg4, and m casts them back according to $tag, so what a slot
 * means depends on the tag.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class ComposeLambda implements ve4 {
    public final byte $tag;
    public final Object arg0;
    public final Object arg1;
    public final boolean arg2;
    public final Object arg4;

    /**
     * Tag 0 stores the flag and three fe4 handlers in the order TalkButton takes them; the int
     * parameter is not stored.
     */
    public ComposeLambda(boolean z, fe4 first, fe4 second, fe4 third, int i) {
        this.$tag = 0;
        this.arg2 = z;
        this.arg0 = first;
        this.arg1 = second;
        this.arg4 = third;
    }

    /**
     * Tag 4 stores an optional title, a flag that hides the rows when true, the language list, and
     * the callback that receives the code of a tapped row.
     */
    public ComposeLambda(String str, boolean z, List list, Logger2 callback) {
        this.$tag = 4;
        this.arg0 = str;
        this.arg2 = z;
        this.arg1 = list;
        this.arg4 = callback;
    }

    @Override
    public final Object m(Object composerValue, Object changedValue) {
        Object extra = this.arg4;
        boolean z = this.arg2;
        byte i = this.$tag;
        Unit unit = UnitMarker.INSTANCE;
        Object second = this.arg1;
        Object first = this.arg0;
        cg4 composer = (cg4) composerValue;
        switch (i) {
            case 0:
                ((Integer) changedValue).getClass();
                // changedValue is only null-checked; TalkButton gets changed bits built by
                // ChangedFlags.q(1), not the caller's.
                CallScreenKt.TalkButton(z, (fe4) first, (fe4) second, (fe4) extra, composer, ChangedFlags.q(1));
                return unit;
            // Tags 1 to 3 and their constructors wait in ComposeLambda.2.java (their screens are not in the build).
            // Only tags 0 and 4 reach here, because the constructors set $tag to 0 through 4.
            default:
                String str = (String) first;
                Iterable list = (List) second;
                Logger2 callback = (Logger2) extra;
                int j2 = ((Integer) changedValue).intValue();
                // The body runs unless R reports it can skip, and the second argument is false
                // only when the two low changed bits equal 2. For example, j2 = 2 gives false, so
                // R may skip and U() is called instead.
                if (composer.R(j2 & 1, (j2 & 3) != 2)) {
                    ll9 scrollState = CryptoComposeUtils.rememberDefaultState(composer);
                    ab7 modifier = ab7.s;
                    db7 scrolled = CryptoComposeUtils.applyOrientationModifier(modifier, scrollState, true);
                    t52 measurePolicy = s52.a(CoroutineIntrinsics.d, MeshSupport.topBias, composer, 0);
                    // The composer's T value is hashed here and written into the node below with
                    // the neverEqualD key.
                    int hash = Long.hashCode(composer.T);
                    Policy locals = composer.l();
                    db7 materialized = Delay2.C(composer, scrolled);
                    ComposerCompanion.m.getClass();
                    // d0 opens the node. While inserting (S is true) the node is created through
                    // rq5.X0; otherwise n0 reuses the existing one. This must happen before the
                    // cy8 writes that follow.
                    composer.d0();
                    if (composer.S) {
                        composer.k(rq5.X0);
                    } else {
                        composer.n0();
                    }
                    // Writes the measure policy, locals, hash and modifier into the node just
                    // opened; these writes only make sense after d0 and before the node is closed.
                    cy8.k(MeshSupport.neverEqualC, composer, measurePolicy);
                    cy8.k(MeshSupport.neverEqualB, composer, locals);
                    cy8.k(MeshSupport.neverEqualD, composer, Integer.valueOf(hash));
                    cy8.j(composer);
                    cy8.k(MeshSupport.neverEqualA, composer, materialized);
                    if (str != null) {
                        // Separate group keys for "title present" and "title absent" keep each
                        // branch in its own slot group; both groups are closed by p(false).
                        composer.a0(2104756319);
                        PanelBuilder.b(str, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.a0(822946061);
                    }
                    composer.p(false);
                    if (!z) {
                        composer.a0(822988221);
                        for (LanguageCode language : (Iterable<LanguageCode>) list) {
                            String code = language.code;
                            // f is true when the callback or the code differs from the last
                            // composition. In that case a new click handler is built and stored;
                            // otherwise the one cached in the slot is reused. bc2.a marks a slot
                            // that has never been filled.
                            boolean f = composer.f(callback) | composer.f(code);
                            Object onClick = composer.O();
                            if (f || onClick == bc2.a) {
                                onClick = new StringCallbackInvoker(callback, code, (byte) 7);
                                composer.k0(onClick);
                            }
                            // Each row is stretched to the full width (fraction 1.0) and labelled
                            // with its code.
                            hh7.h((Clock) onClick, f5a.d(modifier, 1.0F), false, null, null, null, FlowSharing.e0(773211625, new LabelContent(code, (byte) 2), composer), composer, 805306416, 508);
                        }
                        composer.p(false);
                    } else {
                        composer.a0(823280365);
                        composer.p(false);
                    }
                    // p(true) closes the layout node opened by d0.
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
        }
    }
}
