package unnamed;

// The rest of ComposeLambda3 (ComposeLambda3.java): every kind but 0 and 7, created only by files out of the build
// (MediaUiUtils, ChatMessageComposablesKt, SwitchLambda, RelayComposeHelpers, ActionBarHost, TextRunDrawer); they
// wait here, out of the build (not-built.txt), with the invoke prologue locals only they use.

import kotlin.jvm.functions.Function3;

import android.content.Context;
import android.text.format.Formatter;

import app.valtalio.knit.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

public final class ComposeLambda3 implements Function3 {
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte kind = this.kind;
        NodeConstructor nodeConstructor = UiNodes.CONSTRUCTOR;
        EmptyMarker empty = ComposerSlots.EMPTY;
        // Change flag meaning "argument unchanged"; 4 is used below for "changed".
        int unchangedBit = 2;
        UiModifierRoot root = UiModifierRoot.INSTANCE;
        Unit unit = UnitResult.INSTANCE;
        boolean alwaysFalse = false;
        Object captured = this.captured;
        switch (kind) {
            case 1:
                {
                    AboutBuildInfo aboutBuildInfo = (AboutBuildInfo) captured;
                    ColumnContentScope column = (ColumnContentScope) first;
                    ComposerHandle composer = (ComposerHandle) second;
                    int changed = (Integer) third;
                    column.getClass();
                    // Only bits 0x11 are tested because the column scope is only null-checked,
                    // never read, so its change state does not affect skipping.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ComposeUtils.InfoCard(StringResources.string(R.string.about_capabilities_mask, composer), FeatureFlags.formatHex(aboutBuildInfo.capabilitiesMask),
                                TestTags.testTag(root, "about_capabilities_mask"), composer, 384);
                        ArrayList capabilities = aboutBuildInfo.capabilities();
                        int size = capabilities.size();
                        int index = 0;
                        while (index < size) {
                            Object item = capabilities.get(index);
                            index++;
                            ValuePair capability = (ValuePair) item;
                            String name = (String) capability.first;
                            // Each capability pair is a name and a number shown in hex. The test
                            // tag includes the name, so two entries with the same name share a
                            // tag.
                            ComposeUtils.InfoCard(name, FeatureFlags.formatHex(((Number) capability.second).longValue()), TestTags.testTag(root, "about_capability_" + name), composer, 0);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    CallStats callStats = (CallStats) captured;
                    UiModifier modifier = (UiModifier) first;
                    ComposerHandle composer = (ComposerHandle) second;
                    int changed = (Integer) third;
                    modifier.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(modifier) ? 4 : unchangedBit;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // Shifts the modifier's change bits from the first-parameter slot to the
                        // second, matching its position in showTextBox. For example, changed = 4
                        // becomes 32.
                        ControlPanelComposables.showTextBox(callStats, modifier, composer, changed << 3 & 0x70);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    CallSettingsState settings = (CallSettingsState) captured;
                    RowContentScope row = (RowContentScope) first;
                    ComposerHandle composer = (ComposerHandle) second;
                    int changed = (Integer) third;
                    row.getClass();
                    // The "? true : alwaysFalse" form yields the condition itself.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        TextLabels.text(StringResources.string(settings.testing ? R.string.call_settings_testing : R.string.call_settings_test, composer), null, 0L,
                                null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    DownloadMessage downloadMessage = (DownloadMessage) captured;
                    RowContentScope row = (RowContentScope) first;
                    ComposerHandle composer = (ComposerHandle) second;
                    int changed = (Integer) third;
                    row.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        VectorIcon icon = AppIcons.downloadIcon();
                        float iconSize = ButtonMetrics.ICON_SIZE;
                        UiModifierRoot iconRoot = UiModifierRoot.INSTANCE;
                        IconViews.icon(icon, null, SizeModifiers.size(iconRoot, iconSize), 0L, composer, 48, 8);
                        TextLabels.text(StringResources.string(downloadMessage != null ? R.string.call_settings_speech_model_retry
                                : R.string.call_settings_speech_model_download, composer),
                                PaddingModifiers.paddingEdges(iconRoot, ButtonMetrics.ICON_SPACING, 0.0F, 0.0F, 0.0F, 14), 0L, null, 0L, null, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0, 0, 262140);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    ConversationRow conversationRow = (ConversationRow) captured;
                    RowContentScope row = (RowContentScope) first;
                    ComposerHandle composer = (ComposerHandle) second;
                    int changed = (Integer) third;
                    row.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        TextLabels.text(String.valueOf(conversationRow.unreadCount),
                                SizeAnimations.animateSize(root,
                                ((Boolean) composer.consume(ReducedMotion.LOCAL)).booleanValue() ? AnimationSpecs.instant() : AnimationSpecs.spring(0.9F, 1400.0F, null, 4)), 0L,
                                null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Here the arguments are a start offset, an end offset, and whether those
                    // offsets already refer to the original text. The Boolean result says whether
                    // the selection was changed.
                    TextFieldSemantics semantics = (TextFieldSemantics) captured;
                    int start = (Integer) first;
                    int end = (Integer) second;
                    boolean relativeToOriginal = (Boolean) third;
                    // Offsets given in transformed-text coordinates are mapped back through
                    // offsetMapping before they are compared and stored.
                    if (!relativeToOriginal) {
                        start = semantics.offsetMapping.toOriginal(start);
                        end = semantics.offsetMapping.toOriginal(end);
                    }
                    boolean applied;
                    if (semantics.enabled) {
                        long selection = semantics.value.selection;
                        int defaultRange = TextRanges.DEFAULT_RANGE;
                        // The selection is packed into a long with start in the high 32 bits and
                        // end in the low 32, so 0x0000000300000007 is start 3, end 7. A request
                        // equal to the current selection returns false and changes nothing.
                        if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                            int min = Math.min(start, end);
                            HandleMode none = HandleMode.None;
                            // Both offsets must lie within 0..text length, and reversed ranges
                            // (start > end) pass. An out-of-range request hides the toolbar and
                            // handles and returns false.
                            if (min >= 0 && Math.max(start, end) <= semantics.value.annotated.text.length()) {
                                // Only a non-collapsed range given in transformed coordinates
                                // enters selection mode. A collapsed range, or one already in
                                // original coordinates, hides the toolbar and handles instead.
                                if (!relativeToOriginal && start != end) {
                                    semantics.manager.enterSelection(true);
                                } else {
                                    SelectionController manager = semantics.manager;
                                    manager.setToolbarVisible(false);
                                    manager.setHandleMode(none);
                                }
                                // The new value keeps the same annotated text and replaces only
                                // the selection.
                                semantics.state.onValueChange.invoke(new EditValue(semantics.value.annotated, RangePacker.pack(start, end), null));
                                applied = true;
                            } else {
                                SelectionController manager = semantics.manager;
                                manager.setToolbarVisible(false);
                                manager.setHandleMode(none);
                                applied = false;
                            }
                        } else {
                            applied = false;
                        }
                    } else {
                        applied = false;
                    }
                    return applied;
                }
            case 8:
                {
                    LoraRadioUiState loraRadioUiState = (LoraRadioUiState) captured;
                    RowContentScope row = (RowContentScope) first;
                    ComposerHandle composer = (ComposerHandle) second;
                    int changed = (Integer) third;
                    row.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        if (loraRadioUiState.provisioning) {
                            composer.startReplaceGroup(-1196947209);
                            ProgressIndicators.circular(SizeModifiers.size(root, 18.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                            TextLabels.text(ComposeHelpers.spacerThenString(root, 12.0F, composer, R.string.lora_provision_running, composer), null, 0L, null, 0L, null,
                                    null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1196705967);
                            TextLabels.text(StringResources.string(R.string.lora_setup_button, composer), null, 0L, null, 0L, null, null, null, 0L, null,
                                    0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    ComposableContent content = (ComposableContent) captured;
                    ListItemScope itemScope = (ListItemScope) first;
                    ComposerHandle composer = (ComposerHandle) second;
                    int changed = (Integer) third;
                    itemScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        content.invoke(composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    ComposableHolder holder = (ComposableHolder) captured;
                    ColumnContentScope column = (ColumnContentScope) first;
                    ComposerHandle composer = (ComposerHandle) second;
                    int changed = (Integer) third;
                    column.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        holder.invoke(composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    PageRequest pageRequest = (PageRequest) captured;
                    RowContentScope row = (RowContentScope) first;
                    ComposerHandle composer = (ComposerHandle) second;
                    int changed = (Integer) third;
                    row.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        InviteRelay relay = pageRequest.relay;
                        InviteKey key = pageRequest.key;
                        boolean modified = pageRequest.modified;
                        boolean disabled = pageRequest.disabled;
                        boolean joins;
                        if (relay != null) {
                            joins = !relay.joined;
                        } else {
                            joins = false;
                        }
                        // turnOn is 1 when the relay needs enabling or is disabled, otherwise 0.
                        int turnOn = !pageRequest.needsEnable && !disabled ? 0 : 1;
                        boolean existing = pageRequest.existing;
                        // addsKey is true only for an existing, unmodified entry whose key is
                        // present but not known.
                        boolean addsKey = existing && !modified && key != null && !key.known ? true : alwaysFalse;
                        // Message precedence: noop when nothing would change (existing,
                        // unmodified, enabled, no pending name, relay joined or absent, key known
                        // or absent). Next come the turn-on variants, with join taking precedence
                        // over add. After those come plain join, then new key, and otherwise add.
                        TextLabels.text(StringResources.string(existing && !modified && !disabled && pageRequest.pendingName == null && (relay == null || relay.joined) && (key == null || key.known)
                                ? R.string.relays_invite_confirm_noop
                                : turnOn != 0
                                ? joins ? R.string.relays_invite_confirm_turn_on_join
                                : R.string.relays_invite_confirm_turn_on_add
                                : joins ? R.string.relays_invite_confirm_join
                                : addsKey ? R.string.relays_invite_confirm_key : R.string.relays_invite_confirm_add, composer),
                                null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    // Factory body: the captured context plus a null-checked name, key and file
                    // build a LocalFileStore.
                    Context context = (Context) captured;
                    String name = (String) first;
                    String key = (String) second;
                    File file = (File) third;
                    name.getClass();
                    key.getClass();
                    file.getClass();
                    return new LocalFileStore(context, name, key, file, null, 240);
                }
            case 15:
                {
                    ChatHit chatHit = (ChatHit) captured;
                    RowContentScope row = (RowContentScope) first;
                    ComposerHandle composer = (ComposerHandle) second;
                    int changed = (Integer) third;
                    row.getClass();
                    // Unlike the other row bodies, this one reads the row scope (row.weight), so
                    // the row's change state takes part in the skip test.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(row) ? 4 : unchangedBit;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18 ? true : alwaysFalse)) {
                        ComposeUtils.StatusBanner(chatHit.icon, chatHit.label, chatHit.detail, chatHit.title, chatHit.marker, composer, 0);
                        Spacers.spacer(composer, SizeModifiers.width(root, 12.0F));
                        String title = chatHit.title;
                        String snippet = chatHit.snippet;
                        TextAppearance style = ((TypeScale) composer.consume(TypeScaleLocal.LOCAL)).titleStyle;
                        HighlightTexts.highlighted(title, snippet, row.weight(root, 1.0F, true), style, 0L, null, 0, 0, null, composer, 0, 496);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    AnchorTarget target = (AnchorTarget) captured;
                    UiModifier modifier = (UiModifier) first;
                    ComposerHandle composer = (ComposerHandle) second;
                    ((Integer) third).getClass();
                    // Remembered slots are read in a fixed order: size state, action, callback.
                    // Each rememberedValue call returns the next slot, so reordering or skipping a
                    // read would hand each value the wrong slot.
                    composer.startReplaceGroup(-1914520728);
                    ScreenDensity density = (ScreenDensity) composer.consume(DisplayLocals.LOCAL_DENSITY);
                    Object sizeValue = composer.rememberedValue();
                    if (sizeValue == empty) {
                        // The size state is created once, starting at PackedSize(0L), and is
                        // shared by the action and the callback.
                        sizeValue = StateFactory.mutableStateOf(new PackedSize(0L));
                        composer.updateRememberedValue(sizeValue);
                    }
                    StateHolder size = (StateHolder) sizeValue;
                    boolean targetChanged = composer.changedInstance(target);
                    Object actionValue = composer.rememberedValue();
                    // The action is rebuilt when a different target instance arrives, and the
                    // callback when density changes. Otherwise the remembered objects are reused.
                    if (targetChanged || actionValue == empty) {
                        actionValue = new SwitchTask(target, size, (byte) 4);
                        composer.updateRememberedValue(actionValue);
                    }
                    Thunk action = (Thunk) actionValue;
                    boolean densityChanged = composer.changed(density);
                    Object callbackValue = composer.rememberedValue();
                    if (densityChanged || callbackValue == empty) {
                        callbackValue = new DensityCallback(density, size, (byte) 0);
                        composer.updateRememberedValue(callbackValue);
                    }
                    Callback callback = (Callback) callbackValue;
                    UiModifier result = ModifierChains.append(modifier, new CallbackElement(action, callback, (byte) 19));
                    composer.end(false);
                    return result;
                }
            case 17:
                {
                    AlignmentLineNode node = (AlignmentLineNode) captured;
                    MeasureContext scope = (MeasureContext) first;
                    // The child is measured once with the incoming constraints, and the layout
                    // takes the placeable's exact size.
                    PlacedItem placeable = ((MeasureTarget) second).measure(((PackedConstraints) third).value);
                    // The line sits at half the placeable's width for vertical orientation and
                    // half its height otherwise, using integer division: a height of 41 gives 20.
                    // If DpValues.equal returns false, the NaN offset is rounded with roundToPx
                    // instead.
                    int line = DpValues.equal(Float.NaN, Float.NaN) ? node.orientation == LayoutOrientation.Vertical ? placeable.width / 2 : placeable.height / 2
                            : scope.roundToPx(Float.NaN);
                    int width = placeable.width;
                    int height = placeable.height;
                    Map lines = Collections.singletonMap(AlignmentLines.LINE, line);
                    lines.getClass();
                    return scope.layout(width, height, lines, new PlacementLambda(placeable, (byte) 5));
                }
            case 18:
                {
                    SelectionController controller = (SelectionController) captured;
                    UiModifier modifier = (UiModifier) first;
                    ComposerHandle composer = (ComposerHandle) second;
                    ((Integer) third).getClass();
                    // Same three-slot remembered pattern as kind 16, with the action keyed to the
                    // selection controller instance.
                    composer.startReplaceGroup(1980580247);
                    ScreenDensity density = (ScreenDensity) composer.consume(DisplayLocals.LOCAL_DENSITY);
                    Object sizeValue = composer.rememberedValue();
                    if (sizeValue == empty) {
                        sizeValue = StateFactory.mutableStateOf(new PackedSize(0L));
                        composer.updateRememberedValue(sizeValue);
                    }
                    StateHolder size = (StateHolder) sizeValue;
                    boolean controllerChanged = composer.changedInstance(controller);
                    Object actionValue = composer.rememberedValue();
                    if (controllerChanged || actionValue == empty) {
                        actionValue = new SwitchTask(controller, size, (byte) 11);
                        composer.updateRememberedValue(actionValue);
                    }
                    Thunk action = (Thunk) actionValue;
                    boolean densityChanged = composer.changed(density);
                    Object callbackValue = composer.rememberedValue();
                    if (densityChanged || callbackValue == empty) {
                        callbackValue = new DensityCallback(density, size, (byte) 2);
                        composer.updateRememberedValue(callbackValue);
                    }
                    Callback callback = (Callback) callbackValue;
                    UiModifier result = ModifierChains.append(modifier, new CallbackElement(action, callback, (byte) 19));
                    composer.end(false);
                    return result;
                }
            default:
                {
                    // The default body covers every kind value not matched above.
                    WhatsNewItem whatsNewItem = (WhatsNewItem) captured;
                    ColumnContentScope column = (ColumnContentScope) first;
                    ComposerHandle composer = (ComposerHandle) second;
                    int changed = (Integer) third;
                    column.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        UiModifier modifier = PaddingModifiers.paddingAll(root, 16.0F);
                        ColumnPolicy policy = ColumnLayouts.measurePolicy(new SpacedArrangement(4.0F, true, new AlignmentLambda((byte) 4)), UiDefaults.START, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues locals = composer.currentLocals();
                        UiModifier materialized = ModifierChains.materialize(composer, modifier);
                        UiNodeSetters.COMPANION.getClass();
                        // A reusable node is opened here and closed by end(true) at the end of the
                        // body; createNode runs only while inserting.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(UiDefaults.SET_MEASURE_POLICY, composer, policy);
                        NodeUpdater.set(UiDefaults.SET_LOCALS, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(UiDefaults.SET_KEY_HASH, composer, keyHashValue);
                        NodeUpdater.applyKeyHash(composer);
                        NodeUpdater.set(UiDefaults.SET_MODIFIER, composer, materialized);
                        String title = StringResources.string(whatsNewItem.title, composer);
                        LocalKey typeScaleLocal = TypeScaleLocal.LOCAL;
                        TextAppearance titleStyle = ((TypeScale) composer.consume(typeScaleLocal)).titleStyle;
                        // The semantics block is created once and reused on every recomposition.
                        Object semanticsValue = composer.rememberedValue();
                        if (semanticsValue == empty) {
                            semanticsValue = new SemanticsBlock((byte) 19);
                            composer.updateRememberedValue(semanticsValue);
                        }
                        TextLabels.text(title, SemanticsModifiers.semantics(root, false, (Callback) semanticsValue), 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                                0, titleStyle, composer, 0, 0, 131068);
                        String body = StringResources.string(whatsNewItem.body, composer);
                        TextAppearance bodyStyle = ((TypeScale) composer.consume(typeScaleLocal)).bodyStyle;
                        TextLabels.text(body, null, ((ThemeColors) composer.consume(ThemeColorsKey.LOCAL)).mutedText, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                                bodyStyle, composer, 0, 0, 131066);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
