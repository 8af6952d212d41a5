/*
 * Composable content with three layouts picked by variant: 0 draws the text, highlighted when flag
 * is set; 1 draws a box holding a 22-unit icon chosen by flag, with text as its description; any
 * other value hands text and flag to TextLabels.TextLabel. Variants 0 and 1 ask the composer
 * whether to draw, and call U() when they do not.
 */
package unnamed;

import kotlin.Unit;

public final class TextLabelContent implements BinaryFunction {

    public final byte variant;

    public final boolean flag;

    public final String text;

    public TextLabelContent(byte b, String str, boolean z) {
        this.variant = b;
        this.flag = z;
        this.text = str;
    }

    /**
     * The int argument is ignored, and objects built here always use the TextLabel branch.
     */
    public TextLabelContent(String str, int i, boolean z) {
        this.variant = (byte) 2;
        this.text = str;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        db7 modifier = ab7.s;
        boolean fallback = false;
        Unit unit = UnitMarker.INSTANCE;
        boolean flag = this.flag;
        switch (variant) {
            case 0: {
                cg4 composer = (cg4) obj;
                int intValue = (Integer) obj2;
                // fallback is false, so the ternary is just the condition (intValue & 3) != 2.
                if (composer.R(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    // Only a set flag gets the highlight modifier; otherwise the base modifier
                    // ab7.s is used.
                    db7 textModifier = flag ? rga.p(TextLabelDefaults.highlight) : modifier;
                    eta textAlign = new eta(3);
                    yya.b(this.text, textModifier, 0L, null, 0L, null, null, null, 0L, textAlign, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            261116);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 1: {
                cg4 composer = (cg4) obj;
                int intValue = (Integer) obj2;
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    // Box layout node holding the icon
                    ri6 measurePolicy = wu0.c(xy8.l0, false);
                    int hashCode = Long.hashCode(composer.T);
                    a88 locals = composer.l();
                    // The composite hash, locals and materialized modifier are read before d0(),
                    // then written into the node under the xy8 keys D0, C0, E0 and B0 next to the
                    // measure policy.
                    db7 materialized = lu0.C(composer, modifier);
                    vb2.m.getClass();
                    composer.d0();
                    // Whether S is set picks k(rq5.X0) or n0() before the node's values are
                    // written.
                    if (composer.S) {
                        composer.k(rq5.X0);
                    } else {
                        composer.n0();
                    }
                    cy8.k(xy8.D0, composer, measurePolicy);
                    cy8.k(xy8.C0, composer, locals);
                    Integer integer = hashCode;
                    cy8.k(xy8.E0, composer, integer);
                    cy8.j(composer);
                    cy8.k(xy8.B0, composer, materialized);
                    // The flag picks which of the two icons is drawn; text is passed as the icon's
                    // second argument.
                    a05 icon = flag ? e32.B() : e42.u();
                    db7 iconModifier = f5a.j(modifier, 22.0F);
                    long tint = ((w42) composer.j(ej2.a)).a;
                    ww4.a(icon, this.text, iconModifier, tint, composer, 384, 0);
                    // p(true) comes after the icon, so the icon is emitted inside the box set up
                    // after d0().
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            default: {
                cg4 composer = (cg4) obj;
                ((Integer) obj2).getClass();
                // TextLabel always receives the value ju9.q(1) here, whatever obj2 holds.
                int changed = ju9.q(1);
                TextLabels.TextLabel(this.text, flag, composer, changed);
                return unit;
            }
        }
    }
}
