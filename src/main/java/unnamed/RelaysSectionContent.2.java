package unnamed;

import app.valtalio.knit.R;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

// The kinds of RelaysSectionContent that no file of this version creates (1: the relays list with its two toggles;
// 2: a lazy list over given items; 3: a profile node id row with a copy action), and the two constructors only they
// use. Kind 0, the field log's list, stands in RelaysSectionContent.java.

/**
 * One class backs several composable lambdas. `kind` picks the branch of invoke that runs, and
 * each branch casts the six Object fields back to its own types. A field therefore means different
 * things for different kinds.
 */
public final class RelaysSectionContent implements PairFactoryFunction {
    public final byte kind;
    public final Object primary;
    public final Object subject;
    public final Object secondary;
    public final Object trailing;
    public final Object tertiary;
    public final Object quaternary;

    /**
     * Builds the kind 3 variant, which is handled by the default branch of invoke: a profile node
     * id row with a copy action.
     */
    public RelaysSectionContent(LinkDemandManagerKey linkDemandManagerKey, String str, MessageSender composeStateHolder, CoroutineScope coroutineScope2, ConfigSource configSource, String str2) {
        this.kind = 3;
        this.subject = linkDemandManagerKey;
        this.secondary = str;
        this.primary = composeStateHolder;
        this.tertiary = coroutineScope2;
        this.quaternary = configSource;
        this.trailing = str2;
    }

    /**
     * The caller supplies kind. Branches 0 and 1 expect this field layout, and invoke casts by
     * kind, so a mismatched kind fails with ClassCastException.
     */
    public RelaysSectionContent(Object subject, ClickAction action, Object secondary, FunctionBase tertiary, FunctionBase quaternary, MutableState2 mutableState2, byte kind) {
        this.kind = kind;
        this.subject = subject;
        this.primary = action;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.trailing = mutableState2;
    }

    /**
     * Builds the kind 2 variant: a lazy list over the given items with 16 padding on every side.
     */
    public RelaysSectionContent(ClickAction action, SuspendFunction2 suspendFunction2, ListScreenState listScreenState, MutableState2 mutableState2, String str, ArrayList arrayList) {
        this.kind = 2;
        this.primary = action;
        this.subject = listScreenState;
        this.secondary = str;
        this.trailing = mutableState2;
        this.tertiary = arrayList;
        this.quaternary = suspendFunction2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        ab7 alignment = ab7.s;
        int i = 2;
        Unit unit = zhb.a;
        EmptyMarker empty = ComposerEmpty.a;
        Object trailing = this.trailing;
        Object quaternary = this.quaternary;
        Object tertiary = this.tertiary;
        Object primary = this.primary;
        Object secondary = this.secondary;
        Object subject = this.subject;
        switch (b) {
            case 0: {
                boolean z = false;
                ScreenModel model = (ScreenModel) subject;
                ClickAction action = (ClickAction) primary;
                String text = (String) secondary;
                Clock firstCallback = (Clock) tertiary;
                Clock secondCallback = (Clock) quaternary;
                MutableState2 state = (MutableState2) trailing;
                u18 padding = (u18) obj;
                cg4 composer = (cg4) obj2;
                int intValue = (Integer) obj3;
                // If bits under mask 6 are clear, padding's change state was not supplied by the
                // caller. It is computed here: 4 when padding differs, 2 (from i) otherwise.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(padding) ? 4 : i;
                }
                // The second argument is false only when the flags under mask 0x13 equal 18. That
                // means bits 1 and 4 are set and bit 0 is clear.
                if (composer.R(intValue & 1, (intValue & 0x13) != 18 ? true : z)) {
                    db7 modifier = ComposerRuntime.Y(BaseModifiers.c, padding);
                    Callback3 contentPadding = ComposerRuntime.l(0.0F, 0.0F, 24.0F, 7);
                    // The content lambda is rebuilt only when one of these five inputs differs.
                    // `state` is not checked, so a new state object alone keeps the cached lambda.
                    boolean changed = composer.h(model) | composer.f(action) | composer.f(text) | composer.f(firstCallback) | composer.f(secondCallback);
                    Object cached = composer.O();
                    // `empty` means the slot has never been written, so the first composition
                    // always builds the lambda.
                    if (changed || cached == empty) {
                        LazyListContent content = new LazyListContent(model, action, text, firstCallback, secondCallback, state);
                        composer.k0(content);
                        cached = content;
                    }
                    un7.e(384, 506, null, null, null, null, (ClickAction) cached, composer, null, modifier, contentPadding, false, false);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 1: {
                ChatListResult chatListResult = (ChatListResult) subject;
                ClickAction onRelaysToggle = (ClickAction) primary;
                ClickAction onDirectLinksToggle = (ClickAction) secondary;
                ClickAction onRelayClick = (ClickAction) tertiary;
                SuspendFunction2 onRelayAction = (SuspendFunction2) quaternary;
                MutableState2 addState = (MutableState2) trailing;
                u18 padding2 = (u18) obj;
                cg4 composer2 = (cg4) obj2;
                int intValue2 = (Integer) obj3;
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.f(padding2) ? 4 : i;
                }
                // Same flag test as kind 0. The padding change bit is filled in just above when
                // the caller left it out.
                if (composer2.R(intValue2 & 1, (intValue2 & 0x13) != 18)) {
                    db7 columnModifier = ComposerRuntime.Z(SemanticsNodeOps.K(ComposerRuntime.Y(BaseModifiers.c, padding2), SemanticsNodeOps.H(composer2), true), 16.0F);
                    LayoutPolicy measurePolicy = LayoutPolicies.a(new SpacedArrangement(16.0F, true, new Logger3((byte) 4)), ErrorHandlerKey.t0, composer2, 6);
                    int compositeKey = Long.hashCode(composer2.T);
                    Policy policy = composer2.l();
                    db7 materialized = ComposeLayoutHelper.C(composer2, columnModifier);
                    ComposerCompanion.m.getClass();
                    composer2.d0();
                    if (composer2.S) {
                        composer2.k(rq5.X0);
                    } else {
                        composer2.n0();
                    }
                    ComposerSetters.k(ErrorHandlerKey.D0, composer2, measurePolicy);
                    ComposerSetters.k(ErrorHandlerKey.C0, composer2, policy);
                    ComposerSetters.k(ErrorHandlerKey.E0, composer2, Integer.valueOf(compositeKey));
                    ComposerSetters.j(composer2);
                    ComposerSetters.k(ErrorHandlerKey.B0, composer2, materialized);
                    String title = StringResources.j(R.string.settings_internet_relays_title, composer2);
                    String subtitle = StringResources.j(R.string.settings_internet_relays_subtitle, composer2);
                    // The locals enabled, relays and directLinks are read once and reused below.
                    // The row loop re-reads the fields for each item.
                    boolean enabled = chatListResult.a;
                    List relays = chatListResult.b;
                    Boolean directLinks = chatListResult.e;
                    AppHelpersKt.l(title, subtitle, enabled, onRelaysToggle, "relays_switch", composer2, 24576);
                    String offNote = StringResources.j(R.string.relays_off_note, composer2);
                    CompositionKey compositionKey = LocalResources.a;
                    TypographyStyle offNoteStyle = ((ResourcesHolder) composer2.j(compositionKey)).l;
                    CompositionKey compositionKey2 = ThemeColorsKey.a;
                    PanelBuilder.b(offNote, null, ((ThemeColors) composer2.j(compositionKey2)).s, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, offNoteStyle, composer2, 0, 0, 131066);
                    // The direct-links switch appears only when relays are enabled and directLinks
                    // is non-null; null hides it. Both branches bracket their content with their
                    // own integer key, even the empty one, so both paths open and close the same
                    // number of groups.
                    if (chatListResult.a && directLinks != null) {
                        composer2.a0(-744112758);
                        AppHelpersKt.l(StringResources.j(R.string.relays_direct_links_title, composer2), StringResources.j(R.string.relays_direct_links_subtitle, composer2), directLinks, onDirectLinksToggle, "relays_direct_links_switch", composer2, 24576);
                        composer2.p(false);
                    } else {
                        composer2.a0(-743747578);
                        composer2.p(false);
                    }
                    String sectionTitle = StringResources.j(R.string.relays_section_list, composer2);
                    TypographyStyle sectionStyle = ((ResourcesHolder) composer2.j(compositionKey)).i;
                    PanelBuilder.b(sectionTitle, null, ((ThemeColors) composer2.j(compositionKey2)).a, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, sectionStyle, composer2, 0, 0, 131066);
                    // An empty relay list shows a single text tagged "relays_empty" instead of
                    // rows.
                    if (relays.isEmpty()) {
                        composer2.a0(-743458813);
                        String emptyText = StringResources.j(R.string.relays_empty, composer2);
                        TypographyStyle emptyStyle = ((ResourcesHolder) composer2.j(compositionKey)).k;
                        long emptyColor = ((ThemeColors) composer2.j(compositionKey2)).s;
                        PanelBuilder.b(emptyText, Adapter.D0(alignment, "relays_empty"), emptyColor, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, emptyStyle, composer2, 48, 0, 131064);
                        composer2.p(false);
                    } else {
                        composer2.a0(-743146395);
                        for (RelayItem relayItem : (List<RelayItem>) relays) {
                            boolean relaysEnabled = chatListResult.a;
                            boolean flag = chatListResult.c;
                            // Each relay gets its own cached click and action handlers. Each
                            // handler is rebuilt when its callback or the relay item differs, so a
                            // row never invokes a callback for a stale item.
                            boolean clickChanged = composer2.f(onRelayClick) | composer2.h(relayItem);
                            Object clickHandler = composer2.O();
                            if (clickChanged || clickHandler == empty) {
                                clickHandler = new WriteAction(onRelayClick, relayItem, (byte) 12);
                                composer2.k0(clickHandler);
                            }
                            boolean actionChanged = composer2.f(onRelayAction) | composer2.h(relayItem);
                            Object actionHandler = composer2.O();
                            if (actionChanged || actionHandler == empty) {
                                actionHandler = new ActionFunction(onRelayAction, relayItem, (byte) 29);
                                composer2.k0(actionHandler);
                            }
                            AppHelpersKt.j(relayItem, relaysEnabled, flag, (Clock) clickHandler, (ClickAction) actionHandler, composer2, 0);
                        }
                        composer2.p(false);
                    }
                    // The add handler captures only addState and is built once. A later addState
                    // object still uses the first handler.
                    Object addHandler = composer2.O();
                    if (addHandler == empty) {
                        addHandler = new StateSetterTask(addState, (byte) 15);
                        composer2.k0(addHandler);
                    }
                    // Tagged "relays_add" so the button can be located independently of its text.
                    ActionButtons.h((Clock) addHandler, Adapter.D0(alignment, "relays_add"), false, null, null, null, SharedContents.v0, composer2, 805306422, 508);
                    // Closes the layout node begun before the setter calls. It must stay after
                    // every child emitted above.
                    composer2.p(true);
                } else {
                    composer2.U();
                }
                return unit;
            }
            case 2: {
                ClickAction action = (ClickAction) primary;
                ListScreenState listState = (ListScreenState) subject;
                String text = (String) secondary;
                MutableState2 state = (MutableState2) trailing;
                ArrayList items = (ArrayList) tertiary;
                SuspendFunction2 itemAction = (SuspendFunction2) quaternary;
                u18 padding3 = (u18) obj;
                cg4 composer3 = (cg4) obj2;
                int intValue3 = (Integer) obj3;
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.f(padding3) ? 4 : i;
                }
                if (composer3.R(intValue3 & 1, (intValue3 & 0x13) != 18)) {
                    db7 modifier = ComposerRuntime.Y(BaseModifiers.c, padding3);
                    Callback3 contentPadding = new Callback3(16.0F, 16.0F, 16.0F, 16.0F);
                    SpacedArrangement arrangement = new SpacedArrangement(12.0F, true, new Logger3((byte) 4));
                    // Unlike kind 0, all six captured inputs are checked here, including state.
                    boolean changed = composer3.h(listState) | composer3.f(action) | composer3.f(text) | composer3.f(state) | composer3.h(items) | composer3.f(itemAction);
                    Object cached = composer3.O();
                    if (changed || cached == empty) {
                        LazyListContent content = new LazyListContent(action, itemAction, listState, state, text, items);
                        composer3.k0(content);
                        cached = content;
                    }
                    un7.e(24960, 490, null, arrangement, null, null, (ClickAction) cached, composer3, null, modifier, contentPadding, false, false);
                } else {
                    composer3.U();
                }
                return unit;
            }
            default: {
                LinkDemandManagerKey nodeKey = (LinkDemandManagerKey) subject;
                String label = (String) secondary;
                MessageSender stateHolder = (MessageSender) primary;
                CoroutineScope scope = (CoroutineScope) tertiary;
                ConfigSource configSource = (ConfigSource) quaternary;
                String extra = (String) trailing;
                LayoutScope itemScope = (LayoutScope) obj;
                cg4 composer4 = (cg4) obj2;
                int intValue4 = (Integer) obj3;
                // The first argument here is a LayoutScope. No change bit is derived for it, and
                // the test uses mask 0x11 against 16.
                if (composer4.R(intValue4 & 1, (intValue4 & 0x11) != 16)) {
                    String nodeId = nodeKey.c;
                    db7 tag = Adapter.D0(alignment, "profile_node_id");
                    String copyLabel = StringResources.j(R.string.action_copy, composer4);
                    // The copy action is rebuilt whenever any of the six captured values differs,
                    // so it never copies an outdated label or node id.
                    boolean changed = composer4.h(scope) | composer4.h(configSource) | composer4.f(label) | composer4.f(nodeKey) | composer4.f(stateHolder) | composer4.f(extra);
                    Object cached = composer4.O();
                    if (changed || cached == empty) {
                        cached = new CopyAction(scope, configSource, label, nodeKey, stateHolder, extra, (byte) 1);
                        composer4.k0(cached);
                    }
                    // Shows label and node id, tagged "profile_node_id", with a localized copy
                    // label.
                    MediaUiUtils.d(label, nodeId, tag, (Clock) cached, copyLabel, composer4, 384, 0);
                } else {
                    composer4.U();
                }
                return unit;
            }
        }
    }
}
