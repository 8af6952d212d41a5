/*
 * Three-argument function whose kind byte picks one of nine behaviours over a stored target: a
 * height-capped measure, a channel forwarder, error dispatch, three composable bodies, mutex
 * release, resource close, and a selection update for a chat text field. Each case casts target
 * and the arguments to the types that behaviour expects, so kind and target must match. The
 * composable cases return Unit, and the selection case returns whether the range was in bounds for
 * an editable field.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class SwitchLambda implements SuspendFunction3 {
    public final byte kind;
    public final Object target;

    public SwitchLambda(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public SwitchLambda(SimpleMutex mutex, Holder holder) {
        // The mutex constructor always builds kind 6; holder is not stored.
        this.kind = 6;
        this.target = mutex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        BaseModifier modifier = BaseModifier.INSTANCE;
        boolean z = false;
        Unit unit = UnitValue.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    MaxHeightState state = (MaxHeightState) target;
                    MeasuringScope scope = (MeasuringScope) obj;
                    MeasurableNode measurable = (MeasurableNode) obj2;
                    ConstraintsValue constraints = (ConstraintsValue) obj3;
                    // Case 0: the child's last height bound is maxHeight in pixels, or
                    // Integer.MAX_VALUE when maxHeight is 0. The result is also constrained by the
                    // incoming constraints, and the layout takes the measured size.
                    float maxHeight = ((DpValue) state.maxHeight.getValue()).value;
                    int maxHeightPx = scope.roundToPx(maxHeight);
                    PlacedItem placeable = measurable.measure(ConstraintsUtils.constrain(constraints.packed, ConstraintsUtils.create(0, Integer.MAX_VALUE, maxHeightPx, DpValue.same(maxHeight, 0.0F) ? Integer.MAX_VALUE : maxHeightPx)));
                    int width = placeable.width;
                    int height = placeable.height;
                    PlacementLambda placement = new PlacementLambda(placeable, (byte) 1);
                    return scope.layout(width, height, EmptyMapHolder.INSTANCE, placement);
                }
            case 1:
                {
                    ChannelHandle channel = (ChannelHandle) target;
                    Scope scope = (Scope) obj;
                    // Case 1: the second argument is not passed on; the third goes to the
                    // forwarder as it is.
                    return new ChannelForwarder(obj3, channel, scope, (byte) 3);
                }
            case 2:
                {
                    DispatchFunction3 dispatcher = (DispatchFunction3) target;
                    Throwable throwable = (Throwable) obj;
                    // Case 2 hands the throwable to the dispatcher and returns Unit.
                    dispatcher.dispatch(throwable);
                    return unit;
                }
            case 3:
                {
                    RowContent content = (RowContent) target;
                    UiComposer composer = (UiComposer) obj2;
                    int changed = (Integer) obj3;
                    // Case 3: the row node must be started, created or reused, and given its
                    // policy, locals, key hash and modifier; only then is it filled and ended. A
                    // skipped group jumps to its end instead.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        VerticalAlignment alignment = MeshSupport.startAlignment;
                        RowPolicy policy = RowPolicies.rowMeasurePolicy(LayoutHelpers.startArrangement, alignment, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        MaterializedModifier materialized = Delay2.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(RecordKey.nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(MeshSupport.setMeasurePolicy, composer, policy);
                        NodeUpdater.set(MeshSupport.setLocalMap, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(MeshSupport.setKeyHash, composer, keyHashValue);
                        NodeUpdater.commitKeyHash(composer);
                        NodeUpdater.set(MeshSupport.setModifier, composer, materialized);
                        // Content: a spacer 4 wide, then a surface in the theme's surface and
                        // onSurface colors wrapping the row content.
                        ShadowHelper.spacer(composer, Sizing.width(modifier, 4.0F));
                        LocalKey colorsKey = ThemeColorsKey.colors;
                        CommonUtils.StyledSurface(null, ((ThemeColors) composer.consume(colorsKey)).surface, ((ThemeColors) composer.consume(colorsKey)).onSurface,
                                ComposerRuntime.composableLambda(-197189838, new ComposeLambda3(content, (byte) 5), composer), composer, 3072, 1);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    ChatUiState uiState = (ChatUiState) target;
                    ItemScope itemScope = (ItemScope) obj;
                    UiComposer composer = (UiComposer) obj2;
                    int changed = (Integer) obj3;
                    // Case 4: when neither the 2 nor the 4 flag of changed is set, 4 is added if
                    // itemScope changed and 2 otherwise.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(itemScope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        List typingPeers = uiState.typingPeers;
                        LocalKey reduceMotionKey = IconKeys.reduceMotion;
                        // With reduced motion both enter and exit use the instant spec; otherwise
                        // each uses the same spring spec.
                        AnimationSpecValue enterSpec = ((Boolean) composer.consume(reduceMotionKey)).booleanValue() ? ChatScreenHelpers.instantSpec() : ChatScreenHelpers.springSpec(1.0F, 3800.0F, null, 4);
                        AnimationSpecValue exitSpec = ((Boolean) composer.consume(reduceMotionKey)).booleanValue() ? ChatScreenHelpers.instantSpec() : ChatScreenHelpers.springSpec(1.0F, 3800.0F, null, 4);
                        ChatComponents.TypingIndicator(typingPeers, new IndicatorAnimations(enterSpec, null, exitSpec), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Clock onClick = (Clock) target;
                    UiComposer composer = (UiComposer) obj2;
                    int changed = (Integer) obj3;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ColorFactory shape = ColorNone.INSTANCE;
                        LocalKey colorsKey = ThemeColorsKey.colors;
                        long containerColor = ((ThemeColors) composer.consume(colorsKey)).primary;
                        long contentColor = ((ThemeColors) composer.consume(colorsKey)).onPrimary;
                        // Case 5: a floating button of size 48, tagged chat_scroll_to_bottom and
                        // colored primary and onPrimary, with target passed as onClick.
                        Equality.floatingButton(onClick, EffectUtils.withTag(Sizing.size(modifier, 48.0F), "chat_scroll_to_bottom"), shape, containerColor, contentColor, null, composer, 12582960);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    SimpleMutex mutex = (SimpleMutex) target;
                    // Case 6: the owner slot is cleared before unlock(null) is called.
                    SimpleMutex.OWNER.set(mutex, null);
                    mutex.unlock(null);
                    return unit;
                }
            case 7:
                {
                    Resource resource = (Resource) target;
                    // Case 7 closes the target resource.
                    resource.close();
                    return unit;
                }
            default:
                {
                    ChatScreenModel chatScreenModel = (ChatScreenModel) target;
                    // Default case: the arguments are start, end and a composing flag. Composing
                    // ranges are checked against the buffer snapshot, others against the current
                    // value.
                    int start = (Integer) obj;
                    int end = (Integer) obj2;
                    boolean composing = (Boolean) obj3;
                    Editor editor = chatScreenModel.editor;
                    TextState textState;
                    if (composing) {
                        textState = editor.buffer.snapshot();
                    } else {
                        textState = editor.currentValue();
                    }
                    long selection = textState.selection;
                    // The range must lie within 0..text length, in either order; otherwise nothing
                    // changes and false is returned.
                    if (chatScreenModel.editable && Math.min(start, end) >= 0
                            && Math.max(start, end) <= textState.text.length()) {
                        // selection packs the start in the high 32 bits and the end in the low 32.
                        // An unchanged range is left alone but still returns true.
                        if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                            long range = SelectionUtils.packRange(start, end);
                            // A non-empty range outside composition switches to Selection mode; a
                            // collapsed or composing range sets None.
                            if (!composing && start != end) {
                                chatScreenModel.cursorMode.update(CursorMode.Selection);
                            } else {
                                chatScreenModel.cursorMode.update(CursorMode.None);
                            }
                            Editor targetEditor = chatScreenModel.editor;
                            if (composing) {
                                targetEditor.setComposition(range);
                            } else {
                                targetEditor.setSelection(range);
                            }
                        }
                        // Example: with an editable model, text of length 5 and selection 2..2,
                        // (1, 4, false) selects and returns true, (2, 2, false) changes nothing
                        // and returns true, and (3, 9, false) returns false.
                        z = true;
                    }
                    return z;
                }
        }
    }
}
