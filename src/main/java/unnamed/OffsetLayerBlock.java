package unnamed;

/**
 * The graphics layer of the chat's cards (ChatMessageComposablesKt), driven by the card's appear progress
 * (rememberCardState's animatable, 0 to 1): kind 0 is the bottom card (AvatarCard), which slides up from below by
 * its own height; kind 1 the actions menu (MessageActionsSheet) and kind 2 the centred card (ChatMessageCard), which
 * fade in and grow from 90% of their size. Declared nowhere; written from its calls (guess: the usual enter
 * animations of a bottom sheet and a dialog).
 */
public final class OffsetLayerBlock implements he4 {
    public final ps progress;
    public final byte kind;

    public OffsetLayerBlock(ps progress, byte kind) {
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object layerScope) {
        Painter3 layer = (Painter3) layerScope;
        float progress = this.progress.getValue();
        if (this.kind == 0) {
            // The layer's size packs width and height as float bits; the height is the low half.
            float height = Float.intBitsToFloat((int) (layer.size & 0xFFFFFFFFL));
            layer.setTranslationY((1.0F - progress) * height);
        } else {
            float scale = 0.9F + 0.1F * progress;
            layer.setAlpha(progress);
            layer.setScaleX(scale);
            layer.setScaleY(scale);
        }
        return zhb.a;
    }
}
