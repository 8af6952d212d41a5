/*
 * Builds a contact's profile details screen from composable functions. ProfileDetailsScreen
 * resolves a ProfileDetailsViewModel and collects its profile and verification flows. It then
 * shows either a block confirmation or ProfileDetailsScaffold, which gets the profile and bound
 * view-model actions and adds a top bar, a snackbar slot, content and an optional image viewer.
 * The smaller functions draw parts of a profile: a header, copyable details, first and last met
 * dates, labels in common, a clickable group row and a clickable surface. Every function opens a
 * restart group, builds a dirty mask from per-argument change bits, skips its body when nothing it
 * checks has changed, and on exit registers an updater that calls it again with the same
 * arguments. Each remembered value is created only when its slot is EMPTY or a key it depends on
 * has changed, and is reused otherwise.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateUtils;

import app.valtalio.knit.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Abstract with only static members, so it is never instantiated.
 */
public abstract class ProfileDetailsScreens {
    /**
     * Assigned 0 in the static initializer rather than inline.
     */
    public static final int DEFAULT_INDEX;

    /**
     * Draws a section title and then a card. All interaction inside the card belongs to
     * ProfileActionsLambda, which receives the contact dates, the profile, four resolved strings,
     * a remembered coroutine scope, the consumed local value and the snackbar sender.
     */
    public static final void CopyableProfileDetails(ProfileDetailsState profile, MessageSender snackbar, UiComposer composer, int changed) {
        composer.startRestartGroup(-1843579364);
        // Each argument owns two bits: the higher one when the composer reports a change, the
        // lower one when not (profile 4/2, the constant true 32/16, snackbar 256/128). They are
        // ORed with the caller's bits.
        int dirty = (composer.changedInstance(profile) ? 4 : 2) | changed | (composer.changed(true) ? 32 : 16) | (composer.changed(snackbar) ? 256 : 128);
        // With profile 2, the true slot 16 and snackbar 128, dirty is 146, and 146 & 0x93 equals
        // 146, so the body is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ContactDates contact = profile.contact;
            jx0 clipboard = (jx0) composer.consume(w51.f);
            // The scope is created on first composition only, and later recompositions reuse the
            // same instance from this slot.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposeDefaults.EMPTY) {
                remembered = ComposeEffects.rememberCoroutineScope(composer);
                composer.updateRememberedValue(remembered);
            }
            CoroutineScope scope = (CoroutineScope) remembered;
            // The strings are resolved here during composition and reach the card lambda as plain
            // constructor values.
            String s = StringResources.stringResource(R.string.action_copied, composer);
            String s2 = StringResources.stringResource(R.string.action_copy, composer);
            String s3 = StringResources.stringResource(R.string.profile_alias_label, composer);
            String s4 = StringResources.stringResource(R.string.profile_node_id_label, composer);
            CoroutineLauncher.sectionTitle(StringResources.stringResource(R.string.profile_details_section_details, composer), null, composer, 0);
            MaterialParts.card(EmptyModifier.INSTANCE, BaseNode.composableLambda(907831389, new ProfileActionsLambda(contact, profile, s3, scope, clipboard, snackbar, s, s2, s4), composer), composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // Registers an updater that calls this function again with the same profile, snackbar and
        // caller bits. Tag 29 sets it apart from the other ProfileDetailsRestart uses in this
        // class (27 and 28).
        ElementOwner endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new ProfileDetailsRestart((byte) 29, changed, profile, snackbar);
        }
    }

    /**
     * Draws one full-width row for a DetailsGroup: a labeled image of size 40, the title, and a
     * default icon in the muted content color, separated by 12-unit spacers. The whole row fires
     * onClick.
     */
    public static final void ProfileDetailsGroup(DetailsGroup row, Function0 onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(962661506);
        int dirty = changed | (composer.changedInstance(row) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        // When row reports 2 and onClick reports 16, dirty & 0x13 equals 18 and the body is
        // skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier clickable = ComposeUtilsKt.applyInteraction(SizeModifiers.fillFraction(base, 1.0F), false, null, new SemanticRole(0), onClick, 11);
            // Created once and reused, so the clickable modifier gets the same callback object on
            // every recomposition.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == ComposeDefaults.EMPTY) {
                rememberedValue = new UiActionMapper((byte) 12);
                composer.updateRememberedValue(rememberedValue);
            }
            // Wraps clickable, then the test tag, then padding of 16 and 8. The tag appends
            // row.key, so rows get distinct tags only when their keys are distinct.
            UiModifier modifier = Base.padding(Base.testTag(ClickableModifier.clickable(clickable, true, (Callback3) rememberedValue), "profile_details_group_" + row.key), 16.0F, 8.0F);
            VerticalAlignment alignment = PolicyKind.CENTER_VERTICALLY;
            MeasurePolicy measurePolicy = RowMeasurePolicies.create(ListFactory.horizontalArrangement, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeGroup currentCompositionLocalScope = composer.currentCompositionLocalScope();
            UiModifier materialized = ContextRunner.materialize(composer, modifier);
            // Opens a layout node, creating it while inserting and reusing it otherwise. The
            // measure policy, locals and key hash are set before endUpdate, and the modifier is
            // set after it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerNodeSetter.set(PolicyKind.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposerNodeSetter.set(PolicyKind.SET_RESOLVED_LOCALS, composer, currentCompositionLocalScope);
            Integer hash = keyHash;
            ComposerNodeSetter.set(PolicyKind.SET_KEY_HASH, composer, hash);
            ComposerNodeSetter.endUpdate(composer);
            ComposerNodeSetter.set(PolicyKind.SET_MODIFIER, composer, materialized);
            DialogComposable.labeledField(row.imageUri, row.key, row.imageLabel, 40.0F, null, null, null, null, null, composer, 1575936, 432);
            Spacers.spacer(composer, SizeModifiers.height(base, 12.0F));
            String title = row.title;
            FieldValue style = ((ChatTextStyles) composer.consume(FieldSelector.fieldKey)).body;
            ActionButton.text(title, new FloatFlagElement(1.0F, true), 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, style, composer, 0, 24960,
                    110588);
            Spacers.spacer(composer, SizeModifiers.height(base, 12.0F));
            PlaceholderUtils.Placeholder(MeshControls.defaultIcon(), null, null, ((AppColors) composer.consume(ColorSchemeKey.LOCAL_COLORS)).mutedContent, (fj2) composer, 48, 4);
            // Closes the node opened by startReusableNode. The body must reach this call for the
            // node group to stay balanced.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ElementOwner endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart updater tagged 27, which captures row and onClick.
            endRestartGroup.updater = new ProfileDetailsRestart((byte) 27, changed, row, onClick);
        }
    }

    /**
     * Draws an "in common" section title and a card, and passes labels and onClick to
     * LicenseContentLambda. An empty list draws nothing.
     */
    public static final void CommonContactsSection(List labels, Function1 onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(-970025785);
        int dirty = (composer.changed(labels) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        ElementOwner endRestartGroup;
        CommonContactsRestarter restarter;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // For an empty list, the restart group is closed and its updater registered here, then
            // the method returns before any title or card. This exit uses restarter byte 0, and
            // the normal end uses byte 1.
            if (labels.isEmpty()) {
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    restarter = new CommonContactsRestarter(labels, onClick, changed, (byte) 0);
                    endRestartGroup.updater = restarter;
                    return;
                }
                return;
            }
            CoroutineLauncher.sectionTitle(StringResources.stringResource(R.string.profile_details_section_in_common, composer), null, composer, 0);
            MaterialParts.card(EmptyModifier.INSTANCE, BaseNode.composableLambda(1170148104, new LicenseContentLambda(labels, onClick, (byte) 2), composer), composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        restarter = new CommonContactsRestarter(labels, onClick, changed, (byte) 1);
        endRestartGroup.updater = restarter;
    }

    /**
     * Shows an info card with the first-met date and, when it adds something, a second card with
     * the last-met date. Both timestamps from ContactDates are formatted by DateUtils with the
     * same flags and the current Context.
     */
    public static final void FirstAndLastMet(ContactDates contact, UiComposer composer, int changed) {
        composer.startRestartGroup(-351846004);
        int dirty = (composer.changedInstance(contact) ? 4 : 2) | changed;
        ElementOwner endRestartGroup;
        FirstMetWrapper wrapper;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.consume(LocalContextProvider.LOCAL_CONTEXT);
            Long firstMet = contact.firstMetAt;
            // Without a first-met timestamp no card is drawn, even if lastMetAt is set, because
            // the group is closed and the method returns here.
            if (firstMet == null) {
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    wrapper = new FirstMetWrapper(contact, changed, (byte) 0);
                    endRestartGroup.updater = wrapper;
                    return;
                }
                return;
            }
            String value = DateUtils.formatDateTime(context, firstMet, 20);
            // Throws a NullPointerException right away if formatting returned null.
            value.getClass();
            String string = StringResources.stringResource(R.string.profile_details_first_met, composer);
            EmptyModifier base = EmptyModifier.INSTANCE;
            ComposeUtils.InfoCard(string, value, Base.testTag(base, "profile_details_first_met"), (Composer) composer, 384);
            Number lastMet = contact.lastMetAt;
            String s;
            // The last-met date is dropped when it is absent or formats to exactly the same text
            // as the first-met date. For example, two different timestamps with equal formatted
            // strings produce only the first-met card.
            if (lastMet != null) {
                s = DateUtils.formatDateTime(context, lastMet.longValue(), 20);
                s.getClass();
                if (s.equals(value)) {
                    s = null;
                }
            } else {
                s = null;
            }
            if (s == null) {
                // Each branch has its own replaceable group key, so showing or hiding the last-met
                // card swaps whole groups rather than reusing slots across branches.
                composer.startReplaceableGroup(-2123434625);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-2123434624);
                ComposeUtils.InfoCard(StringResources.stringResource(R.string.profile_details_last_met, composer), s, Base.testTag(base, "profile_details_last_met"),
                        (Composer) composer, 384);
                composer.endReplaceableGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        wrapper = new FirstMetWrapper(contact, changed, (byte) 1);
        endRestartGroup.updater = wrapper;
    }

    /**
     * Builds a centered header column: the avatar, name and subtitle, a card built from the
     * profile, optional about text and an optional intro-status line.
     */
    public static final void ProfileHeader(ProfileDetailsState profile, Function0 onViewPhoto, UiComposer composer, int changed) {
        composer.startRestartGroup(1008114208);
        int dirty = changed | (composer.changedInstance(profile) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier modifier = Base.paddingWithDefaults(SizeModifiers.fillFraction(base, 1.0F), 16.0F, 0.0F, 2);
            HorizontalAlignment centered = PolicyKind.CENTER_HORIZONTALLY;
            // Children are centered horizontally and spaced 8 units apart.
            SideEffectState columnMeasurePolicy = BoxLayout.layout(new SpacedArrangement(8.0F, true, new ProtoSerialization((byte) 5)), centered, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeGroup currentCompositionLocalScope = composer.currentCompositionLocalScope();
            UiModifier materialized = ContextRunner.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerNodeSetter.set(PolicyKind.SET_MEASURE_POLICY, composer, columnMeasurePolicy);
            ComposerNodeSetter.set(PolicyKind.SET_RESOLVED_LOCALS, composer, currentCompositionLocalScope);
            Integer hash = keyHash;
            ComposerNodeSetter.set(PolicyKind.SET_KEY_HASH, composer, hash);
            ComposerNodeSetter.endUpdate(composer);
            ComposerNodeSetter.set(PolicyKind.SET_MODIFIER, composer, materialized);
            String photo = profile.photoUri;
            String name = profile.name;
            String id = profile.id;
            ValueWrapperFactory fieldKey = FieldSelector.fieldKey;
            FieldValue headline = ((ChatTextStyles) composer.consume(fieldKey)).headline;
            // With no photo URI, both the avatar's description and its click handler are null, so
            // onViewPhoto cannot fire for a profile without a photo.
            String photoDescription = photo != null ? name : null;
            ComposeEffects.profileAvatar(photo, name, id, 96.0F, null, headline, photoDescription, photo != null ? onViewPhoto : null, StringResources.stringResource(R.string.profile_details_view_photo, composer),
                    composer, 3072, 16);
            FlowBuilder.text(profile.name, profile.subtitle, null, ((ChatTextStyles) composer.consume(fieldKey)).title, 0L, null, Integer.MAX_VALUE, 0, composer, 1572864, 180);
            SpacedArrangement arrangement2 = new SpacedArrangement(8.0F, true, new ComposeUtilsKtHelper(centered, (byte) 1));
            SpacedArrangement arrangement3 = new SpacedArrangement(8.0F, true, new ProtoSerialization((byte) 5));
            CardLayouts.card(SizeModifiers.fillFraction(base, 1.0F), arrangement2, arrangement3, null, 0, 0, BaseNode.composableLambda(-801079067, new ComposeContentLambda(profile, (byte) 8), composer), composer, 1573302);
            // The about text appears only when it is neither null nor blank. The empty else group
            // keeps both branches as groups with distinct keys.
            if (!StringSearch.isNullOrBlank(profile.about)) {
                composer.startReplaceableGroup(-1601924491);
                String about = profile.about;
                FieldValue caption = ((ChatTextStyles) composer.consume(fieldKey)).caption;
                ActionButton.text(about, null, 0L, 0L, null, null, null, 0L, new TextOverflowSpec(3), 0L, 0, false, 0, 0, caption, composer, 0, 0, 130046);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1601757928);
                composer.endReplaceableGroup(false);
            }
            IntroStatus status = profile.introStatus;
            if (status == null) {
                composer.startReplaceableGroup(-1601615825);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1601615824);
                // Picks the string by enum ordinal: 0 awaiting key, 1 waiting, 2 connected. Any
                // other ordinal reaches noWhenBranchMatched and returns. Reordering the
                // IntroStatus constants changes which message each status shows.
                int ordinal = status.ordinal();
                int statusText;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            ProtoSerialization.noWhenBranchMatched();
                            return;
                        }
                        statusText = R.string.intro_status_connected;
                    } else {
                        statusText = R.string.intro_status_waiting;
                    }
                } else {
                    statusText = R.string.intro_status_awaiting_key;
                }
                // Each status string is formatted with the profile name as its only argument.
                String text = StringResources.stringResource(statusText, new Object[]{name}, composer);
                FieldValue label = ((ChatTextStyles) composer.consume(fieldKey)).label;
                long color = ((AppColors) composer.consume(ColorSchemeKey.LOCAL_COLORS)).mutedContent;
                ActionButton.text(text, Base.testTag(base, "profile_intro_status"), color, 0L, null, null, null, 0L, new TextOverflowSpec(3), 0L, 0, false, 0,
                        0, label, composer, 48, 0, 130040);
                composer.endReplaceableGroup(false);
            }
            // Closes the column node opened by startReusableNode.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ElementOwner endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new ProfileDetailsRestart((byte) 28, changed, profile, onViewPhoto);
        }
    }

    /**
     * Draws a rounded, clickable surface in the surfaceContainer color. PhotoLambda receives the
     * content, icon, tint, text and background color. Bits in defaults mark arguments the caller
     * omitted: 4 icon, 8 tint, 0x10 background, 0x20 content.
     */
    public static final void ProfileSurface(String text, UiModifier modifier, IconGraphic androidImageVector, long transparent, long buttonBackground, Function2 composed, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-78951156);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        int iconDefault = defaults & 4;
        int withIcon;
        IconGraphic icon;
        // An omitted argument sets both of its dirty bits (0x180 icon, 0xc00 tint, 0x30000
        // content) instead of asking the composer whether it changed.
        if (iconDefault != 0) {
            withIcon = dirty | 0x180;
            icon = androidImageVector;
        } else {
            icon = androidImageVector;
            withIcon = dirty | (composer.changed(androidImageVector) ? 256 : 128);
        }
        int tintDefault = defaults & 8;
        int withTint;
        if (tintDefault != 0) {
            withTint = withIcon | 0xc00;
        } else {
            withTint = withIcon | (composer.changed(transparent) ? 2048 : 1024);
        }
        int colorBits;
        // The background always adds one bit: 16384 only when it was passed explicitly and
        // changed, 8192 otherwise.
        if ((defaults & 0x10) == 0 && composer.changed(buttonBackground)) {
            colorBits = 16384;
        } else {
            colorBits = 8192;
        }
        int flags = withTint | colorBits;
        int contentDefault = defaults & 0x20;
        Function2 content;
        if (contentDefault != 0) {
            flags |= 0x30000;
            content = composed;
        } else if ((changed & 0x30000) == 0) {
            content = composed;
            flags |= composer.changedInstance(composed) ? 131072 : 65536;
        } else {
            content = composed;
        }
        // The body runs only when some masked bit differs from 74898, the masked value when every
        // checked argument reports unchanged.
        if (composer.shouldExecute(flags & 1, (0x12493 & flags) != 74898)) {
            composer.startDefaults();
            // On a restart with bit 0 of changed set and defaults still valid, the passed values
            // are kept. Otherwise omitted arguments get their defaults: no icon, a transparent
            // tint, the theme content color and no content.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (iconDefault != 0) {
                    icon = null;
                }
                transparent = tintDefault != 0 ? ColorConstants.TRANSPARENT : transparent;
                if ((defaults & 0x10) != 0) {
                    buttonBackground = ((AppColors) composer.consume(ColorSchemeKey.LOCAL_COLORS)).content;
                }
                if (contentDefault != 0) {
                    content = null;
                }
            }
            composer.endDefaults();
            CardShape shape = CardShapes.ROUNDED;
            long containerColor = ((AppColors) composer.consume(ColorSchemeKey.LOCAL_COLORS)).surfaceContainer;
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == ComposeDefaults.EMPTY) {
                rememberedValue = new UiActionMapper((byte) 13);
                composer.updateRememberedValue(rememberedValue);
            }
            // Makes the caller's modifier clickable with a callback object that is created once
            // and reused.
            SurfaceLayouts.surface(ClickableModifier.clickable(modifier, true, (Function1) rememberedValue), shape, containerColor, 0L, 0.0F, 0.0F, null,
                    BaseNode.composableLambda(-672825647, new PhotoLambda(content, icon, transparent, text, buttonBackground), composer), composer, 12582912, 120);
        } else {
            composer.skipToGroupEnd();
        }
        ElementOwner endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures icon, tint, background and content after defaults were applied, along with
            // the caller's original changed and defaults bits.
            endRestartGroup.updater = new ProfileSurfaceWrapper(text, modifier, icon, transparent, buttonBackground, content, changed, defaults);
        }
    }

    /**
     * Resolves the view model for s and collects its profile and verification state. It launches
     * an effect with the match and mismatch strings, then shows either the block confirmation or
     * the full scaffold.
     */
    public static final void ProfileDetailsScreen(String s, Function0 onBack, Function1 onSelect, Function1 onOpen, ProfileDetailsViewModel profileDetailsViewModel, UiComposer composer, int changed) {
        // Each getClass call throws a NullPointerException at once if its callback is null.
        onBack.getClass();
        onSelect.getClass();
        onOpen.getClass();
        composer.startRestartGroup(-762110394);
        // 0x2000 is always set for the view-model slot. The view model is resolved inside the
        // defaults block, and its bits are cleared with ~0xe000 before they are forwarded.
        int dirty = changed | (composer.changed(s) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128) | (composer.changedInstance(onOpen) ? 2048 : 1024)
                | 0x2000;
        ProfileDetailsViewModel resolvedViewModel;
        // The all-unchanged pattern is 2 | 16 | 128 | 1024 | 0x2000 = 9362. Since 0x2000 is always
        // set, the body is skipped when s and the three callbacks all report unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            EmptyMarker empty = ComposeDefaults.EMPTY;
            ProfileDetailsViewModel viewModel;
            int dirtyDefaults;
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyDefaults = dirty & ~0xe000;
                viewModel = profileDetailsViewModel;
            } else {
                // When the bits in 0xe equal 4, s has changed, so a new parameters object is built
                // and the lookup sees the new s. Otherwise the first one is reused.
                boolean keyChanged = (dirty & 0xe) == 4;
                Object rememberedParams = composer.rememberedValue();
                if (keyChanged || rememberedParams == empty) {
                    rememberedParams = new ValueSupplier(s, (byte) 3);
                    composer.updateRememberedValue(rememberedParams);
                }
                fe4 parameters = (fe4) rememberedParams;
                mf7 owner = ks3.a(composer);
                // Without an owner from composition, the lookup fails with the message below and
                // the method returns.
                if (owner == null) {
                    ProtoSerialization.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                androidx.lifecycle.viewmodel.CreationExtras defaultFactory = je5.Q(owner);
                org.koin.core.scope.Scope current = ng3.a(composer);
                // Fetched with the owner, the current Koin scope and the remembered parameters.
                viewModel = (ProfileDetailsViewModel) ViewModelProviderHelper.getViewModel(ry8.a(ProfileDetailsViewModel.class), owner.e(), defaultFactory, current, parameters);
                dirtyDefaults = dirty & ~0xe000;
            }
            composer.endDefaults();
            ReadableState profileState = Base.collectAsState(viewModel.profile, composer);
            ValueHolder verification = Base.collectAsState(viewModel.verification, composer);
            Object rememberedHost = composer.rememberedValue();
            if (rememberedHost == empty) {
                rememberedHost = new MessageSender();
                composer.updateRememberedValue(rememberedHost);
            }
            MessageSender snackbar = (MessageSender) rememberedHost;
            String string = StringResources.stringResource(R.string.verify_match, composer);
            String string2 = StringResources.stringResource(R.string.verify_mismatch, composer);
            MatchResult2 outcome = (MatchResult2) verification.getValue();
            // The effect object is rebuilt when the verification holder, either string or the view
            // model changes. launchedEffect also receives the current outcome.
            boolean effectChanged = composer.changed(verification) | composer.changed(string) | composer.changed(string2) | composer.changedInstance(viewModel);
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new ChatMediaCoroutine(snackbar, string, string2, viewModel, verification, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            ComposeEffects.launchedEffect((Function2) rememberedEffect, composer, outcome);
            Object rememberedConfirm = composer.rememberedValue();
            if (rememberedConfirm == empty) {
                rememberedConfirm = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedConfirm);
            }
            // Local flag, false at first. While it is true the scaffold is not composed, and only
            // the confirmation from ButtonComposable.show is drawn.
            ValueHolder confirmBlock = (ValueHolder) rememberedConfirm;
            if ((Boolean) confirmBlock.getValue()) {
                composer.startReplaceableGroup(-832547590);
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object rememberedOnConfirm = composer.rememberedValue();
                if (viewModelChanged || rememberedOnConfirm == empty) {
                    // onConfirm is built from the view model and the flag. The dismiss callback
                    // below uses only the flag and is created once.
                    rememberedOnConfirm = new MultiplexLambda(viewModel, confirmBlock, (byte) 2);
                    composer.updateRememberedValue(rememberedOnConfirm);
                }
                Function1 onConfirm = (Function1) rememberedOnConfirm;
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new ToggleLambda(confirmBlock, (byte) 18);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                ButtonComposable.show(onConfirm, (Function0) rememberedDismiss, null, composer, 48);
                composer.endReplaceableGroup(false);
                resolvedViewModel = viewModel;
            } else {
                composer.startReplaceableGroup(-832331334);
                ProfileDetailsState profile = (ProfileDetailsState) profileState.getValue();
                // onSelect's bits (0x380) equal to 256 mean the caller passed a new onSelect.
                // That, like a new view-model instance, forces a fresh wrapper.
                boolean selectChanged = composer.changedInstance(viewModel) | (dirtyDefaults & 0x380) == 256;
                Object rememberedSelect = composer.rememberedValue();
                if (selectChanged || rememberedSelect == empty) {
                    rememberedSelect = new MultiplexLambda(viewModel, onSelect, (byte) 3);
                    composer.updateRememberedValue(rememberedSelect);
                }
                Function1 onSelectAction = (Function1) rememberedSelect;
                Object rememberedRequest = composer.rememberedValue();
                if (rememberedRequest == empty) {
                    // onBlockRequest is built over confirmBlock, the flag that switches this
                    // screen to the confirmation branch.
                    rememberedRequest = new ToggleLambda(confirmBlock, (byte) 19);
                    composer.updateRememberedValue(rememberedRequest);
                }
                Function0 onBlockRequest = (Function0) rememberedRequest;
                boolean blockChanged = composer.changedInstance(viewModel);
                Object rememberedBlock = composer.rememberedValue();
                if (blockChanged || rememberedBlock == empty) {
                    // This and the next four callbacks are bound references to block, unblock,
                    // markVerified, clearVerification and remove. Each is rebuilt only when the
                    // view-model instance changes.
                    rememberedBlock = new Signer(0, viewModel, ProfileDetailsViewModel.class, "block", "block()V", 0, (byte) 9);
                    composer.updateRememberedValue(rememberedBlock);
                }
                Function0 onBlock = (Function0) rememberedBlock;
                boolean unblockChanged = composer.changedInstance(viewModel);
                Object rememberedUnblock = composer.rememberedValue();
                if (unblockChanged || rememberedUnblock == empty) {
                    rememberedUnblock = new Signer(0, viewModel, ProfileDetailsViewModel.class, "unblock", "unblock()V", 0, (byte) 10);
                    composer.updateRememberedValue(rememberedUnblock);
                }
                Function0 onUnblock = (Function0) rememberedUnblock;
                boolean verifyChanged = composer.changedInstance(viewModel);
                Object rememberedVerify = composer.rememberedValue();
                if (verifyChanged || rememberedVerify == empty) {
                    rememberedVerify = new Signer(0, viewModel, ProfileDetailsViewModel.class, "markVerified", "markVerified()V", 0, (byte) 11);
                    composer.updateRememberedValue(rememberedVerify);
                }
                Function0 onVerify = (Function0) rememberedVerify;
                boolean clearChanged = composer.changedInstance(viewModel);
                Object rememberedClear = composer.rememberedValue();
                if (clearChanged || rememberedClear == empty) {
                    rememberedClear = new Signer(0, viewModel, ProfileDetailsViewModel.class, "clearVerification", "clearVerification()V", 0, (byte) 8);
                    composer.updateRememberedValue(rememberedClear);
                }
                boolean removeChanged = composer.changedInstance(viewModel);
                Object rememberedRemove = composer.rememberedValue();
                if (removeChanged || rememberedRemove == empty) {
                    rememberedRemove = new Signer(0, viewModel, ProfileDetailsViewModel.class, "remove", "remove()V", 0, (byte) 12);
                    composer.updateRememberedValue(rememberedRemove);
                }
                resolvedViewModel = viewModel;
                Function0 onClear = (Function0) rememberedClear;
                // Shifting left by 3 moves bits into the scaffold's slots: onBack's 0x30 becomes
                // 0x180 and onOpen's 0xc00 becomes 0x6000. 0x30038 adds fixed pairs for snackbar
                // and onBlockRequest, plus bit 3, which makes the scaffold compare profile with
                // changedInstance.
                int shifted = dirtyDefaults << 3;
                ProfileDetailsScaffold(profile, snackbar, onBack, onSelectAction, onOpen, onBlockRequest, onBlock, onUnblock, onVerify, onClear, (Function0) rememberedRemove, false, composer, shifted & 0xe000 | (shifted & 0x380 | 0x30038));
                composer.endReplaceableGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
            resolvedViewModel = profileDetailsViewModel;
        }
        ElementOwner endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The updater captures resolvedViewModel, which is the instance resolved in this pass
            // or the one passed in on a skipped pass.
            endRestartGroup.updater = new ProfileScreenLambda(s, onBack, onSelect, onOpen, resolvedViewModel, changed, (byte) 5);
        }
    }

    /**
     * Lays out a scaffold whose top bar gets the profile, onBack, a menu-open flag, onUnblock,
     * onBlock and onRemove, and whose content gets the profile, the callbacks and a showPhoto
     * flag. When showPhoto is true and a photo URI exists, it also shows an image viewer titled
     * with the profile name.
     */
    public static final void ProfileDetailsScaffold(ProfileDetailsState profile, MessageSender snackbar, Function0 onBack, Function1 onSelect, Function1 onOpen, Function0 onBlockRequest,
            Function0 onBlock, Function0 onUnblock, Function0 onVerify, Function0 onClear, Function0 onRemove, boolean b, UiComposer composer, int changed) {
        profile.getClass();
        // photoUri is read once and used both in the viewer condition and as the image key.
        String f = profile.photoUri;
        snackbar.getClass();
        onBack.getClass();
        onSelect.getClass();
        onOpen.getClass();
        onBlockRequest.getClass();
        onBlock.getClass();
        onUnblock.getClass();
        onVerify.getClass();
        onClear.getClass();
        composer.startRestartGroup(1552593075);
        int i;
        // Arguments whose bits the caller already supplied are not compared again. For profile,
        // bit 3 chooses changedInstance over changed.
        if ((changed & 6) == 0) {
            i = (((changed & 8) == 0 ? composer.changed(profile) : composer.changedInstance(profile)) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 0x30) == 0) {
            i |= composer.changed(snackbar) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i |= composer.changedInstance(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            i |= composer.changedInstance(onSelect) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            i |= composer.changedInstance(onOpen) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            i |= composer.changedInstance(onBlockRequest) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            i |= composer.changedInstance(onBlock) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            i |= composer.changedInstance(onUnblock) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            i |= composer.changedInstance(onVerify) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            i |= composer.changedInstance(onClear) ? 536870912 : 268435456;
        }
        // The mask keeps bit 0 and the low bit of each of the ten checked arguments' pairs.
        // 306783378 is the pattern with all ten unchanged, so the body is skipped only then.
        if (composer.shouldExecute(i & 1, (0x12492493 & i) != 306783378)) {
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposeDefaults.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            // Two separate remembered flags, both false at first: menuOpen goes to the top bar
            // lambda and showPhoto to the content lambda.
            ValueHolder menuOpen = (ValueHolder) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = StateFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue2);
            }
            ValueHolder showPhoto = (ValueHolder) rememberedValue2;
            ScaffoldLayouts.scaffold(Base.testTag(EmptyModifier.INSTANCE, "screen_profile_details"), BaseNode.composableLambda(-1995909769, new ProfileScreenLambda(profile, onBack, menuOpen, onUnblock, onBlock, onRemove), composer), null,
                    BaseNode.composableLambda(1899551097, new SnackbarSlotLambda(snackbar, (byte) 5), composer), null, 0, 0L, 0L, null,
                    BaseNode.composableLambda(1257369666, new ProfileContentLambda(profile, onSelect, onOpen, snackbar, onBlockRequest, onVerify, onClear, showPhoto), composer), composer, 805309494, 500);
            // When showPhoto is true but there is no photo URI, nothing extra is drawn.
            if ((Boolean) showPhoto.getValue() && f != null) {
                composer.startReplaceableGroup(803480491);
                BlobImageKey image = new BlobImageKey(6, f, null);
                String description = StringResources.stringResource(R.string.chat_image_viewer_desc, composer);
                String title = profile.name;
                Object rememberedClose = composer.rememberedValue();
                if (rememberedClose == empty) {
                    // Close callback built once over showPhoto.
                    rememberedClose = new ToggleLambda(showPhoto, (byte) 20);
                    composer.updateRememberedValue(rememberedClose);
                }
                TableInfoReader.showImage(image, description, (Function0) rememberedClose, null, title, composer, 384);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(803736303);
                composer.endReplaceableGroup(false);
            }
            // b becomes true only after the body has run. On a skipped pass the caller's value is
            // passed to the updater.
            b = true;
        } else {
            composer.skipToGroupEnd();
        }
        ElementOwner endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new ProfileScaffoldWrapper(profile, snackbar, onBack, onSelect, onOpen, onBlockRequest, onBlock, onUnblock, onVerify, onClear, onRemove, b, changed);
        }
    }

    static {
        DEFAULT_INDEX = 0;
        // Builds one ContactEntry per name with keys from StringFormat.keyFor(index, "m"). The
        // guard throws only if the counter wraps past Integer.MAX_VALUE.
        Iterable names = ListFactory.listOf(new String[]{"Sam", "Priya", "Theo"});
        ArrayList indexedSequence = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(names, 10));
        int index = 0;
        for (Object item : names) {
            int next = index + 1;
            if (index < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            String name = (String) item;
            indexedSequence.add(new ContactEntry(StringFormat.keyFor(index, "m"), name, null));
            index = next;
        }
    }
}
