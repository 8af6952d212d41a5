/*
 * Builds a relay detail screen and its sections through a composer: calls, connection, free
 * uploads, move, tickets, room and the relay's on/off switch row, plus a big-endian short reader.
 * Each section opens a restart group, folds the changed state of its arguments into a dirty mask,
 * then either emits content or skips it. It then ends the group and gives the returned scope a
 * restart lambda holding the same arguments. relayInviteDetail finds the relay by hex key,
 * remembers one callback per action and passes them to relayDetailScreen. That screen fills
 * defaults for callbacks flagged in changed1, keeps four remembered dialog states and draws a
 * scaffold with dialogs. Remembered slots are read without keys, so their read order must stay
 * fixed.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Movie;
import android.icu.text.DecimalFormatSymbols;
import android.os.Build;
import android.text.format.DateUtils;
import android.text.format.Formatter;
import android.text.style.TtsSpan;

import app.valtalio.knit.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.ProtocolException;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAKeyGenParameterSpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Logger;
import kotlin.Unit;
import okhttp3.Protocol;
import kotlin.jvm.functions.Function2;

/**
 * Declares only static functions and is abstract, so it serves as a holder of functions and is not
 * instantiated directly.
 */
public abstract class RelayComposeHelpers {

    /**
     * Reads two bytes as one big-endian unsigned value from 0 to 65535; masking each byte with
     * 0xff stops sign extension, so {0x01, 0x02} gives 258 and {0xFF, 0xFF} gives 65535 rather
     * than -1. The caller must ensure offset + 1 is inside data, otherwise the array access
     * throws.
     */
    public static int readUnsignedShort(int offset, byte[] data) {
        return (data[offset] & 0xff) << 8 | data[offset + 1] & 0xff;
    }

    /**
     * Draws the calls section for one relay: a resource title and a tagged surface whose content
     * lambda captures relay.calls. Only relay is compared, so dirty holds a single slot in bits
     * 1-2 plus whatever the caller passed in changed.
     */
    public static final void relayCallsSection(RelayItem relay, UiComposer composer, int changed) {
        composer.startRestartGroup(-1047226603);
        // With changed 0, an unchanged relay gives dirty 2 and a changed one gives 4; bits the
        // caller already set pass through the OR untouched.
        int dirty = (composer.changed(relay) ? 4 : 2) | changed;
        EventRelay scope;
        RelayContentLambda block;
        // The second argument is false only when dirty & 3 is exactly 2, as for dirty 2; for dirty
        // 4 the low two bits are 0, so the body runs. On the other path skipToGroupEnd keeps what
        // was emitted before.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            RelayCalls calls = relay.calls;
            // Nothing is drawn when calls is null, or when turn and walkie are both off and no STUN
            // server is offered. Each early return still ends the restart group and registers a restart, since
            // every startRestartGroup must be matched.
            if (calls == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    // The restart lambda keeps relay and the caller's changed mask rather than
                    // dirty, so a restarted call compares relay again; each return site passes its
                    // own kind byte, 1, 2 or 3.
                    block = new RelayContentLambda(relay, changed, (byte) 1);
                    scope.handler = block;
                    return;
                }
                return;
            }
            if (!calls.turn && !calls.walkie && calls.stunServers == 0) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    block = new RelayContentLambda(relay, changed, (byte) 2);
                    scope.handler = block;
                    return;
                }
                return;
            }
            // The surface is tagged with the relay id, so id 7 gives relay_calls_7, and its
            // content lambda captures calls rather than the whole relay.
            SectionTitles.title(Strings.stringResource(R.string.relays_detail_section_calls, composer), null, composer, 0);
            String tag = "relay_calls_" + relay.id;
            MediaUiUtils.LoraSurfaceLayout(Adapter.testTag(BaseModifier.INSTANCE, tag),
                    LazyFactory.composableLambda(198091542, new ComposeLambda3(calls, (byte) 11), composer), composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // Reached after both the drawing and the skipping path; when the scope is null no restart
        // lambda is registered.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        block = new RelayContentLambda(relay, changed, (byte) 3);
        scope.handler = block;
    }

    /**
     * Draws the connection section: a resource title and a surface tagged relay_connection_<id>
     * whose content lambda captures the whole relay. Unlike relayCallsSection there is no early
     * return, so every relay that reaches the body gets the title; dirty and the skip test follow
     * the same relay-only scheme with 2 for unchanged and 4 for changed.
     */
    public static final void relayConnectionSection(RelayItem relay, UiComposer composer, int changed) {
        composer.startRestartGroup(744679184);
        int dirty = (composer.changed(relay) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            SectionTitles.title(Strings.stringResource(R.string.relays_detail_section_connection, composer), null, composer, 0);
            String tag = "relay_connection_" + relay.id;
            MediaUiUtils.LoraSurfaceLayout(Adapter.testTag(BaseModifier.INSTANCE, tag),
                    LazyFactory.composableLambda(-1304087633, new ComposeLambda3(relay, (byte) 12), composer), composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay scope = composer.endRestartGroup();
        if (scope != null) {
            scope.handler = new RelayContentLambda(relay, changed, (byte) 4);
        }
    }

    /**
     * Draws a toggleable free-uploads row: a text column with a title and a summary formatted from
     * account.amount, then a switch. dirty packs hashHex in bits 1-2 (2 or 4), account in bits 4-5
     * (16 or 32) and handler, compared by instance, in bits 7-8 (128 or 256). The body is skipped
     * only when dirty & 0x93 equals 146, which is 2 + 16 + 128: every slot unchanged and bit 0
     * clear.
     */
    public static final void freeUploadsSection(String hashHex, ChatDraft account, ClickAction handler, UiComposer composer, int changed) {
        composer.startRestartGroup(53116846);
        int dirty = changed | (composer.changed(hashHex) ? 4 : 2) | (composer.changed(account) ? 32 : 16)
                | (composer.changedInstance(handler) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The row's toggle state and the switch both read isFree, the negation of comparing
            // account.enabled with Boolean.FALSE, so the two agree within one pass.
            boolean isFree = !StringUtils.areEqual(account.enabled, Boolean.FALSE);
            BaseModifier base = BaseModifier.INSTANCE;
            // Modifier order: fill the width, tag with relay_free_uploads_<hashHex>, make the
            // whole row toggleable with role 2 and handler, then pad by 16 and 8. In this function
            // handler is attached only here; the switch call below receives no callback.
            UiModifier rowModifier = LazyFactory.padding(ComposeHelper.toggleable(Adapter.testTag(FlowSharing.fillMaxWidth(base, 1.0F),
                    "relay_free_uploads_" + hashHex), isFree, false, new RoleValue(2), handler, 10), 16.0F, 8.0F);
            Object centerVertically = LayoutConstants.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(UiParts.start, centerVertically, composer, 48);
            // Inline layout node for the row: the compound key hash and current locals are read
            // and the modifier is materialized before the node starts, because the setters below
            // store these values on the node.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            Policy locals = composer.currentLocals();
            UiModifier materialized = Delay2.materialize(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.layoutNode;
            // A new node is created while the composer is inserting, otherwise the existing node
            // is reused; in both cases the setters that follow write policy, locals, key hash and
            // modifier, so a reused node picks up current values.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Slot setMeasurePolicy = LayoutConstants.setMeasurePolicy;
            ComposerSetters.set(setMeasurePolicy, composer, rowPolicy);
            Slot setLocals = LayoutConstants.setLocals;
            ComposerSetters.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Slot setKeyHash = LayoutConstants.setKeyHash;
            ComposerSetters.set(setKeyHash, composer, keyHashValue);
            ComposerSetters.afterKeyHash(composer);
            Slot setModifier = LayoutConstants.setModifier;
            ComposerSetters.set(setModifier, composer, materialized);
            // The column gets this element rather than rowModifier, so padding and toggling stay
            // on the row and are not applied twice.
            FloatFlagElement weight = new FloatFlagElement(1.0F, true);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(UiParts.top, LayoutConstants.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            Policy columnLocals = composer.currentLocals();
            UiModifier columnModifier = Delay2.materialize(composer, weight);
            // Second reusable node, nested inside the row; it uses the same inserting test and
            // receives its own policy, locals, key hash and modifier, with the key hash written
            // through Utils.setKeyHash.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setMeasurePolicy, composer, columnPolicy);
            ComposerSetters.set(setLocals, composer, columnLocals);
            Utils.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(setModifier, composer, columnModifier);
            String title = Strings.stringResource(R.string.relays_free_uploads_title, composer);
            ResultFactory2 typography = LocalResources.typography;
            PanelBuilder.text(title, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ResourcesHolder) composer.consume(typography)).titleStyle, composer, 0, 0, 131070);
            // The summary is a format resource whose single argument is account.amount, passed as
            // it is; it uses the caption style and the secondary text colour, unlike the title.
            String summary = Strings.formatResource(R.string.relays_free_uploads_summary, new Object[]{account.amount}, composer);
            TextStyle2 captionStyle = ((ResourcesHolder) composer.consume(typography)).captionStyle;
            PanelBuilder.text(summary, null, ((ThemeColors) composer.consume(ThemeColorsKey.local)).secondaryText, null, 0L, null, null,
                    null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
            // Two reusable nodes are opened above but only one endGroup(true) follows, so the
            // group balance depends on this call closing the column before the switch is placed in
            // the row.
            ExceptionUnwrapper.endRowWithSpacer(composer, true, base, 12.0F, composer);
            // The switch follows the column with isFree as its state; its flags are the constant
            // 48, so none of this function's dirty bits are forwarded to it.
            SwitchView.render(isFree, null, null, false, null, composer, 48, 124);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart kind 25 carries hashHex, account, handler and the caller's changed.
            scope.handler = new ComposableSwitchLambda(hashHex, account, handler, changed, (byte) 25);
        }
    }

    /**
     * Shows either when the relay account can next be moved, or a button to move it here.
     * account.movableAt is compared with the current time in epoch milliseconds. A value one hour
     * ahead selects the text branch; null or a past value selects the button branch, which calls
     * handler. dirty and the skip test follow freeUploadsSection's three-slot layout.
     */
    public static final void relayMoveSection(String hashHex, RelayAccount account, Clock handler, UiComposer composer, int changed) {
        composer.startRestartGroup(1287797886);
        int dirty = changed | (composer.changed(hashHex) ? 4 : 2) | (composer.changed(account) ? 32 : 16)
                | (composer.changedInstance(handler) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Long movableUntil = account.movableAt;
            BaseModifier base = BaseModifier.INSTANCE;
            // The clock is read only while this body runs, so when a deadline passes the button
            // does not appear until another composition runs this body.
            if (movableUntil != null && movableUntil > System.currentTimeMillis()) {
                // Each branch opens a replace group with its own key, so switching branches
                // replaces the other branch's slots instead of reusing them.
                composer.startReplaceGroup(2139149251);
                String text = Strings.formatResource(R.string.relays_move_from,
                        new Object[]{RelayUtils.formatDate(movableUntil, (Composer) composer)}, composer);
                TextStyle2 captionStyle = ((ResourcesHolder) composer.consume(LocalResources.typography)).captionStyle;
                long color = ((ThemeColors) composer.consume(ThemeColorsKey.local)).secondaryText;
                PanelBuilder.text(text, Adapter.testTag(LazyFactory.padding(base, 16.0F, 8.0F), "relay_move_from_" + hashHex), color,
                        null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131064);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2139446882);
                // dirty >> 6 & 0xe moves handler's slot from bits 7-8 (128 or 256) down to bits
                // 1-2 (2 or 4), giving the button handler's change state in its first argument's
                // slot; 256 >> 6 is 4.
                Buttons.textButton(handler, Adapter.testTag(LazyFactory.padding(base, 16.0F, 8.0F), "relay_move_here_" + hashHex), false,
                        null, null, null, null, ComposeUtils.moveHereLabel, composer, dirty >> 6 & 0xe | 0x30000000, 508);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay scope = composer.endRestartGroup();
        if (scope != null) {
            scope.handler = new ComposableSwitchLambda(hashHex, account, handler, changed, (byte) 24);
        }
    }

    /**
     * Finds the relay whose key matches inviteHashHex in the view model's selected state and draws
     * relayDetailScreen with callbacks bound to that relay and view model. dirty packs
     * inviteHashHex (2 or 4), viewModel by instance (16 or 32) and handler by instance (128 or
     * 256), with the same 0x93/146 skip test as the other three-argument sections. When nothing
     * matches, relay is null and the detail screen still runs.
     */
    public static final void relayInviteDetail(String inviteHashHex, FontCatalog viewModel, Clock handler, UiComposer composer,
            int changed) {
        composer.startRestartGroup(1718494997);
        int dirty = changed | (composer.changed(inviteHashHex) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16)
                | (composer.changedInstance(handler) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            StateValue uiState = ComposeHelpers.collectAsState(viewModel.selected, composer);
            // Linear search over relays: the first item whose key, hex-encoded by
            // WebSocketUrlNormalizer.toHex, equals inviteHashHex is taken; an empty list or no
            // match leaves found null. The search runs again on every pass through this body.
            Iterator iterator = ((ChatListResult) uiState.getValue()).relays.iterator();
            Object found;
            RelayItem candidate;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
                candidate = (RelayItem) found;
                Map hexCache = WebSocketUrlNormalizer.HOST_ALIASES;
            } while (!WebSocketUrlNormalizer.toHex(candidate.key).equals(inviteHashHex));
            RelayItem relay = (RelayItem) found;
            // The snackbar host comes from the next remembered slot; when that slot is empty,
            // HostStates.remember supplies one.
            Object cachedHost = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.empty;
            MessageSender snackbarHost = (MessageSender) (cachedHost == empty ? HostStates.remember(composer) : cachedHost);
            RelayUtils.relayInviteEffect(viewModel.eventFlow, snackbarHost, (Composer) composer, 48);
            Boolean loaded = ((ChatListResult) uiState.getValue()).loaded;
            Boolean missing = relay == null;
            // The effect is rebuilt when uiState or relay reports a change, or when handler's
            // slot, dirty & 0x380, equals 256, its changed value; otherwise the remembered
            // instance is reused.
            boolean effectChanged = composer.changed(uiState) | composer.changedInstance(relay) | (dirty & 0x380) == 256;
            Object cachedEffect = composer.rememberedValue();
            Object effect;
            StateValue state;
            if (!effectChanged && cachedEffect != empty) {
                effect = cachedEffect;
                state = uiState;
            } else {
                effect = new MissingRelayEffect(relay, handler, state = uiState, null, (byte) 12);
                composer.updateRememberedValue(effect);
            }
            // The effect is keyed on loaded and on whether relay is missing, so it starts again
            // when either flips, for example when loaded goes from false to true while no relay
            // has matched.
            Adapter.launchedEffect2(loaded, missing, (Function2) effect, composer);
            // The relay's switch row takes whether relays are on and whether they are offline (on, yet not in effect),
            // as the relays list's rows do (RelaysSectionContent kind 1).
            boolean isLoadingMore = ((ChatListResult) state.getValue()).enabled;
            boolean isRefreshing = !((ChatListResult) state.getValue()).active;
            boolean relayChanged = composer.changedInstance(relay);
            // This is viewModel's slot in dirty. A value of 32 means the caller already flagged it
            // changed, and then the || below stops before calling changedInstance(viewModel).
            int viewModelBits = dirty & 0x70;
            // The callback is rebuilt when relay or viewModel changes identity, or when its slot
            // is empty. The same rule repeats for each ActionHandler4 and CoroutineActionRunner
            // below, each with its own kind byte.
            boolean cancelChanged = relayChanged | (viewModelBits == 32 || composer.changedInstance(viewModel));
            Object cachedCancel = composer.rememberedValue();
            if (cancelChanged || cachedCancel == empty) {
                cachedCancel = new ActionHandler4(relay, viewModel, (byte) 0);
                composer.updateRememberedValue(cachedCancel);
            }
            ClickAction onCancel = (ClickAction) cachedCancel;
            boolean refreshChanged = composer.changedInstance(relay) | (viewModelBits == 32 || composer.changedInstance(viewModel));
            Object cachedRefresh = composer.rememberedValue();
            if (refreshChanged || cachedRefresh == empty) {
                cachedRefresh = new CoroutineActionRunner(relay, viewModel, (byte) 0);
                composer.updateRememberedValue(cachedRefresh);
            }
            Clock onRefresh = (Clock) cachedRefresh;
            boolean deleteDraftChanged = composer.changedInstance(relay) | (viewModelBits == 32 || composer.changedInstance(viewModel));
            Object cachedDeleteDraft = composer.rememberedValue();
            if (deleteDraftChanged || cachedDeleteDraft == empty) {
                cachedDeleteDraft = new ActionHandler4(relay, viewModel, (byte) 1);
                composer.updateRememberedValue(cachedDeleteDraft);
            }
            ClickAction onDeleteDraft = (ClickAction) cachedDeleteDraft;
            // This flag depends on viewModel alone, since the reference built from it captures no
            // relay; it is an int, 1 when a rebuild is needed.
            int leaveChanged = viewModelBits != 32 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object cachedLeave = composer.rememberedValue();
            if (leaveChanged != 0 || cachedLeave == empty) {
                // FunctionAdapter2 is given viewModel, the class FontCatalog, and the name and JVM
                // signature of leaveCommons(String) returning void; the resulting object is passed
                // on in the onCreateRoom position.
                FunctionAdapter2 leaveReference = new FunctionAdapter2(1, viewModel, FontCatalog.class, "leaveCommons",
                        "leaveCommons(Ljava/lang/String;)V", 0, (byte) 23);
                composer.updateRememberedValue(leaveReference);
                cachedLeave = leaveReference;
            }
            ClickAction onCreateRoom = (ClickAction) cachedLeave;
            int validateChanged = viewModelBits != 32 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object cachedValidate = composer.rememberedValue();
            if (validateChanged != 0 || cachedValidate == empty) {
                // Same construction for isValidInvite(String), which returns boolean; it is passed
                // on in the onDrop position.
                cachedValidate = new FunctionAdapter2(1, viewModel, FontCatalog.class, "isValidInvite",
                        "isValidInvite(Ljava/lang/String;)Z", 0, (byte) 24);
                composer.updateRememberedValue(cachedValidate);
            }
            ClickAction onDrop = (ClickAction) cachedValidate;
            boolean uploadChanged = composer.changedInstance(relay) | (viewModelBits == 32 || composer.changedInstance(viewModel));
            Object cachedUpload = composer.rememberedValue();
            if (uploadChanged || cachedUpload == empty) {
                cachedUpload = new CoroutineActionRunner(relay, viewModel, (byte) 1);
                composer.updateRememberedValue(cachedUpload);
            }
            Clock onUploadProfile = (Clock) cachedUpload;
            boolean updateChanged = composer.changedInstance(relay) | (viewModelBits == 32 || composer.changedInstance(viewModel));
            Object cachedUpdate = composer.rememberedValue();
            if (updateChanged || cachedUpdate == empty) {
                cachedUpdate = new CoroutineActionRunner(relay, viewModel, (byte) 2);
                composer.updateRememberedValue(cachedUpdate);
            }
            Clock onUpdateProfile = (Clock) cachedUpdate;
            boolean roomSelectChanged = composer.changedInstance(relay) | (viewModelBits == 32 || composer.changedInstance(viewModel));
            Object cachedRoomSelect = composer.rememberedValue();
            if (roomSelectChanged || cachedRoomSelect == empty) {
                cachedRoomSelect = new ActionHandler4(relay, viewModel, (byte) 2);
                composer.updateRememberedValue(cachedRoomSelect);
            }
            ClickAction onRoomSelect = (ClickAction) cachedRoomSelect;
            boolean roomCreateChanged = composer.changedInstance(relay) | (viewModelBits == 32 || composer.changedInstance(viewModel));
            Object cachedRoomCreate = composer.rememberedValue();
            if (roomCreateChanged || cachedRoomCreate == empty) {
                cachedRoomCreate = new ActionHandler4(relay, viewModel, (byte) 3);
                composer.updateRememberedValue(cachedRoomCreate);
            }
            ClickAction onRoomCreate = (ClickAction) cachedRoomCreate;
            boolean kickChanged = composer.changedInstance(relay) | (viewModelBits == 32 || composer.changedInstance(viewModel));
            Object cachedKick = composer.rememberedValue();
            if (kickChanged || cachedKick == empty) {
                cachedKick = new ActionHandler4(relay, viewModel, (byte) 4);
                composer.updateRememberedValue(cachedKick);
            }
            ClickAction onKick = (ClickAction) cachedKick;
            boolean fetchChanged = composer.changedInstance(relay) | (viewModelBits == 32 || composer.changedInstance(viewModel));
            Object cachedFetch = composer.rememberedValue();
            if (fetchChanged || cachedFetch == empty) {
                cachedFetch = new CoroutineActionRunner(relay, viewModel, (byte) 3);
                composer.updateRememberedValue(cachedFetch);
            }
            // Every callback is passed explicitly and changed1 is 0, so relayDetailScreen uses
            // none of its defaults. 0xc00 fills the host slot, so the callee skips its own host
            // comparison. dirty << 6 & 0xe000 moves handler's bits 7-9 to bits 13-15, so 256
            // becomes 16384, handler's changed value there.
            relayDetailScreen(relay, isLoadingMore, isRefreshing, snackbarHost, handler, onCancel, onRefresh, onDeleteDraft, onCreateRoom,
                    onDrop, onUploadProfile, onUpdateProfile, onRoomSelect, onRoomCreate, onKick, (Clock) cachedFetch, composer,
                    0xc00 | dirty << 6 & 0xe000, 0);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay scope = composer.endRestartGroup();
        if (scope != null) {
            scope.handler = new ComposableSwitchLambda(inviteHashHex, viewModel, handler, changed, (byte) 26);
        }
    }

    /**
     * Detail screen for one relay, which may be null. changed holds caller bits for the first ten
     * parameters in 3-bit slots from bit 1. changed1 marks parameters to replace with remembered
     * defaults: 8 for the host, then 0x20 to 0x8000 for cancel, refresh, deleteDraft, createRoom,
     * drop, upload, update, roomSelect, roomCreate, kick and fetch. The last six parameters'
     * states go into dirtyRest, which starts again at bit 1. After the scaffold, up to four
     * dialogs are drawn from remembered state.
     */
    public static final void relayDetailScreen(RelayItem relay, boolean isLoadingMore, boolean isRefreshing,
            MessageSender viewModelState, Clock handler, ClickAction onCancel, Clock onRefresh, ClickAction onDeleteDraft,
            ClickAction onCreateRoom, ClickAction onDrop, Clock onUploadProfile, Clock onUpdateProfile, ClickAction onRoomSelect,
            ClickAction onRoomCreate, ClickAction onKick, Clock onBondedRelaysFetch, UiComposer composer, int changed, int changed1) {
        composer.startRestartGroup(-408613207);
        // relay is compared on every call, while isLoadingMore and isRefreshing are compared only
        // when the caller left their slots (0x30, 0x180) empty; relayInviteDetail leaves both
        // empty.
        int dirtyBase = (composer.changed(relay) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirtyBase |= composer.changedFlag(isLoadingMore) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyBase |= composer.changedFlag(isRefreshing) ? 256 : 128;
        }
        // A defaulted host fills its slot with 0xc00. When the caller has already filled that
        // slot, as relayInviteDetail does with 0xc00, no comparison happens either. In both cases
        // host keeps the argument until the body may replace it.
        int hostDefault = changed1 & 8;
        MessageSender host;
        if (hostDefault != 0) {
            dirtyBase |= 0xc00;
            host = viewModelState;
        } else if ((changed & 0xc00) == 0) {
            host = viewModelState;
            dirtyBase |= composer.changed(viewModelState) ? 2048 : 1024;
        } else {
            host = viewModelState;
        }
        // lowUnchanged (8192) and highUnchanged (65536) are the unchanged values of the handler
        // and cancel slots in dirty. They are reused later as the unchanged values of kick and
        // fetch in dirtyRest, whose slots sit at the same bit positions.
        int lowUnchanged = 8192;
        if ((changed & 0x6000) == 0) {
            dirtyBase |= composer.changedInstance(handler) ? 16384 : 8192;
        }
        int cancelDefault = changed1 & 0x20;
        int highUnchanged = 65536;
        int dirtyCancel;
        ClickAction cancel;
        // Every defaultable parameter follows this pattern: a default bit fills the slot with both
        // flags, here 0x30000, and makes no comparison; otherwise changedInstance picks the
        // changed or unchanged value, here 131072 or 65536.
        if (cancelDefault != 0) {
            dirtyCancel = dirtyBase | 0x30000;
            cancel = onCancel;
        } else {
            cancel = onCancel;
            dirtyCancel = dirtyBase | (composer.changedInstance(onCancel) ? 131072 : 65536);
        }
        int refreshDefault = changed1 & 0x40;
        int dirtyRefresh;
        Clock refresh;
        if (refreshDefault != 0) {
            dirtyRefresh = dirtyCancel | 0x180000;
            refresh = onRefresh;
        } else {
            refresh = onRefresh;
            dirtyRefresh = dirtyCancel | (composer.changedInstance(onRefresh) ? 1048576 : 524288);
        }
        int deleteDraftDefault = changed1 & 0x80;
        int dirtyDeleteDraft;
        ClickAction deleteDraft;
        if (deleteDraftDefault != 0) {
            dirtyDeleteDraft = dirtyRefresh | 0xc00000;
            deleteDraft = onDeleteDraft;
        } else {
            deleteDraft = onDeleteDraft;
            dirtyDeleteDraft = dirtyRefresh | (composer.changedInstance(onDeleteDraft) ? 8388608 : 4194304);
        }
        int createRoomDefault = changed1 & 0x100;
        int dirtyCreateRoom;
        ClickAction createRoom;
        if (createRoomDefault != 0) {
            dirtyCreateRoom = dirtyDeleteDraft | 0x6000000;
            createRoom = onCreateRoom;
        } else {
            createRoom = onCreateRoom;
            dirtyCreateRoom = dirtyDeleteDraft | (composer.changedInstance(onCreateRoom) ? 67108864 : 33554432);
        }
        int dropDefault = changed1 & 0x200;
        int dirty;
        if (dropDefault != 0) {
            dirty = dirtyCreateRoom | 0x30000000;
        } else {
            dirty = dirtyCreateRoom | (composer.changedInstance(onDrop) ? 536870912 : 268435456);
        }
        // dirtyRest starts afresh at bit 1: upload is 6 when defaulted, 4 when changed and 2 when
        // not. update, roomSelect, roomCreate, kick and fetch follow at 16/32, 128/256, 1024/2048,
        // 8192/16384 and 65536/131072.
        int uploadDefault = changed1 & 0x400;
        int dirtyUpload;
        if (uploadDefault != 0) {
            dirtyUpload = 6;
        } else if (composer.changedInstance(onUploadProfile)) {
            dirtyUpload = 4;
        } else {
            dirtyUpload = 2;
        }
        int updateDefault = changed1 & 0x800;
        int dirtyUpdate;
        if (updateDefault != 0) {
            dirtyUpdate = dirtyUpload | 0x30;
        } else {
            dirtyUpdate = dirtyUpload | (composer.changedInstance(onUpdateProfile) ? 32 : 16);
        }
        int roomSelectDefault = changed1 & 0x1000;
        int dirtyRoomSelect;
        if (roomSelectDefault != 0) {
            dirtyRoomSelect = dirtyUpdate | 0x180;
        } else {
            dirtyRoomSelect = dirtyUpdate | (composer.changedInstance(onRoomSelect) ? 256 : 128);
        }
        int roomCreateDefault = changed1 & 0x2000;
        int dirtyRoomCreate;
        if (roomCreateDefault != 0) {
            dirtyRoomCreate = dirtyRoomSelect | 0xc00;
        } else {
            dirtyRoomCreate = dirtyRoomSelect | (composer.changedInstance(onRoomCreate) ? 2048 : 1024);
        }
        int kickDefault = changed1 & 0x4000;
        int dirtyKick;
        if (kickDefault != 0) {
            dirtyKick = dirtyRoomCreate | 0x6000;
        } else {
            dirtyKick = dirtyRoomCreate | (composer.changedInstance(onKick) ? 16384 : lowUnchanged);
        }
        int fetchDefault = changed1 & 0x8000;
        int dirtyRest = fetchDefault != 0 ? dirtyKick | 0x30000
                : dirtyKick | (composer.changedInstance(onBondedRelaysFetch) ? 131072 : highUnchanged);
        DetailRestartLambda restart;
        EventRelay scope;
        ClickAction kick;
        Clock upload;
        Clock update;
        ClickAction drop;
        Clock fetch;
        ClickAction roomSelect;
        ClickAction roomCreate;
        // 0x12492493 selects bit 0 and the low flag of each of the ten slots, and 306783378 is the
        // same value without bit 0. The first test is false only when bit 0 is clear and every
        // slot has its low flag. Unchanged values (2, 16, …) and filled default slots (6, 0x30, …)
        // have it; changed values (4, 32, …) do not. dirtyRest is checked the same way with
        // 0x12493 against 74898, so all arguments unchanged with changed1 0 means a skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyRest & 0x12493) != 74898)) {
            EmptyMarker empty = ComposerEmpty.empty;
            // Defaults are resolved only on this path. Each reads its own remembered slot and
            // creates the default once when the slot is empty, so a defaulted callback keeps one
            // instance for as long as that slot holds it.
            if (hostDefault != 0) {
                Object cachedHost = composer.rememberedValue();
                host = (MessageSender) (cachedHost == empty ? HostStates.remember(composer) : cachedHost);
            }
            if (cancelDefault != 0) {
                Object cachedCancel = composer.rememberedValue();
                if (cachedCancel == empty) {
                    cachedCancel = new IgnoreValueAction((byte) 29);
                    composer.updateRememberedValue(cachedCancel);
                }
                cancel = (ClickAction) cachedCancel;
            }
            if (refreshDefault != 0) {
                Object cachedRefresh = composer.rememberedValue();
                if (cachedRefresh == empty) {
                    cachedRefresh = new IgnoreAction((byte) 27);
                    composer.updateRememberedValue(cachedRefresh);
                }
                refresh = (Clock) cachedRefresh;
            }
            if (deleteDraftDefault != 0) {
                Object cachedDeleteDraft = composer.rememberedValue();
                if (cachedDeleteDraft == empty) {
                    cachedDeleteDraft = new RelayDefaultAction((byte) 0);
                    composer.updateRememberedValue(cachedDeleteDraft);
                }
                deleteDraft = (ClickAction) cachedDeleteDraft;
            }
            if (createRoomDefault != 0) {
                Object cachedCreateRoom = composer.rememberedValue();
                if (cachedCreateRoom == empty) {
                    cachedCreateRoom = new RelayDefaultAction((byte) 1);
                    composer.updateRememberedValue(cachedCreateRoom);
                }
                createRoom = (ClickAction) cachedCreateRoom;
            }
            if (dropDefault != 0) {
                Object cachedDrop = composer.rememberedValue();
                if (cachedDrop == empty) {
                    cachedDrop = new RelayDefaultAction((byte) 2);
                    composer.updateRememberedValue(cachedDrop);
                }
                drop = (ClickAction) cachedDrop;
            } else {
                drop = onDrop;
            }
            Clock uploadValue;
            if (uploadDefault != 0) {
                Object cachedUpload = composer.rememberedValue();
                if (cachedUpload == empty) {
                    cachedUpload = new IgnoreAction((byte) 28);
                    composer.updateRememberedValue(cachedUpload);
                }
                uploadValue = (Clock) cachedUpload;
            } else {
                uploadValue = onUploadProfile;
            }
            Clock updateValue;
            if (updateDefault != 0) {
                Object cachedUpdate = composer.rememberedValue();
                if (cachedUpdate == empty) {
                    cachedUpdate = new IgnoreAction((byte) 29);
                    composer.updateRememberedValue(cachedUpdate);
                }
                updateValue = (Clock) cachedUpdate;
            } else {
                updateValue = onUpdateProfile;
            }
            if (roomSelectDefault != 0) {
                Object cachedRoomSelect = composer.rememberedValue();
                if (cachedRoomSelect == empty) {
                    cachedRoomSelect = new RelayDefaultAction((byte) 3);
                    composer.updateRememberedValue(cachedRoomSelect);
                }
                roomSelect = (ClickAction) cachedRoomSelect;
            } else {
                roomSelect = onRoomSelect;
            }
            if (roomCreateDefault != 0) {
                Object cachedRoomCreate = composer.rememberedValue();
                if (cachedRoomCreate == empty) {
                    cachedRoomCreate = new RelayDefaultAction((byte) 4);
                    composer.updateRememberedValue(cachedRoomCreate);
                }
                roomCreate = (ClickAction) cachedRoomCreate;
            } else {
                roomCreate = onRoomCreate;
            }
            if (kickDefault != 0) {
                Object cachedKick = composer.rememberedValue();
                if (cachedKick == empty) {
                    cachedKick = new RelayDefaultAction((byte) 5);
                    composer.updateRememberedValue(cachedKick);
                }
                kick = (ClickAction) cachedKick;
            } else {
                kick = onKick;
            }
            Clock fetchValue;
            if (fetchDefault != 0) {
                Object cachedFetch = composer.rememberedValue();
                if (cachedFetch == empty) {
                    cachedFetch = new IgnoreAction((byte) 26);
                    composer.updateRememberedValue(cachedFetch);
                }
                fetchValue = (Clock) cachedFetch;
            } else {
                fetchValue = onBondedRelaysFetch;
            }
            // Four pieces of state are remembered: three booleans starting false for the refresh,
            // fetch and invite dialogs, and a nullable pending value starting null. They are
            // created once and handed to RelayItemContent, and the checks below read them to
            // decide which dialogs to draw.
            Object cachedRefreshDialog = composer.rememberedValue();
            if (cachedRefreshDialog == empty) {
                cachedRefreshDialog = StateAndLayout.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(cachedRefreshDialog);
            }
            MutableValue showRefreshDialog = (MutableValue) cachedRefreshDialog;
            Object cachedFetchDialog = composer.rememberedValue();
            if (cachedFetchDialog == empty) {
                cachedFetchDialog = StateAndLayout.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(cachedFetchDialog);
            }
            MutableValue showFetchDialog = (MutableValue) cachedFetchDialog;
            Object cachedInviteDialog = composer.rememberedValue();
            if (cachedInviteDialog == empty) {
                cachedInviteDialog = StateAndLayout.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(cachedInviteDialog);
            }
            MutableValue showInviteDialog = (MutableValue) cachedInviteDialog;
            Object cachedPendingValue = composer.rememberedValue();
            if (cachedPendingValue == empty) {
                cachedPendingValue = StateAndLayout.mutableState(null);
                composer.updateRememberedValue(cachedPendingValue);
            }
            MutableValue pendingValue = (MutableValue) cachedPendingValue;
            MutableValue fetchDialogState;
            MutableValue inviteDialogState;
            MutableValue pendingValueState;
            MutableValue refreshDialogState;
            // The scaffold is tagged screen_relay_detail. The top bar lambda gets relay, handler,
            // upload and update; the snackbar lambda gets host. The content lambda gets relay,
            // kick, roomSelect, roomCreate, both flags, cancel and the four states. In this
            // function refresh, deleteDraft, createRoom, drop and fetch reach only the dialogs
            // below.
            StateAndLayout.scaffold(Adapter.testTag(BaseModifier.INSTANCE, "screen_relay_detail"),
                    LazyFactory.composableLambda(-1585836187,
                    new TopBarLambda(relay, handler, upload = uploadValue, update = updateValue, (byte) 16), composer), null,
                    LazyFactory.composableLambda(1091148323, new SnackbarHostLambda(host, (byte) 10), composer), null, 0, 0L, 0L, null,
                    LazyFactory.composableLambda(644976058,
                    new RelayItemContent(relay, kick, roomSelect, roomCreate, isLoadingMore, isRefreshing, cancel,
                    (MutableState2) (fetchDialogState = showFetchDialog), (MutableState2) (inviteDialogState = showInviteDialog),
                    (MutableState2) (pendingValueState = pendingValue), (MutableState2) (refreshDialogState = showRefreshDialog)),
                    composer), composer,
                    805309494, 500);
            // With no relay the scaffold is still drawn but no dialog is. The group is closed here
            // with restart kind 0, which carries the resolved values and both masks.
            if (relay == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new DetailRestartLambda(relay, isLoadingMore, isRefreshing, host, handler, cancel, refresh, deleteDraft,
                            createRoom, drop, upload, update, roomSelect, roomCreate, kick, fetchValue, changed, changed1, (byte) 0);
                    scope.handler = restart;
                    return;
                }
                return;
            }
            if ((Boolean) inviteDialogState.getValue()) {
                composer.startReplaceGroup(-1055094835);
                // deleteDraft's slot is bits 22-24, and 8388608 is its changed value, so the
                // confirm action is rebuilt only when deleteDraft was flagged changed or the slot
                // is empty. A defaulted deleteDraft reads 0xc00000 under the mask, which does not
                // equal 8388608, so it does not trigger a rebuild.
                int confirmChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
                Object cachedConfirm = composer.rememberedValue();
                MutableValue dialogState;
                if (confirmChanged == 0 && cachedConfirm != empty) {
                    dialogState = inviteDialogState;
                } else {
                    cachedConfirm = new ConfirmInviteAction(deleteDraft, dialogState = inviteDialogState, (byte) 3);
                    composer.updateRememberedValue(cachedConfirm);
                }
                ClickAction onConfirm = (ClickAction) cachedConfirm;
                // The dismiss action captures only the remembered dialog state, which is created
                // once above, so the action is built once, when its slot is empty.
                Object cachedDismiss = composer.rememberedValue();
                if (cachedDismiss == empty) {
                    cachedDismiss = new DismissDialogAction(dialogState, (byte) 5);
                    composer.updateRememberedValue(cachedDismiss);
                }
                // dirty >> 27 & 0xe shifts drop's slot from bits 28-29 (268435456 or 536870912)
                // down to 2 or 4, passing drop's change state in addRelayDialog's first slot;
                // 0x180 fills the third argument's slot, the dismiss action.
                RelayUtils.addRelayDialog(drop, onConfirm, (Clock) cachedDismiss, (Composer) composer, dirty >> 27 & 0xe | 0x180);
                composer.endGroup(false);
            } else {
                // An empty replace group with a different key keeps the group structure in step
                // while the dialog is hidden.
                composer.startReplaceGroup(-1054868039);
                composer.endGroup(false);
            }
            // A non-null pending value opens an alert dialog. Its confirm lambda receives
            // createRoom, the value and the state, and its dismiss button and dismiss action share
            // that state. A null value draws only an empty group.
            String value = (String) pendingValueState.getValue();
            if (value == null) {
                composer.startReplaceGroup(-1054826872);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1054826871);
                Object cachedDismiss = composer.rememberedValue();
                MutableValue dialogState;
                if (cachedDismiss == empty) {
                    cachedDismiss = new DismissDialogAction(dialogState = pendingValueState, (byte) 6);
                    composer.updateRememberedValue(cachedDismiss);
                } else {
                    dialogState = pendingValueState;
                }
                UiParts.alertDialog((Clock) cachedDismiss,
                        LazyFactory.composableLambda(1680190751, new ComposableSwitchLambda(createRoom, value, dialogState, (byte) 27),
                        composer), null,
                        LazyFactory.composableLambda(-1150425635, new DismissButtonLambda(dialogState, (byte) 10), composer), null,
                        ComposeUtils.pendingDialogTitle, ComposeUtils.pendingDialogText, null, 0L, 0L, 0L, 0L, null,
                        composer, 1772598, 16276);
                composer.endGroup(false);
            }
            // The fetch dialog's confirm lambda holds fetch and the state, and its text lambda
            // renders from relay with kind 5. fetch is also assigned on the hidden branch, so the
            // restart lambda has it either way.
            if ((Boolean) fetchDialogState.getValue()) {
                composer.startReplaceGroup(-1053964544);
                Object cachedDismiss = composer.rememberedValue();
                MutableValue dialogState;
                if (cachedDismiss == empty) {
                    cachedDismiss = new DismissDialogAction(dialogState = fetchDialogState, (byte) 8);
                    composer.updateRememberedValue(cachedDismiss);
                } else {
                    dialogState = fetchDialogState;
                }
                UiParts.alertDialog((Clock) cachedDismiss,
                        LazyFactory.composableLambda(-844501890, new ConfirmButtonLambda(fetch = fetchValue, dialogState, (byte) 4),
                        composer), null,
                        LazyFactory.composableLambda(1243074048, new DismissButtonLambda(dialogState, (byte) 11), composer), null,
                        ComposeUtils.fetchDialogTitle,
                        LazyFactory.composableLambda(79470659, new RelayContentLambda(relay, (byte) 5), composer), null, 0L, 0L, 0L, 0L,
                        null, composer, 1772598, 16276);
                composer.endGroup(false);
            } else {
                fetch = fetchValue;
                composer.startReplaceGroup(-1053048711);
                composer.endGroup(false);
            }
            // Same structure for the refresh dialog, with kind 6 for the text lambda and
            // refreshDialogTitle as the title.
            if ((Boolean) refreshDialogState.getValue()) {
                composer.startReplaceGroup(-1053004970);
                Object cachedDismiss = composer.rememberedValue();
                MutableValue dialogState;
                if (cachedDismiss == empty) {
                    cachedDismiss = new DismissDialogAction(dialogState = refreshDialogState, (byte) 9);
                    composer.updateRememberedValue(cachedDismiss);
                } else {
                    dialogState = refreshDialogState;
                }
                Clock onDismiss = (Clock) cachedDismiss;
                Clock confirmedRefresh;
                ComposableLambda2 confirmButton = LazyFactory.composableLambda(1577251869,
                        new ConfirmButtonLambda(confirmedRefresh = refresh, dialogState, (byte) 5), composer);
                ComposableLambda2 dismissButton = LazyFactory.composableLambda(-630139489, new DismissButtonLambda(dialogState, (byte) 12),
                        composer);
                ComposableLambda2 title = ComposeUtils.refreshDialogTitle;
                ComposableLambda2 text = LazyFactory.composableLambda(-1793742878, new RelayContentLambda(relay, (byte) 6), composer);
                refresh = confirmedRefresh;
                UiParts.alertDialog(onDismiss, confirmButton, null, dismissButton, null, title, text, null, 0L, 0L, 0L, 0L, null,
                        composer, 1772598, 16276);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1052264039);
                composer.endGroup(false);
            }
        } else {
            // On the skip path no default is resolved, so the restart lambda receives the caller's
            // arguments and both masks; host, cancel, refresh, deleteDraft and createRoom still
            // hold the arguments from their declarations.
            composer.skipToGroupEnd();
            drop = onDrop;
            update = onUpdateProfile;
            roomSelect = onRoomSelect;
            roomCreate = onRoomCreate;
            kick = onKick;
            fetch = onBondedRelaysFetch;
            upload = onUploadProfile;
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Restart kind 1 carries the values from this pass; because changed1 is passed as
        // received, the defaults are looked up again on the next run.
        restart = new DetailRestartLambda(relay, isLoadingMore, isRefreshing, host, handler, cancel, refresh, deleteDraft, createRoom,
                drop, upload, update, roomSelect, roomCreate, kick, fetch, changed, changed1, (byte) 1);
        scope.handler = restart;
    }

    /**
     * Draws the room section: a title and a surface whose content lambda receives relay, onKick,
     * onCopyRoomId, onUploadProfile and handler. Only relay (2/4), onKick (1024/2048) and
     * onCopyRoomId (8192/16384) are compared here. The skip test needs dirty & 0x2493 to equal
     * 9362, which includes bits 16 and 128 for handler's and onUploadProfile's slots. Those bits
     * come only from the caller's changed, so without them the body runs on every pass.
     */
    public static final void relayRoomSection(RelayItem relay, Clock handler, ClickAction onUploadProfile, ClickAction onKick,
            ClickAction onCopyRoomId, UiComposer composer, int changed) {
        composer.startRestartGroup(-1932176608);
        int dirty = changed | (composer.changed(relay) ? 4 : 2) | (composer.changedInstance(onKick) ? 2048 : 1024)
                | (composer.changedInstance(onCopyRoomId) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            SectionTitles.title(Strings.stringResource(R.string.relays_detail_section_room, composer), null, composer, 0);
            // No test tag is set here: null is passed where the other sections pass a tagged
            // modifier.
            MediaUiUtils.LoraSurfaceLayout(null, LazyFactory.composableLambda(1405335551,
                    new RoomSectionContent(relay, onKick, onCopyRoomId, onUploadProfile, handler), composer), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay scope = composer.endRestartGroup();
        if (scope != null) {
            scope.handler = new RelayRoomSectionRestart(relay, handler, onUploadProfile, onKick, onCopyRoomId, changed, (byte) 9);
        }
    }

    /**
     * Builds the ticket section's rows as label and text pairs from relay.calls.ticket and
     * relay.account, then draws them in a tagged surface. dirty compares relay and onCall only;
     * handler's slot bit, 128, must come from the caller's changed for the 0x93/146 skip test to
     * pass.
     */
    public static final void relayTicketsSection(RelayItem relay, ClickAction onCall, Clock handler, UiComposer composer,
            int changed) {
        composer.startRestartGroup(-1173984758);
        int dirty = changed | (composer.changed(relay) ? 4 : 2) | (composer.changedInstance(onCall) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // ticket is taken from calls, so it is non-null only when calls is, and the read of
            // calls.turn below relies on that.
            RelayCalls calls = relay.calls;
            Status ticket;
            if (calls != null) {
                ticket = calls.ticket;
            } else {
                ticket = null;
            }
            // This replace group wraps all row building and closes right after the list is built;
            // the ticket and account blocks each open and close their own groups inside it.
            composer.startReplaceGroup(1377053008);
            ItemList2 rows = Adapter.newListBuilder();
            if (ticket != null) {
                composer.startReplaceGroup(-230200577);
                String ticketLabel = Strings.stringResource(R.string.relays_detail_ticket, composer);
                boolean turn = calls.turn;
                String ticketText;
                // Each ticket kind gets its own text. NoTicket picks a wording by calls.turn, and
                // PresentingTicket uses a fixed string. LiveState and Expired format a date, and
                // RefusedResult2 shows its reason. Any other kind throws from Utils.noBranch.
                if (ticket.equals(NoTicket.INSTANCE)) {
                    composer.startReplaceGroup(1635287495);
                    ticketText = Strings.stringResource(turn ? R.string.relays_calls_ticket_none_turn : R.string.relays_calls_ticket_none,
                            composer);
                    composer.endGroup(false);
                } else if (ticket.equals(PresentingTicket.INSTANCE)) {
                    ticketText = ExceptionUnwrapper.stringInGroup(composer, 1635447703, R.string.relays_calls_ticket_presenting, composer,
                            false);
                } else if (ticket instanceof LiveState) {
                    composer.startReplaceGroup(1635559644);
                    // exp is multiplied by 1000 before formatting, so it is taken as seconds; exp
                    // 90 becomes 90000 ms. Expired.expiry is scaled the same way.
                    ticketText = Strings.formatResource(R.string.relays_calls_ticket_live,
                            new Object[]{RelayUtils.formatDate(((LiveState) ticket).exp * 1000L, (Composer) composer)}, composer);
                    composer.endGroup(false);
                } else if (ticket instanceof RefusedResult2) {
                    composer.startReplaceGroup(1635700043);
                    ticketText = Strings.formatResource(R.string.relays_calls_ticket_refused, new Object[]{((RefusedResult2) ticket).reason},
                            composer);
                    composer.endGroup(false);
                } else {
                    if (!(ticket instanceof Expired)) {
                        throw Utils.noBranch(composer, 1715318363, false);
                    }
                    composer.startReplaceGroup(1635826585);
                    ticketText = Strings.formatResource(R.string.relays_calls_ticket_expired,
                            new Object[]{RelayUtils.formatDate(((Expired) ticket).expiry * 1000L, (Composer) composer)}, composer);
                    composer.endGroup(false);
                }
                rows.add(new Pair2(ticketLabel, ticketText));
                // A live ticket can add two more rows after the ticket row, one for its grants and
                // one for its size limits.
                if (ticket instanceof LiveState) {
                    composer.startReplaceGroup(131126174);
                    LiveState live = (LiveState) ticket;
                    Context context = (Context) composer.consume(ConfigurationKey.localContext);
                    composer.startReplaceGroup(96884011);
                    // Grants are collected from live.turn, walkie and files in that order. Each
                    // flag opens a replace group whether it is set or not, so the group layout
                    // stays fixed when a flag changes.
                    ItemList2 grantRows = Adapter.newListBuilder();
                    if (live.turn) {
                        composer.startReplaceGroup(-1505753777);
                        grantRows.add(Strings.stringResource(R.string.relays_calls_turn, composer));
                    } else {
                        composer.startReplaceGroup(566318338);
                    }
                    composer.endGroup(false);
                    if (live.walkie) {
                        composer.startReplaceGroup(-1505751247);
                        grantRows.add(Strings.stringResource(R.string.relays_calls_walkie, composer));
                    } else {
                        composer.startReplaceGroup(566398690);
                    }
                    composer.endGroup(false);
                    if (live.files) {
                        composer.startReplaceGroup(-1505748688);
                        grantRows.add(Strings.stringResource(R.string.relays_calls_files, composer));
                    } else {
                        composer.startReplaceGroup(566477058);
                    }
                    composer.endGroup(false);
                    ItemList2 grants = Adapter.buildList(grantRows);
                    composer.endGroup(false);
                    composer.startReplaceGroup(96893119);
                    // live.ab and live.am are formatted with Formatter.formatShortFileSize for the
                    // current context and fed to the per-file and per-day wordings; a null value
                    // adds no entry.
                    ItemList2 limitRows = Adapter.newListBuilder();
                    Number fileLimit = live.ab;
                    if (fileLimit == null) {
                        composer.startReplaceGroup(-692492455);
                    } else {
                        composer.startReplaceGroup(-692492454);
                        Object[] args = new Object[1];
                        args[0] = Formatter.formatShortFileSize(context, fileLimit.longValue());
                        limitRows.add(Strings.formatResource(R.string.relays_calls_files_each, args, composer));
                    }
                    composer.endGroup(false);
                    Number dailyLimit = live.am;
                    if (dailyLimit == null) {
                        composer.startReplaceGroup(-692364518);
                    } else {
                        composer.startReplaceGroup(-1823449657);
                        Object[] args = new Object[1];
                        args[0] = Formatter.formatShortFileSize(context, dailyLimit.longValue());
                        limitRows.add(Strings.formatResource(R.string.relays_calls_files_day, args, composer));
                    }
                    composer.endGroup(false);
                    ItemList2 limits = Adapter.buildList(limitRows);
                    composer.endGroup(false);
                    composer.startReplaceGroup(96902382);
                    // Each list becomes one row only when it has entries, joined by
                    // TextJoiner.join with the context; a live ticket with no grants and no limits
                    // adds no further row.
                    ItemList2 detailRows = Adapter.newListBuilder();
                    if (!grants.isEmpty()) {
                        composer.startReplaceGroup(-166905034);
                        String grantsLabel = Strings.stringResource(R.string.relays_detail_ticket_grants, composer);
                        String grantsText = TextJoiner.join(context, grants);
                        detailRows.add(new Pair2(grantsLabel, grantsText));
                    } else {
                        composer.startReplaceGroup(-879004188);
                    }
                    composer.endGroup(false);
                    if (!limits.isEmpty()) {
                        composer.startReplaceGroup(-166901130);
                        String limitsLabel = Strings.stringResource(R.string.relays_detail_ticket_limits, composer);
                        String limitsText = TextJoiner.join(context, limits);
                        detailRows.add(new Pair2(limitsLabel, limitsText));
                    } else {
                        composer.startReplaceGroup(-878883164);
                    }
                    composer.endGroup(false);
                    ItemList2 details = Adapter.buildList(detailRows);
                    composer.endGroup(false);
                    rows.addAll(details);
                } else {
                    composer.startReplaceGroup(-230026109);
                }
                composer.endGroup(false);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-230012221);
                composer.endGroup(false);
            }
            // The key row exists only when relay.account is set. isFree picks both the label and
            // which verdict rules apply, while failures and issuer feed the texts.
            RelayAccount account = relay.account;
            if (account == null) {
                composer.startReplaceGroup(-229982958);
            } else {
                boolean isFree = account.free;
                composer.startReplaceGroup(-229982957);
                String keyLabel = Strings.stringResource(isFree ? R.string.relays_detail_free_key : R.string.relays_detail_key, composer);
                int failedAttempts = account.failures;
                String issuer = account.issuer;
                VerdictReason verdict = account.answer;
                String keyText;
                if (isFree) {
                    composer.startReplaceGroup(-660894302);
                    // For a free key a missing verdict maps to -1: any failure gives the
                    // unanswered wording and none gives the waiting one. A verdict whose map entry
                    // is not -1 gives the held wording.
                    if ((verdict == null ? -1 : VerdictSwitchMap.$SwitchMap$unnamed$VerdictReason[verdict.ordinal()]) == -1) {
                        if (failedAttempts > 0) {
                            composer.startReplaceGroup(-2039044757);
                            keyText = Strings.formatResource(R.string.relays_free_key_unanswered, new Object[]{issuer}, composer);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-2039042072);
                            keyText = Strings.formatResource(R.string.relays_free_key_waiting, new Object[]{issuer}, composer);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.startReplaceGroup(-2039039483);
                        keyText = Strings.formatResource(R.string.relays_free_key_held, new Object[]{issuer}, composer);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                } else {
                    // For a paid key the verdict becomes a case number through the switch map. -1,
                    // no verdict, chooses unanswered or waiting by failures. 1 gives the ok
                    // wording with the end date, or the open wording when endsAt is null. 2 gives
                    // unknown, and 3 gives ended with a date, or undated when endsAt is null. 4
                    // gives bound elsewhere; any other value throws from noBranch.
                    composer.startReplaceGroup(-660893082);
                    Number endsAt = account.endsAt;
                    int verdictCase;
                    if (verdict == null) {
                        verdictCase = -1;
                    } else {
                        verdictCase = VerdictSwitchMap.$SwitchMap$unnamed$VerdictReason[verdict.ordinal()];
                    }
                    if (verdictCase != -1) {
                        if (verdictCase != 1) {
                            if (verdictCase != 2) {
                                if (verdictCase != 3) {
                                    if (verdictCase != 4) {
                                        throw Utils.noBranch(composer, -1421814674, false);
                                    }
                                    composer.startReplaceGroup(-1125739321);
                                    keyText = Strings.formatResource(R.string.relays_calls_key_bound_elsewhere, new Object[]{issuer},
                                            composer);
                                    composer.endGroup(false);
                                } else {
                                    composer.startReplaceGroup(-1125971604);
                                    // endsAt goes to formatDateTime without scaling, so here it is
                                    // taken as milliseconds, while the ticket times above are
                                    // multiplied by 1000.
                                    if (endsAt == null) {
                                        composer.startReplaceGroup(-1125959050);
                                        composer.endGroup(false);
                                        keyText = null;
                                    } else {
                                        composer.startReplaceGroup(-1125959049);
                                        Object[] args = new Object[2];
                                        args[0] = issuer;
                                        long endsAtValue = endsAt.longValue();
                                        args[1] = DateUtils.formatDateTime((Context) composer.consume(ConfigurationKey.localContext),
                                                endsAtValue, 65556);
                                        keyText = Strings.formatResource(R.string.relays_calls_key_ended, args, composer);
                                        composer.endGroup(false);
                                    }
                                    // keyText is still null only when endsAt was null, and that
                                    // selects the undated fallback; the nested group for the dated
                                    // or undated case has already been closed at this point.
                                    if (keyText == null) {
                                        composer.startReplaceGroup(-1421791359);
                                        keyText = Strings.formatResource(R.string.relays_calls_key_ended_undated, new Object[]{issuer},
                                                composer);
                                    } else {
                                        composer.startReplaceGroup(-1421794986);
                                    }
                                    composer.endGroup(false);
                                    composer.endGroup(false);
                                }
                            } else {
                                composer.startReplaceGroup(-1126105617);
                                keyText = Strings.formatResource(R.string.relays_calls_key_unknown, new Object[]{issuer}, composer);
                                composer.endGroup(false);
                            }
                        } else {
                            composer.startReplaceGroup(-1126325035);
                            if (endsAt == null) {
                                composer.startReplaceGroup(-1126312295);
                                composer.endGroup(false);
                                keyText = null;
                            } else {
                                composer.startReplaceGroup(-1126312294);
                                Object[] args = new Object[2];
                                args[0] = issuer;
                                long endsAtValue = endsAt.longValue();
                                args[1] = DateUtils.formatDateTime((Context) composer.consume(ConfigurationKey.localContext), endsAtValue,
                                        65556);
                                keyText = Strings.formatResource(R.string.relays_calls_key_ok, args, composer);
                                composer.endGroup(false);
                            }
                            if (keyText == null) {
                                composer.startReplaceGroup(-1421802853);
                                keyText = Strings.formatResource(R.string.relays_calls_key_ok_open, new Object[]{issuer}, composer);
                            } else {
                                composer.startReplaceGroup(-1421806387);
                            }
                            composer.endGroup(false);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.startReplaceGroup(-1126566308);
                        keyText = Strings.formatResource(
                                failedAttempts > 0 ? R.string.relays_calls_key_unanswered : R.string.relays_calls_key_waiting,
                                new Object[]{issuer}, composer);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                }
                rows.add(new Pair2(keyLabel, keyText));
            }
            // Closes the account group opened on either path, then the final row list is built and
            // the wrapping group closed.
            composer.endGroup(false);
            ItemList2 allRows = Adapter.buildList(rows);
            composer.endGroup(false);
            // Nothing is drawn when there are no rows and relay.ticketDetails is null. A non-null
            // ticketDetails still draws the section with an empty row list. This early return
            // closes the restart group with kind 0.
            if (allRows.isEmpty() && relay.ticketDetails == null) {
                EventRelay scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.handler = new LaunchCallBlock(relay, onCall, handler, changed, (byte) 0);
                    return;
                }
                return;
            }
            SectionTitles.title(Strings.stringResource(R.string.relays_detail_section_tickets, composer), null, composer, 0);
            String tag = "relay_ticket_" + relay.id;
            // The surface is tagged relay_ticket_<id>, and TicketRowsLambda receives the rows
            // together with relay, handler and onCall.
            MediaUiUtils.LoraSurfaceLayout(Adapter.testTag(BaseModifier.INSTANCE, tag),
                    LazyFactory.composableLambda(-635367605, new TicketRowsLambda(allRows, relay, handler, onCall), composer), composer, 48,
                    0);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay scope = composer.endRestartGroup();
        if (scope != null) {
            scope.handler = new LaunchCallBlock(relay, onCall, handler, changed, (byte) 1);
        }
    }

    /**
     * Draws the relay's use switch: a toggleable row holding a label over a status line (coloured
     * dot and text), then a switch. dirty holds relay (2/4), enabled (16/32), inError (128/256)
     * and onToggle by instance (1024/2048). The body is skipped only when dirty & 0x493 equals
     * 1170, that is 2 + 16 + 128 + 1024 with bit 0 clear.
     */
    public static final void relaySwitchRow(RelayItem relay, boolean enabled, boolean inError, ClickAction onToggle,
            UiComposer composer, int changed) {
        composer.startRestartGroup(664177524);
        int dirty = changed | (composer.changed(relay) ? 4 : 2) | (composer.changedFlag(enabled) ? 32 : 16)
                | (composer.changedFlag(inError) ? 256 : 128) | (composer.changedInstance(onToggle) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            BaseModifier base = BaseModifier.INSTANCE;
            // The row toggle reflects relay.inUse and is enabled by enabled, with onToggle
            // attached here; the switch below gets the same inUse and enabled values, so both show
            // the same state.
            UiModifier rowModifier = LazyFactory.padding(Adapter.testTag(ComposeHelper.toggleable(FlowSharing.fillMaxWidth(base, 1.0F),
                    relay.inUse, enabled, new RoleValue(2), onToggle, 8), "relay_detail_switch"), 16.0F, 8.0F);
            Object centerVertically = LayoutConstants.centerVertically;
            HorizontalArrangement start = UiParts.start;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            Policy locals = composer.currentLocals();
            UiModifier materialized = Delay2.materialize(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Slot setMeasurePolicy = LayoutConstants.setMeasurePolicy;
            ComposerSetters.set(setMeasurePolicy, composer, rowPolicy);
            Slot setLocals = LayoutConstants.setLocals;
            ComposerSetters.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Slot setKeyHash = LayoutConstants.setKeyHash;
            ComposerSetters.set(setKeyHash, composer, keyHashValue);
            ComposerSetters.afterKeyHash(composer);
            Slot setModifier = LayoutConstants.setModifier;
            ComposerSetters.set(setModifier, composer, materialized);
            FloatFlagElement weight = new FloatFlagElement(1.0F, true);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(UiParts.top, LayoutConstants.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            Policy columnLocals = composer.currentLocals();
            UiModifier columnModifier = Delay2.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setMeasurePolicy, composer, columnPolicy);
            ComposerSetters.set(setLocals, composer, columnLocals);
            Utils.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(setModifier, composer, columnModifier);
            String label = Strings.stringResource(R.string.relays_detail_use, composer);
            ResultFactory2 typography = LocalResources.typography;
            PanelBuilder.text(label, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ResourcesHolder) composer.consume(typography)).labelStyle, composer, 0, 0, 131070);
            // Third reusable node: a row nested in the column for the status dot and text. Three
            // nodes stay open until the two endGroup(true) calls below close the status row and
            // then the column.
            RowPolicy statusPolicy = RowPolicies.rowPolicy(start, centerVertically, composer, 48);
            int statusKeyHash = Long.hashCode(composer.compoundKeyHash);
            Policy statusLocals = composer.currentLocals();
            UiModifier statusModifier = Delay2.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setMeasurePolicy, composer, statusPolicy);
            ComposerSetters.set(setLocals, composer, statusLocals);
            Utils.setKeyHash(statusKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(setModifier, composer, statusModifier);
            // The dot is 8 by 8, clipped to ColorNone.shape and filled with the colour statusColor
            // derives from relay, enabled and inError; statusText takes the same three inputs, so
            // dot and text are chosen from the same state.
            Spacers.spacer(composer, Adapter.background(CryptoPrimitive.clip(FlowSharing.size(base, 8.0F), ColorNone.shape),
                    RelayUtils.statusColor(relay, enabled, inError, (Composer) composer), ChannelFactory.rectangle));
            Spacers.spacer(composer, FlowSharing.width(base, 8.0F));
            String status = RelayUtils.statusText(relay, enabled, inError, (Composer) composer);
            TextStyle2 captionStyle = ((ResourcesHolder) composer.consume(typography)).captionStyle;
            PanelBuilder.text(status, null, ((ThemeColors) composer.consume(ThemeColorsKey.local)).secondaryText, null, 0L, null, null,
                    null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
            composer.endGroup(true);
            composer.endGroup(true);
            // The 12-wide spacer and the switch join the outer row after the column closes; the
            // final endGroup(true) closes that row.
            Spacers.spacer(composer, FlowSharing.width(base, 12.0F));
            // dirty << 9 & 0xe000 moves enabled's slot from bits 4-6 (16 or 32) to bits 13-15
            // (8192 or 16384), forwarding its change state in the switch's flags; 32 << 9 is
            // 16384. 0x30 is ORed in as well.
            SwitchView.render(relay.inUse, null, null, enabled, null, composer, dirty << 9 & 0xe000 | 0x30, 108);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay scope = composer.endRestartGroup();
        if (scope != null) {
            // SwitchRowRestart carries the four arguments and the caller's changed, so a restart
            // compares them all again.
            scope.handler = new SwitchRowRestart(relay, enabled, inError, onToggle, changed);
        }
    }
}
