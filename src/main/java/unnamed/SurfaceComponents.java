/*
 * Composable functions that draw a selectable surface. renderWithTheme supplies default shape,
 * colors, elevations and border from the current color scheme and passes them to renderLayout.
 * renderLayout picks the container color, animates elevation from interaction events and hands
 * everything to SelectableSurface.render. renderContent provides a color and a field value to a
 * nested content block. Each function opens a restart group and may skip its body when its change
 * bits show nothing changed. After the group closes, each registers a restart block capturing its
 * arguments, so it can be rerun on its own.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class SurfaceComponents {
    /**
     * Padding from paddingOf(0.0f, 2), handed by renderWithTheme to renderLayout as its final
     * layout argument.
     */
    public static final PaddingValues DEFAULT_STYLE;

    static {
        Compose.paddingOf(0.0f, 2);
        DEFAULT_STYLE = Compose.paddingOf(0.0f, 2);
        Compose.paddingOf(0.0f, 2);
    }

    /**
     * Provides color j under LocalSurfaceColors and fieldValue under ActionButton to a content
     * block built from f, fontFamilyResolver, j3, alignment and j4; i carries the caller's change
     * bits.
     */
    public static final void renderContent(final Alignment alignment, final FieldValue fieldValue, final long j, final long j3, final long j4, final float f, final FontFamilyResolver fontFamilyResolver, Composer composer, final int i) {
        composer.startRestartGroup(-2070754602);
        // Each argument gets a three-bit slot above bit 0, holding 4 if the composer reports it
        // changed and 2 if not; three of the slots test null rather than a parameter.
        int i3 = i | (composer.changedInstance(alignment) ? 4 : 2) | (composer.changed(fieldValue) ? 32 : 16) | (composer.changedLong(j) ? 256 : 128) | (composer.changedInstance(null) ? 2048 : 1024) | (composer.changedInstance(null) ? 16384 : 8192) | (composer.changedInstance(null) ? 131072 : 65536) | (composer.changedLong(j3) ? 1048576 : 524288) | (composer.changedLong(j4) ? 8388608 : 4194304) | (composer.changedFloat(f) ? 67108864 : 33554432) | (composer.changed(fontFamilyResolver) ? 536870912 : 268435456);
        // The mask 306783379 keeps bit 0 and the 2-bit of every slot. The result equals 306783378
        // only when bit 0 is clear and every slot reported unchanged, and only then is false
        // passed for the skip decision. Example: if only j changed, its slot holds 256 instead of
        // 128, the 128 bit is missing and the body runs.
        if (!composer.shouldExecute(i3 & 1, (306783379 & i3) != 306783378)) {
            composer.skipToGroupEnd();
        } else {
            ContextKt.provideValues(new ProvidedValue[]{BuilderFinisher.provideColor(j, LocalSurfaceColors.local), ActionButton.local.provides(fieldValue)}, BaseNode.composableLambda(-668234218, new SurfaceContentBlock(f, fontFamilyResolver, j3, alignment, j4), composer), composer, 56);
        }
        // A null owner means nothing asked to restart this group, so no restart block is stored.
        ElementOwner elementOwnerS = composer.endRestartGroup();
        if (elementOwnerS == null) {
            return;
        }
        // Captures every argument and the original change bits, so the group can be recomposed
        // alone with the same inputs.
        elementOwnerS.restartBlock = new RenderContentRestart(alignment, fieldValue, j, j3, j4, f, fontFamilyResolver, i);
    }

    /**
     * Resolves defaults for the focus manager, colors, elevation holder and border, then delegates
     * to renderLayout. In the container color choice there, z picks the selected colors and z2 the
     * enabled ones.
     */
    public static final void renderWithTheme(final boolean z, final Clock clock, final Alignment alignment, final Modifier3 modifier3, boolean z2, final FocusManager focusManager, final ColorSchemeHolder colorSchemeHolder, final TypographyHolder typographyHolder, final ShapeHolder shapeHolder, Composer composer, final int i) {
        FocusManager focusManager2;
        ColorSchemeHolder colorSchemeHolder2;
        TypographyHolder typographyHolder2;
        ShapeHolder shapeHolder2;
        composer.startRestartGroup(-1385473344);
        // Only z and clock are always checked. modifier3 is checked only when the caller left its
        // slot bits (i & 0xc00) at 0, and a fixed constant fills further slots.
        int i4 = (composer.changedBoolean(z) ? 4 : 2) | i | (composer.changedInstance(clock) ? 32 : 16);
        int i5 = ((i & 0xc00) == 0 ? i4 | (composer.changed(modifier3) ? 2048 : 1024) : i4) | 0x125b6000;
        if (composer.shouldExecute(i5 & 1, (0x12492493 & i5) != 306783378)) {
            composer.startDefaults();
            int i3;
            // Reuses the passed values only when bit 0 of i is set and the composer's defaults are
            // still valid; the group then skips to its end inside the defaults section.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                i3 = i5 & 0x803fffff;
                focusManager2 = focusManager;
                colorSchemeHolder2 = colorSchemeHolder;
                typographyHolder2 = typographyHolder;
                shapeHolder2 = shapeHolder;
            } else {
                // Otherwise every default is computed anew, ignoring the arguments passed for
                // these parameters.
                focusManager2 = TokenResolver.resolve(ButtonComposable.containerShape, composer);
                ColorScheme colorSchemeA = (ColorScheme) composer.consume(ColorSchemeKey.local);
                // Colors are built once per scheme: a cached holder is reused, and only a null
                // cache triggers the thirteen-value construction below.
                colorSchemeHolder2 = colorSchemeA.cachedChipColors;
                if (colorSchemeHolder2 == null) {
                    long j = ColorConstants.transparent;
                    long jD = ColorSchemeKey.colorFor(colorSchemeA, ButtonComposable.labelColor);
                    long jD2 = ColorSchemeKey.colorFor(colorSchemeA, ButtonComposable.leadingIconColor);
                    long jD3 = ColorSchemeKey.colorFor(colorSchemeA, ButtonComposable.trailingIconColor);
                    long jD4 = ColorSchemeKey.colorFor(colorSchemeA, ButtonComposable.disabledLabelColor);
                    // Each disabled color is the scheme color with the matching disabled opacity
                    // applied through withAlpha.
                    long jB = ColorConstants.withAlpha(ButtonComposable.disabledLabelOpacity, jD4);
                    long jD5 = ColorSchemeKey.colorFor(colorSchemeA, ButtonComposable.disabledLeadingIconColor);
                    long jB2 = ColorConstants.withAlpha(ButtonComposable.disabledLeadingIconOpacity, jD5);
                    long jD6 = ColorSchemeKey.colorFor(colorSchemeA, ButtonComposable.disabledTrailingIconColor);
                    long jB3 = ColorConstants.withAlpha(ButtonComposable.disabledTrailingIconOpacity, jD6);
                    long jD7 = ColorSchemeKey.colorFor(colorSchemeA, ButtonComposable.selectedContainerColor);
                    long jD8 = ColorSchemeKey.colorFor(colorSchemeA, ButtonComposable.disabledSelectedContainerColor);
                    long jB4 = ColorConstants.withAlpha(ButtonComposable.disabledSelectedContainerOpacity, jD8);
                    long jD9 = ColorSchemeKey.colorFor(colorSchemeA, ButtonComposable.selectedLabelColor);
                    long jD10 = ColorSchemeKey.colorFor(colorSchemeA, ButtonComposable.selectedLeadingIconColor);
                    long jD11 = ColorSchemeKey.colorFor(colorSchemeA, ButtonComposable.selectedTrailingIconColor);
                    // The transparent constant fills two slots of the holder.
                    colorSchemeHolder2 = new ColorSchemeHolder(j, jD, jD2, jD3, j, jB, jB2, jB3, jD7, jB4, jD9, jD10, jD11);
                    // Cached on the scheme so later calls reuse the same colors.
                    colorSchemeA.cachedChipColors = colorSchemeHolder2;
                }
                float f3 = ButtonComposable.elevation;
                float f4 = ButtonComposable.disabledElevation;
                // Built from the elevation and disabled elevation tokens; renderLayout reads its
                // values as animation targets.
                typographyHolder2 = new TypographyHolder(f3, f4);
                i3 = i5 & 0x803fffff;
                long jE = ColorSchemeKey.currentColorFor(ButtonComposable.outlineColor, composer);
                long j2 = ColorConstants.transparent;
                long jE2 = ColorSchemeKey.currentColorFor(ButtonComposable.disabledOutlineColor, composer);
                ColorConstants.withAlpha(ButtonComposable.disabledOutlineOpacity, jE2);
                float f5 = ButtonComposable.outlineWidth;
                // A selected surface gets a zero-width transparent border; otherwise the border is
                // outlineWidth in the outline color. For example, z false yields
                // AppUtilities.create(outlineWidth, outline color).
                shapeHolder2 = AppUtilities.create(z ? 0.0f : f5, z ? j2 : jE);
                // The default path always treats the surface as enabled.
                z2 = true;
            }
            composer.endDefaults();
            // Passes 32.0f as f and DEFAULT_STYLE as the last layout argument. The change bits are
            // shifted so each parameter's slot lines up with renderLayout's parameter order, and
            // the fixed value 224256 is passed as the second bit word.
            renderLayout(z, modifier3, clock, z2, alignment, FieldSelector.resolve(ButtonComposable.labelTextFont, composer), focusManager2, colorSchemeHolder2, typographyHolder2, shapeHolder2, 32.0f, DEFAULT_STYLE, composer, i3 << 3 & 0x380 | (i3 & 0xe | 0xc00000 | i3 >> 6 & 0x70) | 0x6186c00, 224256);
        } else {
            composer.skipToGroupEnd();
            focusManager2 = focusManager;
            colorSchemeHolder2 = colorSchemeHolder;
            typographyHolder2 = typographyHolder;
            shapeHolder2 = shapeHolder;
        }
        ElementOwner elementOwnerS = composer.endRestartGroup();
        if (elementOwnerS == null) {
            return;
        }
        // The restart block holds the resolved defaults and z2, which the default path set to
        // true, so a restart reuses these values instead of the originals.
        elementOwnerS.restartBlock = new RenderWithThemeRestart(
            z, clock, alignment, modifier3, z2, focusManager2, colorSchemeHolder2, typographyHolder2, shapeHolder2, i
        );
    }

    /**
     * Draws the surface for the given selected (z) and enabled (z2) flags with explicit colors,
     * elevations, border and text style. The change bits arrive in two words: i covers z through
     * focusManager plus three slots checked against null, and i3 covers colorSchemeHolder through
     * fontFamilyResolver plus one null slot.
     */
    public static final void renderLayout(final boolean z, Modifier3 modifier3, final Clock clock, final boolean z2, final Alignment alignment, final FieldValue fieldValue, FocusManager focusManager, ColorSchemeHolder colorSchemeHolder, TypographyHolder typographyHolder, ShapeHolder shapeHolder, float f, FontFamilyResolver fontFamilyResolver, Composer composer, int i, int i3) {
        composer.startRestartGroup(1786844928);
        int i9;
        // Each argument is checked only when the caller left its slot at 0; a nonzero slot means
        // the caller already knew whether it changed.
        if ((i & 6) == 0) {
            i9 = (composer.changedBoolean(z) ? 4 : 2) | i;
        } else {
            i9 = i;
        }
        if ((i & 48) == 0) {
            i9 |= composer.changed(modifier3) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i9 |= composer.changedInstance(clock) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i9 |= composer.changedBoolean(z2) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i9 |= composer.changedInstance(alignment) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i9 |= composer.changed(fieldValue) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i9 |= composer.changedInstance(null) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i9 |= composer.changedInstance(null) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            i9 |= composer.changedInstance(null) ? 67108864 : 33554432;
        }
        if ((805306368 & i) == 0) {
            i9 |= composer.changed(focusManager) ? 536870912 : 268435456;
        }
        int i10;
        if ((i3 & 6) == 0) {
            i10 = i3 | (composer.changed(colorSchemeHolder) ? 4 : 2);
        } else {
            i10 = i3;
        }
        if ((i3 & 48) == 0) {
            i10 |= composer.changed(typographyHolder) ? 32 : 16;
        }
        if ((i3 & 384) == 0) {
            i10 |= composer.changed(shapeHolder) ? 256 : 128;
        }
        if ((i3 & 3072) == 0) {
            i10 |= composer.changedFloat(f) ? 2048 : 1024;
        }
        if ((i3 & 24576) == 0) {
            i10 |= composer.changed(fontFamilyResolver) ? 16384 : 8192;
        }
        if ((i3 & 196608) == 0) {
            i10 |= composer.changed(null) ? 131072 : 65536;
        }
        // The body is skipped only when bit 0 of i is clear and both words report every slot
        // unchanged; 74899 applies the same pattern to the six slots of the second word.
        if (!composer.shouldExecute(i9 & 1, (306783379 & i9) != 306783378 || (i10 & 74899) != 74898)) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(73215547);
            Object objL = composer.rememberedValue();
            CompositionEmpty empty = ComposeDefaults.empty;
            // Reuses the remembered action function, or creates one through
            // BuilderFinisher.createActionFn when the slot is empty.
            ActionFn actionFn = (ActionFn) (objL == empty ? BuilderFinisher.createActionFn(composer) : objL);
            composer.endGroup(false);
            Object objL2 = composer.rememberedValue();
            // The semantics block is created once and remembered, so the same instance reaches the
            // semantics modifier on every recomposition.
            if (objL2 == empty) {
                objL2 = new SemanticsBlock((byte) 18);
                composer.updateRememberedValue(objL2);
            }
            Modifier3 modifier3B = ClickableModifier.semantics(modifier3, false, (Mapper2) objL2);
            // Container color depends on the enabled and selected state.
            long j = !z2 ? z ? colorSchemeHolder.disabledSelectedContainerColor : colorSchemeHolder.disabledContainerColor : !z ? colorSchemeHolder.containerColor : colorSchemeHolder.selectedContainerColor;
            AnimationValueState animationState;
            // Without an elevation holder no animation is set up: an empty replace group still
            // opens and closes here, and the surface later gets elevation 0.
            if (typographyHolder == null) {
                composer.startReplaceGroup(73531126);
                composer.endGroup(false);
                animationState = null;
            } else {
                composer.startReplaceGroup(-828912021);
                int i11 = i10 << 3 & 0x380 | i9 >> 9 & 0xe;
                Object objL3 = composer.rememberedValue();
                // The listener list and value holder are remembered so they persist across
                // recompositions.
                if (objL3 == empty) {
                    objL3 = new ListenerList();
                    composer.updateRememberedValue(objL3);
                }
                ListenerList listenerList = (ListenerList) objL3;
                Object objL4 = composer.rememberedValue();
                if (objL4 == empty) {
                    objL4 = ResultKt.mutableValue(null);
                    composer.updateRememberedValue(objL4);
                }
                ValueHolder valueHolder = (ValueHolder) objL4;
                boolean zF = composer.changed(actionFn);
                Object objL5 = composer.rememberedValue();
                // The task is rebuilt whenever actionFn changes, and the effect below is keyed on
                // actionFn as well.
                if (zF || objL5 == empty) {
                    objL5 = new SizeAnimationTask(actionFn, listenerList, null, (byte) 1);
                    composer.updateRememberedValue(objL5);
                }
                EffectUtils.launchedEffect((Function2) objL5, composer, actionFn);
                // Only the most recent event in the list decides the target; an empty list gives
                // null.
                Event event = (Event) CollectionFlattenKt.lastOrNull(listenerList);
                // When enabled, a ScaleTarget event targets scaleValue and a FadeTarget event
                // targets fadeValue. SlideTarget, ShrinkTarget, no event, any other event or a
                // disabled surface all target 0.
                float f4 = z2 ? event instanceof SlideTarget ? 0.0f : event instanceof ScaleTarget ? typographyHolder.scaleValue : event instanceof ShrinkTarget ? 0.0f : event instanceof FadeTarget ? typographyHolder.fadeValue : 0.0f : 0.0f;
                Object objL6 = composer.rememberedValue();
                if (objL6 == empty) {
                    // The animation scope is remembered once, starting at the target computed on
                    // first composition.
                    objL6 = new AnimationScope(new FloatConstant(f4), EnvelopeFlags.converter, null, 12);
                    composer.updateRememberedValue(objL6);
                }
                AnimationScope animationScopeC = (AnimationScope) objL6;
                FloatConstant floatConstant = new FloatConstant(f4);
                // The animation task is recreated when the scope, target or event changes, or,
                // depending on the caller's bits, when the enabled flag changes; the effect itself
                // is keyed on the target value.
                boolean zH2 = composer.changedInstance(animationScopeC) | composer.changedFloat(f4) | ((i11 & 0xe ^ 6) > 4 && composer.changedBoolean(z2) || (i11 & 6) == 4) | composer.changedInstance(event);
                Object objL7 = composer.rememberedValue();
                if (zH2 || objL7 == empty) {
                    objL7 = new InteractionAnimationTask(animationScopeC, f4, z2, event, valueHolder, null);
                    composer.updateRememberedValue(objL7);
                }
                BuildersKt.launchedEffect((Function2) objL7, composer, floatConstant);
                animationState = animationScopeC.state;
                composer.endGroup(false);
            }
            // Passes the container color, the current animated value (0 without a holder), the
            // border and the action function. The content is drawn by LayoutContentBlock from the
            // colors, both flags, alignment, field value, f and the text style.
            SelectableSurface.render(z, clock, modifier3B, z2, focusManager, j, 0L, animationState != null ? ((FloatConstant) animationState.current.getValue()).value : 0.0f, shapeHolder, actionFn, BaseNode.composableLambda(-990050154, new LayoutContentBlock(colorSchemeHolder, z2, z, alignment, fieldValue, f, fontFamilyResolver), composer), composer, i9 & 0xe | i9 >> 3 & 0x70 | i9 & 0x1c00 | i9 >> 15 & 0xe000 | i10 << 21 & 0x70000000, 192);
        }
        ElementOwner elementOwnerS = composer.endRestartGroup();
        if (elementOwnerS == null) {
            return;
        }
        // Captures every argument and both bit words, so this group can be rerun alone.
        elementOwnerS.restartBlock = new RenderLayoutRestart(
            z, modifier3, clock, z2, alignment, fieldValue, focusManager, colorSchemeHolder, typographyHolder, shapeHolder, f, fontFamilyResolver, i, i3
        );
    }
}
