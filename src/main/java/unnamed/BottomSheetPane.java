/*
 * Builds a modal bottom sheet as a Compose-style composable. BottomSheet records which arguments
 * changed, fills in defaults (calling rememberSheetState when no sheet state is given), then
 * remembers several lambdas keyed on the sheet state, a coroutine scope and the content callback,
 * and hands them to SheetDialogHost.show. Each rememberedValue/updateRememberedValue pair reads
 * the composer's next slot, so these remember blocks must run in the same order on every pass. A
 * restart block captures the resolved arguments so a later recomposition can re-enter with them.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import app.valtalio.knit.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composables for a modal bottom sheet: the sheet and its state. The sheet surface, the scrim and the fade helpers,
 * which no file calls under these names, wait in the piece BottomSheetPane.2.java.
 */
public abstract class BottomSheetPane {
    public static final long CenterOffset = OffsetFactory.pack(0.5F, 0.0F);

    /**
     * The changed mask holds a 3-bit slot per parameter in declaration order, from content at bits
     * 1-3 through tonalElevation at bits 28-30. Within each slot, 1 means unchanged, 2 changed and
     * 3 static; the mask's values are these shifted by the slot offset. Bit 2 of defaults selects
     * the default modifier and bit 4 the default sheet state.
     */
    public static final void BottomSheet(Function0 content, UiModifier modifier, SheetState sheetState,
            float sheetSwipeEnabled, boolean showDragHandle, SheetShape dragHandle, long shape, long containerColor,
            long contentColor, ComposableBlock tonalElevation, Function2 scrimColor,
            InheritSentinel shadowElevation, ComposableBlock content2, UiComposer composer, int changed,
            int defaults) {
        // The restart group opened here is closed by endRestartGroup at the end, on both the run
        // and the skip path.
        composer.beginRestartGroup(1904798512);
        // Change-tracking bits: each parameter owns a slot in the dirty mask
        int dirty;
        // If the caller left content's slot uncertain (bits 1-2 clear), the composer compares the
        // instance and records 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        UiModifier resolvedModifier;
        // A defaulted modifier is marked static (0x30). Otherwise an uncertain slot is compared,
        // giving 32 for changed or 16 for unchanged.
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        SheetState resolvedSheetState;
        // A defaulted sheet state is marked unchanged (128) here, because its real value is only
        // produced by rememberSheetState in the defaults branch. A passed state gets 256 if the
        // composer sees a change.
        if ((changed & 0x180) == 0) {
            int stateBits;
            if ((defaults & 4) == 0) {
                resolvedSheetState = sheetState;
                if (composer.changed(sheetState)) {
                    stateBits = 256;
                } else {
                    stateBits = 128;
                }
            } else {
                resolvedSheetState = sheetState;
                stateBits = 128;
            }
            dirty |= stateBits;
        } else {
            resolvedSheetState = sheetState;
        }
        // The remaining slots are never compared: they are forced to static or, when uncertain, to
        // unchanged. As a result, only content, modifier, sheetState or a slot the caller reported
        // as changed can make the body run.
        int dirtyWithDefaults = dirty | 0x6c00;
        if ((0x30000 & changed) == 0) {
            dirtyWithDefaults = 0x16c00 | dirty;
        }
        if ((0x180000 & changed) == 0) {
            dirtyWithDefaults |= 0x80000;
        }
        if ((0xc00000 & changed) == 0) {
            dirtyWithDefaults |= 0x400000;
        }
        int dirtyAll = 0x6000000 | dirtyWithDefaults;
        if ((0x30000000 & changed) == 0) {
            dirtyAll = 0x16000000 | dirtyWithDefaults;
        }
        InheritSentinel resolvedShadowElevation;
        SheetShape resolvedDragHandle;
        ComposableBlock resolvedTonalElevation;
        Function2 resolvedScrimColor;
        // The low bit of each slot is set for unchanged or static and clear for uncertain or
        // changed. 0x12492493 picks those bits plus bit 0, so the body runs unless every slot is
        // unchanged or static. For example, if content changed, bits 1-3 hold 4, so bit 1 is
        // clear, the masked value differs from 306783378 and the body runs.
        if (composer.shouldExecute(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378)) {
            composer.startDefaults();
            int dirtyFinal;
            // Bit 0 of changed, with defaults still valid, keeps the arguments as passed. Masking
            // with 0x8e00ffff drops the change bits of slots 5 to 7 and 9.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyFinal = ((defaults & 4) != 0 ? dirtyAll & ~0x380 : dirtyAll) & 0x8e00ffff;
                resolvedDragHandle = dragHandle;
                resolvedTonalElevation = tonalElevation;
                resolvedScrimColor = scrimColor;
                resolvedShadowElevation = shadowElevation;
            } else {
                // This branch replaces the modifier and the sheet state only when their defaults
                // bits are set, but it overwrites every other styling argument with the values
                // built here.
                resolvedModifier = modifierDefault != 0 ? ChatListContentKt.empty : resolvedModifier;
                if ((defaults & 4) != 0) {
                    // Clearing 0x380 leaves the sheetState slot uncertain, so the keys below ask
                    // the composer whether the remembered state changed.
                    resolvedSheetState = rememberSheetState(0, 3, composer);
                    dirtyAll &= ~0x380;
                }
                sheetSwipeEnabled = DragHandleKt.maxSheetWidth;
                DragHandleKt handleDefaults = DragHandleKt.INSTANCE;
                resolvedDragHandle = ShapeResolver.resolve(SheetUiSupport.containerShape, composer);
                shape = ColorSchemeAccess.fromToken(SheetUiSupport.containerColor, composer);
                containerColor = ColorSchemeAccess.contentColorFor(shape, composer);
                // This takes the scrim token's color at alpha 0.32.
                contentColor = PackedColor.withAlpha(0.32F, ColorSchemeAccess.fromToken(ScrimTokens.scrim, composer));
                dirtyFinal = dirtyAll & 0x8e00ffff;
                resolvedTonalElevation = DefaultDragHandle.lambda;
                DefaultLambdas sheetInsets = DefaultLambdas.sheetInsets;
                resolvedShadowElevation = new InheritSentinel();
                resolvedScrimColor = sheetInsets;
                showDragHandle = true;
            }
            composer.endDefaults();
            MotionKey spatial = MotionKey.DefaultSpatial;
            MotionSpec firstSpatialSpec = UiSupport.specFor(spatial, composer);
            MotionSpec secondSpatialSpec = UiSupport.specFor(spatial, composer);
            MotionSpec effectsSpec = UiSupport.specFor(MotionKey.FastEffects, composer);
            // The XOR sorts the state slot into three cases. Uncertain gives 384, which is above
            // 256, so composer.changed is asked. Changed gives 128, but the test (dirtyFinal &
            // 0x180) == 256 is true. Unchanged gives 256: it is not above 256 and does not match,
            // so it counts as unchanged.
            int stateBits = dirtyFinal & 0x380 ^ 0x180;
            // This lambda is rebuilt when the sheet state or any of the three motion specs
            // changes: two specs come from DefaultSpatial and one from FastEffects.
            boolean effectChanged = (stateBits > 256 && composer.changed(resolvedSheetState) || (dirtyFinal & 0x180) == 256)
                    | composer.changedInstance(secondSpatialSpec) | composer.changedInstance(effectsSpec)
                    | composer.changedInstance(firstSpatialSpec);
            Object effectValue = composer.rememberedValue();
            EmptySentinel empty = ComposerSentinels.EMPTY;
            // The empty sentinel marks a slot never written, so the first pass always creates the
            // lambda.
            if (effectChanged || effectValue == empty) {
                effectValue = new SheetEffectLambda(resolvedSheetState, secondSpatialSpec, effectsSpec, firstSpatialSpec, (byte) 6);
                composer.updateRememberedValue(effectValue);
            }
            EffectSupport.sideEffect((Function0) effectValue, composer);
            Object scopeValue = composer.rememberedValue();
            // The scope has no keys, so it is created once and then reused as long as this slot
            // lives.
            if (scopeValue == empty) {
                scopeValue = EffectSupport.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            boolean hideChanged = (stateBits > 256 && composer.changed(resolvedSheetState) || (dirtyFinal & 0x180) == 256)
                    | composer.changedInstance(scope);
            int contentBits = dirtyFinal & 0xe;
            // A content slot value of 4 means the content callback changed; it joins the keys of
            // the hide, settle and back lambdas.
            boolean hideKeysChanged = hideChanged | contentBits == 4;
            Object hideValue = composer.rememberedValue();
            if (hideKeysChanged || hideValue == empty) {
                // HideSheetAction is passed to the dialog content as animateToDismiss, and
                // SettleSheetAction below as settleToDismiss.
                hideValue = new HideSheetAction(resolvedSheetState, scope, content);
                composer.updateRememberedValue(hideValue);
            }
            Function0 animateToDismiss = (Function0) hideValue;
            boolean settleChanged = composer.changedInstance(scope)
                    | (stateBits > 256 && composer.changed(resolvedSheetState) || (dirtyFinal & 0x180) == 256)
                    | contentBits == 4;
            Object settleValue = composer.rememberedValue();
            if (settleChanged || settleValue == empty) {
                settleValue = new SettleSheetAction(scope, resolvedSheetState, content, (byte) 0);
                composer.updateRememberedValue(settleValue);
            }
            OneArgFunction settleToDismiss = (OneArgFunction) settleValue;
            Object animatableValue = composer.rememberedValue();
            // The back-progress animatable starts at 0, is created once, and the same instance
            // goes to both SheetDialogHost.show and the dialog content.
            if (animatableValue == empty) {
                animatableValue = AnimatableFactory.create(0.0F);
                composer.updateRememberedValue(animatableValue);
            }
            FloatAnimatable backProgress = (FloatAnimatable) animatableValue;
            boolean backChanged = (stateBits > 256 && composer.changed(resolvedSheetState) || (dirtyFinal & 0x180) == 256)
                    | composer.changedInstance(scope) | composer.changedInstance(backProgress) | contentBits == 4;
            Object backValue = composer.rememberedValue();
            if (backChanged || backValue == empty) {
                // This second SheetEffectLambda is the first argument to SheetDialogHost.show. It
                // is rebuilt when the state, scope, animatable or content changes.
                backValue = new SheetEffectLambda(resolvedSheetState, scope, backProgress, content);
                composer.updateRememberedValue(backValue);
            }
            // LambdaMemo.remember under key 1010026864 keeps the dialog content lambda, which
            // receives every resolved styling value and content2.
            SheetDialogHost.show((Function0) backValue, containerColor, resolvedShadowElevation, backProgress,
                    LambdaMemo.remember(1010026864, new BottomSheetDialogContent(contentColor, animateToDismiss,
                            resolvedSheetState, resolvedShadowElevation, backProgress, scope, settleToDismiss,
                            resolvedModifier, sheetSwipeEnabled, showDragHandle, resolvedDragHandle, shape,
                            containerColor, resolvedTonalElevation, resolvedScrimColor, content2), composer),
                    composer, 29056);
            AnchorTable anchors = resolvedSheetState.state.getAnchors();
            SheetValue expanded = SheetValue.Expanded;
            // The two branches use replace groups with distinct keys, so their slots stay apart
            // when the Expanded anchor appears or goes away.
            if (anchors.positions.containsKey(expanded)) {
                composer.startReplaceGroup(748459762);
                int showChanged = stateBits > 256 && composer.changed(resolvedSheetState) || (dirtyFinal & 0x180) == 256 ? 1 : 0;
                Object showValue = composer.rememberedValue();
                if (showChanged != 0 || showValue == empty) {
                    showValue = new ShowSheetEffect(resolvedSheetState, null, (byte) 2);
                    composer.updateRememberedValue(showValue);
                }
                // The sheet state is passed as the effect key, and ShowSheetEffect is rebuilt only
                // when that state changes.
                EffectSupport.launchedEffect((Function2) showValue, composer, resolvedSheetState);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(748521266);
                composer.endGroup(false);
            }
        } else {
            // On the skip path nothing is recomposed; the resolved fields keep the passed
            // arguments so the restart block reuses them.
            composer.skipToGroupEnd();
            resolvedDragHandle = dragHandle;
            resolvedTonalElevation = tonalElevation;
            resolvedScrimColor = scrimColor;
            resolvedShadowElevation = shadowElevation;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block re-invokes BottomSheet with the resolved values and the original
            // changed and defaults masks.
            restartScope.block = new BottomSheetRestart(content, resolvedModifier, resolvedSheetState, sheetSwipeEnabled,
                    showDragHandle, resolvedDragHandle, shape, containerColor, contentColor, resolvedTonalElevation,
                    resolvedScrimColor, resolvedShadowElevation, content2, changed, defaults);
        }
    }

    /**
     * Bit 1 of defaults sets skipPartial to false; BottomSheet passes defaults 3, so its state
     * gets skipPartial false. The result comes from SaveableState.remember, fed by a saver and a
     * factory that share the same providers.
     */
    public static final SheetState rememberSheetState(int changed, int defaults, UiComposer composer) {
        boolean always = true;
        boolean skipPartial;
        if ((defaults & 1) != 0) {
            skipPartial = false;
        } else {
            skipPartial = true;
        }
        // The AlwaysConfirm lambda has no keys, so one instance is kept for this slot.
        Object confirmValue = composer.rememberedValue();
        EmptySentinel empty = ComposerSentinels.EMPTY;
        if (confirmValue == empty) {
            confirmValue = new AlwaysConfirm((byte) 23);
            composer.updateRememberedValue(confirmValue);
        }
        OneArgFunction confirmValueChange = (OneArgFunction) confirmValue;
        int flags = changed & 0xe | 0x180;
        SheetDefaultsCompanion sheetDefaults = SheetDefaultsHolder.INSTANCE;
        float positionalThreshold = DragHandleKt.positionalThreshold;
        float velocityThreshold = DragHandleKt.velocityThreshold;
        // Both threshold providers are keyed on the current density and their threshold, so a
        // density change rebuilds them.
        DensityValue density = (DensityValue) composer.consume(CompositionLocals.density);
        boolean positionalChanged = composer.changed(density) | composer.changedFloat(positionalThreshold);
        Object positionalValue = composer.rememberedValue();
        if (positionalChanged || positionalValue == empty) {
            positionalValue = new ThresholdProvider(density, positionalThreshold, (byte) 0);
            composer.updateRememberedValue(positionalValue);
        }
        Function0 positionalProvider = (Function0) positionalValue;
        boolean velocityChanged = composer.changed(density) | composer.changedFloat(velocityThreshold);
        Object velocityValue = composer.rememberedValue();
        if (velocityChanged || velocityValue == empty) {
            velocityValue = new ThresholdProvider(density, velocityThreshold, (byte) 1);
            composer.updateRememberedValue(velocityValue);
        }
        Function0 velocityProvider = (Function0) velocityValue;
        // These inputs are handed to SaveableState.remember alongside the saver and factory.
        Object[] inputs = {skipPartial, confirmValueChange, Boolean.FALSE};
        SheetStateSaveLambda save = new SheetStateSaveLambda((byte) 13);
        // The saver is rebuilt on every call. Its restore side rebuilds a state with the same
        // skipPartial, providers and confirm lambda.
        SheetStateRestoreLambda restore = new SheetStateRestoreLambda(skipPartial, positionalProvider, velocityProvider,
                confirmValueChange, (byte) 2);
        StateSaver saver = new StateSaver(save, restore, (byte) 29);
        // With changed 0, flags & 0xe is 0 and 0 ^ 6 is 6, which is above 4, so
        // changedBoolean(skipPartial) is asked. If it reports no change, (flags & 6) != 4 holds
        // and the first term is false. The providers, the confirm lambda and changedBoolean(false)
        // then decide.
        boolean initChanged = (((flags & 0xe ^ 6) <= 4 || !composer.changedBoolean(skipPartial)) && (flags & 6) != 4
                ? false : always) | composer.changed(positionalProvider) | composer.changed(velocityProvider)
                | composer.changed(confirmValueChange) | composer.changedBoolean(false);
        Object initValue = composer.rememberedValue();
        if (initChanged || initValue == empty) {
            initValue = new SheetStateFactory(skipPartial, positionalProvider, velocityProvider, confirmValueChange);
            composer.updateRememberedValue(initValue);
        }
        return (SheetState) SaveableState.remember(inputs, saver, (Function0) initValue, composer, 0);
    }
}
