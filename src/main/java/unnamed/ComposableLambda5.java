/*
 * One Compose content lambda with two behaviours, chosen by $type, which each constructor fixes.
 * Type 0 renders MenuPanel with the palette, the menu's keyVault and the content inside a keyed
 * group. Type 1 delegates to the menu's own render with a changed mask. invoke receives the
 * composer and the changed-bits integer from its caller.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableLambda5 implements BinaryFunction {
    public final byte $type;
    public final ColorPalette palette;
    public final SecondaryMenuDefinition menu;
    public final ComposableLambda2 content;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.$type;
        Unit unit = UnitMarker.INSTANCE;
        ComposableLambda2 lambda2 = this.content;
        ColorPalette colorPalette = this.palette;
        SecondaryMenuDefinition secondaryMenuDefinition = this.menu;
        UiComposer composer = (UiComposer) obj;
        Integer num = (Integer) obj2;
        switch (b) {
            case 0:
                // Bit 0 and whether the low two bits equal 2 tell shouldExecute if the body must
                // run. When it must not, skipToGroupEnd keeps the composer in step instead.
                if (composer.shouldExecute(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    // The fixed key identifies this group across recompositions, and it pairs with
                    // endGroup(false) below.
                    composer.startGroup(866651995);
                    MenuPanel.render(colorPalette, secondaryMenuDefinition.keyVault, lambda2, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // getClass only forces a null check on the changed value, which this branch does
                // not otherwise read.
                num.getClass();
                // updateChangedFlags(1) passes a mask with bit 0 set to the menu's render.
                secondaryMenuDefinition.render(colorPalette, lambda2, composer, ChangedFlags.updateChangedFlags(1));
                return unit;
        }
    }

    public ComposableLambda5(ColorPalette colorPalette, SecondaryMenuDefinition secondaryMenuDefinition, ComposableLambda2 lambda2) {
        this.$type = (byte) 0;
        this.palette = colorPalette;
        this.menu = secondaryMenuDefinition;
        this.content = lambda2;
    }

    /**
     * The trailing int is not read; this constructor only selects type 1.
     */
    public ComposableLambda5(SecondaryMenuDefinition secondaryMenuDefinition, ColorPalette colorPalette, ComposableLambda2 lambda2, int i) {
        this.$type = (byte) 1;
        this.menu = secondaryMenuDefinition;
        this.palette = colorPalette;
        this.content = lambda2;
    }
}
