package unnamed;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.valtalio.knit.R;

/**
 * Composables for a modal bottom sheet: the sheet, its surface, the scrim, and fade and state
 * helpers.
 */
public abstract class BottomSheetPane {
    /**
     * Packed offset with x 0.5 and y 0.
     */
    public static final long CenterOffset = OffsetFactory.pack(0.5F, 0.0F);

    /**
     * In the defaults branch, shape takes the container color, containerColor takes the matching
     * content color, and contentColor takes the scrim at 32% alpha. They flow on in those slots.
     */
    public static final void BottomSheet(NoArgFunction content, UiModifier modifier, ModalSheetState sheetState,
            float sheetSwipeEnabled, boolean showDragHandle, SheetShape dragHandle, long shape, long containerColor,
            long contentColor, ComposableBlock tonalElevation, TwoArgFunction scrimColor,
            InheritSentinel shadowElevation, ComposableBlock content2, UiComposer composer, int changed,
            int defaults) {
        composer.beginRestartGroup(1904798512);
        // Change-tracking bits: each parameter owns a slot in the dirty mask
        int dirty;
        // Each parameter owns a three-bit slot starting at bit 1. A value of 4 here marks content
        // as changed and 2 marks it unchanged. The composer is asked only when the caller left
        // bits 1-2 empty.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        UiModifier resolvedModifier;
        // An omitted modifier gets both low bits of its slot (0x30), so it never counts as
        // changed.
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        ModalSheetState resolvedSheetState;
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
        // These slots are filled without asking the composer. sheetSwipeEnabled, showDragHandle
        // and contentColor are always static. dragHandle, shape, containerColor and tonalElevation
        // are unchanged whenever the caller sent no bits for them.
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
        TwoArgFunction resolvedScrimColor;
        // 0x12492493 selects bit 0 plus the low bit of every slot, and 306783378 is 0x12492492.
        // The body is skipped only when bit 0 is clear and every slot reports unchanged or static.
        if (composer.shouldExecute(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378)) {
            composer.startDefaults();
            int dirtyFinal;
            // Here bit 0 is set and defaults are still valid. The caller's values are kept and the
            // default computation is skipped.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // 0x8e00ffff clears bits 16-24 and 28-30, the slots of parameters that may come
                // from defaults. 0x380 clears the sheetState slot when that state is defaulted.
                dirtyFinal = ((defaults & 4) != 0 ? dirtyAll & ~0x380 : dirtyAll) & 0x8e00ffff;
                resolvedDragHandle = dragHandle;
                resolvedTonalElevation = tonalElevation;
                resolvedScrimColor = scrimColor;
                resolvedShadowElevation = shadowElevation;
            } else {
                resolvedModifier = modifierDefault != 0 ? ChatListContentKt.empty : resolvedModifier;
                if ((defaults & 4) != 0) {
                    // defaults 3 sets bit 0, so the default state does not skip the partially
                    // expanded position.
                    resolvedSheetState = rememberSheetState(0, 3, composer);
                    dirtyAll &= ~0x380;
                }
                sheetSwipeEnabled = DragHandleKt.maxSheetWidth;
                DragHandleKt handleDefaults = DragHandleKt.INSTANCE;
                resolvedDragHandle = ShapeResolver.resolve(SheetUiSupport.containerShape, composer);
                shape = ColorSchemeAccess.fromToken(SheetUiSupport.containerColor, composer);
                containerColor = ColorSchemeAccess.contentColorFor(shape, composer);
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
            // XOR with 0x180 gives a result above 256 only for an uncertain slot, and then
            // composer.changed decides. For example, slot 0 gives 384 and the composer is asked,
            // while slot 128 gives 256 and is treated as unchanged. A slot of 256 means known
            // changed.
            int stateBits = dirtyFinal & 0x380 ^ 0x180;
            boolean effectChanged = (stateBits > 256 && composer.changed(resolvedSheetState) || (dirtyFinal & 0x180) == 256)
                    | composer.changedInstance(secondSpatialSpec) | composer.changedInstance(effectsSpec)
                    | composer.changedInstance(firstSpatialSpec);
            Object effectValue = composer.rememberedValue();
            EmptySentinel empty = ComposerSentinels.EMPTY;
            // Remembered values are matched by position. Each rememberedValue and
            // updateRememberedValue pair must keep this order.
            if (effectChanged || effectValue == empty) {
                effectValue = new SheetEffectLambda(resolvedSheetState, secondSpatialSpec, effectsSpec, firstSpatialSpec, (byte) 6);
                composer.updateRememberedValue(effectValue);
            }
            EffectSupport.sideEffect((NoArgFunction) effectValue, composer);
            Object scopeValue = composer.rememberedValue();
            // Created on the first composition and kept for the life of this call site.
            if (scopeValue == empty) {
                scopeValue = EffectSupport.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            boolean hideChanged = (stateBits > 256 && composer.changed(resolvedSheetState) || (dirtyFinal & 0x180) == 256)
                    | composer.changedInstance(scope);
            int contentBits = dirtyFinal & 0xe;
            // contentBits of 4 means the content callback changed, so the actions that capture it
            // are rebuilt.
            boolean hideKeysChanged = hideChanged | contentBits == 4;
            Object hideValue = composer.rememberedValue();
            if (hideKeysChanged || hideValue == empty) {
                hideValue = new HideSheetAction(resolvedSheetState, scope, content);
                composer.updateRememberedValue(hideValue);
            }
            NoArgFunction animateToDismiss = (NoArgFunction) hideValue;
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
            if (animatableValue == empty) {
                // Back progress starts at 0 and is created only once.
                animatableValue = AnimatableFactory.create(0.0F);
                composer.updateRememberedValue(animatableValue);
            }
            FloatAnimatable backProgress = (FloatAnimatable) animatableValue;
            boolean backChanged = (stateBits > 256 && composer.changed(resolvedSheetState) || (dirtyFinal & 0x180) == 256)
                    | composer.changedInstance(scope) | composer.changedInstance(backProgress) | contentBits == 4;
            Object backValue = composer.rememberedValue();
            if (backChanged || backValue == empty) {
                backValue = new SheetEffectLambda(resolvedSheetState, scope, backProgress, content);
                composer.updateRememberedValue(backValue);
            }
            SheetDialogHost.show((NoArgFunction) backValue, containerColor, resolvedShadowElevation, backProgress,
                    LambdaMemo.remember(1010026864, new BottomSheetDialogContent(contentColor, animateToDismiss,
                            resolvedSheetState, resolvedShadowElevation, backProgress, scope, settleToDismiss,
                            resolvedModifier, sheetSwipeEnabled, showDragHandle, resolvedDragHandle, shape,
                            containerColor, resolvedTonalElevation, resolvedScrimColor, content2), composer),
                    composer, 29056);
            AnchorSet anchors = resolvedSheetState.anchoredState.anchors();
            SheetPosition expanded = SheetPosition.Expanded;
            // The effect runs only once the anchors include Expanded. Both branches open a replace
            // group with a distinct key so their slot contents never mix.
            if (anchors.positions.containsKey(expanded)) {
                composer.startReplaceGroup(748459762);
                int showChanged = stateBits > 256 && composer.changed(resolvedSheetState) || (dirtyFinal & 0x180) == 256 ? 1 : 0;
                Object showValue = composer.rememberedValue();
                if (showChanged != 0 || showValue == empty) {
                    showValue = new ShowSheetEffect(resolvedSheetState, null, (byte) 2);
                    composer.updateRememberedValue(showValue);
                }
                EffectSupport.launchedEffect((TwoArgFunction) showValue, composer, resolvedSheetState);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(748521266);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
            resolvedDragHandle = dragHandle;
            resolvedTonalElevation = tonalElevation;
            resolvedScrimColor = scrimColor;
            resolvedShadowElevation = shadowElevation;
        }
        // The restart lambda carries the resolved values together with the original changed and
        // defaults masks.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new BottomSheetRestart(content, resolvedModifier, resolvedSheetState, sheetSwipeEnabled,
                    showDragHandle, resolvedDragHandle, shape, containerColor, contentColor, resolvedTonalElevation,
                    resolvedScrimColor, resolvedShadowElevation, content2, changed, defaults);
        }
    }

    /**
     * Builds the sheet surface. It aligns to the top center, caps width at
     * heightFractionForCurrentValue, then applies optional nested scroll, anchors, a vertical
     * drag, a pane title, an offset and two layers.
     */
    public static final void SheetHeader(FloatAnimatable sheetState, CoroutineScope sheetScaledTo,
            NoArgFunction liftScrimToMeasure, OneArgFunction hideAnimationFromBottom, UiModifier modifier,
            ModalSheetState heightRatioForCurrentValue, float heightFractionForCurrentValue, boolean showDragHandle,
            SheetShape dragHandle, long shape, long containerColor, float contentColor, ComposableBlock tonalElevation,
            TwoArgFunction shadowElevation, ComposableBlock scrimColor, UiComposer composer, int content) {
        composer.beginRestartGroup(-37400432);
        // The last int is the caller's changed mask. Every parameter is still compared, with the
        // later ones held in the separate mask dirtyExtra.
        int dirtyFirst = content | (composer.changedInstance(sheetState) ? 32 : 16)
                | (composer.changedInstance(sheetScaledTo) ? 256 : 128)
                | (composer.changedInstance(liftScrimToMeasure) ? 2048 : 1024);
        int dirtySecond = dirtyFirst | (composer.changedInstance(hideAnimationFromBottom) ? 16384 : 8192);
        int dirty = dirtySecond | (composer.changed(modifier) ? 131072 : 65536)
                | (composer.changed(heightRatioForCurrentValue) ? 1048576 : 524288)
                | (composer.changedFloat(heightFractionForCurrentValue) ? 8388608 : 4194304)
                | (composer.changedBoolean(showDragHandle) ? 67108864 : 33554432)
                | (composer.changed(dragHandle) ? 536870912 : 268435456);
        int dirtyExtra = (composer.changedLong(shape) ? 4 : 2) | (composer.changedLong(containerColor) ? 32 : 16)
                | (composer.changedFloat(contentColor) ? 256 : 128)
                | (composer.changedInstance(tonalElevation) ? 2048 : 1024)
                | (composer.changedInstance(shadowElevation) ? 16384 : 8192)
                | (composer.changedInstance(scrimColor) ? 131072 : 65536);
        // The second mask uses the same rule, with 0x12493 against 74898, which is 0x12492.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x12493) != 74898)) {
            composer.startDefaults();
            if ((content & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            String title = ResourceStrings.get(R.string.m3c_bottom_sheet_pane_title, composer);
            AlignmentValue topCenter = Alignments.topCenter;
            UiModifier sized = SizeModifiers.fillWidth(SizeModifiers.widthRange(
                    LayoutScope.INSTANCE.align(modifier, topCenter), Float.NaN, heightFractionForCurrentValue), 1.0F);
            EmptySentinel empty = ComposerSentinels.EMPTY;
            UiModifier nestedScroll;
            if (showDragHandle) {
                composer.startReplaceGroup(-1582035383);
                // The state slot is bits 19-21. XOR with 0x180000 above 1048576 means uncertain,
                // and exactly 1048576 means changed.
                int stateChanged = (dirty & 0x380000 ^ 0x180000) > 1048576 && composer.changed(heightRatioForCurrentValue)
                        || (dirty & 0x180000) == 1048576 ? 1 : 0;
                Object connection = composer.rememberedValue();
                if (stateChanged != 0 || connection == empty) {
                    SheetDefaultsCompanion sheetDefaults = SheetDefaultsHolder.INSTANCE;
                    connection = new SheetNestedScrollConnection(heightRatioForCurrentValue, hideAnimationFromBottom);
                    composer.updateRememberedValue(connection);
                }
                nestedScroll = SheetUiSupport.withNestedScroll((NestedScrollHandler) connection, null);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1582020872);
                composer.endGroup(false);
                nestedScroll = ChatListContentKt.empty;
            }
            UiModifier combined = sized.then(nestedScroll);
            AnchoredState anchorState = heightRatioForCurrentValue.anchoredState;
            AnchoredState dragState = heightRatioForCurrentValue.anchoredState;
            int stateBits = dirty & 0x380000 ^ 0x180000;
            int anchorsChanged = stateBits > 1048576 && composer.changed(heightRatioForCurrentValue)
                    || (dirty & 0x180000) == 1048576 ? 1 : 0;
            Object anchorsValue = composer.rememberedValue();
            if (anchorsChanged != 0 || anchorsValue == empty) {
                anchorsValue = new SheetAnchorsCalculator(heightRatioForCurrentValue, (byte) 1);
                composer.updateRememberedValue(anchorsValue);
            }
            UiModifier anchored = AnchorModifiers.withAnchors(combined, anchorState, (TwoArgFunction) anchorsValue);
            DragStateHolder draggableState = (DragStateHolder) dragState.draggableState;
            boolean dragEnabled = showDragHandle && heightRatioForCurrentValue.isVisible();
            boolean dragging = ((ObservableValue) dragState.dragTarget).getValue() != null;
            // 16384 in the 0xe000 slot means hideAnimationFromBottom changed.
            int dismissChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object stopValue = composer.rememberedValue();
            if (dismissChanged != 0 || stopValue == empty) {
                stopValue = new DragStoppedHandler(hideAnimationFromBottom, null);
                composer.updateRememberedValue(stopValue);
            }
            ThreeArgFunction onDragStopped = (ThreeArgFunction) stopValue;
            UiModifier dragModifier = DragModifiers.draggable(anchored, draggableState, DragAxis.Vertical, dragEnabled,
                    null, dragging, onDragStopped, false, 168);
            boolean titleChanged = composer.changed(title);
            Object semanticsValue = composer.rememberedValue();
            if (titleChanged || semanticsValue == empty) {
                semanticsValue = new PaneTitleSemantics(title, (byte) 2);
                composer.updateRememberedValue(semanticsValue);
            }
            UiModifier withSemantics = SemanticsModifiers.semantics(dragModifier, false, (OneArgFunction) semanticsValue);
            int offset = (int) ((FloatValueState) dragState.offsetState).getFloat();
            // The cast truncates toward zero, and negatives become 0. For example, 37.9 gives 37
            // and -12.4 gives 0.
            int clampedOffset = offset < 0 ? 0 : offset;
            UiModifier withOffset = UiSupport.applyOffset(withSemantics, new VerticalOffsetElement(clampedOffset));
            int layerChanged = (stateBits > 1048576 && composer.changed(heightRatioForCurrentValue)
                    || (dirty & 0x180000) == 1048576 ? 1 : 0)
                    | ((dirty & 0x70) != 32 && !composer.changedInstance(sheetState) ? 0 : 1);
            Object layerValue = composer.rememberedValue();
            if (layerChanged != 0 || layerValue == empty) {
                layerValue = new SheetScaleLayer(heightRatioForCurrentValue, sheetState, (byte) 8);
                composer.updateRememberedValue(layerValue);
            }
            UiModifier layered = LayerModifiers.withLayer(LayerModifiers.withLayer(withOffset, (OneArgFunction) layerValue),
                    new SheetStateLayer(heightRatioForCurrentValue, (byte) 0));
            ComposableBlock surfaceContent = LambdaMemo.remember(728743275, new SheetSurfaceContent(shadowElevation,
                    sheetState, heightRatioForCurrentValue, tonalElevation, scrimColor, liftScrimToMeasure,
                    sheetScaledTo, showDragHandle), composer);
            // Shifting by 6 moves the bits 1-9 slots of dirtyExtra up to bits 7-15. dirty >> 24 &
            // 0x70 moves the bits 28-30 slot down to bits 4-6.
            int shifted = dirtyExtra << 6;
            SurfaceHost.surface(layered, dragHandle, shape, containerColor, contentColor, 0.0F, null, surfaceContent,
                    composer, dirty >> 24 & 0x70 | 0xc00000 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000, 96);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SheetContentRestart(sheetState, sheetScaledTo, liftScrimToMeasure,
                    hideAnimationFromBottom, modifier, heightRatioForCurrentValue, heightFractionForCurrentValue,
                    showDragHandle, dragHandle, shape, containerColor, contentColor, tonalElevation, shadowElevation,
                    scrimColor, content);
        }
    }

    /**
     * Draws a full-size scrim that fades with visible, and taps dismiss.
     */
    public static final void Scrim(long color, NoArgFunction onDismissRequest, boolean visible, UiComposer composer,
            int changed) {
        composer.beginRestartGroup(-391613911);
        int dirty = changed | (composer.changedLong(color) ? 4 : 2) | (composer.changedInstance(onDismissRequest) ? 32 : 16)
                | (composer.changedBoolean(visible) ? 256 : 128) | (composer.changedBoolean(true) ? 2048 : 1024);
        // 0x493 selects bit 0 and the low bits of four slots. 1170 is 0x492.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // 16L is the packed value of an unspecified color: nothing to draw
            if (color != 16L) {
                composer.startReplaceGroup(-1438582326);
                // Alpha animates toward 1 when visible and toward 0 when hidden.
                AnimatedFloat alpha = FloatAnimations.animateAsState(visible ? 1.0F : 0.0F,
                        UiSupport.specFor(MotionKey.DefaultEffects, composer), null, composer, 0, 28);
                String closeSheet = ResourceStrings.get(R.string.close_sheet, composer);
                composer.startReplaceGroup(-1438283579);
                int dismissBits = dirty & 0x70;
                int dismissChanged = dismissBits == 32 ? 1 : 0;
                Object handlerValue = composer.rememberedValue();
                EmptySentinel empty = ComposerSentinels.EMPTY;
                if (dismissChanged != 0 || handlerValue == empty) {
                    handlerValue = new DismissTapHandler(onDismissRequest, (byte) 1);
                    composer.updateRememberedValue(handlerValue);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
                // Keyed on onDismissRequest, so a new callback restarts pointer handling.
                UiModifier tapModifier = PointerModifiers.pointerInput(ChatListContentKt.empty, onDismissRequest, handler);
                boolean semanticsChanged = composer.changed(closeSheet) | dismissBits == 32;
                Object semanticsValue = composer.rememberedValue();
                if (semanticsChanged || semanticsValue == empty) {
                    semanticsValue = new DismissSemantics(closeSheet, onDismissRequest, (byte) 1);
                    composer.updateRememberedValue(semanticsValue);
                }
                UiModifier dismissModifier = SemanticsModifiers.semantics(tapModifier, true, (OneArgFunction) semanticsValue);
                composer.endGroup(false);
                UiModifier scrimModifier = SizeModifiers.fillSize.then(dismissModifier);
                // 4 in the 0xe slot means the color changed.
                boolean drawChanged = (dirty & 0xe) == 4 | composer.changed(alpha);
                Object drawValue = composer.rememberedValue();
                if (drawChanged || drawValue == empty) {
                    drawValue = new ScrimDrawer(color, alpha, (byte) 1);
                    composer.updateRememberedValue(drawValue);
                }
                CanvasHost.draw(scrimModifier, (OneArgFunction) drawValue, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1437676103);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ScrimRestart(color, onDismissRequest, visible, changed);
        }
    }

    public static final float topFadeProgress(LayerScope scope, float progress) {
        // The width sits in the high 32 bits of size. A NaN or zero width returns 1 and avoids
        // dividing by zero. For example, width 480, density 2 and progress 0.5 give min(96, 480) =
        // 96, lerped to 48, so the result is 1 - 48/480 = 0.9.
        float width = Float.intBitsToFloat((int) (scope.size >> 32));
        return !Float.isNaN(width) && width != 0.0F
                ? 1.0F - MathUtil.lerp(0.0F, Math.min(scope.density.getDensity() * 48.0F, width), progress) / width
                : 1.0F;
    }

    public static final float bottomFadeProgress(LayerScope scope, float progress) {
        // The height sits in the low 32 bits. For example, height 200, density 3 and progress 1
        // give min(72, 200) = 72, so the result is 1 - 72/200 = 0.64.
        float height = Float.intBitsToFloat((int) (scope.size & 0xffffffffL));
        return !Float.isNaN(height) && height != 0.0F
                ? 1.0F - MathUtil.lerp(0.0F, Math.min(scope.density.getDensity() * 24.0F, height), progress) / height
                : 1.0F;
    }

    /**
     * Bit 0 of defaults makes skipPartial false, and otherwise it is true. The confirm callback is
     * remembered once. The threshold providers are rebuilt when density or a threshold changes.
     */
    public static final ModalSheetState rememberSheetState(int changed, int defaults, UiComposer composer) {
        boolean always = true;
        boolean skipPartial;
        if ((defaults & 1) != 0) {
            skipPartial = false;
        } else {
            skipPartial = true;
        }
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
        DensityValue density = (DensityValue) composer.consume(CompositionLocals.density);
        boolean positionalChanged = composer.changed(density) | composer.changedFloat(positionalThreshold);
        Object positionalValue = composer.rememberedValue();
        if (positionalChanged || positionalValue == empty) {
            positionalValue = new ThresholdProvider(density, positionalThreshold, (byte) 0);
            composer.updateRememberedValue(positionalValue);
        }
        NoArgFunction positionalProvider = (NoArgFunction) positionalValue;
        boolean velocityChanged = composer.changed(density) | composer.changedFloat(velocityThreshold);
        Object velocityValue = composer.rememberedValue();
        if (velocityChanged || velocityValue == empty) {
            velocityValue = new ThresholdProvider(density, velocityThreshold, (byte) 1);
            composer.updateRememberedValue(velocityValue);
        }
        NoArgFunction velocityProvider = (NoArgFunction) velocityValue;
        // Changing any of these inputs discards the saved state and creates a new one.
        Object[] inputs = {skipPartial, confirmValueChange, Boolean.FALSE};
        SheetStateSaveLambda save = new SheetStateSaveLambda((byte) 13);
        SheetStateRestoreLambda restore = new SheetStateRestoreLambda(skipPartial, positionalProvider, velocityProvider,
                confirmValueChange, (byte) 2);
        StateSaver saver = new StateSaver(save, restore, (byte) 29);
        // The first term is true when the skipPartial slot is uncertain and the value changed, or
        // when the slot marks it changed.
        boolean initChanged = (((flags & 0xe ^ 6) <= 4 || !composer.changedBoolean(skipPartial)) && (flags & 6) != 4
                ? false : always) | composer.changed(positionalProvider) | composer.changed(velocityProvider)
                | composer.changed(confirmValueChange) | composer.changedBoolean(false);
        Object initValue = composer.rememberedValue();
        if (initChanged || initValue == empty) {
            initValue = new SheetStateFactory(skipPartial, positionalProvider, velocityProvider, confirmValueChange);
            composer.updateRememberedValue(initValue);
        }
        return (ModalSheetState) SaveableState.remember(inputs, saver, (NoArgFunction) initValue, composer, 0);
    }
}
