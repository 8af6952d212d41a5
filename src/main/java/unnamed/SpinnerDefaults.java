/*
 * Composables for a spinner. SpinnerBackground draws an empty, fixed-size layout filled with the
 * local color. Spinner renders through ButtonComposable with a remembered callback and a
 * background color. Both build a changed mask from their arguments, skip when shouldExecute says
 * so, and attach a restart lambda holding their arguments.
 */
package unnamed;

public abstract class SpinnerDefaults {
    public static final float INDICATOR_WIDTH;

    static {
        // Evaluates to 50 / 2.4142137 ≈ 20.71; SpinnerBackground uses it as the width and 25 as
        // the height.
        INDICATOR_WIDTH = 25.0F * 2.0F / 2.4142137F;
    }

    public static final void SpinnerBackground(Modifier2 modifier, Composer composer, int i, int i2) {
        Modifier2 modifier2;
        composer.startRestartGroup(694251107);
        int i3;
        // Bit 1 of i2 marks a defaulted modifier: the mask gains 6 and the empty modifier is used
        // instead. Otherwise the mask gains 4 or 2, depending on whether the composer reports the
        // modifier as changed.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            i3 = (composer.changed(modifier2) ? 4 : 2) | i;
        }
        if (!composer.shouldExecute(i3 & 1, (i3 & 3) != 2)) {
            composer.skipToGroupEnd();
        } 
        else {
            if ((i2 & 1) != 0) {
                modifier2 = ComposeTheme.EMPTY;
            }
            ComposeUtilsKt.emptyLayout(composer, DrawModifiers.drawBehind(SizeModifiers.size(modifier2, INDICATOR_WIDTH, 25.0f), new ColorDrawer(((ColorHolder) composer.consume(ColorLocals.LOCAL_COLOR)).color, (byte) 0)));
        }
        ElementOwner s = composer.endRestartGroup();
        if (s != null) {
            // The restart lambda keeps modifier2, which may already be the substituted default.
            s.restartBlock = new RelayScreenLambda(modifier2, i, i2);
        }
    }

    public static final void Spinner(IndicatorState state, Modifier2 modifier, long backgroundColor, Composer composer, int i, int i2) {
        composer.startRestartGroup(1776202187);
        // Bits 4/2 record whether state changed and bits 32/16 whether the modifier changed.
        int compositionKey = (composer.changed(state) ? 4 : 2) | i | (composer.changed(modifier) ? 32 : 16);
        // Computed only when the caller has set neither bit of 384 for the color: 256 when the
        // color is not defaulted and has changed, otherwise 128.
        if ((i & 384) == 0) {
            compositionKey |= (i2 & 4) == 0 && composer.changedLong(backgroundColor) ? 256 : 128;
        }
        if (composer.shouldExecute(compositionKey & 1, (compositionKey & 147) != 146)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i2 & 4) != 0) {
                    // -897 equals ~0x380, which clears bits 128, 256 and 512 so a defaulted color
                    // leaves no change bits.
                    compositionKey &= -897;
                }
            }
            else if ((i2 & 4) != 0) {
                compositionKey &= -897;
                backgroundColor = 9205357640488583168L;
            }
            composer.endDefaults();
            int stateKey = compositionKey & 14;
            boolean interactionSourceDefault = stateKey == 4;
            Object cachedValue = composer.rememberedValue();
            // The Dispatcher is rebuilt when the state bits equal 4, or when nothing has been
            // remembered yet.
            if (interactionSourceDefault || cachedValue == ComposeDefaults.EMPTY) {
                Dispatcher ripple = new Dispatcher(state, (byte)7);
                composer.updateRememberedValue(ripple);
                cachedValue = ripple;
            }
            // ORs 432 (256 + 128 + 32 + 16) into the state's change bits for the render call.
            ButtonComposable.render(state, PolicyKind.DEFAULT, BaseNode.rememberLambda(-1653527038, new SpinnerContent(backgroundColor, ClickableModifier.attach(modifier, false, (Callback3)cachedValue)), composer), composer, stateKey | 432);
        }
        else {
            composer.skipToGroupEnd();
        }
        ElementOwner s = composer.endRestartGroup();
        if (s != null) {
            s.restartBlock = new RenderLambda2(state, modifier, backgroundColor, i, i2);
        }
    }
}
