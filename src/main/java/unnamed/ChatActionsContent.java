/*
 * Draws the chat message action menu as a composable, and kind selects which of two bodies is
 * drawn. Kind 0 wraps everything in a rounded surface and passes all of its callbacks to a new
 * kind-1 instance that fills that surface. Kind 1 lays out a column: a row of quick reaction
 * buttons plus a more button, then a divider, then action rows for reply, copy, details, block and
 * delete. Copy and block appear only when their callbacks are non-null. Each reaction button's
 * click handler is built from reactionTarget and that reaction's name.
 */
package unnamed;

import app.valtalio.knit.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatActionsContent implements Function2 {
    /**
     * Selects the body that invoke draws: 0 gives the outer surface, and any other value gives the
     * menu column.
     */
    public final byte kind;
    public final Clock2 onMore;
    public final Clock2 onReply;
    public final Clock2 onCopy;
    public final Clock2 onDetails;
    public final Clock2 onBlock;
    public final Clock2 onDelete;
    public final List reactionNames;
    public final int firstReactionIndex;
    public final Callback3 reactionTarget;

    /**
     * Callbacks arrive in the order reply, copy, details, block, delete, then the names and index,
     * with the more callback last. Kind-0 invoke relies on this order when it rebuilds itself as
     * kind 1.
     */
    public ChatActionsContent(Clock2 clock2, Clock2 clock22, Clock2 clock23, Clock2 clock24, Clock2 clock25, List list, int i, Clock2 clock26, Callback3 callback3, byte b) {
        this.kind = b;
        this.onReply = clock2;
        this.onCopy = clock22;
        this.onDetails = clock23;
        this.onBlock = clock24;
        this.onDelete = clock25;
        this.reactionNames = list;
        this.firstReactionIndex = i;
        this.onMore = clock26;
        this.reactionTarget = callback3;
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (b) {
            case 0: {
                // Outer surface that hosts the action list
                Composer composer = (Composer) receiver;
                int changed = (Integer) receiver2;
                // When the low two bits of changed equal 2, the second flag is false, and the
                // composer may then skip this group if nothing it tracks has changed. A skipped
                // group must still be closed through skipToGroupEnd.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                    // The surface has 24-unit rounded corners and uses the current scheme's
                    // surface color. Its content is a remembered kind-1 copy of this object, so
                    // the menu body is drawn inside it.
                    SurfaceLayout.surface(null, Transparent.allCorners(24.0F), ((ColorScheme) composer.consume(ColorSchemeKey.CURRENT)).surface, 0L, 3.0F, 6.0F, null,
                            BaseNode.rememberStateHolder(-1920903328, new ChatActionsContent(onReply, onCopy, onDetails, this.onBlock, onDelete, reactionNames, firstReactionIndex, this.onMore, this.reactionTarget, (byte) 1),
                            composer), composer, 12804096, 73);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) receiver;
                int changed = (Integer) receiver2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IntrinsicSizeKind max = IntrinsicSizeKind.Max;
                    ComposeTheme modifier = ComposeTheme.INSTANCE;
                    // The column takes the maximum intrinsic width of its children.
                    Modifier2 columnModifier = IntrinsicModifiers.width(modifier, max);
                    SideEffectState columnPolicy = BoxLayout.measurePolicy(ListFactory.TOP, PolicyKind.START, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeGroup columnLocals = composer.currentLocalMap();
                    Modifier2 columnResolved = ContextRunner.rememberResolvedModifier(composer, columnModifier);
                    // The layout node is created on the first composition and reused afterwards.
                    // The setters below must run after this step so they update the node that was
                    // just made or reused.
                    composer.startReusableNode();
                    boolean inserting = composer.inserting;
                    NodeFactory factory = TreeNode.CONSTRUCTOR;
                    if (inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdate setPolicy = PolicyKind.SET_MEASURE_POLICY;
                    ComposerNodeSetter.set(setPolicy, composer, columnPolicy);
                    NodeUpdate setLocals = PolicyKind.SET_LOCAL_MAP;
                    ComposerNodeSetter.set(setLocals, composer, columnLocals);
                    Integer keyHash = columnKeyHash;
                    NodeUpdate setKeyHash = PolicyKind.SET_KEY_HASH;
                    ComposerNodeSetter.set(setKeyHash, composer, keyHash);
                    ComposerNodeSetter.applyKeyHash(composer);
                    NodeUpdate setModifier = PolicyKind.SET_MODIFIER;
                    ComposerNodeSetter.set(setModifier, composer, columnResolved);

                    // Row of quick reactions
                    Modifier2 rowModifier = ModifierHelpers.paddingSymmetric(modifier, 8.0F, 4.0F);
                    // Reaction buttons sit 4 units apart and are centered vertically, and the row
                    // has symmetric padding of 8 and 4 units.
                    RowMeasure rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(4.0F, true, new ProtoSerialization((byte) 5)), PolicyKind.CENTER_VERTICALLY, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeGroup rowLocals = composer.currentLocalMap();
                    Modifier2 rowResolved = ContextRunner.rememberResolvedModifier(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerNodeSetter.set(setPolicy, composer, rowPolicy);
                    ComposerNodeSetter.set(setLocals, composer, rowLocals);
                    KeyHashUpdater.update(rowKeyHash, composer, setKeyHash, composer);
                    ComposerNodeSetter.set(setModifier, composer, rowResolved);
                    // The loop is wrapped in a replace group so the number of reaction buttons can
                    // change between compositions without disturbing the slots that follow it.
                    composer.startReplaceGroup(-907866936);
                    Iterator iterator = CollectionFlattenKt.take(this.reactionNames, this.firstReactionIndex).iterator();
                    while (iterator.hasNext()) {
                        Object[] formatArgs = new Object[1];
                        String reactionName = (String) iterator.next();
                        formatArgs[0] = reactionName;
                        // The reaction name is formatted into a localized description, which is
                        // used below as the button's semantic label.
                        String description = StringResources.formatString(R.string.chat_react_with, formatArgs, composer);
                        TextStyleSpec style = ((ChatTextStyles) composer.consume(FieldSelector.LOCAL)).largeText;
                        Modifier2 clipped = BlockingRunner.clip(modifier, Transparent.DEFAULT);
                        ClickRole role = new ClickRole(0);
                        Callback3 reactionTarget2 = this.reactionTarget;
                        // The non-short-circuit or calls changed for both values, so each one is
                        // recorded on every pass. The remembered click handler is rebuilt when
                        // either the target or the name differs, or when nothing has been stored
                        // yet.
                        boolean clickChanged = composer.changed(reactionTarget2) | composer.changed(reactionName);
                        Object onClick = composer.rememberedValue();
                        EmptySentinel empty = ComposeDefaults.EMPTY;
                        if (clickChanged || onClick == empty) {
                            onClick = new DeferredStringCall(reactionTarget2, reactionName, (byte) 3);
                            composer.updateRememberedValue(onClick);
                        }
                        Modifier2 clickable = BlockingRunner.clickable(clipped, false, null, role, (Clock2) onClick, 11);
                        ModifierElement unusedDefault = ModifierDefaults.DEFAULT;
                        Modifier2 sized = clickable.then(StaticModifier.INSTANCE);
                        // The semantics labeler is remembered the same way and is rebuilt only
                        // when the formatted description changes.
                        boolean descriptionChanged = composer.changed(description);
                        Object semantics = composer.rememberedValue();
                        if (descriptionChanged || semantics == empty) {
                            semantics = new SemanticsLabeler(description, (byte) 9);
                            composer.updateRememberedValue(semantics);
                        }
                        // Each reaction is shown as its name in large text, padded by 8 units,
                        // with the click and semantics modifiers applied.
                        ActionButton.text(reactionName, ModifierHelpers.padding(SemanticsModifiers.semantics(sized, false, (Callback3) semantics), 8.0F), 0L, 0L, null, null, null, 0L, null, 0L,
                                0, false, 0, 0, style, composer, 0, 0, 131068);
                    }
                    // Closes the reaction replace group before the more button, which sits outside
                    // the per-reaction loop.
                    composer.end(false);
                    Modifier2 moreModifier = ModifierHelpers.testTag(modifier, "chat_react_more");
                    Horizontal moreContent = ListFactory.MORE_CONTENT;
                    MoreButton.show(this.onMore, moreModifier, false, null, null, moreContent, composer, 1572912, 60);
                    // Closes the row node opened above.
                    composer.end(true);
                    // A divider separates the reaction row from the action rows.
                    CachedIcons.divider(null, 0.0F, 0L, composer, 0, 7);

                    // Reply icon is built once and cached
                    VectorIcon replyIcon = ReplyIconCache.reply;
                    // The reply icon is stored in a static field after its first build, so later
                    // compositions reuse the same vector instead of rebuilding the path.
                    if (replyIcon == null) {
                        // Sets up a 24 by 24 icon whose single filled path draws the reply arrow.
                        VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Filled.Reply", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        int fillType = PathFillTypes.DEFAULT;
                        SolidFill fill = new SolidFill(ColorValues.ICON_FILL);
                        ArrayList path = new ArrayList<>(32);
                        path.add(new PathMoveTo(10.0F, 9.0F));
                        path.add(new PathVerticalTo(5.0F));
                        path.add(new PathRelativeLineTo(-7.0F, 7.0F));
                        path.add(new PathRelativeLineTo(7.0F, 7.0F));
                        path.add(new PathRelativeVerticalTo(-4.1F));
                        path.add(new PathRelativeCurveTo(5.0F, 0.0F, 8.5F, 1.6F, 11.0F, 5.1F));
                        path.add(new PathRelativeCurveTo(-1.0F, -5.0F, -4.0F, -10.0F, -11.0F, -11.0F));
                        path.add(PathClose.INSTANCE);
                        VectorIconBuilder.addPath(builder, path, fill);
                        replyIcon = builder.build();
                        ReplyIconCache.reply = replyIcon;
                    }
                    ActionRow.show(replyIcon, StringResources.getString(R.string.chat_action_reply, composer), this.onReply, 0L, composer, 0, 8);
                    Clock2 onCopy = this.onCopy;
                    if (onCopy != null) {
                        // The present and absent copy rows use different replace-group keys. When
                        // onCopy switches between null and non-null, the composer therefore
                        // replaces the group instead of reusing slots that no longer match.
                        composer.startReplaceGroup(444211327);
                        ActionRow.show(ClipboardHelper.copyIcon(), StringResources.getString(R.string.chat_action_copy, composer), onCopy, 0L, composer, 0, 8);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(444450616);
                        composer.end(false);
                    }
                    ActionRow.show(KnitUtil.getInfoIcon(), StringResources.getString(R.string.chat_action_details, composer), this.onDetails, 0L, composer, 0, 8);
                    Clock2 onBlock = this.onBlock;
                    if (onBlock != null) {
                        // Uses the same keyed-group pattern as the copy row, switched by onBlock.
                        composer.startReplaceGroup(444705219);
                        ActionRow.show(ByteArrayUtils2.blockIcon(), StringResources.getString(R.string.chat_action_block, composer), onBlock, 0L, composer, 0, 8);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(444940664);
                        composer.end(false);
                    }
                    VectorIcon deleteIcon = ClipboardHelper.deleteIcon();
                    String deleteLabel = StringResources.getString(R.string.chat_action_delete, composer);
                    // The delete row is tinted with the scheme's error color, while the other rows
                    // pass 0L in that position.
                    long deleteColor = ((ColorScheme) composer.consume(ColorSchemeKey.CURRENT)).error;
                    ActionRow.show(deleteIcon, deleteLabel, this.onDelete, deleteColor, composer, 0, 0);
                    // Closes the column node opened at the start of this branch.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
