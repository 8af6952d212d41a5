/*
 * A Compose lambda whose two arguments are the composer and the changed-flags int. The byte
 * variant picks the content, and content is a Clock2 shared by nested lambdas. Variant 19 draws a
 * labelled box whose body is a remembered copy of this class with variant 20. Variant 20 falls to
 * the default branch, which draws a 48-unit icon button around content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda3 implements Function2 {
    public final byte variant;
    public final Clock2 content;

    /**
     * The int argument is ignored, so this builds the same object as the two-argument constructor.
     */
    public ScreenContentLambda3(Clock2 clock2, int i, byte b) {
        this.variant = b;
        this.content = clock2;
    }

    public ScreenContentLambda3(Clock2 clock2, byte b) {
        this.variant = b;
        this.content = clock2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeTheme theme = ComposeTheme.base;
        Unit unit = UnitResult.INSTANCE;
        switch (variant) {
            // Variants 0 to 18 wait in ScreenContentLambda3.2.java until their creators build.
            case 19: {
                ComposerState composer = (ComposerState) obj;
                int changed = (Integer) obj2;
                // Composition is skipped when the low two changed bits equal 2, which means the
                // inputs are unchanged. skipToGroupEnd then keeps the previous output.
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // The integer key keeps the remembered nested lambda stable across
                    // recompositions. The nested lambda gets the same content with variant 20.
                    SurfaceContent.box(DialogComposable.label, null, ComposableLambdaKt.rememberComposableLambda(299374699, new ScreenContentLambda3(this.content, (byte) 20), composer), null, 0.0f, null, null, composer, 390, 250);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposerState composer = (ComposerState) obj;
                int changed = (Integer) obj2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    Object modifier = SizeModifiers.size(theme, 48.0f);
                    Object icon = DialogComposable.labeledIcon;
                    // content is passed as the icon button's first argument, alongside the 48-unit
                    // size modifier and the labelled icon.
                    CoreSupport.iconButton(this.content, modifier, false, null, null, icon, composer, 1572912, 60);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
