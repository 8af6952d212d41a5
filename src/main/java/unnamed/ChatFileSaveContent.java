/*
 * Acts as a two-argument composable callback whose kind byte, fixed by the chosen constructor,
 * decides what it renders. The shared slots first through fifth hold different types for each
 * kind, and invoke casts them back in the same layout. Kind 0 draws a clickable file card from
 * five strings, kind 1 hands its slots to ComposableContent.render, and kind 2 hands them to
 * ValuesChart.render. In every kind the enabled flag and the two Clock2 actions are passed along.
 * invoke receives the Composer and an int of change bits.
 */
package unnamed;

import app.valtalio.knit.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatFileSaveContent implements Function2 {
    /**
     * Set only by the constructors: 0 for the file card, 1 for content rendering, 2 for the chart;
     * invoke treats any value other than 0 or 1 as the chart.
     */
    public final byte kind;
    /**
     * Generic slots whose type depends on kind; invoke must cast them in exactly the order the
     * matching constructor stored them.
     */
    public final Object first;
    public final boolean enabled;
    public final Object second;
    public final Clock2 primaryAction;
    public final Clock2 secondaryAction;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Builds a kind 2 callback: the second slot holds the float array and the fourth a Callback3,
     * the reverse of the kind 1 layout.
     */
    public ChatFileSaveContent(Integer first, float[] second, Integer third, boolean enabled, Clock2 primaryAction, Callback3 fourth, Clock2 secondaryAction, Modifier2 fifth, int mask) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.enabled = enabled;
        this.primaryAction = primaryAction;
        this.fourth = fourth;
        this.secondaryAction = secondaryAction;
        this.fifth = fifth;
    }

    /**
     * Builds a kind 0 callback: first is the title, second a caption drawn only when non-empty,
     * third a muted line drawn only when non-null, and fourth and fifth go to FileIcons.iconFor.
     */
    public ChatFileSaveContent(boolean enabled, Clock2 primaryAction, Clock2 secondaryAction, String first, String second, String third, String fourth, String fifth) {
        this.kind = 0;
        this.enabled = enabled;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Builds a kind 1 callback with the content state first, a Callback3 second and three more
     * Clock2 actions in the later slots.
     */
    public ChatFileSaveContent(ContentState first, boolean enabled, Callback3 second, Clock2 primaryAction, Clock2 secondaryAction, Clock2 third, Clock2 fourth, Clock2 fifth, int mask) {
        this.kind = 1;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.fifth;
        Object obj4 = this.fourth;
        Object obj5 = this.third;
        Object obj6 = this.second;
        Object obj7 = this.first;
        // Reading every slot up front lets each branch cast only what its own kind stored.
        switch (b) {
            case 0:
                String str = (String) obj7;
                String str2 = (String) obj6;
                String str3 = (String) obj5;
                String str4 = (String) obj4;
                String str5 = (String) obj3;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The low change bits decide whether to recompose; when nothing changed and
                // skipping is allowed, control falls to skipToGroupEnd below.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    VerticalAlignment centerVertically = PolicyKind.centerVertically;
                    ComposeTheme composeTheme = ComposeTheme.INSTANCE;
                    // Card shape: symmetric padding, a fixed width of 220, clipping to corners of
                    // radius 12, then the color scheme's card background.
                    Modifier2 clipped = BlockingRunner.clip(SizeModifiers.width(Base.paddingSymmetric(composeTheme, 0.0f, 2.0f, 1), 220.0f), Transparent.roundedCorner(12.0f));
                    ValueWrapperFactory colorSchemeLocal = ColorSchemeKey.LOCAL;
                    Modifier2 background = ContextRunner.background(clipped, ((ColorScheme) composer.consume(colorSchemeLocal)).cardBackground, ContextRunner2.RECTANGLE);
                    String label = StringResources.get(R.string.chat_file_save, composer);
                    boolean z = this.enabled;
                    // The card is clickable only while enabled, carries the localized save label,
                    // routes clicks to the primary and secondary actions, and then gets padding of
                    // 10 on all sides.
                    Modifier2 padded = Base.paddingAll(BlockingRunner.clickable(background, z, label, null, null, this.primaryAction, null, this.secondaryAction, 236), 10.0f);
                    // The remembered lambda is rebuilt only when one of the first three strings
                    // changes or nothing was remembered yet, so its identity stays stable across
                    // recompositions.
                    boolean changed = composer.changed(str) | composer.changed(str2) | composer.changed(str3);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposeDefaults.EMPTY) {
                        remembered = new ContinuationLambda(str, str2, str3, (byte) 20);
                        composer.updateRememberedValue(remembered);
                    }
                    Modifier2 withAction = ClickableModifier.attach(padded, (Callback3) remembered);
                    // Each layout node follows one order: read the key hash and locals,
                    // materialize the modifier, start a reusable node, create it when inserting or
                    // reuse it otherwise, then set policy, locals, key hash and modifier.
                    BoxScope rowPolicy = RememberHelper.rememberKeyed(ListFactory.start, centerVertically, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    ComposeGroup locals = composer.currentLocals();
                    Modifier2 materialized = ContextRunner.materialize(composer, withAction);
                    ThemeHolder.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(DrawContext.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerNodeSetter.set(PolicyKind.setMeasurePolicy, composer, rowPolicy);
                    ComposerNodeSetter.set(PolicyKind.setCompositionLocalMap, composer, locals);
                    ComposerNodeSetter.set(PolicyKind.setCompositeKeyHash, composer, Integer.valueOf(hashCode));
                    ComposerNodeSetter.updateKeyHash(composer);
                    ComposerNodeSetter.set(PolicyKind.setModifier, composer, materialized);
                    LayoutAlignment center = PolicyKind.center;
                    // A centered 36 by 36 box holds either the file icon or a 20-wide spinner.
                    Modifier2 iconBox = SizeModifiers.size(composeTheme, 36.0f);
                    MeasurePolicy boxPolicy = AlignmentFactory.boxMeasurePolicy(center, false);
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    ComposeGroup locals2 = composer.currentLocals();
                    Modifier2 materialized2 = ContextRunner.materialize(composer, iconBox);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(DrawContext.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerNodeSetter.set(PolicyKind.setMeasurePolicy, composer, boxPolicy);
                    ComposerNodeSetter.set(PolicyKind.setCompositionLocalMap, composer, locals2);
                    StringFormat.setCompositeKeyHash(hashCode2, composer, PolicyKind.setCompositeKeyHash, composer);
                    ComposerNodeSetter.set(PolicyKind.setModifier, composer, materialized2);
                    // Shows the file icon when enabled, a progress indicator otherwise
                    if (z) {
                        // Each branch opens a replace group with its own key, so switching between
                        // icon and spinner replaces that content instead of reusing it.
                        composer.startReplaceGroup(-1233687291);
                        PlaceholderUtils.Placeholder(FileIcons.iconFor(str4, str5), null, null, 0L, composer, 48, 12);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1233517194);
                        ProgressIndicator.circular(SizeModifiers.size(composeTheme, 20.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58);
                        composer.end(false);
                    }
                    // Closes the icon box node; the text column that follows is its sibling inside
                    // the row.
                    composer.end(true);
                    CompositionLocalKey compositionLocalKey = ListFactory.top;
                    // Text column with 10 of leading padding, stacked from the top and aligned to
                    // the start.
                    Modifier2 columnModifier = Base.paddingSides(composeTheme, 10.0f, 0.0f, 0.0f, 0.0f, 14);
                    SideEffectState columnPolicy = BoxLayout.columnMeasurePolicy(compositionLocalKey, PolicyKind.alignStart, composer, 6);
                    int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                    ComposeGroup locals3 = composer.currentLocals();
                    Modifier2 materialized3 = ContextRunner.materialize(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(DrawContext.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerNodeSetter.set(PolicyKind.setMeasurePolicy, composer, columnPolicy);
                    ComposerNodeSetter.set(PolicyKind.setCompositionLocalMap, composer, locals3);
                    StringFormat.setCompositeKeyHash(hashCode3, composer, PolicyKind.setCompositeKeyHash, composer);
                    ComposerNodeSetter.set(PolicyKind.setModifier, composer, materialized3);
                    ValueWrapperFactory textStylesLocal = FieldSelector.fieldKey;
                    // The title always renders, using the title style from the text styles local.
                    ActionButton.text(str, null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, ((ChatTextStyles) composer.consume(textStylesLocal)).title, composer, 0, 24960, 110590);
                    if (str2.length() > 0) {
                        composer.startReplaceGroup(2099905621);
                        ActionButton.text(str2, null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, ((ChatTextStyles) composer.consume(textStylesLocal)).caption, composer, 0, 24960, 110590);
                        composer.end(false);
                    } else {
                        // An empty group keeps the group sequence the same whether or not the
                        // caption is drawn; the null check below works the same way.
                        composer.startReplaceGroup(2100145468);
                        composer.end(false);
                    }
                    if (str3 != null) {
                        composer.startReplaceGroup(2100214195);
                        FieldValue fieldValue = ((ChatTextStyles) composer.consume(textStylesLocal)).caption;
                        // The third line takes the muted text color from the color scheme and the
                        // caption style.
                        ActionButton.text(str3, null, ((ColorScheme) composer.consume(colorSchemeLocal)).mutedText, 0L, null, null, null, 0L, null, 0L, 2, false, 2, 0, fieldValue, composer, 0, 24960, 110586);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(2100517468);
                        composer.end(false);
                    }
                    // Closes the column node and then the row node, the reverse of the order they
                    // were opened.
                    composer.end(true);
                    composer.end(true);
                    return unit;
                }
                // Skipping keeps the previous output of this group without rebuilding it.
                composer.skipToGroupEnd();
                return unit;
            case 1:
                // Both delegates receive the Composer and expandBits(1) as their change flags.
                ComposableContent.render((ContentState) obj7, this.enabled, (Callback3) obj6, this.primaryAction, this.secondaryAction, (Clock2) obj5, (Clock2) obj4, (Clock2) obj3, (Composer) obj, ComposeUtilsKt.expandBits(1));
                return unit;
            default:
                ValuesChart.render((Integer) obj7, (float[]) obj6, (Integer) obj5, this.enabled, this.primaryAction, (Callback3) obj4, this.secondaryAction, (Modifier2) obj3, (Composer) obj, ComposeUtilsKt.expandBits(1));
                return unit;
        }
    }
}
