package unnamed;

import app.valtalio.knit.R;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Composable helpers for the chat screen. Each composable packs per-parameter change bits into
 * `flags`: 4 means "changed" and 2 means "same" for the first argument, 32/16 for the second,
 * 256/128 for the third and 2048/1024 for the fourth. Bit 0 comes from `changed` and is passed to
 * shouldExecute separately.
 */
public abstract class ChatComposablesKt {

    /**
     * Six fixed entries built once when the class loads. The list's order and size are its
     * contract.
     */
    public static final List presets = EffectUtils.ofItems(new Preset[]{
            new Preset(false, 0.52f, 40f),
            new Preset(true, 0.38f, 40f),
            new Preset(true, 0.60f, 58f),
            new Preset(false, 0.70f, 58f),
            new Preset(false, 0.44f, 40f),
            new Preset(true, 0.55f, 40f)
    });

    public static final String getStateString(BooleanState booleanState) { return (String) booleanState.getValue(); }

    public static final void setStateBoolean(BooleanState booleanState, boolean value) { booleanState.setValue(value); }

    public static final String getStateText(BooleanState booleanState) { return (String) booleanState.getValue(); }

    /**
     * Returns the position of the row with this id, counted from the newest row, or null when no
     * row matches. For rows [a, b, c], "c" gives 0 and "a" gives 2. An empty list gives null. With
     * duplicate ids, the newest match wins.
     */
    public static final Integer indexOfItem(ChatUiState chatUiState, String string) {
        final List filteredisPresent = chatUiState.rows;

        // walks the rows from the newest one backwards
        Iterator revisions = new ReversedList(filteredisPresent).iterator();
        int index_revisions = 0;
        while (true) {
            // This relies on ReversedList.iterator() returning a ReversedListIterator. Stepping
            // its delegate with previous() walks from the last element towards the first.
            ListIterator delegate = ((ReversedListIterator) revisions).delegate;
            if (!delegate.hasPrevious()) {
                // -1 marks "not found" and is turned into null below, so callers never get a
                // negative index.
                index_revisions = -1;
                break;
            }

            if (Equality.isEqual(((ChatRow) delegate.previous()).id, string)) {
                break;
            }

            index_revisions++;
        }

        if (index_revisions < 0) {
            return null;
        }

        // one extra row is shown while peers are typing
        return index_revisions + (!chatUiState.typingPeers.isEmpty() ? 1 : 0);
    }

    /**
     * Pulsing placeholder card. Only `alternate` gets a change slot here; the modifier's bits are
     * taken from `changed` as given.
     */
    public static final void SkeletonCard(boolean alternate, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(585780949);
        int flags;
        // When the caller has already set the `alternate` slot (bits 1-2), its answer is kept and
        // no comparison is made.
        if ((changed & 6) == 0) {
            flags = (composer.changed(alternate) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // 0x13 keeps bits 0, 1 and 4, and 18 is 2 + 16. The body is skipped only when both slots
        // report "same" and bit 0 is clear.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // Alpha follows the pulse: a pulse of 0.5 gives 0.5 * 0.12 + 0.04 = 0.10.
            long color = ColorUtils.withAlpha(AnimationUtils.pulse("chatSkeleton", composer) * 0.12F + 0.04F,
                    ((ThemeColors) composer.consume(ThemeColorsKey.KEY)).shimmerBase);
            Insets padding = new Insets(12.0F, 12.0F, 12.0F, 12.0F);
            AlignmentValue endBias = MeshSupport.endBias;
            SpacedArrangement spacedArrangement = new SpacedArrangement(6.0F, false, new Dismissable(endBias));
            // The slot value 4 means `alternate` changed. A changed colour also rebuilds the
            // content lambda, because the lambda captures both values.
            boolean invalid = ((flags & 0xe) == 4) | composer.changed(color);
            Object content = composer.rememberedValue();
            if (invalid || content == RememberMarker.EMPTY) {
                content = new ChatSkeletonLambda(alternate, color);
                composer.updateRememberedValue(content);
            }
            CardComposables.card(12610950, 354, null, spacedArrangement, null, null, (Logger2) content, composer, null,
                    modifier, padding, true, false);
        } else {
            composer.skipToGroupEnd();
        }

        // The restart block captures the original arguments and `changed`, so a recomposition of
        // this scope reruns with the same inputs.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SkeletonCardLambda(alternate, modifier, changed);
        }
    }

    /**
     * `clock` is compared by instance, not by equality, to fill slot 4/2.
     */
    public static final void StaleNotice(Clock clock, Composer composer, int changed) {
        composer.startRestartGroup(663880990);
        int flags = (composer.changedInstance(clock) ? 4 : 2) | changed;
        // 3 keeps bits 0 and 1. Skipping happens only when the single slot reports "same" (2).
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            LocalKey colorsKey = ThemeColorsKey.KEY;
            long background = ((ThemeColors) composer.consume(colorsKey)).staleBackground;
            long foreground = ((ThemeColors) composer.consume(colorsKey)).staleForeground;
            SurfaceComposables.surface(
                    EffectUtils.testTag(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), "chat_commons_stale"),
                    null, background, foreground, 0.0F, 0.0F, null,
                    FlowSharing.rememberLambda(-1139240007, new ComposableLambda(clock, (byte) 10), composer), composer,
                    12582918, 114);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableLambda(clock, changed, (byte) 11);
        }
    }

    /**
     * Bit 1 of `defaults` means `tag` was not supplied. In that case "chat_mesh_footer" is used as
     * the test tag.
     */
    public static final void MeshFooter(String string, String tag, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1338704376);
        int flags = changed | (composer.changed(string) ? 4 : 2);
        int tagDefault = defaults & 2;
        if (tagDefault != 0) {
            // A defaulted tag sets both bits of its slot. Under the 0x13 mask that leaves 16, so a
            // default never forces the body to run.
            flags |= 0x30;
        } else if ((changed & 0x30) == 0) {
            flags |= composer.changed(tag) ? 32 : 16;
        }
        String str;
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            if (tagDefault != 0) {
                str = "chat_mesh_footer";
            } else {
                str = tag;
            }
            LocalKey colorsKey = ThemeColorsKey.KEY;
            long background = ((ThemeColors) composer.consume(colorsKey)).footerBackground;
            long foreground = ((ThemeColors) composer.consume(colorsKey)).mutedText;
            SurfaceComposables.surface(EffectUtils.testTag(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), str),
                    null, background, foreground, 0.0F, 0.0F, null,
                    FlowSharing.rememberLambda(-464416621, new StringContentLambda2(string, (byte) 5), composer), composer,
                    12582912, 114);
        } else {
            composer.skipToGroupEnd();
            // `str` is only handed to the restart block on the skip path. Because `defaults`
            // travels with it, a later run still re-applies the default tag.
            str = tag;
        }

        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TaggedLambda(string, str, changed, defaults, (byte) 0);
        }
    }

    /**
     * Column of consent text followed by a dismiss/confirm row. The first flag picks the receive
     * or send wording, and the last flag only matters when receiving.
     */
    public static final void TransferConsentDialog(boolean transfer_consent_scope_receive, Clock clock, Clock clock_cancel,
            boolean transfer_consent_scope_receive_models, Composer composer, int changed) {
        composer.startRestartGroup(-1586109417);
        int flags = changed | (composer.changed(transfer_consent_scope_receive) ? 4 : 2)
                | (composer.changedInstance(clock) ? 32 : 16) | (composer.changedInstance(clock_cancel) ? 256 : 128)
                | (composer.changed(transfer_consent_scope_receive_models) ? 2048 : 1024);
        // 0x493 keeps bits 0, 1, 4, 7 and 10, and 1170 is 2 + 16 + 128 + 1024. All four parameters
        // must report "same" to skip.
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier columnModifier = FlowSharing.paddingEach(FlowSharing.paddingSymmetric(
                    ScrollModifiers.scrollable(SizeModifiers.fillMaxWidth(base, 1.0F),
                            ScrollModifiers.rememberScrollState(composer), true),
                    24.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 32.0F, 7);
            ColumnPolicy columnPolicy = ColumnLayout.rememberColumnMeasurePolicy(
                    new SpacedArrangement(12.0F, true, new Logger3((byte) 4)), MeshSupport.topBias, composer, 6);
            int hashCode = Long.hashCode(composer.compositionKey);
            Policy currentLocals = composer.getCurrentLocals();
            Modifier materialize = Delay2.materialize(composer, columnModifier);
            // A node is created on first insertion and reused afterwards. The setters below then
            // apply measure policy, locals, key hash and modifier, in that order, to whichever
            // node is current.
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = MeshSupport.neverEqualC;
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = MeshSupport.neverEqualB;
            NodeUpdater.set(setLocals, composer, currentLocals);
            Integer integer = hashCode;
            NodeSetter setHash = MeshSupport.neverEqualD;
            NodeUpdater.set(setHash, composer, integer);
            // The key hash is committed right after it is set, before the modifier is applied.
            NodeUpdater.commitKeyHash(composer);
            NodeSetter setModifier = MeshSupport.neverEqualA;
            NodeUpdater.set(setModifier, composer, materialize);

            String title = StringResources.stringResource(transfer_consent_scope_receive
                    ? R.string.chat_transfer_consent_title_receive
                    : R.string.chat_transfer_consent_title_send, composer);
            LocalKey typographyKey = TypographyKey.KEY;
            TextComposables.text(title, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(typographyKey)).title, composer, 0, 0, 131070);
            TextComposables.text(StringResources.stringResource(R.string.chat_transfer_consent_can_title, composer), null,
                    0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(typographyKey)).label, composer, 0, 0, 131070);
            TextComposables.text(StringResources.stringResource(R.string.chat_transfer_consent_can_body, composer), null,
                    0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(typographyKey)).body, composer, 0, 0, 131070);
            TextComposables.text(StringResources.stringResource(R.string.chat_transfer_consent_cannot_title, composer),
                    null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(typographyKey)).label, composer, 0, 0, 131070);
            TextComposables.text(StringResources.stringResource(R.string.chat_transfer_consent_cannot_body, composer),
                    null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(typographyKey)).body, composer, 0, 0, 131070);
            // Receiving with models, receiving without, and sending each select their own scope
            // string.
            String scope = StringResources.stringResource(transfer_consent_scope_receive
                    ? transfer_consent_scope_receive_models ? R.string.chat_transfer_consent_scope_receive_models
                    : R.string.chat_transfer_consent_scope_receive : R.string.chat_transfer_consent_scope_send, composer);
            TextStyle caption = ((Typography) composer.consume(typographyKey)).caption;
            TextComposables.text(scope, null, ((ThemeColors) composer.consume(ThemeColorsKey.KEY)).mutedText, null, 0L,
                    null, null, null, 0L, null, 0L, 0, false, 0, 0, caption, composer, 0, 0, 131066);

            // buttons row
            Modifier rowModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            RowMeasurePolicy rememberRowMeasurePolicy = RowKt.rememberRowMeasurePolicy(
                    CoroutineIntrinsics.horizontalArrangement, MeshSupport.startBias, composer, 6);
            int hashCode2 = Long.hashCode(composer.compositionKey);
            Policy currentLocals2 = composer.getCurrentLocals();
            Modifier materialize2 = Delay2.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, rememberRowMeasurePolicy);
            NodeUpdater.set(setLocals, composer, currentLocals2);
            Utils.applySlot(hashCode2, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, materialize2);
            // `flags >> 6 & 0xe` moves the `clock_cancel` slot (bits 7-9) into the callee's
            // first-parameter slot (bits 1-3).
            DialogButtons.dismissAction(clock_cancel, null, false, null, null, null, LazyFactory.transferDismissLabel,
                    composer, flags >> 6 & 0xe | 0x30000000, 510);
            Spacers.spacer(composer, SizeModifiers.width(base, 8.0F));
            // `flags >> 3 & 0xe` moves the `clock` slot (bits 4-6) into the callee's
            // first-parameter slot.
            DialogButtons.confirmAction(clock, EffectUtils.testTag(base, "chat_transfer_consent_accept"), false, null,
                    null, null, null, null, LazyFactory.transferConfirmLabel, composer,
                    flags >> 3 & 0xe | 0x30000030, 508);
            // The first endGroup closes the button row node and the second closes the column node.
            // They must stay paired with the two startNode calls.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ConsentLambda(transfer_consent_scope_receive, clock, clock_cancel,
                    transfer_consent_scope_receive_models, changed);
        }
    }

    /**
     * Bit 0 of `defaults` means no modifier was given, and bit 1 means no `z` was given. Defaults
     * become EmptyModifier and false.
     */
    public static final void SettingsComposable(Modifier modifier, boolean z, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-934828196);
        int modifierDefault = defaults & 1;
        int flags;
        if (modifierDefault != 0) {
            // A defaulted modifier sets slot bits 1-2 (value 6). Under the 0x13 mask that reads as
            // 2, "same", so defaults alone never force a run.
            flags = changed | 6;
        } else if ((changed & 6) == 0) {
            flags = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        int flagDefault = defaults & 2;
        int flags2;
        if (flagDefault != 0) {
            flags2 = flags | 0x30;
        } else {
            flags2 = flags | (composer.changed(z) ? 32 : 16);
        }
        if (composer.shouldExecute(flags2 & 1, (flags2 & 0x13) != 18)) {
            // Defaults are applied only inside the executing branch. On the skip path the raw
            // arguments go to the restart block together with `defaults`.
            if (modifierDefault != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            if (flagDefault != 0) {
                z = false;
            }
            BoxPolicy boxPolicy = BoxLayout.boxMeasurePolicy(MeshSupport.center, false);
            int hashCode = Long.hashCode(composer.compositionKey);
            Policy currentLocals = composer.getCurrentLocals();
            Modifier materialize = Delay2.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(MeshSupport.neverEqualC, composer, boxPolicy);
            NodeUpdater.set(MeshSupport.neverEqualB, composer, currentLocals);
            Integer integer = hashCode;
            NodeUpdater.set(MeshSupport.neverEqualD, composer, integer);
            NodeUpdater.commitKeyHash(composer);
            NodeUpdater.set(MeshSupport.neverEqualA, composer, materialize);
            // The initial visibility is read from the local on every run. It only seeds the state
            // when the slot is empty, so later changes of that local do not reset `visible`.
            Boolean initial = (Boolean) composer.consume(LocalRadiusKt.KEY);
            Object rememberedValue = composer.rememberedValue();
            MarkerValue empty = RememberMarker.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = Ranges.createState(initial);
                composer.updateRememberedValue(rememberedValue);
            }
            ObservableState visible = (BooleanState) rememberedValue;
            // Created once and kept for the life of this composition slot, holding the same
            // `visible` state it was built with.
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new CoroutineUnpackTask(visible, null, (byte) 4);
                composer.updateRememberedValue(rememberedValue2);
            }
            // Keyed on the Unit singleton, so the key never changes between runs.
            EffectUtils.effect((SuspendBlock) rememberedValue2, composer, UnitValue.INSTANCE);
            FlowSharing.animatedVisibility((Boolean) visible.getValue(), null, EffectUtils.enterTransition(composer),
                    EffectUtils.exitTransition(composer), null,
                    FlowSharing.rememberLambda(-1433660226, new StatusButtonContent((byte) 0, z), composer), composer,
                    196608, 18);
            // Closes the box node opened by startNode above.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SettingsLambda(modifier, z, changed, defaults);
        }
    }

    /**
     * No comparison of `clock` is made here. Skipping depends only on the bits the caller puts in
     * `changed`.
     */
    public static final void EncryptedNotice(Clock clock, Composer composer, int changed) {
        composer.startRestartGroup(750378563);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            Spacers.spacer(composer, SizeModifiers.width(base, 6.0F));
            ImageVector lockIcon = ImageVectors.lockIcon();
            String string = StringResources.stringResource(R.string.chat_encrypted_desc, composer);
            long tint = ((ThemeColors) composer.consume(ThemeColorsKey.KEY)).mutedText;
            ImageComposables.icon(lockIcon, string, SizeModifiers.size(FlowSharing.paddingAll(
                    ChannelFactory.clickable(CryptoPrimitive.clip(base, ColorNone.NONE), false, null, null, clock, 15),
                    3.0F), 18.0F), tint, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableLambda(clock, changed, (byte) 12);
        }
    }

    /**
     * Alert dialog for free uploads. `context` is compared by equality, while `logger2` and
     * `clock` are compared by instance.
     */
    public static final void FreeUploadsNotice(UploadState context, Logger2 logger2, Clock clock, Composer composer, int changed) {
        composer.startRestartGroup(-893260523);
        int flags = changed | (composer.changed(context) ? 4 : 2) | (composer.changedInstance(logger2) ? 32 : 16)
                | (composer.changedInstance(clock) ? 256 : 128);
        // 0x93 keeps bits 0, 1, 4 and 7, and 146 is 2 + 16 + 128. All three slots must report
        // "same" to skip.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            Modifier modifier = EffectUtils.testTag(EmptyModifier.INSTANCE, "free_uploads_notice");
            // `flags >> 6 & 0xe` moves the `clock` slot (bits 7-9) into the dialog's
            // first-parameter slot.
            CoroutineIntrinsics.alertDialog(clock,
                    FlowSharing.rememberLambda(-509437091, new LambdaDispatcher(logger2, (byte) 0), composer), modifier,
                    FlowSharing.rememberLambda(-1457489057, new LambdaDispatcher(logger2, (byte) 1), composer), null,
                    LazyFactory.freeUploadsTitle,
                    FlowSharing.rememberLambda(1415400290, new HostActionHandler(context, (byte) 13), composer), null,
                    0L, 0L, 0L, 0L, null, composer, flags >> 6 & 0xe | 0x1b0db0, 16272);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableSwitchLambda(context, logger2, clock, changed, (byte) 8);
        }
    }

    /**
     * `tint` and `typography` are compared only when the caller left their slots unset. `clock` is
     * never compared here, so its slot (bits 7-9) comes from `changed` alone.
     */
    public static final void ActionRow(FullscreenImage appTypography, long tint, Clock clock, Clock typography, Composer appTypography2, int changed) {
        appTypography2.startRestartGroup(-1715964959);

        int flags = (appTypography2.changed(appTypography) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            flags |= appTypography2.changed(tint) ? 32 : 16;
        }
        if ((changed & 0xc00) == 0) {
            flags |= appTypography2.changedInstance(typography) ? 2048 : 1024;
        }
        if (appTypography2.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {

            BlobImageKey blobImageKey = appTypography.image;

            CoroutineSupport.showDialog(clock, new SpacingSpec(3), FlowSharing.rememberLambda(-722827336,
                    new ChatBubbleContent(blobImageKey, clock, appTypography, tint, typography), appTypography2),
                    appTypography2, 438);

        } else {
            appTypography2.skipToGroupEnd();
        }

        RecomposeScope endRestartGroup = appTypography2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new MediaLambda(appTypography, tint, clock, typography, changed);
        }
    }

    /**
     * Character counter such as "length/limit". `tag` becomes the test tag and has no change slot
     * of its own.
     */
    public static final void PostLengthLabel(int length, int limit, String description, String tag, Composer composer, int changed) {
        composer.startRestartGroup(-297318957);
        int flags = changed | (composer.changed(length) ? 4 : 2);
        int flags2 = ((changed & 0x30) == 0 ? flags | (composer.changed(limit) ? 32 : 16) : flags)
                | (composer.changed(description) ? 256 : 128);
        if (composer.shouldExecute(flags2 & 1, (flags2 & 0x493) != 1170)) {
            String label = StringResources.formattedStringResource(R.string.chat_mesh_post_length,
                    new Object[]{length, limit}, composer);
            TextStyle style = ((Typography) composer.consume(TypographyKey.KEY)).counter;
            long color;
            // The error colour starts at the limit itself: 280 of 280 is already shown as an
            // error.
            if (length >= limit) {
                // Each branch uses its own replace-group key, so switching colour replaces that
                // group instead of reusing the other branch's slots.
                composer.startReplaceGroup(-1206122576);
                color = ((ThemeColors) composer.consume(ThemeColorsKey.KEY)).errorText;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1206053787);
                color = ((ThemeColors) composer.consume(ThemeColorsKey.KEY)).mutedText;
                composer.endGroup(false);
            }
            Modifier modifier = EffectUtils.testTag(
                    FlowSharing.paddingEach(EmptyModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 2.0F, 7), tag);
            // Bits 7-9 equal to 256 mean `description` changed. The semantics lambda captures it,
            // so it is rebuilt only then or on first use.
            boolean descriptionChanged = (flags2 & 0x380) == 256;
            Object semantics = composer.rememberedValue();
            if (descriptionChanged || semantics == RememberMarker.EMPTY) {
                semantics = new SemanticsLambda(description, (byte) 12);
                composer.updateRememberedValue(semantics);
            }
            TextComposables.text(label, SemanticsModifiers.semantics(modifier, false, (Logger2) semantics), color, null,
                    0L, null, null, null, 0L, null, 0L, 0, false, 1, 0, style, composer, 0, 27648, 106488);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new UploadLambda(length, limit, description, tag, changed, (byte) 0);
        }
    }

    /**
     * Same layout as the transfer consent dialog. The flag switches the scope text between the
     * room and chat wordings.
     */
    public static final void LocationConsentDialog(boolean location_consent_scope_chat, Clock clock, Clock cancel, Composer composer, int changed) {
        composer.startRestartGroup(-9354572);
        int flags = changed | (composer.changed(location_consent_scope_chat) ? 4 : 2)
                | (composer.changedInstance(clock) ? 32 : 16) | (composer.changedInstance(cancel) ? 256 : 128);
        // Three slots, 2 + 16 + 128 = 146. All of them must report "same" to skip.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier columnModifier = FlowSharing.paddingEach(
                    FlowSharing.paddingSymmetric(SizeModifiers.fillMaxWidth(base, 1.0F), 24.0F, 0.0F, 2),
                    0.0F, 0.0F, 0.0F, 32.0F, 7);
            ColumnPolicy columnPolicy = ColumnLayout.rememberColumnMeasurePolicy(
                    new SpacedArrangement(12.0F, true, new Logger3((byte) 4)), MeshSupport.topBias, composer, 6);
            int hashCode = Long.hashCode(composer.compositionKey);
            Policy currentLocals = composer.getCurrentLocals();
            Modifier materialize = Delay2.materialize(composer, columnModifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = MeshSupport.neverEqualC;
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = MeshSupport.neverEqualB;
            NodeUpdater.set(setLocals, composer, currentLocals);
            Integer integer = hashCode;
            NodeSetter setHash = MeshSupport.neverEqualD;
            NodeUpdater.set(setHash, composer, integer);
            NodeUpdater.commitKeyHash(composer);
            NodeSetter setModifier = MeshSupport.neverEqualA;
            NodeUpdater.set(setModifier, composer, materialize);

            String title = StringResources.stringResource(R.string.chat_location_consent_title, composer);
            LocalKey typographyKey = TypographyKey.KEY;
            TextComposables.text(title, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(typographyKey)).title, composer, 0, 0, 131070);
            TextComposables.text(StringResources.stringResource(R.string.chat_location_consent_can_title, composer), null,
                    0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(typographyKey)).label, composer, 0, 0, 131070);
            TextComposables.text(StringResources.stringResource(R.string.chat_location_consent_can_body, composer), null,
                    0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(typographyKey)).body, composer, 0, 0, 131070);
            TextComposables.text(StringResources.stringResource(R.string.chat_location_consent_cannot_title, composer),
                    null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(typographyKey)).label, composer, 0, 0, 131070);
            TextComposables.text(StringResources.stringResource(R.string.chat_location_consent_cannot_body, composer),
                    null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(typographyKey)).body, composer, 0, 0, 131070);
            String scope = StringResources.stringResource(location_consent_scope_chat
                    ? R.string.chat_location_consent_scope_room : R.string.chat_location_consent_scope_chat, composer);
            TextStyle caption = ((Typography) composer.consume(typographyKey)).caption;
            TextComposables.text(scope, null, ((ThemeColors) composer.consume(ThemeColorsKey.KEY)).mutedText, null, 0L,
                    null, null, null, 0L, null, 0L, 0, false, 0, 0, caption, composer, 0, 0, 131066);

            // buttons row
            Modifier rowModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            RowMeasurePolicy rememberRowMeasurePolicy = RowKt.rememberRowMeasurePolicy(
                    CoroutineIntrinsics.horizontalArrangement, MeshSupport.startBias, composer, 6);
            int hashCode2 = Long.hashCode(composer.compositionKey);
            Policy currentLocals2 = composer.getCurrentLocals();
            Modifier materialize2 = Delay2.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, rememberRowMeasurePolicy);
            NodeUpdater.set(setLocals, composer, currentLocals2);
            Utils.applySlot(hashCode2, composer, setHash, composer);
            NodeUpdater.set(setModifier, composer, materialize2);
            // `flags >> 6 & 0xe` carries the `cancel` slot into the dismiss button's first slot.
            DialogButtons.dismissAction(cancel, null, false, null, null, null, LazyFactory.locationDismissLabel,
                    composer, flags >> 6 & 0xe | 0x30000000, 510);
            Spacers.spacer(composer, SizeModifiers.width(base, 8.0F));
            // `flags >> 3 & 0xe` carries the `clock` slot into the confirm button's first slot.
            DialogButtons.confirmAction(clock, EffectUtils.testTag(base, "chat_location_consent_accept"), false, null,
                    null, null, null, null, LazyFactory.locationConfirmLabel, composer,
                    flags >> 3 & 0xe | 0x30000030, 508);
            // Closes the row and then the column, matching the two startNode calls above.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionLambda(location_consent_scope_chat, clock, cancel, changed, (byte) 0);
        }
    }
}
