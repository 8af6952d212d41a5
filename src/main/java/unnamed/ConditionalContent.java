/*
 * Chooses between ContentLayout.CompactLayout and ContentLayout.DefaultLayout for the stored items
 * and passes the click and dismiss callbacks through. The choice depends on ContentLayout.fits and
 * on whether the scope's constraints are bounded. The three invoke arguments arrive untyped and
 * are cast to ContentScope, cg4 and Integer.
 */
package unnamed;

import java.util.List;

public final class ConditionalContent implements SuspendFunction3 {
    public final boolean enabled;
    public final List items;
    public final Object value;
    public final jza colors;
    public final FontWeight2 typography;
    public final Logger2 onClick;
    public final Logger2 onDismiss;
    public final Density2 config;
    public ConditionalContent(boolean enabled, List _item, Object _ts, Logger2 _onClick, Logger2 _onDismiss, Density2 _config, jza _colors, FontWeight2 _typo) {
        super();
        this.enabled = enabled;
        this.items = _item;
        this.value = _ts;
        this.onClick = _onClick;
        this.onDismiss = _onDismiss;
        this.config = _config;
        this.colors = _colors;
        this.typography = _typo;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object flagsArg){
        ContentScope scope= (ContentScope) scopeArg;
        cg4 composer= (cg4) composerArg;
        int flags= (Integer) flagsArg;
        boolean fits;

        // When the bits under mask 6 of flags are clear, they are set to 4 if composer.f(scope)
        // returns true and to 2 otherwise, before flags is tested below.
        if ((flags & 6) == 0) {
            flags |= composer.f(
                scope
            ) ? 4 : 2;
        }

        fits= true;

        // When composer.R returns false, only composer.U runs and neither layout is called.
        if (composer.R(flags & 1, (flags & 0x13) != 0x12)) {
            boolean enabled= this.enabled;
            List items = this.items;
            Density2 config = this.config;
            jza colors = this.colors;
            FontWeight2 typography = this.typography;
            // fits ends up true only when enabled is true and the first check, with its last
            // argument true, passes. With enabled false that check is never evaluated.
            if (!enabled || !ContentLayout.fits(
                config, items, scope, enabled, colors, typography, true
            )) {
                fits = false;
            }

            boolean bounded= ConstraintsUtils.isBounded(
                scope.constraints
            );
            Object value = this.value;
            Logger2 onClick = this.onClick;
            Logger2 onDismiss = this.onDismiss;

            // CompactLayout is used only when constraints are bounded, fits is false and a second
            // check with false also fails. For example, enabled false with bounded constraints and
            // a failing second check gives CompactLayout. Unbounded constraints give DefaultLayout
            // whatever fits is.
            if (bounded && !fits && !ContentLayout.fits(
                config, items, scope, enabled, colors, typography, false
            )) {
                composer.a0(-371749410);
                ContentLayout.CompactLayout(
                    items, value, onClick, onDismiss, composer, 0
                );
                composer.p(false);
            }else{
                composer.a0(-371846006);
                ContentLayout.DefaultLayout(
                    items, value, onClick, enabled, fits, onDismiss, composer, 0
                );
                composer.p(false);
            }
        } else {
            composer.U();
        }

        return UnitMarker.INSTANCE;
    }
}
