/*
 * Draws one of two settings screens into the composer passed to e, picking which one from the
 * variant byte that each constructor fixes. The LoRa-style constructor stores a LoraRadioUiState
 * with a Context and many fe4/he4 handlers and sets variant 0. The profile-style constructor
 * stores a ProfileUiState, DeviceInfo, name, MessageSender, CoroutineScope, ConfigSource and label
 * and sets variant 1. Both constructors reuse the same untyped fields, so e must cast each field
 * back by variant. Any variant other than 0 takes the profile path. Each path builds nested layout
 * nodes and chooses its rows from flags in the state object.
 */
package unnamed;

import android.content.Context;

import app.valtalio.knit.R;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * Every field is final and is set once by one of the two constructors. e only reads the fields and
 * never changes them.
 */
public final class ScreenContent2 implements xe4 {
    // Selects the body rendered by e: 0 for the LoRa settings, 1 for the profile.
    public final byte variant;
    public final Object state;
    public final fe4 onPrimaryClick;
    public final fe4 onSecondaryClick;
    public final he4 onFirstChange;
    public final fe4 onThirdClick;
    public final fe4 onFourthClick;
    public final he4 onSecondChange;
    public final he4 onThirdChange;
    /**
     * Holds the he4 board-selection handler under variant 0 and the DeviceInfo under variant 1.
     * The DeviceInfo may be null, and e then skips the device info section.
     */
    public final Object boardOrDevice;
    public final he4 onFourthChange;
    /**
     * Holds a Context under variant 0 and the String name under variant 1.
     */
    public final Object contextOrName;
    /**
     * The four extras hold fe4 handlers under variant 0. Under variant 1 they hold the
     * MessageSender, CoroutineScope, ConfigSource and label, which are handed on to
     * DeviceSectionContent.
     */
    public final Object firstExtra;
    public final Object secondExtra;
    public final Object thirdExtra;
    public final Object fourthExtra;

    public ScreenContent2(ProfileUiState state, fe4 onPrimaryClick, fe4 onSecondaryClick, he4 onFirstChange,
            fe4 onThirdClick, fe4 onFourthClick, he4 onSecondChange, he4 onThirdChange, DeviceInfo deviceInfo,
            he4 onFourthChange, String name, MessageSender stateHolder, CoroutineScope scope,
            ConfigSource configSource, String label) {
        // Routes e to its default arm, which casts every field to the profile-side types. The
        // argument-to-field mapping here must match those casts.
        variant = 1;
        this.state = state;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onFirstChange = onFirstChange;
        this.onThirdClick = onThirdClick;
        this.onFourthClick = onFourthClick;
        this.onSecondChange = onSecondChange;
        this.onThirdChange = onThirdChange;
        this.boardOrDevice = deviceInfo;
        this.onFourthChange = onFourthChange;
        this.contextOrName = name;
        this.firstExtra = stateHolder;
        this.secondExtra = scope;
        this.thirdExtra = configSource;
        this.fourthExtra = label;
    }

    /**
     * The argument order differs from the profile constructor: the four he4 change handlers come
     * first, and the last he4 is stored in boardOrDevice rather than in a handler field.
     */
    public ScreenContent2(LoraRadioUiState state, he4 onFirstChange, he4 onSecondChange, he4 onThirdChange,
            he4 onFourthChange, Context context, fe4 onPrimaryClick, fe4 onSecondaryClick, fe4 onThirdClick,
            fe4 onFourthClick, fe4 firstExtra, fe4 secondExtra, fe4 thirdExtra, fe4 fourthExtra,
            he4 onBoardSelected) {
        variant = 0;
        this.state = state;
        this.onFirstChange = onFirstChange;
        this.onSecondChange = onSecondChange;
        this.onThirdChange = onThirdChange;
        this.onFourthChange = onFourthChange;
        this.contextOrName = context;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onThirdClick = onThirdClick;
        this.onFourthClick = onFourthClick;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
        this.thirdExtra = thirdExtra;
        this.fourthExtra = fourthExtra;
        this.boardOrDevice = onBoardSelected;
    }

    @Override
    public final Object e(Object paddingArg, Object composerArg, Object changedArg) {
        // Every field is copied into a local first, so both switch arms share one set of untyped
        // values and each arm casts only the ones it uses.
        byte variant = this.variant;
        Unit unit = zhb.a;
        bz0 empty = bc2.a;
        xa5 nodeFactory = rq5.X0;
        ab7 modifier = ab7.s;
        Object fourthExtra = this.fourthExtra;
        Object thirdExtra = this.thirdExtra;
        Object secondExtra = this.secondExtra;
        Object firstExtra = this.firstExtra;
        Object contextOrName = this.contextOrName;
        he4 onFourthChange = this.onFourthChange;
        Object boardOrDevice = this.boardOrDevice;
        Object state = this.state;
        // Case 0 expects the LoRa constructor's field types, and default expects the profile
        // constructor's. A mismatched variant would fail at the first cast.
        switch (variant) {
            case 0:
                {
                    int notChanged = 2;
                    LoraRadioUiState loraState = (LoraRadioUiState) state;
                    Context context = (Context) contextOrName;
                    fe4 firstHandler = (fe4) firstExtra;
                    fe4 secondHandler = (fe4) secondExtra;
                    fe4 thirdHandler = (fe4) thirdExtra;
                    fe4 fourthHandler = (fe4) fourthExtra;
                    he4 onBoardSelected = (he4) boardOrDevice;
                    u18 padding = (u18) paddingArg;
                    cg4 composer = (cg4) composerArg;
                    // changed is a bit mask that arrives boxed. Only the low bits are inspected
                    // below.
                    int changed = (Integer) changedArg;
                    padding.getClass();
                    // If bits 1 and 2 (mask 6) are both clear, one of them is filled in from
                    // composer.f(padding): 4 when it returns true, 2 otherwise. For example,
                    // changed = 0 becomes 4 or 2.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(padding) ? 4 : notChanged;
                    }
                    // The second argument is false only when the masked bits equal exactly 18
                    // (0x10 | 0x02). For example, changed = 0x12 yields false, while 0x14 yields
                    // true. When R returns false the whole body is skipped and composer.U() runs
                    // instead.
                    if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                        // The column modifier starts from f5a.c, applies the incoming padding,
                        // passes through slb.K with slb.H(composer), and then rga.Z with 16.
                        db7 columnModifier = rga.Z(slb.K(rga.Y(f5a.c, padding), slb.H(composer), true), 16.0F);
                        // The measure policy spaces children by 16 and uses xy8.t0 for cross-axis
                        // alignment.
                        t52 measurePolicy = s52.a(new ny(16.0F, true, new le((byte) 4)), xy8.t0, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        a88 locals = composer.l();
                        db7 materialized = lu0.C(composer, columnModifier);
                        vb2.m.getClass();
                        // composer.d0() opens this branch's layout node, which is closed by
                        // composer.p(true) at the end of the branch. The node is created through
                        // nodeFactory when composer.S is true and reused through n0 otherwise, and
                        // then its policy, locals, key hash and modifier are written through
                        // cy8.k.
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        cy8.k(xy8.D0, composer, measurePolicy);
                        cy8.k(xy8.C0, composer, locals);
                        Integer keyHashValue = keyHash;
                        cy8.k(xy8.E0, composer, keyHashValue);
                        cy8.j(composer);
                        cy8.k(xy8.B0, composer, materialized);
                        boolean enabled = loraState.enabled;
                        boolean syncing = loraState.syncing;
                        int pendingCount = loraState.pendingCount;
                        List boards = loraState.boards;
                        // The EnableToggle value, the off note and the background toggle always
                        // render. enabled is also passed to BackgroundToggle and gates the region
                        // selector.
                        LoraSetupRoute.EnableToggle(enabled, onFirstChange, composer, 0);
                        String offNote = dy8.j(R.string.lora_off_note, composer);
                        wza noteStyle = xy8.m(composer).l;
                        yya.b(offNote, null, xy8.l(composer).s, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                                noteStyle, composer, 0, 0, 131066);
                        boolean backgroundEnabled = loraState.backgroundEnabled;
                        LoraSetupRoute.BackgroundToggle(0, onSecondChange, composer, backgroundEnabled, enabled);
                        // The region selector is enabled only while the radio is enabled and not
                        // scanning. For example, enabled = true with scanning = true passes false
                        // for enabled and true for scanning.
                        LoraSetupRoute.RegionSelector(loraState.region, enabled && !loraState.scanning,
                                loraState.scanning, onThirdChange, composer, 0);
                        String boardTitle = dy8.j(R.string.lora_board_section, composer);
                        wza titleStyle = xy8.m(composer).i;
                        yya.b(boardTitle, null, xy8.l(composer).a, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                                0, titleStyle, composer, 0, 0, 131066);
                        // Exactly one of three arms runs: a row per board, a plain empty note, or
                        // an empty note specific to meshtasticFirmware. Each arm opens with its
                        // own composer.a0 key and closes with composer.p(false), and new arms need
                        // to keep that pairing.
                        if (!boards.isEmpty()) {
                            composer.a0(-1566988935);
                            for (LoraBoard board : (List<LoraBoard>) boards) {
                                // The non-short-circuit | makes both composer.f and composer.h run
                                // on every board, even when the first already returns true.
                                boolean invalid = composer.f(onBoardSelected) | composer.h(board);
                                Object remembered = composer.O();
                                // The value from composer.O() is reused unless a check above
                                // returned true or the value is the bc2.a sentinel. Otherwise a
                                // fresh BoundAction tying onBoardSelected to this board is built
                                // and stored back through k0.
                                if (invalid || remembered == empty) {
                                    remembered = new BoundAction(onBoardSelected, board, (byte) 16);
                                    composer.k0(remembered);
                                }
                                LoraSetupRoute.BoardRow(board, (fe4) remembered, composer, 0);
                            }
                            composer.p(false);
                        } else if (!loraState.meshtasticFirmware) {
                            composer.a0(-1566582029);
                            String noBoards = dy8.j(R.string.lora_board_none, composer);
                            wza noBoardsStyle = xy8.m(composer).k;
                            yya.b(noBoards, null, xy8.l(composer).s, null, 0L, null, null, null, 0L, null, 0L, 0, false,
                                    0, 0, noBoardsStyle, composer, 0, 0, 131066);
                            composer.p(false);
                        } else {
                            composer.a0(-1566270603);
                            String noBoards = dy8.j(R.string.lora_board_none_meshtastic, composer);
                            wza noBoardsStyle = xy8.m(composer).k;
                            long noBoardsColor = xy8.l(composer).s;
                            yya.b(noBoards, ft2.D0(modifier, "lora_board_none_meshtastic"), noBoardsColor, null, 0L,
                                    null, null, null, 0L, null, 0L, 0, false, 0, 0, noBoardsStyle, composer, 48, 0,
                                    131064);
                            composer.p(false);
                        }
                        // The pending row is drawn when there is at least one pending item or a
                        // sync is running. For example, pendingCount = 0 with syncing = false
                        // skips it, and pendingCount = 3 shows it.
                        if (pendingCount <= 0 && !syncing) {
                            composer.a0(-1565714680);
                            composer.p(false);
                        } else {
                            composer.a0(-1565845376);
                            LoraSetupRoute.PendingRow(pendingCount, syncing, onFourthChange, composer, 0);
                            composer.p(false);
                        }
                        // The same reuse scheme as for the board rows: the ActionHandler is
                        // rebuilt only when composer.h(context) reports true or no value was
                        // stored yet.
                        boolean contextChanged = composer.h(context);
                        Object remembered = composer.O();
                        if (contextChanged || remembered == empty) {
                            remembered = new ActionHandler(context, (byte) 5);
                            composer.k0(remembered);
                        }
                        hh7.e((fe4) remembered, ft2.D0(modifier, "lora_open_bt_settings"), false, null, null, null,
                                null, gla.g, composer, 805306416, 508);
                        // The onPrimaryClick button appears only while connectedDevice is
                        // non-null. The empty else arm still pairs an a0 with a p(false).
                        if (loraState.connectedDevice != null) {
                            composer.a0(-1565377834);
                            r92 buttonContent = gla.h;
                            hh7.h(onPrimaryClick, null, false, null, null, null, buttonContent, composer, 805306368,
                                    510);
                            composer.p(false);
                        } else {
                            composer.a0(-1565268280);
                            composer.p(false);
                        }
                        // onFourthClick is read from the field here because no local copy exists
                        // for it. firstHandler goes both to DeviceActions and to
                        // DiagnosticsSection.
                        LoraSetupRoute.DeviceActions(loraState, onSecondaryClick, onThirdClick, this.onFourthClick,
                                firstHandler, secondHandler, thirdHandler, composer, 0);
                        LoraSetupRoute.StatusSection(loraState, composer, 0);
                        // The diagnostics section, with firstHandler and fourthHandler, renders
                        // only when showDiagnostics is set. StatusSection above it always renders.
                        if (loraState.showDiagnostics) {
                            composer.a0(-1564835551);
                            LoraSetupRoute.DiagnosticsSection(loraState.diagnostics, firstHandler, fourthHandler,
                                    composer, 0);
                            composer.p(false);
                        } else {
                            composer.a0(-1564705816);
                            composer.p(false);
                        }
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            // Handles variant 1 and any other nonzero variant.
            default:
                {
                    ProfileUiState profile = (ProfileUiState) state;
                    DeviceInfo deviceInfo = (DeviceInfo) boardOrDevice;
                    String name = (String) contextOrName;
                    MessageSender stateHolder = (MessageSender) firstExtra;
                    CoroutineScope scope = (CoroutineScope) secondExtra;
                    ConfigSource configSource = (ConfigSource) thirdExtra;
                    String label = (String) fourthExtra;
                    u18 padding = (u18) paddingArg;
                    cg4 composer = (cg4) composerArg;
                    int changed = (Integer) changedArg;
                    padding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.f(padding) ? 4 : 2;
                    }
                    if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                        // This column uses rga.b0 with 0, 16 and flag 1 instead of the uniform
                        // rga.Z, and a spacing of 8 instead of 16.
                        db7 columnModifier = rga.b0(slb.K(rga.Y(f5a.c, padding), slb.H(composer), true), 0.0F, 16.0F,
                                1);
                        ny spacing = new ny(8.0F, true, new le((byte) 4));
                        dg0 startAlignment = xy8.t0;
                        t52 measurePolicy = s52.a(spacing, startAlignment, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        a88 locals = composer.l();
                        db7 materialized = lu0.C(composer, columnModifier);
                        vb2.m.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        w92 setMeasurePolicy = xy8.D0;
                        cy8.k(setMeasurePolicy, composer, measurePolicy);
                        w92 setLocals = xy8.C0;
                        cy8.k(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        w92 setKeyHash = xy8.E0;
                        cy8.k(setKeyHash, composer, keyHashValue);
                        cy8.j(composer);
                        w92 setModifier = xy8.B0;
                        cy8.k(setModifier, composer, materialized);
                        dg0 centerAlignment = xy8.u0;
                        // Opens a second node, a box aligned with xy8.u0, that holds only the
                        // avatar and the optional photo edit button. The composer.p(true) after
                        // the photo branch closes it.
                        ks4 avatarModifier = new ks4(centerAlignment);
                        ri6 boxPolicy = wu0.c(xy8.Y, false);
                        int avatarKeyHash = Long.hashCode(composer.T);
                        a88 avatarLocals = composer.l();
                        db7 avatarMaterialized = lu0.C(composer, avatarModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        cy8.k(setMeasurePolicy, composer, boxPolicy);
                        cy8.k(setLocals, composer, avatarLocals);
                        m62.z(avatarKeyHash, composer, setKeyHash, composer);
                        cy8.k(setModifier, composer, avatarMaterialized);
                        // The avatar gets the photo, a text derived from displayName and
                        // fallbackName through slb.n, the fallbackName, a size of 96, and
                        // onPrimaryClick.
                        lu0.a(profile.photo, slb.n(profile.displayName, profile.fallbackName), profile.fallbackName,
                                96.0F, null, ((dgb) composer.j(fgb.a)).c,
                                dy8.j(R.string.profile_change_photo_desc, composer), onPrimaryClick, null, false,
                                composer, 3072, 784);
                        // PhotoEditButton with onSecondaryClick appears only when a photo is set.
                        if (profile.photo != null) {
                            composer.a0(-1741915126);
                            ProfileScreenSetupContent.PhotoEditButton(onSecondaryClick, composer, 6);
                            composer.p(false);
                        } else {
                            composer.a0(-1741837285);
                            composer.p(false);
                        }
                        composer.p(true);
                        ContentTexts.SectionTitle(dy8.j(R.string.profile_section_public, composer), null, composer,
                                0);
                        // Opens the inner column (spacing 16) that groups the public fields and
                        // the optional device info. It is closed by the composer.p(true) that
                        // follows the device branch.
                        db7 publicModifier = rga.b0(modifier, 16.0F, 0.0F, 2);
                        t52 publicPolicy = s52.a(new ny(16.0F, true, new le((byte) 4)), startAlignment, composer, 6);
                        int publicKeyHash = Long.hashCode(composer.T);
                        a88 publicLocals = composer.l();
                        db7 publicMaterialized = lu0.C(composer, publicModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        cy8.k(setMeasurePolicy, composer, publicPolicy);
                        cy8.k(setLocals, composer, publicLocals);
                        m62.z(publicKeyHash, composer, setKeyHash, composer);
                        cy8.k(setModifier, composer, publicMaterialized);
                        String displayName = profile.displayName;
                        String aliasText = profile.aliasText;
                        String publicKey = profile.publicKey;
                        db7 nameModifier = ft2.D0(f5a.d(modifier, 1.0F), "profile_name");
                        db7 aliasModifier = ft2.D0(modifier, "profile_alias");
                        // The name fields get onFirstChange and onThirdClick, a full-width tagged
                        // modifier for the name, and a tagged modifier for the alias.
                        ProfileAliasText.ProfileNameFields(displayName, aliasText, onFirstChange, onThirdClick,
                                nameModifier, publicKey, aliasModifier, null, null, composer, 1597440, 384);
                        String statusText = profile.statusText;
                        db7 statusModifier = dy8.h(ft2.D0(f5a.d(modifier, 1.0F), "profile_status"));
                        fe4 onFourthClick = this.onFourthClick;
                        // The ActionRow wrapping onFourthClick is reused from composer.O() until
                        // composer.f(onFourthClick) reports true or the stored value is the bc2.a
                        // sentinel. It is then applied to the status field through gla.t.
                        boolean clickChanged = composer.f(onFourthClick);
                        Object remembered = composer.O();
                        if (clickChanged || remembered == empty) {
                            remembered = new ActionRow(onFourthClick, (byte) 9);
                            composer.k0(remembered);
                        }
                        db7 statusFieldModifier = gla.t(statusModifier, (he4) remembered);
                        r92 fieldLabel = gj1.D0;
                        // The status field's trailing content is a lambda keyed 1340546878 that
                        // captures the whole profile, and edits to the status go to
                        // onSecondChange.
                        r92 trailingContent = rga.e0(1340546878, new ComposeContentLambda(profile, (byte) 6), composer);
                        LoraSetupRoute.OutlinedField(statusText, onSecondChange, statusFieldModifier, false, null,
                                fieldLabel, null, null, null, trailingContent, false, null, null, null, true, 0, 0, null,
                                null, composer, 1572864, 12583296, 8253368);
                        ProfileScreenSetupContent.AlphaSlideImplementation(profile.publicKeyIcon, onThirdChange,
                                composer, 0);
                        // Both arms open with neighbouring a0 keys (1323546605 and 1323546606) and
                        // share the single composer.p(false) below. DeviceInfoSection with
                        // onFourthChange draws only for a non-null deviceInfo.
                        if (deviceInfo == null) {
                            composer.a0(1323546605);
                        } else {
                            composer.a0(1323546606);
                            ProfileScreenSetupContent.DeviceInfoSection(deviceInfo, onFourthChange, composer, 0);
                        }
                        composer.p(false);
                        // Closing the inner column here puts the device section title and card
                        // back in the outer column.
                        composer.p(true);
                        ContentTexts.SectionTitle(dy8.j(R.string.profile_section_device, composer), null, composer,
                                0);
                        // The card body is a lambda keyed -1810339968 over a DeviceSectionContent
                        // built from the profile, name, stateHolder, scope, configSource and
                        // label.
                        LoraSetupRoute.SectionCard(null,
                                rga.e0(-1810339968,
                                        new DeviceSectionContent(profile, name, stateHolder, scope, configSource, label),
                                        composer),
                                composer, 48, 1);
                        // Closes the outer column opened at the start of this branch.
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
        }
    }
}
