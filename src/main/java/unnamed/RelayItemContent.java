/*
 * Composable content for one RelayItem. e lays out a padded, scrolling column holding a header,
 * connection, calls and tickets sections, an optional rooms section, and a remove button. Each
 * click handler is stored in the composer's remembered slots on first composition and wraps one of
 * the MutableState2 fields. When item is null, nothing is emitted.
 */
package unnamed;

public final class RelayItemContent implements PairFactoryFunction {
    public final RelayItem item;
    public final ClickAction ticketAction;
    public final ClickAction roomAction;
    public final ClickAction moveAction;
    public final boolean enabled;
    public final boolean selected;
    public final ClickAction callback;
    public final MutableState2 ticketState;
    public final MutableState2 roomState;
    public final MutableState2 moveState;
    public final MutableState2 removeState;

    public RelayItemContent(RelayItem item, ClickAction ticketAction, ClickAction roomAction, ClickAction moveAction, boolean enabled, boolean selected, ClickAction callback, MutableState2 ticketState, MutableState2 roomState, MutableState2 moveState, MutableState2 removeState) {
        super();
        this.item = item;
        this.ticketAction = ticketAction;
        this.roomAction = roomAction;
        this.moveAction = moveAction;
        this.enabled = enabled;
        this.selected = selected;
        this.callback = callback;
        this.ticketState = ticketState;
        this.roomState = roomState;
        this.moveState = moveState;
        this.removeState = removeState;
    }

    @Override
    public final Object e(Object paddingArg, Object composerArg, Object changedArg) {
        Object padding = paddingArg;
        cg4 composer = (cg4) composerArg;
        int flags = (Integer) changedArg;
        // When neither bit of mask 6 was supplied by the caller, composer.f(padding) decides: true
        // adds 4 and false adds 2.
        if((flags & 6) == 0) {
            flags |= (composer.f(padding) ? 4 : 2);
        }

        // composer.R gets bit 1 and whether the 0x13 bits differ from 0x12. With flags exactly
        // 0x12, the second argument is false; when R returns false, U runs and the body is
        // skipped.
        if(!composer.R(flags & 1, (flags & 0x13) != 0x12)) {
            composer.U();
            return zhb.a;
        }

        RelayItem item = this.item;
        // Returns before any layout group is opened, so a null item emits nothing.
        if(item == null) {
            return zhb.a;
        }

        // The column modifier applies the padding first, then the scroll setup from
        // CryptoComposeUtils.H, then rga.b0 with 8.0f.
        db7 scrollModifier = rga.b0(CryptoComposeUtils.K(ComposerRuntime.Y(f5a.c, padding), CryptoComposeUtils.H(composer), true), 0.0f, 8.0f, 1);
        t52 measurePolicy = s52.a(dj.d, ErrorHandlerKey.topBias, composer, 0);
        int keyHash = Long.hashCode(composer.T);
        Policy policy = composer.l();
        db7 materializedModifier = ComposeLayoutHelper.C(composer, scrollModifier);
        // Opens the layout node. When composer.S is true, it is created through rq5.X0; otherwise
        // n0 runs. The setters below then write the measure policy, the locals, the key hash and
        // the modifier into the node.
        composer.d0();
        if(composer.S) {
            composer.k(rq5.X0);
        }
        else {
            composer.n0();
        }

        ComposerSetters.k(ErrorHandlerKey.neverEqualC, composer, measurePolicy);
        ComposerSetters.k(ErrorHandlerKey.neverEqualB, composer, policy);
        ComposerSetters.k(ErrorHandlerKey.neverEqualD, composer, (Integer)keyHash);
        ComposerSetters.j(composer);
        ComposerSetters.k(ErrorHandlerKey.neverEqualA, composer, materializedModifier);
        // The header is a GatedContentLambda capturing item, enabled, selected and callback,
        // stored under the fixed key -1845299761.
        l52.c(null, rga.e0(-1845299761, new GatedContentLambda(item, this.enabled, this.selected, this.callback), composer), composer, 0x30, 1);
        RelayComposeHelpers.relayConnectionSection(item, (UiComposer) composer, 0);
        RelayComposeHelpers.relayCallsSection(item, (UiComposer) composer, 0);
        // composer.O returns the remembered slot value, and ComposerEmpty.a marks an empty slot,
        // so a new handler is built and saved with k0 only once. The rooms, move and remove
        // handlers below follow the same pattern.
        Object ticketToggle = composer.O();
        EmptyMarker empty = ComposerEmpty.a;
        if(ticketToggle == empty) {
            ticketToggle = new MutableStateAction(this.ticketState, (byte) 10);
            composer.k0(ticketToggle);
        }

        RelayComposeHelpers.relayTicketsSection(item, this.ticketAction, ((Clock)ticketToggle), (UiComposer) composer, 0x180);
        // Rooms are shown when the item has rooms or alwaysShowRooms is set. Each branch opens a
        // group with its own key and closes it with p(false), so the slot layout differs per
        // branch.
        if(item.rooms.isEmpty() && !item.alwaysShowRooms) {
            composer.a0(1608577426);
            composer.p(false);
        }
        else {
            composer.a0(1608306424);
            Object roomToggle = composer.O();
            if(roomToggle == empty) {
                roomToggle = new MutableStateAction(this.roomState, (byte) 11);
                composer.k0(roomToggle);
            }

            Clock roomClock = (Clock)roomToggle;
            Object moveHandler = composer.O();
            if(moveHandler == empty) {
                moveHandler = new MutableStateCallback(this.moveState, (byte) 16);
                composer.k0(moveHandler);
            }

            RelayComposeHelpers.relayRoomSection(item, roomClock, ((ClickAction)moveHandler), this.roomAction, this.moveAction, (UiComposer) composer, 432);
            composer.p(false);
        }

        CompositionKey colorsKey = ThemeColorsKey.a;
        long accentColor = ((ThemeColors)composer.j(colorsKey)).w;
        long unspecifiedColor = w42.g;
        // Button colors copy the theme defaults with w42.g in the first, third and fourth slots
        // and the theme's w color in the second. The border is a 1.0f stroke in that same w color.
        PaddingSet buttonColors = PaddingDefaults2.colors(((ThemeColors)composer.j(colorsKey))).copy(unspecifiedColor, accentColor, unspecifiedColor, unspecifiedColor);
        Object border = BorderStrokes.create(1.0f, ((ThemeColors)composer.j(colorsKey)).w);
        // The remove button fills the width, passes 16.0f and 24.0f through ComposerRuntime.a0,
        // and is tagged relay_remove.
        db7 removeModifier = Adapter.D0(ComposerRuntime.a0(f5a.d(ab7.s, 1.0f), 16.0f, 24.0f), "relay_remove");
        Object removeClick = composer.O();
        if(removeClick == empty) {
            removeClick = new MutableStateAction(this.removeState, (byte) 12);
            composer.k0(removeClick);
        }

        hh7.e(((Clock)removeClick), removeModifier, false, null, buttonColors, border, null, CameraIds.q, composer, 805306422, 428);
        // Closes the layout node opened at d0.
        composer.p(true);
        return zhb.a;
    }
}
