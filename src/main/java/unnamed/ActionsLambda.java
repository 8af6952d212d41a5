package unnamed;

/**
 * The scrim of a message's actions menu (ChatMessageComposablesKt.MessageActionsSheet, a drawBehind block): the
 * whole area in the scrim colour, faded in with the menu's appear progress, and over it the message bubble's layer
 * (the sheet's anchor layer, recorded by the bubble) at the bubble's bounds in the host, moved down by the shift
 * that the menu's placement needed (menuPlacement, written by its measure policy). Declared nowhere; written from
 * its call (guess: the shift moves the bubble with the menu).
 */
public final class ActionsLambda implements he4 {
    public final long scrimColor;
    public final ps progress;
    public final by8 anchor;
    public final d38 placement;
    public final ActionSheetState sheet;

    public ActionsLambda(long scrimColor, ps progress, by8 anchor, d38 placement, ActionSheetState sheet) {
        this.scrimColor = scrimColor;
        this.progress = progress;
        this.anchor = anchor;
        this.placement = placement;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object drawScope) {
        // drawRect(color, alpha = progress): 118 marks topLeft, size, style, colour filter and blend mode as defaulted.
        RectDrawer.drawRect(drawScope, this.scrimColor, 0L, 0L, this.progress.getValue(), 118);
        LayerSnapshot bubble = this.sheet.anchor;
        // topLeft is an IntOffset: x in the high half, y in the low half.
        int left = (int) this.anchor.a;
        int top = (int) this.anchor.b + this.placement.g();
        bubble.setTopLeft(((long) left << 32) | (top & 0xFFFFFFFFL));
        LayerSnapshots.draw(drawScope, bubble);
        return zhb.a;
    }
}
