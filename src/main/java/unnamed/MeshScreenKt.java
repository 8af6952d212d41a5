/*
 * Compose UI for the mesh screen. MeshScreen resolves a MetPeersViewModel when none is supplied,
 * collects its peersState and passes the MeshUiState to MeshScreenContent, which builds a scaffold
 * whose lambdas hold the navigation objects and the state. MeshStatusSection and
 * MeshLifetimeSection draw parts of that state, the latter with one MeshStatRow per counter. Each
 * composable opens a restart group, folds argument changes into a bit mask, skips its body when
 * nothing changed, and registers a lambda that recomposes it with the same arguments. The file
 * also holds a cached icon, a window flag toggle and unsigned decimal parsers.
 */
package unnamed;

import kotlin.ULong;

import kotlin.UInt;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateUtils;
import android.view.View;
import android.view.Window;

import app.valtalio.knit.R;


public abstract class MeshScreenKt {

    /**
     * Cache for getVideocamIcon. It stays null until the first call builds the vector.
     */
    public static ImageVector _videocamIcon;

    public static final void MeshPreview(int i, int i2, Composer composer) {
        composer.startRestartGroup(-2113358999);
        // The two-bit slot for i gets 4 when i differs from the last composition and 2 when it is
        // the same. The result is merged with the caller's mask i2.
        int i3 = (composer.changed(i) ? 4 : 2) | i2;
        // The body runs unless i was reported unchanged and bit 0 (forced recomposition) is clear.
        // For example, i3 = 2 skips, while i3 = 4 or i3 = 3 runs.
        if (composer.shouldExecute(i3 & 1, (i3 & 3) != 2)) {
            Object fillWidth = SizeModifiers.fillMaxWidth(ComposeTheme.INSTANCE, 1.0f);
            // rememberedValue returns EMPTY the first time this slot is composed. The semantics
            // setter is created only then and stored, so later recompositions reuse the same
            // object.
            Object obj = composer.rememberedValue();
            if (obj == ComposeDefaults.EMPTY) {
                obj = new SemanticsSetter((byte) 16);
                composer.updateRememberedValue(obj);
            }
            SurfaceContent.container(ClickableModifier.semantics(fillWidth, true, (Callback3) obj), null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1911251235, new SpacerItem(i, (byte) 2), composer), composer, 196608);
        } else {
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, a lambda holding the same i and i2 is stored in
        // its block so that scope can re-run this function.
        ElementOwner s = composer.endRestartGroup();
        if (s != null) {
            s.block = new ScreenContentLambda5(i, i2);
        }
    }

    public static final void MeshLifetimeSection(MeshUiState meshUiState, Composer composer, int i) {
        String m;

        composer.startRestartGroup(-2031547478);
        // The state is tracked with changed: 4 when it differs, 2 when it is the same.
        int i3 = i | (composer.changed(meshUiState) ? 4 : 2);

        if (composer.shouldExecute(i3 & 1, (i3 & 3) != 2)) {
            // A positive since timestamp selects the "since" string with the date filled in. Flag
            // 20 is DateUtils.FORMAT_SHOW_DATE | FORMAT_SHOW_YEAR. Zero or a negative value falls
            // back to the plain heading string. Each branch runs in its own replace group so
            // switching between them replaces the slots.
            if (meshUiState.since > 0L) {
                composer.startReplaceGroup(-1446649433);
                Object[] objArr = new Object[1];
                objArr[0] = DateUtils.formatDateTime((Context) composer.consume(LocalContextProvider.localContext), meshUiState.since, 20);
                m = StringResources.stringResource(R.string.your_mesh_lifetime_since, objArr, composer);
                composer.end(false);
            } else {
                m = BuilderFinisher.groupedStringResource(composer, -1446378803, R.string.your_mesh_lifetime_heading, composer, false);
            }
            ComposeTheme companion = ComposeTheme.INSTANCE;
            Object g = SizeModifiers.fillMaxWidth(companion, 1.0f);
            // Column that spaces its children by 12 and aligns them to the start.
            SideEffectState a2 = BoxLayout.columnMeasurePolicy(new SpacedArrangement(12.0f, true, new InlineClassHelper((byte) 5)), SlotTable.startAlignment, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeGroup j = composer.getCurrentCompositionLocalMap();
            Object m2 = ComposeLayoutHelper.materializeModifier(composer, g);

            // These steps must keep this order. Start the reusable node, create it on first
            // insertion or reuse the existing one, then set measure policy, composition locals,
            // key hash and modifier before any child. composer.end(true) closes the node.
            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposerNodeSetter.set(LayoutDefaults.setMeasurePolicy, composer, a2);
            ComposerNodeSetter.set(LayoutDefaults.setCompositionLocalMap, composer, j);

            ComposerNodeSetter.set(LayoutDefaults.setCompositeKeyHash, composer, Integer.valueOf(hashCode));
            ComposerNodeSetter.commitKeyHash(composer);
            ComposerNodeSetter.set(LayoutDefaults.setModifier, composer, m2);
            // The heading text uses the heading style and accent color, with remembered semantics.
            TextStyle fieldValue = ((ChatTextStyles) composer.consume(FieldSelector.fieldKey)).heading;
            FontStyle fontStyle = FontStyle.heading;
            long j2 = ((ColorScheme) composer.consume(ColorSchemeKey.local)).accent;
            Object obj = composer.rememberedValue();
            if (obj == ComposeDefaults.EMPTY) {
                obj = new SemanticsSetter((byte) 18);
                composer.updateRememberedValue(obj);
            }
            ActionButton.text(m, ClickableModifier.semantics(companion, false, (Callback3) obj), j2, 0L, null, fontStyle, null, 0L, null, 0L, 0, false, 0, 0, fieldValue, composer, 1572864, 0, 131000);
            // Each counter becomes one row. The 384 sets both bits of the tag's slot, which
            // MeshStatRow never checks itself, so its skip test can pass when only number and
            // label are compared.
            MeshStatRow(String.valueOf(meshUiState.passedAlong), StringResources.stringResource(R.string.your_mesh_passed_along, composer), "your_mesh_passed_along", composer, 384);
            MeshStatRow(String.valueOf(meshUiState.handedDirect), StringResources.stringResource(R.string.your_mesh_handed_direct, composer), "your_mesh_handed_direct", composer, 384);
            MeshStatRow(String.valueOf(meshUiState.peopleMet), StringResources.stringResource(R.string.your_mesh_people_met, composer), "your_mesh_people_met", composer, 384);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ElementOwner s = composer.endRestartGroup();
        if (s != null) {
            s.block = new MeshLifetimeLambda((byte) 14, i, meshUiState);
        }
    }

    public static final void MeshStatusSection(int i, AdapterState adapterState, Composer composer, int i2) {
        String G;
        int i3;
        long j;

        composer.startRestartGroup(-1197803730);
        // adapterState is tracked through its ordinal: 32 when it changed, 16 when it is the same,
        // next to the 4/2 bits for i.
        int i4 = i2 | (composer.changed(i) ? 4 : 2) | (composer.changed(adapterState.ordinal()) ? 32 : 16);

        // 19 covers bit 0 and the "same" bits of both arguments (2 and 16). The body is skipped
        // only when i4 & 19 equals 18, meaning both are unchanged and recomposition is not forced.
        if (composer.shouldExecute(i4 & 1, (i4 & 19) != 18)) {
            // Indicator dot color for the current adapter state
            int ordinal = adapterState.ordinal();
            // Ordinal 0 picks the active color when i > 0 and the inactive one at zero. Ordinal 1
            // picks warning and 2 picks inactive. Any other ordinal throws through
            // ArgChecks.invalidGroup.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw ArgChecks.invalidGroup(composer, -38146117, false);
                    }
                    composer.startReplaceGroup(-38143691);
                    j = PolicyKind.readLocalA(composer).inactive;
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-38141325);
                    j = PolicyKind.readLocalA(composer).warning;
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(-38139803);
                if (i > 0) {
                    composer.startReplaceGroup(-38138602);
                    j = ((SemanticColors) composer.consume(SemanticColorsLocal.LOCAL)).active;
                } else {
                    composer.startReplaceGroup(-38137323);
                    j = PolicyKind.readLocalA(composer).inactive;
                }
                composer.end(false);
                composer.end(false);
            }
            // The status text follows the same split: ordinal 0 gives connected or alone depending
            // on i, 1 gives degraded, 2 gives radios off. For example, i = 3 with ordinal 0 shows
            // the active dot and the connected text.
            int ordinal1 = adapterState.ordinal();
            if (ordinal1 != 0) {
                if (ordinal1 != 1) {
                    if (ordinal1 != 2) {
                        InlineClassHelper.throwUnsupported();
                        return;
                    }
                    i3 = R.string.your_mesh_status_radios_off;
                } else {
                    i3 = R.string.your_mesh_status_degraded;
                }
            } else {
                i3 = i > 0 ? R.string.your_mesh_status_connected : R.string.your_mesh_status_alone;
            }
            ComposeTheme companion = ComposeTheme.INSTANCE;
            // Column filling the width, padded through Compose.padding with 8 in one position, and
            // marked with remembered semantics.
            Object F = Compose.padding(SizeModifiers.fillMaxWidth(companion, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13);
            Object obj = composer.rememberedValue();
            if (obj == ComposeDefaults.EMPTY) {
                obj = new SemanticsSetter((byte) 17);
                composer.updateRememberedValue(obj);
            }
            Object b2 = ClickableModifier.semantics(F, true, (Callback3) obj);
            SideEffectState a2 = BoxLayout.columnMeasurePolicy(Arrangements.top, SlotTable.startAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeGroup j2 = composer.getCurrentCompositionLocalMap();
            Object m = ComposeLayoutHelper.materializeModifier(composer, b2);

            // Outer column node, followed by a nested row node built the same way. The node
            // factory and setters are kept in locals so the row reuses them.
            composer.startReusableNode();

            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
            ComposerNodeSetter.set(setMeasurePolicy, composer, a2);
            NodeSetter setCompositionLocals = LayoutDefaults.setCompositionLocalMap;
            ComposerNodeSetter.set(setCompositionLocals, composer, j2);

            NodeSetter setCompositeKeyHash = LayoutDefaults.setCompositeKeyHash;
            ComposerNodeSetter.set(setCompositeKeyHash, composer, Integer.valueOf(hashCode));
            ComposerNodeSetter.commitKeyHash(composer);
            NodeSetter setModifier = LayoutDefaults.setModifier;
            ComposerNodeSetter.set(setModifier, composer, m);
            Alignment alignment = Alignment.centerVertically;
            // Row whose children are vertically centered.
            RowPolicy a3 = ScannerLibrary.rowMeasurePolicy(Arrangements.start, alignment, composer, 48);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            ComposeGroup j3 = composer.getCurrentCompositionLocalMap();
            Object m2 = ComposeLayoutHelper.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerNodeSetter.set(setMeasurePolicy, composer, a3);
            ComposerNodeSetter.set(setCompositionLocals, composer, j3);
            // The row's key hash goes through BuilderFinisher.updateCompositeKeyHash instead of
            // the set-then-commit pair used for the column.
            BuilderFinisher.updateCompositeKeyHash(hashCode1, composer, setCompositeKeyHash, composer);
            ComposerNodeSetter.set(setModifier, composer, m2);
            // A 12-sized circle filled with the chosen color j comes first. Then come a spacer,
            // the count i in display style, another spacer, and the nearby plural chosen by
            // quantity i.
            AlignmentFactory.box(ContextRunner.background(SizeModifiers.size(companion, 12.0f), j, RoundedCornerShape1.circle), composer, 0);
            ComposeUtilsKt.spacer(composer, SizeModifiers.width(companion, 12.0f));
            String s1 = String.valueOf(i);
            TextStyle fieldValue = PolicyKind.readLocalB(composer).display;
            ActionButton.text(s1, null, PolicyKind.readLocalA(composer).accent, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, fieldValue, composer, 0, 0, 131066);
            ComposeUtilsKt.spacer(composer, SizeModifiers.width(companion, 12.0f));
            ActionButton.text(((Resources) composer.consume(LocalContextProvider.localResources)).getQuantityString(R.plurals.your_mesh_nearby, i), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, PolicyKind.readLocalB(composer).label, composer, 0, 0, 131070);
            // This end closes the row. The 4-high spacer and the status caption after it belong to
            // the column, which the second end(true) closes.
            composer.end(true);
            ComposeUtilsKt.spacer(composer, SizeModifiers.height(companion, 4.0f));
            G = StringResources.stringResource(i3, composer);
            TextStyle fieldValue3 = PolicyKind.readLocalB(composer).caption;
            ActionButton.text(G, null, PolicyKind.readLocalA(composer).mutedText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, fieldValue3, composer, 0, 0, 131066);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ElementOwner s = composer.endRestartGroup();
        if (s != null) {
            s.block = new TypedAction(i, adapterState, i2);
        }
    }

    /**
     * Draws a number in accent color and a muted caption side by side in a full-width row tagged
     * with tag.
     */
    public static final void MeshStatRow(String str, String value, String tag, Composer composer, int i) {
        composer.startRestartGroup(1585014644);
        // Only str and value feed the mask here. Bits for the tag's slot come from the caller's i,
        // and every caller in this file passes 384.
        int i2 = i | (composer.changed(str) ? 4 : 2) | (composer.changed(value) ? 32 : 16);

        // 147 is bit 0 plus one bit per slot (2, 16, 128). With i = 384 and both texts unchanged,
        // i2 is 2 | 16 | 384, and i2 & 147 gives 146, so the body is skipped.
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            ComposeTheme companion = ComposeTheme.INSTANCE;
            Object fillWidth = SizeModifiers.fillMaxWidth(companion, 1.0f);
            Object obj = composer.rememberedValue();
            // The test-tag setter is created on the first composition of this slot and reused
            // after that.
            if (obj == ComposeDefaults.EMPTY) {
                obj = new TestTagSetter(tag, (byte) 5);
                composer.updateRememberedValue(obj);
            }
            Object b2 = ClickableModifier.semantics(fillWidth, true, (Callback3) obj);
            Alignment alignment = Alignment.centerVertically;
            RowPolicy a2 = ScannerLibrary.rowMeasurePolicy(Arrangements.start, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeGroup j = composer.getCurrentCompositionLocalMap();
            Object m = ComposeLayoutHelper.materializeModifier(composer, b2);

            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposerNodeSetter.set(LayoutDefaults.setMeasurePolicy, composer, a2);
            ComposerNodeSetter.set(LayoutDefaults.setCompositionLocalMap, composer, j);

            ComposerNodeSetter.set(LayoutDefaults.setCompositeKeyHash, composer, Integer.valueOf(hashCode));
            ComposerNodeSetter.commitKeyHash(composer);
            ComposerNodeSetter.set(LayoutDefaults.setModifier, composer, m);
            ValueWrapperFactory typographyKey = FieldSelector.fieldKey;
            TextStyle fieldValue = ((ChatTextStyles) composer.consume(typographyKey)).statValue;
            LocalKey colorSchemeKey = ColorSchemeKey.local;
            // i4 and (i2 >> 3) & 14 hand each text's own change bits to ActionButton.text in its
            // first slot. For example, value's "different" bit 32 becomes 4.
            int i4 = i2 & 14;
            ActionButton.text(str, null, ((ColorScheme) composer.consume(colorSchemeKey)).accent, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, fieldValue, composer, i4, 0, 131066);
            // A 16-wide spacer separates the number from its caption.
            ComposeUtilsKt.spacer(composer, SizeModifiers.width(companion, 16.0f));
            TextStyle fieldValue2 = ((ChatTextStyles) composer.consume(typographyKey)).caption;
            ActionButton.text(value, null, ((ColorScheme) composer.consume(colorSchemeKey)).mutedText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, fieldValue2, composer, (i2 >> 3) & 14, 0, 131066);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ElementOwner s = composer.endRestartGroup();
        if (s != null) {
            s.block = new ComposeLambda4(str, value, tag, i, (byte) 24);
        }
    }

    /**
     * Entry composable. A null or default metPeersViewModel is filled in from the view model store
     * before the content is drawn.
     */
    public static final void MeshScreen(Clock2 nav, Clock2 chatNav, MetPeersViewModel metPeersViewModel, Composer composer, int i) {
        composer.startRestartGroup(-129162329);
        // nav and chatNav use instance checks. The OR with 128 always marks the view model slot as
        // unchanged, so skipping depends on the two navigation arguments.
        int i2 = (composer.changedInstance(nav) ? 4 : 2) | i | (composer.changedInstance(chatNav) ? 32 : 16) | 128;

        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            composer.startDefaults();
            // If bit 0 of i is set and the defaults are still valid, the defaults block is skipped
            // and the passed-in view model is kept. Otherwise one is fetched through
            // ViewModelProviderHelper.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // Resolve the view model from the current store owner
                mf7 owner = ks3.a(composer);
                // A null owner is reported through Errors.k with the message shown.
                if (owner == null) {
                    Errors.k("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                androidx.lifecycle.viewmodel.CreationExtras extras = je5.Q(owner);
                org.koin.core.scope.Scope koinScope = ng3.a(composer);
                metPeersViewModel = (MetPeersViewModel) ViewModelProviderHelper.getViewModel(ry8.a(MetPeersViewModel.class), owner.e(), extras, koinScope, null);
            }
            // -897 clears bits 7 to 9 (896), the view model's slot, before the mask is reused for
            // MeshScreenContent.
            int i3 = i2 & -897;
            composer.endDefaults();
            // Shifting by 3 moves nav's bits from slot 0 to slot 1 and chatNav's from slot 1 to
            // slot 2, matching MeshScreenContent's parameters. 1008 keeps only those two slots, so
            // the state slot is 0 and is checked there. For example, nav changed (4) becomes 32
            // and chatNav same (16) becomes 128. Reading the collected value here ties
            // recomposition to peersState updates.
            MeshScreenContent((MeshUiState) Compose.collectAsState(metPeersViewModel.peersState, composer).getValue(), nav, chatNav, composer, i3 << 3 & 1008);
        } else {
            composer.skipToGroupEnd();
        }
        // The resolved or passed-in view model is captured so the restart lambda hands it back
        // instead of resolving again.
        MetPeersViewModel resultViewModel = metPeersViewModel;
        ElementOwner s = composer.endRestartGroup();
        if (s != null) {
            s.block = new ComposeLambda4((byte) 25, i, nav, chatNav, resultViewModel);
        }
    }

    public static final void MeshScreenContent(MeshUiState meshUiState, Clock2 nav, Clock2 chatNav, Composer composer, int i) {
        composer.startRestartGroup(-1268316183);
        int i2;
        // A slot is compared here only when the caller left its bits at 0. For the state, bit 8 of
        // i selects an instance comparison over changed.
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.changed(meshUiState) : composer.changedInstance(meshUiState)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(nav) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(chatNav) ? 256 : 128;
        }

        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            // Scaffold tagged screen_your_mesh. The first lambda captures nav; the last captures
            // the state and chatNav.
            ScaffoldLayout.scaffold(Compose.testTag(ComposeTheme.INSTANCE, "screen_your_mesh"), ComposableLambdaKt.rememberComposableLambda(108316581, new ScreenContentLambda3(nav, (byte) 19), composer), null, null, null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(-582998214, new MeshContentLambda(meshUiState, chatNav, (byte) 2), composer), composer, 805306422, 508);
        } else {
            composer.skipToGroupEnd();
        }
        ElementOwner s = composer.endRestartGroup();
        if (s != null) {
            s.block = new DispatchedCall((byte) 19, i, nav, chatNav, meshUiState);
        }
    }

    /**
     * Builds the filled videocam vector on a 24 by 24 viewport once and caches it in
     * _videocamIcon. Later calls return the cached instance.
     */
    public static final ImageVector getVideocamIcon() {
        ImageVector imageVector = MeshScreenKt._videocamIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Videocam", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int b2 = ColorStatics.defaultFillType;
        SolidColor solidColor = new SolidColor(ColorConstants.black);
        PathBuilder pathBuilder = new PathBuilder((byte) 21);
        // The path traces a body from (3,6) to (17,18) with corners rounded by 1. From (17,13.5)
        // it runs a wedge out to x = 21, spanning y 6.5 to 17.5, and closes back at (17,10.5).
        pathBuilder.moveTo(17.0f, 10.5f);
        pathBuilder.verticalLineTo(7.0f);
        pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.horizontalLineTo(4.0f);
        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.verticalLineToRelative(10.0f);
        pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.horizontalLineToRelative(12.0f);
        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.verticalLineToRelative(-3.5f);
        pathBuilder.lineToRelative(4.0f, 4.0f);
        pathBuilder.verticalLineToRelative(-11.0f);
        pathBuilder.lineToRelative(-4.0f, 4.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColor);

        ImageVector build = imageVectorBuilder.build();
        MeshScreenKt._videocamIcon = build;
        return build;
    }

    public static void setImmersiveMode(Window window, boolean enabled) {
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();

        // Only the three layout flags change, and every other bit of the current visibility is
        // kept. enabled true clears them; false sets them.
        int uiOptions = systemUiVisibility;
        if (enabled) {
            uiOptions &= ~(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }

        decorView.setSystemUiVisibility(uiOptions);
    }

    public static final String toHexString(long j) {
        // Checks radix 16, then formats j through AsyncRunner.unsignedToString with that radix.
        ContextRunner.checkRadix(16);
        return AsyncRunner.unsignedToString(16, j);
    }

    // Parses an unsigned decimal int; null on malformed input or overflow.
    public static final UInt parseUInt(String str) {
        ContextRunner.checkRadix(10);
        int length = str.length();
        if (length != 0) {
            int result = 0;
            char first = str.charAt(0);
            int index;
            // A first character below '0' is accepted only as a '+' followed by more text. "+5"
            // parses, while "+", "-5" and " 5" give null. Characters above '0' that are not digits
            // fail in the loop.
            if (first < '0') {
                index = 1;
                if (length == 1 || first != '+') {
                    return null;
                }
            } else {
                index = 0;
            }
            // limit starts at a fixed threshold. The first time result passes it, limit is
            // recomputed as 0xFFFFFFFF / 10 = 429496729, and passing that too returns null. After
            // the recompute, any result above the new limit returns null at once.
            int limit = 119304647;
            for (; index < length; index++) {
                // Character.digit also accepts other Unicode decimal digits. They end up in ASCII
                // form in the final string.
                int digit = Character.digit((int) str.charAt(index), 10);
                if (digit < 0) {
                    return null;
                }
                if (Integer.compareUnsigned(result, limit) > 0) {
                    if (limit != 119304647) {
                        return null;
                    }
                    limit = Integer.divideUnsigned(-1, 10);
                    if (Integer.compareUnsigned(result, limit) > 0) {
                        return null;
                    }
                }
                int scaled = result * 10;
                result = digit + scaled;
                // A wrap on adding the digit shows as result < scaled. "4294967296" reaches scaled
                // = 4294967290, and adding 6 wraps to 0, giving null. "4294967295" yields the
                // maximum.
                if (Integer.compareUnsigned(result, scaled) < 0) {
                    return null;
                }
            }
            // The accumulated value is formatted with Integer.toUnsignedString and parsed again by
            // toUIntOrNull to produce the UInt.
            return kotlin.text.UStringsKt.toUIntOrNull(Integer.toUnsignedString(result));
        }
        return null;
    }

    // Parses an unsigned decimal long; null on malformed input or overflow.
    public static final ULong parseULong(String str) {
        ContextRunner.checkRadix(10);
        int length = str.length();
        if (length != 0) {
            int index = 0;
            char first = str.charAt(0);
            // Same sign rule as parseUInt: only a leading '+' followed by more text is allowed.
            if (first < '0') {
                index = 1;
                if (length == 1 || first != '+') {
                    return null;
                }
            }
            long result = 0L;
            // Same threshold scheme as parseUInt, with the recomputed limit 18446744073709551615 /
            // 10 = 1844674407370955161.
            long limit = 512409557603043100L;
            for (; index < length; index++) {
                int digit = Character.digit((int) str.charAt(index), 10);
                if (digit < 0) {
                    return null;
                }
                if (Long.compareUnsigned(result, limit) > 0) {
                    if (limit != 512409557603043100L) {
                        return null;
                    }
                    limit = Long.divideUnsigned(-1L, 10L);
                    if (Long.compareUnsigned(result, limit) > 0) {
                        return null;
                    }
                }
                long scaled = result * 10L;
                result = (digit & 0xffffffffL) + scaled;
                // Example: "18446744073709551616" reaches scaled = 18446744073709551610, and
                // adding 6 wraps to 0, so the result is null.
                if (Long.compareUnsigned(result, scaled) < 0) {
                    return null;
                }
            }
            return kotlin.text.UStringsKt.toULongOrNull(Long.toUnsignedString(result));
        }
        return null;
    }
}
