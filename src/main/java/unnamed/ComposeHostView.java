/*
 * Hosts composable content: its composition method reads the current value held in content and
 * invokes its m, and a public flag decides whether composition is created on window attach.
 */
package unnamed;

import android.content.Context;

public final class ComposeHostView extends u0 {

    public boolean createCompositionOnAttach;

    public final g38 content;

    public ComposeHostView(Context context) {
        super(context);
        this.content = vr8.p(ia2.a);
    }

    @Override
    public final void a(final int n, cg4 composer) {
        composer.b0(576708319);
        final int n2 = (n | (composer.h(this) ? 4 : 2));
        if (composer.R(n2 & 0x1, (n2 & 0x3) != 0x2)) {
            ((ve4)this.content.getValue()).m(composer, 0);
        }
        else {
            composer.U();
        }
        mx8 scope = composer.t();
        if (scope != null) {
            // Lets the scope rerun this method later with the same n.
            scope.d = new ContentRestarter(this, n, (byte)0);
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.createCompositionOnAttach;
    }
}
