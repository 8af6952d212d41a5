/*
 * Builds several Compose screen bodies as one three-argument composable lambda, choosing the
 * content by kind. Kind 0 is a release-information and bug-report column, 1 a conversation list or
 * empty message, 2 dialog buttons, 3 relay commons rows with share, copy, leave and join actions,
 * and 4 or any other value top-bar share and copy icons. Each constructor puts its values in the
 * slots its branch casts back. Invoke gets a scope or padding, the Composer and change flags, and
 * either emits the UI or skips the group.
 */
package unnamed;

import app.valtalio.knit.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import android.util.Pair;

public final class ComposeScreenLambda implements SuspendFunction3 {
    /**
     * Selects the branch in invoke. The dedicated constructors set 2, 3 or 4, and the general
     * constructor accepts any value; any value outside 0 to 3 runs the top-bar branch.
     */
    public final byte kind;
    /**
     * The five slots are untyped and each branch casts them back, so a value stored in the wrong
     * slot fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final AnyFunction fourth;
    public final AnyFunction fifth;

    /**
     * Stores p1 through p5 into first through fifth in order, while the dedicated constructors
     * below place their values in the specific slots their branches read.
     */
    public ComposeScreenLambda(Object p1, Logger2 p2, Logger2 p3, AnyFunction p4, AnyFunction p5, byte kindParam) {
        this.kind = kindParam;
        this.first = p1;
        this.second = p2;
        this.third = p3;
        this.fourth = p4;
        this.fifth = p5;
    }

    /**
     * For kind 3, onLeave goes into fifth and onJoin into fourth, which matches the casts in that
     * branch, where fourth is read as a Clock.
     */
    public ComposeScreenLambda(ActionRequest actionRequest, final Logger2 onShare, final Logger2 onCopy, final Logger2 onLeave, final Clock onJoin) {
        this.kind = (byte) 3;
        this.first = actionRequest;
        this.second = onShare;
        this.third = onCopy;
        this.fifth = onLeave;
        this.fourth = onJoin;
    }

    /**
     * For kind 4, the tag parts go in first and second, the preview state in third, and the share
     * and copy handlers in fourth and fifth.
     */
    public ComposeScreenLambda(Clock onShare, String tagPrefix, String tagSuffix, Clock onCopy, BooleanState previewShown) {
        this.kind = (byte) 4;
        this.fourth = onShare;
        this.first = tagPrefix;
        this.second = tagSuffix;
        this.fifth = onCopy;
        this.third = previewShown;
    }

    /**
     * For kind 2, nameUpdate goes in first, onUpdate in second, the dialog state in third, and the
     * confirm and cancel handlers in fourth and fifth.
     */
    public ComposeScreenLambda(Logger2 onUpdate, NameUpdate nameUpdate, Clock onConfirm, Clock onCancel, BooleanState dialogShown) {
        this.kind = (byte) 2;
        this.second = onUpdate;
        this.first = nameUpdate;
        this.fourth = onConfirm;
        this.fifth = onCancel;
        this.third = dialogShown;
    }

    @Override // unnamed.SuspendFunction3
    public final Object invoke(Object p1, Object p2, Object p3) {
        return switch (this.kind) {
            case 0 -> {
                ReleaseInfo releaseInfo = (ReleaseInfo) this.first;
                Logger2 onOpen = (Logger2) this.second;
                Logger2 onCopy = (Logger2) this.third;
                Clock onReport = (Clock) this.fourth;
                Clock onAction = (Clock) this.fifth;
                PaddingValues innerPadding = (PaddingValues) p1;
                Composer composer = (Composer) p2;
                int $changed = ((Integer) p3).intValue();
                // getClass acts as a null check, so a null padding throws NullPointerException
                // before anything is composed.
                innerPadding.getClass();
                // When the caller's flags don't yet say whether the padding changed, the composer
                // is asked and 4 (changed) or 2 (unchanged) is merged in, so that the skip test
                // below can use it.
                if (($changed & 6) == 0) {
                    $changed |= composer.changed(innerPadding) ? 4 : 2;
                }
                // Composition runs unless the flags show an unchanged padding and nothing forces
                // recomposition; otherwise skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute($changed & 1, ($changed & 0x13) != 18)) {
                    // The column fills the padded area, scrolls vertically with a scroll state
                    // remembered across recompositions, and gets symmetric padding of 0 and 8. Its
                    // children use a spacing arrangement of 8.
                    Modifier padding = Paddings.paddingSymmetric(Scrolling.verticalScroll(Paddings.padding(ContentScale.FILL_MAX_SIZE, innerPadding), Scrolling.rememberScrollState(composer), true), 0.0f, 8.0f, 1);
                    ColumnPolicy columnPolicy = ColumnMeasurePolicy.columnMeasurePolicy(new SpacingArrangement(8.0f, true, new AlignmentLambda((byte) 4)), ErrorHandlerKey.START, composer, 6);
                    // The composite key hash and the current composition locals are captured here
                    // so that they can be stored on the node that follows.
                    int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    Policy currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier materialized = Delay2.materialize(composer, padding);
                    ComposerCompanion.INSTANCE.getClass();
                    // The order matters: the reusable node is started, then created on first
                    // insertion or reused otherwise. Measure policy, locals, key hash and modifier
                    // are then set on that node before any child is emitted, and endGroup(true)
                    // closes it after the children.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeConstructors.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    SlotTable.set(ErrorHandlerKey.SET_MEASURE_POLICY, composer, columnPolicy);
                    SlotTable.set(ErrorHandlerKey.SET_COMPOSITION_LOCALS, composer, currentCompositionLocalMap);
                    Integer valueOf = Integer.valueOf(currentCompositeKeyHash);
                    SlotTable.set(ErrorHandlerKey.SET_KEY_HASH, composer, valueOf);
                    SlotTable.applyKeyHash(composer);
                    SlotTable.set(ErrorHandlerKey.SET_MODIFIER, composer, materialized);
                    ComposeUtils.buildInfoSection(releaseInfo.buildInfo, composer, 0);
                    ComposeUtils.reportIntro(0, composer);
                    BuildInfo buildInfo = releaseInfo.buildInfo;
                    String version = buildInfo.appVersion();
                    String commit = releaseInfo.commit;
                    // Example: version "1.4" with commit "ab12" gives the title "1.4, commit
                    // ab12". A null commit is filtered out, which leaves just "1.4".
                    String commitText = commit != null ? "commit ".concat(commit) : null;
                    Pair[] params = new Pair[4];
                    String title = CollectionUtils.joinToString(ArrayUtils.filterNotNull(new String[]{version, commitText}), ", ", null, null, null, 62);
                    String subtitle = Strings.concat(buildInfo.deviceModel(), ", ", buildInfo.systemVersion());
                    String log = releaseInfo.reportLog();
                    params[0] = new Pair("template", "bug_report.yml");
                    params[1] = new Pair("version", title);
                    params[2] = new Pair("devices", subtitle);
                    // The logs value wraps the trimmed report log in a text code fence under a
                    // fixed comment marker and a note.
                    String logs = "<!-- example-app-report -->\nBuild and device details, filled in by Example. Add logs or screenshots below.\n\n```text\n"
                            + StringRemovers.trim(log).toString() + "\n```\n\n";
                    params[3] = new Pair("logs", logs);
                    Iterable iterable = EffectUtils.listOf(params);
                    // Only non-blank query parameters end up in the issue URL
                    ArrayList nonBlank = new ArrayList<>();
                    for (Object param : iterable) {
                        if (!StringRemovers.isBlank((CharSequence) ((Pair) param).second)) {
                            nonBlank.add(param);
                        }
                    }
                    // The kept pairs are joined with & after the fixed issue-form address; the
                    // formatter of kind 7 turns each pair into text.
                    String url = CollectionUtils.joinToString(nonBlank, "&", "https://github.com/example-org/example-app/issues/new?", null, new ValueFormatter((byte) 7), 28);
                    // The report button gets the URL with the open, copy and report callbacks.
                    // Release actions, release details and a trailing spacer of height 8 follow in
                    // the same column.
                    ComposeUtils.reportIssueButton(url, onOpen, onCopy, onReport, composer, 0);
                    ComposeUtils.releaseActions(releaseInfo, onAction, composer, 0);
                    ComposeUtils.releaseDetails(releaseInfo, composer, 0);
                    Spacers.spacer(composer, ContentScale.height(Alignment.INSTANCE, 8.0f));
                    // Closes the column node opened above, after all of its children.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            case 1 -> {
                List conversations = (List) this.first;
                Logger2 onOpen = (Logger2) this.second;
                Logger2 onAccept = (Logger2) this.third;
                Logger2 onDecline = (Logger2) this.fourth;
                Logger2 onDelete = (Logger2) this.fifth;
                PaddingValues innerPadding2 = (PaddingValues) p1;
                Composer composer2 = (Composer) p2;
                int $changed2 = ((Integer) p3).intValue();
                innerPadding2.getClass();
                if (($changed2 & 6) == 0) {
                    $changed2 |= composer2.changed(innerPadding2) ? 4 : 2;
                }
                if (composer2.shouldExecute($changed2 & 1, ($changed2 & 0x13) != 18)) {
                    // The two outcomes use replace groups with different keys, so switching
                    // between an empty and a non-empty list discards one subtree and builds the
                    // other instead of reusing its slots.
                    if (conversations.isEmpty()) {
                        composer2.startReplaceGroup(2096795763);
                        Modifier padding2 = Paddings.padding(ContentScale.FILL_MAX_SIZE, innerPadding2);
                        // For an empty list, a full-size box centers a caption-styled message in
                        // the theme's secondary text color.
                        MeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(ErrorHandlerKey.CENTER, false);
                        int currentCompositeKeyHash = Long.hashCode(composer2.compoundKeyHash);
                        Policy currentCompositionLocalMap = composer2.currentCompositionLocalMap();
                        Modifier materialized = Delay2.materialize(composer2, padding2);
                        ComposerCompanion.INSTANCE.getClass();
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(NodeConstructors.CONSTRUCTOR);
                        } else {
                            composer2.useNode();
                        }
                        SlotTable.set(ErrorHandlerKey.SET_MEASURE_POLICY, composer2, measurePolicy);
                        SlotTable.set(ErrorHandlerKey.SET_COMPOSITION_LOCALS, composer2, currentCompositionLocalMap);
                        Integer valueOf = Integer.valueOf(currentCompositeKeyHash);
                        SlotTable.set(ErrorHandlerKey.SET_KEY_HASH, composer2, valueOf);
                        SlotTable.applyKeyHash(composer2);
                        SlotTable.set(ErrorHandlerKey.SET_MODIFIER, composer2, materialized);
                        String s = StringResources.stringResource(R.string.message_requests_empty, composer2);
                        TextStyle captionStyle = ((ResourcesHolder) composer2.consume(LocalResources.LOCAL)).captionStyle;
                        PanelBuilder.text(s, null, ((ThemeColors) composer2.consume(ThemeColorsKey.LOCAL)).secondaryTextColor, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer2, 0, 0, 131066);
                        // The first endGroup closes the box node and the second closes the replace
                        // group.
                        composer2.endGroup(true);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(2097243744);
                        Modifier padding3 = Paddings.padding(ContentScale.FILL_MAX_SIZE, innerPadding2);
                        VerticalArrangement spacedBy = Paddings.spacedBy(8.0f, 1);
                        // The item-content lambda is remembered and rebuilt only when the list
                        // instance or one of the four callbacks changes, so recompositions with
                        // the same inputs hand the lazy column the same object.
                        boolean changed = composer2.changedInstance(conversations) | composer2.changed(onOpen) | composer2.changed(onAccept) | composer2.changed(onDecline) | composer2.changed(onDelete);
                        Object object$iv = composer2.rememberedValue();
                        // EMPTY means that nothing has been remembered at this position yet, as on
                        // the first composition.
                        if (changed || object$iv == CompositionDefaults.EMPTY) {
                            TaskDispatcher2 items = new TaskDispatcher2(conversations, onOpen, onAccept, onDecline, onDelete, (byte) 3);
                            composer2.updateRememberedValue(items);
                            object$iv = items;
                        }
                        Defaults5.lazyColumn(384, 506, null, null, null, null, (Logger2) object$iv, composer2, null, padding3, spacedBy, false, false);
                        composer2.endGroup(false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            case 2 -> {
                Logger2 onUpdate = (Logger2) this.second;
                NameUpdate nameUpdate = (NameUpdate) this.first;
                Clock onConfirm = (Clock) this.fourth;
                Clock onCancel = (Clock) this.fifth;
                BooleanState dialogShown = (BooleanState) this.third;
                RowScope $this$TextButton = (RowScope) p1;
                Composer composer3 = (Composer) p2;
                int $changed3 = ((Integer) p3).intValue();
                $this$TextButton.getClass();
                if (composer3.shouldExecute($changed3 & 1, ($changed3 & 0x11) != 16)) {
                    // The delete click is created once, on first composition, from the dialogShown
                    // given then. It is kept afterwards and is not rebuilt when a different
                    // dialogShown arrives later.
                    Object object$iv3 = composer3.rememberedValue();
                    if (object$iv3 == CompositionDefaults.EMPTY) {
                        object$iv3 = new StateSetterTask(dialogShown, (byte) 0);
                        composer3.updateRememberedValue(object$iv3);
                    }
                    Clock onDeleteClick = (Clock) object$iv3;
                    // The update click is rebuilt whenever onUpdate or the nameUpdate instance
                    // changes, so it captures the current pair.
                    boolean changed2 = composer3.changed(onUpdate) | composer3.changedInstance(nameUpdate);
                    Object object$iv4 = composer3.rememberedValue();
                    if (changed2 || object$iv4 == CompositionDefaults.EMPTY) {
                        object$iv4 = new CallbackInvoker2(onUpdate, nameUpdate, (byte) 25);
                        composer3.updateRememberedValue(object$iv4);
                    }
                    // The four click handlers go to the shared button row in this order.
                    ErrorReporter2.dialogButtons(onDeleteClick, (Clock) object$iv4, onConfirm, onCancel, composer3, 6);
                } else {
                    composer3.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            case 3 -> {
                // The slot keys are read into locals once because every row emitted below reuses
                // them.
                Slot setModifier = ErrorHandlerKey.SET_MODIFIER;
                Slot setKeyHash = ErrorHandlerKey.SET_KEY_HASH;
                Slot setLocals = ErrorHandlerKey.SET_COMPOSITION_LOCALS;
                Slot setMeasurePolicy = ErrorHandlerKey.SET_MEASURE_POLICY;
                ActionRequest actionRequest = (ActionRequest) this.first;
                Logger2 onShare = (Logger2) this.second;
                Logger2 onCopy = (Logger2) this.third;
                Logger2 onLeave = (Logger2) this.fifth;
                Clock onJoin = (Clock) this.fourth;
                LayoutScope innerPadding3 = (LayoutScope) p1;
                Composer composer4 = (Composer) p2;
                int $changed4 = ((Integer) p3).intValue();
                SpacedArrangement spacedBy2 = Arrangements.DEFAULT;
                VerticalAlignment centerVertically = ErrorHandlerKey.CENTER_VERTICALLY;
                innerPadding3.getClass();
                if (composer4.shouldExecute($changed4 & 1, ($changed4 & 0x11) != 16)) {
                    // One replace group wraps the whole item loop and is closed right after it.
                    composer4.startReplaceGroup(1907735804);
                    Alignment modifier = Alignment.INSTANCE;
                    for (Object element : actionRequest.items) {
                        RelayItem item = (RelayItem) element;
                        String commonsName = item.title;
                        String alias = item.alias;
                        // An item without a title falls back to the commons title resource, so
                        // both the label and the share description always get a name.
                        if (commonsName == null) {
                            commonsName = Strings.groupedStringResource(composer4, 1907735973, R.string.commons_title, composer4, false);
                        } else {
                            // When a title is present, an empty replace group takes the place of
                            // the keyed resource lookup in the other branch.
                            composer4.startReplaceGroup(1907735570);
                            composer4.endGroup(false);
                        }
                        Modifier padding4 = Paddings.paddingEdges(ContentScale.fillMaxWidth(modifier, 1.0f), 16.0f, 0.0f, 8.0f, 0.0f, 10);
                        RowPolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(spacedBy2, centerVertically, composer4, 48);
                        int currentCompositeKeyHash2 = Long.hashCode(composer4.compoundKeyHash);
                        Policy currentCompositionLocalMap2 = composer4.currentCompositionLocalMap();
                        Modifier materialized2 = Delay2.materialize(composer4, padding4);
                        ComposerCompanion.INSTANCE.getClass();
                        composer4.startReusableNode();
                        if (composer4.inserting) {
                            composer4.createNode(NodeConstructors.CONSTRUCTOR);
                        } else {
                            composer4.useNode();
                        }
                        SlotTable.set(setMeasurePolicy, composer4, rowPolicy);
                        SlotTable.set(setLocals, composer4, currentCompositionLocalMap2);
                        SharedHelpers.setKeyHash(currentCompositeKeyHash2, composer4, setKeyHash, composer4);
                        SlotTable.set(setModifier, composer4, materialized2);
                        String s2 = StringResources.formattedStringResource(R.string.relays_commons_label, new Object[]{commonsName}, composer4);
                        CompositionLocalKey localTypography = LocalResources.LOCAL;
                        TextStyle labelStyle = ((ResourcesHolder) composer4.consume(localTypography)).labelStyle;
                        PanelBuilder.text(s2, new FloatFlagElement(1.0f, true), 0L, null, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, labelStyle, composer4, 0, 24960, 110588);
                        String alias2 = item.alias;
                        String shareLabel = StringResources.formattedStringResource(R.string.relays_commons_share_desc, new Object[]{commonsName}, composer4);
                        // Remembered values inside the loop are matched by position. Each item's
                        // share, copy and leave handlers are therefore rebuilt when their callback
                        // or the item instance at that position changes. Kinds 0, 1 and 2 tell the
                        // three handlers apart.
                        boolean changed3 = composer4.changed(onShare) | composer4.changedInstance(item);
                        Object object$iv5 = composer4.rememberedValue();
                        if (changed3 || object$iv5 == CompositionDefaults.EMPTY) {
                            object$iv5 = new CallbackData(onShare, item, (byte) 0);
                            composer4.updateRememberedValue(object$iv5);
                        }
                        Clock shareClick = (Clock) object$iv5;
                        boolean changed4 = composer4.changed(onCopy) | composer4.changedInstance(item);
                        Object object$iv7 = composer4.rememberedValue();
                        if (changed4 || object$iv7 == CompositionDefaults.EMPTY) {
                            object$iv7 = new CallbackData(onCopy, item, (byte) 1);
                            composer4.updateRememberedValue(object$iv7);
                        }
                        // The share row gets the alias, the formatted share description, both
                        // handlers and the fixed tag relay_commons.
                        PlatformIntegration.shareRow(alias2, shareLabel, shareClick, (Clock) object$iv7, "relay_commons", composer4, 24576);
                        boolean changed5 = composer4.changed(onLeave) | composer4.changedInstance(item);
                        Object object$iv9 = composer4.rememberedValue();
                        if (changed5 || object$iv9 == CompositionDefaults.EMPTY) {
                            object$iv9 = new CallbackData(onLeave, item, (byte) 2);
                            composer4.updateRememberedValue(object$iv9);
                        }
                        // The test tag embeds the alias, so alias "ab" yields
                        // relay_commons_leave_ab.
                        Utils3.textButton((Clock) object$iv9, EffectUtils.testTag(modifier, "relay_commons_leave_" + alias), false, null, null, null, ComposeUtils.LEAVE_LABEL, composer4, 805306368, 508);
                        // Closes the row node; the stale warning below is emitted after the row,
                        // not inside it.
                        composer4.endGroup(true);
                        // A stale item adds a warning-colored caption under its row, tagged
                        // relay_commons_stale_ plus the alias. The other branch emits an empty
                        // group under its own key.
                        if (item.stale) {
                            composer4.startReplaceGroup(-988341434);
                            String s3 = StringResources.stringResource(R.string.commons_stale, composer4);
                            TextStyle captionStyle = ((ResourcesHolder) composer4.consume(localTypography)).captionStyle;
                            long warningColor = ((ThemeColors) composer4.consume(ThemeColorsKey.LOCAL)).warningColor;
                            PanelBuilder.text(s3, EffectUtils.testTag(Paddings.paddingEdges(modifier, 16.0f, 0.0f, 16.0f, 12.0f, 2), "relay_commons_stale_" + alias), warningColor, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer4, 0, 0, 131064);
                            composer4.endGroup(false);
                        } else {
                            composer4.startReplaceGroup(-987899901);
                            composer4.endGroup(false);
                        }
                    }
                    composer4.endGroup(false);
                    // The join row appears whenever the request is offered, including when it has
                    // no items.
                    if (actionRequest.offered) {
                        composer4.startReplaceGroup(-987834739);
                        Modifier padding5 = Paddings.paddingEdges(ContentScale.fillMaxWidth(modifier, 1.0f), 16.0f, 0.0f, 8.0f, 0.0f, 10);
                        RowPolicy rowPolicy3 = RowMeasurePolicy.rowMeasurePolicy(spacedBy2, centerVertically, composer4, 48);
                        int currentCompositeKeyHash3 = Long.hashCode(composer4.compoundKeyHash);
                        Policy currentCompositionLocalMap3 = composer4.currentCompositionLocalMap();
                        Modifier materialized3 = Delay2.materialize(composer4, padding5);
                        ComposerCompanion.INSTANCE.getClass();
                        composer4.startReusableNode();
                        if (composer4.inserting) {
                            composer4.createNode(NodeConstructors.CONSTRUCTOR);
                        } else {
                            composer4.useNode();
                        }
                        SlotTable.set(setMeasurePolicy, composer4, rowPolicy3);
                        SlotTable.set(setLocals, composer4, currentCompositionLocalMap3);
                        SharedHelpers.setKeyHash(currentCompositeKeyHash3, composer4, setKeyHash, composer4);
                        SlotTable.set(setModifier, composer4, materialized3);
                        // With no items the plain offered text is shown; otherwise the variant for
                        // more commons is used.
                        String s4 = StringResources.stringResource(actionRequest.items.isEmpty() ? R.string.relays_commons_offered : R.string.relays_commons_offered_more, composer4);
                        TextStyle labelStyle2 = ((ResourcesHolder) composer4.consume(LocalResources.LOCAL)).labelStyle;
                        PanelBuilder.text(s4, new FloatFlagElement(1.0f, true), 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle2, composer4, 0, 0, 131068);
                        // The join button's tag uses the request id, so id "xy" gives
                        // relay_commons_join_xy.
                        Utils3.textButton(onJoin, EffectUtils.testTag(modifier, "relay_commons_join_" + actionRequest.id), false, null, null, null, ComposeUtils.JOIN_LABEL, composer4, 805306368, 508);
                        // Closes the row node and then the offered replace group.
                        composer4.endGroup(true);
                        composer4.endGroup(false);
                    } else {
                        composer4.startReplaceGroup(-987075549);
                        composer4.endGroup(false);
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            default -> {
                // This branch handles kind 4 and any kind other than 0 to 3, and emits two icon
                // buttons for a top app bar.
                Clock onShare = (Clock) this.fourth;
                String tagPrefix = (String) this.first;
                String tagSuffix = (String) this.second;
                Clock onCopy = (Clock) this.fifth;
                BooleanState previewShown = (BooleanState) this.third;
                LayoutScope $this$CenterAlignedTopAppBar = (LayoutScope) p1;
                Composer composer5 = (Composer) p2;
                int $changed5 = ((Integer) p3).intValue();
                $this$CenterAlignedTopAppBar.getClass();
                if (composer5.shouldExecute($changed5 & 1, ($changed5 & 0x11) != 16)) {
                    IconVector shareIcon = Icons.SHARE;
                    // Each handler wraps its callback together with previewShown and is rebuilt
                    // only when that callback changes. A new previewShown on its own does not
                    // replace the remembered handler.
                    boolean shareChanged = composer5.changed(onShare);
                    Object shareClick = composer5.rememberedValue();
                    if (shareChanged || shareClick == CompositionDefaults.EMPTY) {
                        shareClick = new StatefulCallback(onShare, previewShown, (byte) 21);
                        composer5.updateRememberedValue(shareClick);
                    }
                    // Example: prefix "invite" and suffix "code" give the tag invite_share_code,
                    // and the copy button below gets invite_copy_code.
                    TooltipBoxKt.iconButton(shareIcon, (Clock) shareClick, EffectUtils.testTag(Alignment.INSTANCE, new StringBuilder(tagPrefix).append("_share_").append(tagSuffix).toString()), null, false, null, null, composer5, 6, 504);
                    IconVector copyIcon = Icons.COPY;
                    boolean copyChanged = composer5.changed(onCopy);
                    Object copyClick = composer5.rememberedValue();
                    if (copyChanged || copyClick == CompositionDefaults.EMPTY) {
                        copyClick = new StatefulCallback(onCopy, previewShown, (byte) 22);
                        composer5.updateRememberedValue(copyClick);
                    }
                    TooltipBoxKt.iconButton(copyIcon, (Clock) copyClick, EffectUtils.testTag(Alignment.INSTANCE, new StringBuilder(tagPrefix).append("_copy_").append(tagSuffix).toString()), null, false, null, null, composer5, 6, 504);
                } else {
                    composer5.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
        };
    }
}
