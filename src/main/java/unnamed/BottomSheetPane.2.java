// The rest of BottomSheetPane (BottomSheetPane.java): the sheet surface (SheetHeader), the scrim and the two fade
// helpers, which no file of this version calls under these names (the fades only from the piece
// ChainedSwitchFunction.2.java). They wait here, out of the build (not-built.txt), until a caller or their names join.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.valtalio.knit.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public abstract class BottomSheetPane {
    /**
     * Builds the sheet surface. It aligns to the top center, caps width at
     * heightFractionForCurrentValue, then applies optional nested scroll, anchors, a vertical
     * drag, a pane title, an offset and two layers.
     */
    public static final void SheetHeader(FloatAnimatable sheetState, CoroutineScope sheetScaledTo,
            Function0 liftScrimToMeasure, OneArgFunction hideAnimationFromBottom, UiModifier modifier,
            ModalSheetState heightRatioForCurrentValue, float heightFractionForCurrentValue, boolean showDragHandle,
            SheetShape dragHandle, long shape, long containerColor, float contentColor, ComposableBlock tonalElevation,
            Function2 shadowElevation, ComposableBlock scrimColor, UiComposer composer, int content) {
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
            UiModifier anchored = AnchorModifiers.withAnchors(combined, anchorState, (Function2) anchorsValue);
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
            Function3 onDragStopped = (Function3) stopValue;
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
    public static final void Scrim(long color, Function0 onDismissRequest, boolean visible, UiComposer composer,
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
                UiModifier scrimModifier = SizeModifiers.fillSize.then(visible ? dismissModifier : ChatListContentKt.empty);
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
}
