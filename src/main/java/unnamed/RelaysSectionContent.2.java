package unnamed;

import app.valtalio.knit.R;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// The kinds of RelaysSectionContent that no file of this version creates (2: a lazy list over given items; 3: a
// profile node id row with a copy action), and the two constructors only they use. Kind 0, the field log's list, and
// kind 1, the relays list with its two toggles, stand in RelaysSectionContent.java.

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
     * Builds the kind 2 variant: a lazy list over the given items with 16 padding on every side.
     */
    public RelaysSectionContent(ClickAction action, Function2 suspendFunction2, ListScreenState listScreenState, MutableState2 mutableState2, String str, ArrayList arrayList) {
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
            case 2: {
                ClickAction action = (ClickAction) primary;
                ListScreenState listState = (ListScreenState) subject;
                String text = (String) secondary;
                MutableState2 state = (MutableState2) trailing;
                ArrayList items = (ArrayList) tertiary;
                Function2 itemAction = (Function2) quaternary;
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
