/*
 * Three-argument content function whose kind byte selects one of two bodies; both receive padding,
 * a composer and an int of flags. Kind 1 builds the relays settings column: the relay and
 * direct-link switches, a note, the relay list or an empty message, and an add button. Every other
 * kind lays out the field log as a lazy list from a cached LazyListContent. The six stored values
 * are untyped and cast per kind, so callers must pass them in the order each branch expects.
 */
package unnamed;

import app.valtalio.knit.R;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RelaysSectionContent implements PairFactoryFunction {
    public final byte kind;
    public final Object primary;
    public final Object subject;
    public final Object secondary;
    public final Object trailing;
    public final Object tertiary;
    public final Object quaternary;

    /**
     * The parameters are reordered on storage: action lands in primary and mutableState2 in
     * trailing, which kind 1 reads as onRelaysToggle and addState.
     */
    public RelaysSectionContent(Object subject, Object action, Object secondary, Object tertiary, Object quaternary, mg7 mutableState2, byte kind) {
        this.kind = kind;
        this.subject = subject;
        this.primary = action;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.trailing = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        ab7 alignment = ab7.s;
        // i = 2 is the value ORed into the flags when composer.f(padding) returns false.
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
            case 1: {
                ChatListResult chatListResult = (ChatListResult) subject;
                ClickAction onRelaysToggle = (ClickAction) primary;
                ClickAction onDirectLinksToggle = (ClickAction) secondary;
                ClickAction onRelayClick = (ClickAction) tertiary;
                Function2 onRelayAction = (Function2) quaternary;
                MutableState2 addState = (MutableState2) trailing;
                u18 padding2 = (u18) obj;
                cg4 composer2 = (cg4) obj2;
                int intValue2 = (Integer) obj3;
                // If no bit of mask 6 is set, the flags gain 4 when composer2.f(padding2) returns
                // true and 2 otherwise; for example, 0 becomes 4 or 2.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.f(padding2) ? 4 : i;
                }
                // The body runs only when composer2.R returns true; it receives bit 0 and whether
                // the bits under 0x13 differ from 18. Otherwise composer2.U is called.
                if (composer2.R(intValue2 & 1, (intValue2 & 0x13) != 18)) {
                    // The column modifier applies padding2 to BaseModifiers.c, passes the result
                    // through CryptoComposeUtils.K with H(composer2) and true, then through
                    // ComposerRuntime.Z with 16.
                    db7 columnModifier = ComposerRuntime.Z(CryptoComposeUtils.K(ComposerRuntime.Y(BaseModifiers.c, padding2), CryptoComposeUtils.H(composer2), true), 16.0F);
                    LayoutPolicy measurePolicy = s52.a(new SpacedArrangement(16.0F, true, new Logger3((byte) 4)), ErrorHandlerKey.startBias, composer2, 6);
                    // The key, policy and modifier are read before composer2.d0 and stored by the
                    // setters that follow; composer2.p(true) at the end of the branch pairs with
                    // this opening.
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
                    ComposerSetters.k(ErrorHandlerKey.neverEqualC, composer2, measurePolicy);
                    ComposerSetters.k(ErrorHandlerKey.neverEqualB, composer2, policy);
                    ComposerSetters.k(ErrorHandlerKey.neverEqualD, composer2, Integer.valueOf(compositeKey));
                    ComposerSetters.j(composer2);
                    ComposerSetters.k(ErrorHandlerKey.neverEqualA, composer2, materialized);
                    String title = StringResources.j(R.string.settings_internet_relays_title, composer2);
                    String subtitle = StringResources.j(R.string.settings_internet_relays_subtitle, composer2);
                    boolean enabled = chatListResult.enabled;
                    List relays = chatListResult.relays;
                    Boolean directLinks = chatListResult.directLinks;
                    // The relays switch reflects chatListResult.enabled and is tagged
                    // relays_switch through Adapter.D0.
                    NetworkUtil.switchRow(title, subtitle, enabled, onRelaysToggle, (Density) Adapter.D0(alignment, "relays_switch"), (Composer) composer2, 0, 0);
                    String offNote = StringResources.j(R.string.relays_off_note, composer2);
                    CompositionKey compositionKey = LocalResources.a;
                    Object offNoteStyle = ((ResourcesHolder) composer2.j(compositionKey)).l;
                    CompositionKey compositionKey2 = ThemeColorsKey.a;
                    PanelBuilder.b(offNote, null, ((ThemeColors) composer2.j(compositionKey2)).secondaryText, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, offNoteStyle, composer2, 0, 0, 131066);
                    // The direct-links switch appears only when relays are on and directLinks is
                    // non-null. Both branches call composer2.a0 with their own constant and then
                    // composer2.p(false), so either path makes the same pair of calls.
                    if (chatListResult.enabled && directLinks != null) {
                        composer2.a0(-744112758);
                        NetworkUtil.switchRow(StringResources.j(R.string.relays_direct_links_title, composer2), StringResources.j(R.string.relays_direct_links_subtitle, composer2), directLinks, onDirectLinksToggle, (Density) Adapter.D0(alignment, "relays_direct_links_switch"), (Composer) composer2, 0, 0);
                        composer2.p(false);
                    } else {
                        composer2.a0(-743747578);
                        composer2.p(false);
                    }
                    String sectionTitle = StringResources.j(R.string.relays_section_list, composer2);
                    Object sectionStyle = ((ResourcesHolder) composer2.j(compositionKey)).i;
                    PanelBuilder.b(sectionTitle, null, ((ThemeColors) composer2.j(compositionKey2)).primary, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, sectionStyle, composer2, 0, 0, 131066);
                    // An empty relay list shows the relays_empty text, tagged relays_empty, in
                    // place of any rows.
                    if (relays.isEmpty()) {
                        composer2.a0(-743458813);
                        String emptyText = StringResources.j(R.string.relays_empty, composer2);
                        Object emptyStyle = ((ResourcesHolder) composer2.j(compositionKey)).k;
                        long emptyColor = ((ThemeColors) composer2.j(compositionKey2)).secondaryText;
                        PanelBuilder.b(emptyText, Adapter.D0(alignment, "relays_empty"), emptyColor, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, emptyStyle, composer2, 48, 0, 131064);
                        composer2.p(false);
                    } else {
                        composer2.a0(-743146395);
                        // Each item gets one relayRow, which receives the enabled state, the
                        // offline flag and two handlers cached in consecutive composer slots.
                        for (RelayItem relayItem : (List<RelayItem>) relays) {
                            boolean relaysEnabled = chatListResult.enabled;
                            // offline: relays are on, yet not in effect (AvailabilityTransform), which a relay's status tells
                            boolean flag = relaysEnabled && !chatListResult.active;
                            // The non-short-circuit | makes both composer2.f and composer2.h run
                            // every time. The handler is rebuilt when either reports true or the
                            // slot holds ComposerEmpty.a; otherwise the stored one is reused.
                            boolean clickChanged = composer2.f(onRelayClick) | composer2.h(relayItem);
                            Object clickHandler = composer2.O();
                            if (clickChanged || clickHandler == empty) {
                                clickHandler = new WriteAction(onRelayClick, relayItem, (byte) 12);
                                composer2.k0(clickHandler);
                            }
                            // The action handler is cached the same way, keyed on onRelayAction
                            // and the item.
                            boolean actionChanged = composer2.f(onRelayAction) | composer2.h(relayItem);
                            Object actionHandler = composer2.O();
                            if (actionChanged || actionHandler == empty) {
                                actionHandler = new ActionFunction(onRelayAction, relayItem, (byte) 29);
                                composer2.k0(actionHandler);
                            }
                            GroupScreensKt.relayRow(relayItem, relaysEnabled, flag, (Clock) clickHandler, (ClickAction) actionHandler, composer2, 0);
                        }
                        composer2.p(false);
                    }
                    // The add handler depends only on addState and has no change check, so it is
                    // built once, when the slot is empty, and then kept.
                    Object addHandler = composer2.O();
                    if (addHandler == empty) {
                        addHandler = new StateSetterTask(addState, (byte) 15);
                        composer2.k0(addHandler);
                    }
                    // The add button is tagged relays_add and labelled with the relays_add string.
                    ActionButtons.textButton((Clock) addHandler, Adapter.D0(alignment, "relays_add"), false, null, null, null, TranslationBannerLambda.label(R.string.relays_add), composer2, 805306422, 508);
                    // Pairs with composer2.d0 at the start of the branch.
                    composer2.p(true);
                } else {
                    composer2.U();
                }
                return unit;
            }
            // Kind 0, the field log's list (FieldLogScreen.FieldLogContent), the default; kinds 2 and 3 wait in
            // RelaysSectionContent.2.java.
            default: {
                // z serves only as the false arm of the ternary below.
                boolean z = false;
                FieldLogState model = (FieldLogState) subject;
                he4 action = (he4) primary;
                String text = (String) secondary;
                Clock firstCallback = (Clock) tertiary;
                Clock secondCallback = (Clock) quaternary;
                MutableState2 state = (MutableState2) trailing;
                u18 padding = (u18) obj;
                cg4 composer = (cg4) obj2;
                int intValue = (Integer) obj3;
                // Same flag step as in kind 1, applied to padding.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(padding) ? 4 : i;
                }
                if (composer.R(intValue & 1, (intValue & 0x13) != 18 ? true : z)) {
                    // The outer padding comes from the supplied padding; the content padding is
                    // built from 0, 0, 24 and 7.
                    db7 modifier = ComposerRuntime.Y(BaseModifiers.c, padding);
                    Callback3 contentPadding = ComposerRuntime.l(0.0F, 0.0F, 24.0F, 7);
                    // model is checked with composer.h and the other four values with composer.f.
                    // state is not checked, so a new state alone keeps the cached LazyListContent.
                    boolean changed = composer.h(model) | composer.f(action) | composer.f(text) | composer.f(firstCallback) | composer.f(secondCallback);
                    Object cached = composer.O();
                    if (changed || cached == empty) {
                        LazyListContent content = new LazyListContent(model, action, text, firstCallback, secondCallback, state);
                        composer.k0(content);
                        cached = content;
                    }
                    // The cached content, modifier and content padding go to un7.e, along with the
                    // fixed values 384 and 506 and two false values.
                    un7.e(384, 506, null, null, null, null, (ClickAction) cached, composer, null, modifier, contentPadding, false, false);
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }
}
