/*
 * Builds one of two Compose-style UI blocks, chosen by the kind byte that each constructor fixes.
 * Kind 0 fills a scrollable column for adding a contact: a dialog header, a divider, a title and
 * caption, a text input, a row with paste and lookup buttons, and then a section that depends on
 * the lookup state. Any other kind fills a row: a back icon button, an animated block shown while
 * a count is positive, and a more icon button that opens a dropdown menu. The fields are shared
 * between the two kinds but hold different types in each, and invoke casts them according to kind.
 */
package unnamed;

import app.valtalio.knit.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AddContactContent implements Function3 {
    /**
     * Set to 0 by the String-titled constructor and to 1 by the CountState one; invoke renders the
     * column layout for 0 and the row layout for every other value.
     */
    public final byte kind;
    /**
     * Holds the dialog title String for kind 0 and a CountState for kind 1; reading it through the
     * wrong branch's cast would throw ClassCastException.
     */
    public final Object title;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function0 onDismiss;
    /**
     * Holds the current input text for kind 0 and the ValueState that stores the menu's expanded
     * flag for kind 1.
     */
    public final Object inputState;
    public final AnyFunction contentSlot;
    /**
     * Holds the Localizer lookup state for kind 0 and a plain Function0 menu callback for kind 1.
     */
    public final Object importState;
    public final AnyFunction bodyContent;
    public final AnyFunction footerContent;
    public final Function0 leadingAction;
    public final Function0 trailingAction;

    /**
     * Kind 0 constructor: contentSlot is the input-change callback, and bodyContent and
     * footerContent are the two callbacks handed to the lookup result view.
     */
    public AddContactContent(String title, Function0 primaryAction, Function0 secondaryAction, Function0 onDismiss, String inputState, Function1 contentSlot, Localizer importState, Function1 bodyContent, Function1 footerContent, Function0 leadingAction, Function0 trailingAction) {
        this.kind = 0;
        this.title = title;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.onDismiss = onDismiss;
        this.inputState = inputState;
        this.contentSlot = contentSlot;
        this.importState = importState;
        this.bodyContent = bodyContent;
        this.footerContent = footerContent;
        this.leadingAction = leadingAction;
        this.trailingAction = trailingAction;
    }

    /**
     * Kind 1 constructor: the parameter order differs from the field order, so importState is the
     * tenth argument and inputState is the last; all slot fields receive Function0 values.
     */
    public AddContactContent(CountState title, Function0 primaryAction, Function0 secondaryAction, Function0 onDismiss, Function0 leadingAction, Function0 trailingAction, Function0 contentSlot, Function0 bodyContent, Function0 footerContent, Function0 importState, ValueState inputState) {
        this.kind = 1;
        this.primaryAction = primaryAction;
        this.title = title;
        this.secondaryAction = secondaryAction;
        this.inputState = inputState;
        this.onDismiss = onDismiss;
        this.leadingAction = leadingAction;
        this.trailingAction = trailingAction;
        this.contentSlot = contentSlot;
        this.bodyContent = bodyContent;
        this.footerContent = footerContent;
        this.importState = importState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        NodeFactory nodeFactory = UiNode.FACTORY;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Object importState = this.importState;
        AnyFunction footerContent = this.footerContent;
        AnyFunction bodyContent = this.bodyContent;
        AnyFunction contentSlot = this.contentSlot;
        Object inputState = this.inputState;
        Object title = this.title;
        int i = 2;
        switch (kind) {
            case 0: {
                String titleText = (String) title;
                String input = (String) inputState;
                Function1 onInputChange = (Function1) contentSlot;
                Localizer state = (Localizer) importState;
                Function1 resultCallback = (Function1) bodyContent;
                Function1 resultSecondaryCallback = (Function1) footerContent;
                ColumnLayoutScope scope = (ColumnLayoutScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                scope.getClass();
                // Only when bits 1 and 2 of the caller's flags are both clear does the scope get
                // compared, setting 4 if composer.changed reports a change and 2 otherwise.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : i;
                }
                // The body is emitted only when composer.shouldRun accepts the low flag bit
                // together with the masked-flags test; otherwise the whole group is skipped.
                if (composer.shouldRun(flags & 1, (flags & 0x13) != 18)) {
                    // Column modifier: full width inside the column scope, scrollable with a
                    // scroll state taken from the composer, and padded by 16.
                    UiModifier columnModifier = ModifierOps.padding(UiUtils.scroll(ModifierOps.inScope(SizeModifiers.FULL_WIDTH, scope), ScrollModifiers.rememberScrollState(composer), true), 16.0F);
                    // Children of the column are spaced 12 apart.
                    ColumnPolicy columnPolicy = ColumnMeasure.policy(new SpacedArrangement(12.0F, true, new AlignLambda((byte) 5)), UiConstants.COLUMN_ALIGNMENT, composer, 54);
                    // The key hash, the current locals and the materialized modifier are captured
                    // before the node starts, so they can be written into it by the setters below.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                    UiNodeDefaults.INSTANCE.getClass();
                    // emit the column node
                    composer.startNode();
                    // The first composition creates a node through the shared factory; later
                    // passes reuse the existing node.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = UiConstants.SET_MEASURE_POLICY;
                    NodeUpdater.set(setPolicy, composer, columnPolicy);
                    NodeSetter setLocals = UiConstants.SET_LOCALS;
                    NodeUpdater.set(setLocals, composer, locals);
                    Integer hash = hashCode;
                    NodeSetter setHash = UiConstants.SET_COMPOSITE_HASH;
                    NodeUpdater.set(setHash, composer, hash);
                    // finishInit sits between the hash setter and the modifier setter, and the row
                    // node below keeps the same order of setters.
                    NodeUpdater.finishInit(composer);
                    NodeSetter setModifier = UiConstants.SET_MODIFIER;
                    NodeUpdater.set(setModifier, composer, materialized);
                    // The header receives the title, the primary action, the secondary action and
                    // the dismiss action; its other slots stay null.
                    DialogHeader.render(titleText, null, this.primaryAction, null, null, null, this.secondaryAction, this.onDismiss, composer, 48, 56);
                    Dividers.horizontal(ModifierOps.paddingSides(modifier, 0.0F, 4.0F, 1), 0.0F, 0L, composer, 6, 6);
                    String linkTitle = StringResources.get(R.string.add_contact_link_title, composer);
                    LocalKey typographyKey = AppTypographyLocal.KEY;
                    // The title text style comes from the typography object read from the
                    // composition locals, so it follows whatever that local provides.
                    TextLabel.render(linkTitle, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(typographyKey)).titleStyle, composer,
                            0, 0, 131070);
                    String caption = StringResources.get(R.string.add_contact_caption, composer);
                    TextStyleSpec captionStyle = ((AppTypography) composer.consume(typographyKey)).captionStyle;
                    // The caption combines the muted text colour from AppColors with the caption
                    // style from the typography.
                    TextLabel.render(caption, null, ((AppColors) composer.consume(AppColorsLocal.KEY)).mutedText, 0L, null, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0,
                            captionStyle, composer, 0, 0, 130042);
                    float weight = 1.0F;
                    // The input field is bound to the current text and its change callback and is
                    // tagged "add_contact_input", so tests can find it.
                    InputField.render(input, onInputChange, ModifierExtras.decorate(ModifierOps.testTag(SizeModifiers.fillWidth(modifier, 1.0F), "add_contact_input")), false, null, AddContactSlots.INPUT_LABEL, AddContactSlots.INPUT_PLACEHOLDER,
                            null, null, null, false, null, null, null, false, 4, 0, null, null, composer, 14155776,
                            100663296, 8126264);
                    // The row uses the same spaced arrangement as the column, but with a gap of 8.
                    SpacedArrangement rowArrangement = new SpacedArrangement(8.0F, true, new AlignLambda((byte) 5));
                    UiModifier rowModifier = SizeModifiers.fillWidth(modifier, 1.0F);
                    RowPolicy rowPolicy = RowMeasure.policy(rowArrangement, UiConstants.ROW_ALIGNMENT, composer, 6);
                    int rowHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap rowLocals = composer.currentLocals();
                    UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                    // emit the row node holding the two buttons
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocals, composer, rowLocals);
                    // The row hash goes through a helper instead of the direct SET_COMPOSITE_HASH
                    // call used for the column node.
                    OutlinedHelpers.applyHash(rowHash, composer, setHash, composer);
                    NodeUpdater.set(setModifier, composer, rowMaterialized);
                    if (!(1.0F > 0.0)) {
                        ArgChecks.fail("invalid weight; must be greater than zero");
                    }
                    // The paste button runs leadingAction, carries a weight of 1.0 and is tagged
                    // "add_contact_paste".
                    UiModifier pasteModifier = ModifierOps.testTag(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                            "add_contact_paste");
                    ComposableContent pasteContent = AddContactSlots.PASTE_CONTENT;
                    Buttons.secondary(this.leadingAction, pasteModifier, false, null, null, null, null, pasteContent, composer, 805306368, 508);
                    // Lookup is enabled only for non-blank input while no lookup is loading; for
                    // example, empty input or LocalizerLoading disables the button.
                    boolean lookupEnabled = !StringChecks.isBlank(input) && !(state instanceof LocalizerLoading);
                    if (!(1.0F > 0.0)) {
                        ArgChecks.fail("invalid weight; must be greater than zero");
                    }
                    // The lookup button gets the same weight of 1.0 as the paste button and runs
                    // trailingAction.
                    UiModifier lookupModifier = ModifierOps.testTag(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true),
                            "add_contact_lookup");
                    ComposableContent lookupContent = AddContactSlots.LOOKUP_CONTENT;
                    Buttons.primary(this.trailingAction, lookupModifier, lookupEnabled, null, null, null, null, null, lookupContent, composer, 805306368, 504);
                    // This closes the row node, so the state section that follows becomes a child
                    // of the column.
                    composer.end(true);
                    // Each of the three accepted states opens its own group with a distinct key,
                    // so a change of state swaps the whole section.
                    if (state instanceof LocalizerResult) {
                        composer.startGroup(-1233717195);
                        // A result state shows the result and passes it the two callbacks held in
                        // bodyContent and footerContent.
                        LookupResultView.render(((LocalizerResult) state).result, resultCallback, resultSecondaryCallback, composer, 8);
                        composer.end(false);
                    } else if (UiUtils.areEqual(state, LocalizerLoading.INSTANCE)) {
                        composer.startGroup(-1233713375);
                        TextLabel.render(StringResources.get(R.string.add_contact_importing, composer), null, 0L, 0L, null, null, null, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.end(false);
                    } else {
                        // Any state other than result, loading or idle makes this branch throw.
                        if (!UiUtils.areEqual(state, LocalizerIdle.INSTANCE)) {
                            throw ComposeErrors.unexpectedBranch(composer, -1233718987, false);
                        }
                        // An idle state still opens and closes an empty group, so the section
                        // keeps the same group shape.
                        composer.startGroup(-1233710383);
                        composer.end(false);
                    }
                    // This closes the column node opened at the start of the branch.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // In the row layout, title is a counter, inputState is the menu flag and the other
                // slots are plain callbacks.
                CountState countState = (CountState) title;
                ValueState menuExpanded = (ValueState) inputState;
                Function0 contentCallback = (Function0) contentSlot;
                Function0 bodyCallback = (Function0) bodyContent;
                Function0 footerCallback = (Function0) footerContent;
                Function0 importCallback = (Function0) importState;
                RowLayoutScope scope = (RowLayoutScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                scope.getClass();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldRun(flags & 1, (flags & 0x13) != 18)) {
                    // Both icon buttons are sized 48.
                    UiModifier buttonSize = SizeModifiers.size(modifier, 48.0F);
                    // Remembered values are created only when the slot returns the EMPTY sentinel,
                    // so the semantics block and both menu lambdas are built once and reused. They
                    // are read in a fixed order (semantics, open, close), and inserting a read
                    // between them would shift which value each one gets.
                    Object semanticsBlock = composer.rememberedValue();
                    EmptyValue empty = Remembered.EMPTY;
                    if (semanticsBlock == empty) {
                        semanticsBlock = new SemanticsLambda((byte) 2);
                        composer.updateValue(semanticsBlock);
                    }
                    UiModifier backModifier = SemanticsModifiers.semantics(buttonSize, false, (Function1) semanticsBlock);
                    ComposableContent backIcon = UiUtils.BACK_ICON_CONTENT;
                    // The back button runs primaryAction and uses the modifier that carries the
                    // remembered semantics block.
                    IconButtons.render(this.primaryAction, backModifier, false, null, null, backIcon, composer, 1572864, 60);
                    // Content built around secondaryAction is shown only while count is greater
                    // than 0, for example hidden at 0 and shown at 3; it appears with the enter
                    // transition plus a fade-in and leaves with the exit transition plus a
                    // fade-out, and the scope bits of the flags are passed on.
                    VisibilityAnimations.animated(scope, countState.count > 0, null, MotionTheme.enterTransition(composer).plus(Fades.fadeIn(MotionTheme.fadeSpec(composer), null, 14)),
                            MotionTheme.exitTransition(composer).plus(Fades.fadeOut(MotionTheme.fadeSpec(composer), null, 14)), null,
                            ComposableLambdas.remember(798120715, new ActionContentLambda(this.secondaryAction, countState, (byte) 5), composer), composer, 0xe & flags | 0x180000);
                    // A box node anchors the more button and the dropdown together.
                    BoxPolicy boxPolicy = BoxMeasure.policy(UiConstants.BOX_ALIGNMENT, false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    UiNodeDefaults.INSTANCE.getClass();
                    // emit the box node anchoring the menu
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, boxPolicy);
                    NodeUpdater.set(UiConstants.SET_LOCALS, composer, locals);
                    Integer hash = hashCode;
                    NodeUpdater.set(UiConstants.SET_COMPOSITE_HASH, composer, hash);
                    NodeUpdater.finishInit(composer);
                    NodeUpdater.set(UiConstants.SET_MODIFIER, composer, materialized);
                    Object openMenu = composer.rememberedValue();
                    if (openMenu == empty) {
                        // The open lambda wraps menuExpanded with kind 9, and the close lambda
                        // below wraps it with kind 10; both capture the state object itself, so
                        // reusing them across recompositions still reaches the current value.
                        openMenu = new StateLambda(menuExpanded, (byte) 9);
                        composer.updateValue(openMenu);
                    }
                    IconButtons.render((Function0) openMenu, SizeModifiers.size(modifier, 48.0F), false, null, null, UiUtils.MORE_ICON_CONTENT, composer, 1572918, 60);
                    // The expanded flag is read fresh on every pass, even though the lambdas that
                    // change it are remembered.
                    boolean expanded = (Boolean) menuExpanded.getValue();
                    Object closeMenu = composer.rememberedValue();
                    if (closeMenu == empty) {
                        closeMenu = new StateLambda(menuExpanded, (byte) 10);
                        composer.updateValue(closeMenu);
                    }
                    DropdownMenus.render(expanded, (Function0) closeMenu, null, 0L, null, null, null, 0L, 0.0F,
                            ComposableLambdas.remember(-1033047266, new MenuContentLambda(this.onDismiss, this.leadingAction, this.trailingAction, contentCallback, bodyCallback, footerCallback, importCallback, menuExpanded), composer), composer, 48);
                    // This closes the box node.
                    composer.end(true);
                } else {
                    // When shouldRun refuses, the composer skips the row group without emitting
                    // anything.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
