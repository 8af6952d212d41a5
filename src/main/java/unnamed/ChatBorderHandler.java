package unnamed;

/**
 * The scrim behind the chat's cards (a drawBehind block of ChatMessageComposablesKt): the whole area in the scrim
 * colour, faded in with the card's appear progress (rememberCardState's animatable, 0 to 1). Kind 0 is the centred
 * card's (ChatMessageCard), kind 1 the bottom card's (AvatarCard); both draw the same. Declared nowhere; written
 * from its calls.
 */
public final class ChatBorderHandler implements he4 {
    public final long scrimColor;
    public final ps progress;
    public final byte kind;

    public ChatBorderHandler(long scrimColor, ps progress, byte kind) {
        this.scrimColor = scrimColor;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object drawScope) {
        // drawRect(color, alpha = progress): 118 marks topLeft, size, style, colour filter and blend mode as defaulted.
        RectDrawer.drawRect(drawScope, this.scrimColor, 0L, 0L, this.progress.getValue(), 118);
        return zhb.a;
    }
}
