package unnamed;

// Compose stand-in: ui-unit's IntRect (left a, top b, right c, bottom d, in pixels); e is IntRect.Zero, the
// bounds that the actions menu's state starts with (ChatMessageComposablesKt.MessageActionsSheet) until the menu
// is placed. Guess from its one use: the state that the menu's pointer handler and measure policy share.
public final class wb5 {
    public static final wb5 e = new wb5(0, 0, 0, 0);
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public wb5(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
