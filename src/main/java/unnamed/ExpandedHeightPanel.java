/*
 * Composes a panel from a PanelState. It refuses to draw when expandedHeight is not finite.
 * Otherwise it remembers a color holder built from the state's colors and passes that color
 * through q4a.a. It then builds a box node whose modifier adds hover, handler-flag and
 * pointer-input handling, and calls PanelContent.renderPanel with the state's colors, callback,
 * styles, content and height. Helper objects are cached in composer slots across recompositions,
 * and a restart handler is installed when the composer provides one.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Used through the single static instance; it has no fields, so Content depends only on its
 * arguments and the composer.
 */
public final class ExpandedHeightPanel {
    public static final ExpandedHeightPanel instance = new ExpandedHeightPanel();

    public final void Content(final PanelState panelState, cg composer, final int i) {
        float f = panelState.expandedHeight;
        composer.b0(2137486921);
        // Adds 4 to the incoming flags when composer.f reports panelState as changed and 2
        // otherwise. composer.R is then told whether the low two bits differ from 2, and when it
        // declines, composer.U is called instead of drawing.
        int i2 = i | (composer.f(panelState) ? 4 : 2);
        if (composer.R(i2 & 1, (i2 & 3) != 2)) {
            PanelColors panelColors = panelState.colors;
            // Masking off the sign bit and comparing with 2139095040, the pattern whose exponent
            // bits are all ones, is true for both infinities and NaN. A height of
            // Float.POSITIVE_INFINITY therefore logs an error and returns without drawing.
            if (Float.isNaN(f) || (Float.floatToRawIntBits(f) & Integer.MAX_VALUE) >= 2139095040) {
                Logger3.error("The expandedHeight is expected to be specified and finite");
                return;
            } else {
                boolean colorsChanged = composer.f(panelColors) | composer.f((Object) null);
                Object objRememberedValue = composer.O();
                TaggedOperations taggedOperations = ComposerEmpty.INSTANCE;
                // The color holder is rebuilt only when panelColors changes or the slot still
                // holds the ComposerEmpty marker; otherwise the stored holder is reused.
                if (colorsChanged || objRememberedValue == taggedOperations) {
                    objRememberedValue = f8a.b(new PanelColorsFactory(panelState, (byte) 0));
                    composer.k0(objRememberedValue);
                }
                jfa floatStateAnimateColor = q4a.a(((PaintDefaults) ((jfa) objRememberedValue).getValue()).color, CryptoComposeUtils.resolveTypography(nc7.DefaultEffects, composer), null, composer, 0, 12);
                ComposableLambda2 composableLambda2E0 = FlowSharing.rememberLambda(-1658896622, new ContentLambda(panelState, (byte) 3), composer);
                composer.a0(690108113);
                composer.p(false);
                db7 panelModifier = panelState.density;
                ab7 alignment = ab7.s;
                db7 alignmentAlign = panelModifier.B(alignment);
                boolean zChanged = composer.f(floatStateAnimateColor);
                Object objRememberedValue2 = composer.O();
                if (zChanged || objRememberedValue2 == taggedOperations) {
                    objRememberedValue2 = new AlphaClickHandler(floatStateAnimateColor, (byte) 2);
                    composer.k0(objRememberedValue2);
                }
                db7 modifierWithEnterExitHover = ChatScreenHelpers.withEnterExitHover(alignmentAlign, (Logger2) objRememberedValue2);
                Object objRememberedValue3 = composer.O();
                if (objRememberedValue3 == taggedOperations) {
                    objRememberedValue3 = new NoOpHandler((byte) 4);
                    composer.k0(objRememberedValue3);
                }
                db7 modifierWrapWithHandlerFlag = ModifierExtensions.wrapWithHandlerFlag(modifierWithEnterExitHover, false, (Logger2) objRememberedValue3);
                Object objRememberedValue4 = composer.O();
                if (objRememberedValue4 == taggedOperations) {
                    objRememberedValue4 = PointerHandler.DEFAULT;
                    composer.k0(objRememberedValue4);
                }
                PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) objRememberedValue4;
                db7 modifierCombinedModifier = qna.b(modifierWrapWithHandlerFlag, UnitMarker.INSTANCE, pointerInputEventHandler);
                ri6 measurePolicyBoxMeasurePolicy = BoxLayouts.boxMeasurePolicy(MeshSupport.topStart, false);
                int iHashCode = Long.hashCode(composer.T);
                Policy policyCurrentCompositionLocalMap = composer.l();
                db7 densityWithModifier = Delay2.withModifier(composer, modifierCombinedModifier);
                ComposerCompanion.INSTANCE.getClass();
                composer.d0();
                if (composer.S) {
                    composer.k(rq5.X0);
                } else {
                    composer.n0();
                }
                cy8.k(MeshSupport.neverEqualC, composer, measurePolicyBoxMeasurePolicy);
                cy8.k(MeshSupport.neverEqualB, composer, policyCurrentCompositionLocalMap);
                Slot slot = MeshSupport.neverEqualD;
                if (composer.S || !Equality.matchesValue(composer.O(), iHashCode)) {
                    Strings.initNode(iHashCode, composer, iHashCode, slot);
                }
                cy8.k(MeshSupport.neverEqualA, composer, densityWithModifier);
                db7 densityClipToBounds = CryptoPrimitive.clipToBounds(CryptoComposeUtils.withDrawModifier(alignment, panelState.alignmentHint));
                ResultFactory2 resultFactory2 = PanelContent.INSTANCE;
                // (i2 & 14) == 4 holds only when the changed bit for panelState is set, so a new
                // ZeroFractionProvider is remembered when the state changes and reused otherwise.
                boolean z = (i2 & 14) == 4;
                Object objRememberedValue5 = composer.O();
                if (z || objRememberedValue5 == taggedOperations) {
                    objRememberedValue5 = new ZeroFractionProvider();
                    composer.k0(objRememberedValue5);
                }
                FloatSupplier floatSupplier = (FloatSupplier) objRememberedValue5;
                long j = panelColors.primary;
                long j2 = panelColors.secondary;
                long j3 = panelColors.tertiary;
                long j4 = panelColors.surface;
                BinaryFunction binaryFunction = panelState.callback;
                FontWeight2 fontWeight2 = panelState.titleStyle;
                FontWeight2 fontWeight22 = panelState.subtitleStyle;
                ComposableLambda2 composableLambda22 = panelState.content;
                float expandedHeight = panelState.expandedHeight;
                Object objRememberedValue6 = composer.O();
                if (objRememberedValue6 == taggedOperations) {
                    objRememberedValue6 = new LocalDefaultProvider((byte) 18);
                    composer.k0(objRememberedValue6);
                }
                PanelContent.renderPanel(densityClipToBounds, floatSupplier, j, j2, j4, j3, binaryFunction, fontWeight2, fontWeight22, (Clock) objRememberedValue6, composableLambda22, composableLambda2E0, expandedHeight, composer, 0);
                composer.p(true);
            }
        } else {
            composer.U();
        }
        EventRelay eventRelayEndRestartGroup = composer.t();
        if (eventRelayEndRestartGroup != null) {
            // The ScopeUpdate keeps i, this and panelState, the values Content was called with.
            eventRelayEndRestartGroup.handler = new ScopeUpdate((byte) 4, i, this, panelState);
        }
    }
}
