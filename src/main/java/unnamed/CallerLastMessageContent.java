/*
 * Lays out a caller's last message, with the path chosen by kind. The three-string constructor
 * gives kind 0, which builds the text layout itself, and the four-argument constructor gives kind
 * 1, which hands the same strings to CallerViews.h. invoke takes the composer and an int of flags
 * and returns zhb.a on either path.
 */
package unnamed;

import app.valtalio.knit.R;
import kotlin.jvm.functions.Function2;

public final class CallerLastMessageContent implements Function2 {
    public final byte kind;
    public final String name;
    public final String message;
    public final String detail;

    public CallerLastMessageContent(String str, String str2, String str3) {
        this.kind = 0;
        this.name = str;
        this.message = str2;
        this.detail = str3;
    }

    /**
     * The int argument is not stored; calling this constructor is only what selects kind 1.
     */
    public CallerLastMessageContent(int i, String str, String str2, String str3) {
        this.kind = 1;
        this.name = str;
        this.message = str2;
        this.detail = str3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = this.name;
        switch (this.kind) {
            case 0:
                cg4 composer = (cg4) obj;
                int intValue = ((Integer) obj2).intValue();
                // composer.R receives bit 0 and whether the low two bits differ from 2; when it
                // returns false the body is skipped and composer.U runs instead.
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    // The padding is built from 16 and 12 around ab7.s, and the arrangement below
                    // spaces the children by 4.
                    db7 padded = ComposerRuntime.a0(ab7.s, 16.0f, 12.0f);
                    LayoutPolicy measurePolicy = LayoutPolicies.a(new SpacedArrangement(4.0f, true, new Logger3((byte) 4)), ErrorHandlerKey.t0, composer, 6);
                    int i = Long.hashCode(composer.T);
                    Policy policy = composer.l();
                    db7 modifier = ComposeLayoutHelper.C(composer, padded);
                    ComposerCompanion.m.getClass();
                    composer.d0();
                    // When composer.S is set, composer.k receives rq5.X0; otherwise composer.n0
                    // runs. The setter calls then store the measure policy, policy, hashed key and
                    // modifier.
                    if (composer.S) {
                        composer.k(rq5.X0);
                    } else {
                        composer.n0();
                    }
                    ComposerSetters.k(ErrorHandlerKey.D0, composer, measurePolicy);
                    ComposerSetters.k(ErrorHandlerKey.C0, composer, policy);
                    ComposerSetters.k(ErrorHandlerKey.E0, composer, Integer.valueOf(i));
                    ComposerSetters.j(composer);
                    ComposerSetters.k(ErrorHandlerKey.B0, composer, modifier);
                    // The first line formats call_caller_last_message with name and message,
                    // coloured from ThemeColors.s; the detail line below uses the same call shape
                    // with the default colour.
                    PanelBuilder.b(StringResources.k(R.string.call_caller_last_message, new Object[]{str, this.message}, composer), null, ((ThemeColors) composer.j(ThemeColorsKey.a)).s, null, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, ((ResourcesHolder) composer.j(LocalResources.a)).n, composer, 0, 24960, 110586);
                    PanelBuilder.b(this.detail, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 2, false, 3, 0, ((ResourcesHolder) composer.j(LocalResources.a)).j, composer, 0, 24960, 110590);
                    composer.p(true);
                } else {
                    composer.U();
                }
                break;
            default:
                cg4 composer2 = (cg4) obj;
                ((Integer) obj2).intValue();
                // Kind 1 does not use the flags int and passes SetUtils.q(385) in its place.
                CallerViews.h(str, this.message, this.detail, composer2, SetUtils.q(385));
                break;
        }
        return zhb.a;
    }
}
