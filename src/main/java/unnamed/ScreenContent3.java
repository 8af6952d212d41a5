/*
 * Composable body for a text field, switched on $theta. Kind 0 tracks interaction activity, a
 * remembered flag driven by an InteractionWatcher effect, and a state derived from the window
 * status and that activity. It then builds the modifier chain with line limits and the core text
 * field modifier. Next it emits one layout node with a top-start box policy, renders the text
 * content inside it, and draws the handles when allowed. Any other kind builds a kind-0 copy with
 * the same fields and hands it to MeshSupport.decorator.
 */
package unnamed;

public final class ScreenContent3 implements BinaryFunction {
    public final InteractionFlow $context;
    public final SolidBrush $fieldSize;
    public final FontWeight2 $focus;
    public boolean $isEnabled;
    public final InputSettings $keyConverter;
    public final TextLayoutState $layout;
    public final MultiLineConfig $modifier;
    public final PointerType $pointerInputEventProcessor;
    public final Orientation3 $prepInsertion;
    public final ScrollPosition $scope;
    public final EditableTextState $state;
    public final SelectionState $textFieldState;
    public final CoreExtras $textFieldValue;
    public final boolean $the;
    public final CoreSettings $theme;
    public final byte $theta;
    public final boolean $useFillMaxWidth;

    public ScreenContent3(InteractionFlow interactions, MultiLineConfig multiLineConfig, FontWeight2 focusRequester, TextLayoutState textLayoutState, boolean z, PointerType pointerInputEventProcessor, EditableTextState textFieldPreparedSelectionState, SelectionState textFieldState, SolidBrush fieldSize, boolean the, ScrollPosition scope, Orientation3 prepInsertion, CoreSettings theme, CoreExtras textFieldValue, InputSettings keyConverter, byte b) {
        this.$theta = b;
        this.$context = interactions;
        this.$modifier = multiLineConfig;
        this.$focus = focusRequester;
        this.$layout = textLayoutState;
        this.$useFillMaxWidth = z;
        this.$pointerInputEventProcessor = pointerInputEventProcessor;
        this.$state = textFieldPreparedSelectionState;
        this.$textFieldState = textFieldState;
        this.$fieldSize = fieldSize;
        this.$the = the;
        this.$scope = scope;
        this.$prepInsertion = prepInsertion;
        this.$theme = theme;
        this.$textFieldValue = textFieldValue;
        this.$keyConverter = keyConverter;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        boolean z = false;
        switch (this.$theta) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Only bits 0 and 1 of obj2 matter: the second argument is false just when they
                // equal 2, so 6 gives false and 3 gives true. When shouldExecute returns false,
                // the body is skipped to the group end.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    InteractionFlow interactions = this.$context;
                    FloatState activeState = InteractionStates.collectActiveState(interactions, composer, 0);
                    // Each rememberedValue call reads the next remembered slot, so these remember
                    // blocks must keep their order. flagState is created once as false and
                    // survives recompositions.
                    Object remembered = composer.rememberedValue();
                    EmptySentinel empty = ComposerEmpty.EMPTY;
                    if (remembered == empty) {
                        remembered = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                        composer.updateRememberedValue(remembered);
                    }
                    BooleanState flagState = (BooleanState) remembered;
                    boolean sourceChanged = composer.changed(interactions);
                    Object effect = composer.rememberedValue();
                    // The watcher is rebuilt whenever interactions changes, so a new source gets
                    // its own effect keyed by interactions.
                    if (sourceChanged || effect == empty) {
                        effect = new InteractionWatcher(interactions, flagState, null, (byte) 0);
                        composer.updateRememberedValue(effect);
                    }
                    EffectUtils.launchedEffect((BinaryFunction) effect, composer, interactions);
                    WindowStatus accessibilityManager = (WindowStatus) composer.consume(CompositionLocals.windowStatus);
                    // The non-short-circuit | makes both changed calls run every time. The derived
                    // state is rebuilt when either interactions or the window status changes.
                    boolean keysChanged = composer.changed(interactions) | composer.changed(accessibilityManager);
                    Object derived = composer.rememberedValue();
                    if (keysChanged || derived == empty) {
                        derived = DerivedStates.derivedOf(new DerivedLambda(accessibilityManager, activeState, (byte) 5));
                        composer.updateRememberedValue(derived);
                    }
                    FloatState floatState = (FloatState) derived;
                    ((Boolean) activeState.getValue()).booleanValue();
                    MultiLineConfig multiLineConfig = this.$modifier;
                    // Without a MultiLineConfig, the maximum is 1 line, and validate checks it
                    // against a minimum of 1.
                    int i = multiLineConfig == null ? 1 : multiLineConfig.maxLines;
                    TextLayoutState textLayoutState = this.$layout;
                    Modifier base = ChatUiUtilsKt.layout(EmptyModifier.INSTANCE, new SwitchLambda(textLayoutState, (byte) 0));
                    LineLimits.validate(1, i);
                    // The line-limit node is added only for a finite maximum when $useFillMaxWidth
                    // is false: maxLines 3 adds it, but Integer.MAX_VALUE does not.
                    // TextStyleModifier is always appended.
                    Modifier modifier = CryptoPrimitive.wrap(((i != Integer.MAX_VALUE && !this.$useFillMaxWidth) ? base.then(new NodeFactory(this.$focus, 1, i)) : base).then(new TextStyleModifier(this.$focus)));
                    boolean derivedValue = ((Boolean) floatState.getValue()).booleanValue();
                    boolean flagValue = ((Boolean) flagState.getValue()).booleanValue();
                    PointerType pointerType = this.$pointerInputEventProcessor;
                    PointerType pointerType2 = PointerType.Touch;
                    // Only a touch pointer sets the touch flag given to the core modifier.
                    boolean z2 = pointerType == pointerType2;
                    EditableTextState textState = this.$state;
                    SelectionState selectionState = this.$textFieldState;
                    SolidBrush solidBrush = this.$fieldSize;
                    boolean z3 = this.$the;
                    ScrollPosition scroll = this.$scope;
                    Orientation3 orientation3 = this.$prepInsertion;
                    CoreSettings settings = this.$theme;
                    CoreExtras extras = this.$textFieldValue;
                    // The derived state and the remembered flag are read here, so the core
                    // modifier gets their current values together with the layout, text, selection
                    // and scroll states.
                    Modifier coreModifier = modifier.then(new TextFieldCoreModifier(derivedValue, flagValue, z2, textLayoutState, textState, selectionState, solidBrush, z3, scroll, orientation3, settings, extras));
                    MeasureRules measureRules = BoxSupport.measurePolicy(MeshSupport.topStart, true);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    Policy locals = composer.currentCompositionLocalMap();
                    Modifier materialized = Delay2.materializeModifier(composer, coreModifier);
                    UiNodes.Companion.getClass();
                    composer.startReusableNode();
                    // A new layout node is created only while inserting; otherwise the existing
                    // node is reused.
                    if (composer.inserting) {
                        composer.createNode(NodeConstructors.LAYOUT_NODE);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals and key hash are set before finishUpdates, and the
                    // materialized modifier is set after it.
                    SlotTable.update(MeshSupport.setMeasurePolicy, composer, measureRules);
                    SlotTable.update(MeshSupport.setLocals, composer, locals);
                    SlotTable.update(MeshSupport.setKeyHash, composer, Integer.valueOf(hashCode));
                    SlotTable.finishUpdates(composer);
                    SlotTable.update(MeshSupport.setModifier, composer, materialized);
                    BoxSupport.render(new TextContentLambda(textLayoutState, this.$state, this.$focus, this.$useFillMaxWidth, this.$keyConverter), composer, 0);
                    // Handles require $the, a true derived state and a true handlesShown. The
                    // cursor group encloses the selection group. The else branch opens an empty
                    // group with its own key, so both branches leave a group at this spot.
                    if (this.$the && ((Boolean) floatState.getValue()).booleanValue() && ((Boolean) this.$textFieldState.handlesShown.getValue()).booleanValue()) {
                        composer.startReplaceGroup(-810654004);
                        SelectionHandles.drawCursorHandle(this.$textFieldState, composer, 0);
                        composer.startReplaceGroup(-810526873);
                        SelectionHandles.drawSelectionHandles(this.$textFieldState, composer, 0);
                        composer.endGroup(false);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-810390690);
                        composer.endGroup(false);
                    }
                    // Closes the reusable layout node opened by startReusableNode.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                Composer composer3 = (Composer) obj;
                int intValue = (Integer) obj2;
                // Same skip rule as kind 0, since z is still false here.
                if (composer3.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    // A fresh kind-0 instance with every field copied becomes the decorator's
                    // content, so the field body renders wherever the decorator places it.
                    MeshSupport.decorator.decorate(FlowSharing.composableLambda(1969169726, new ScreenContent3(this.$context, this.$modifier, this.$focus, this.$layout, this.$useFillMaxWidth, this.$pointerInputEventProcessor, this.$state, this.$textFieldState, this.$fieldSize, this.$the, this.$scope, this.$prepInsertion, this.$theme, this.$textFieldValue, this.$keyConverter, (byte) 0), composer3), composer3, 6);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            }
        }
        return UnitMarker.INSTANCE;
    }
}
