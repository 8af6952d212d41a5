package unnamed;

/**
 * Click of ChatVideoKt.showChatVideoBubble, in the order its overlays show: a hidden (moderated) video is revealed
 * first, a playable one plays (onTap), and one offered for download starts the download (the second callback); a
 * bubble in none of these states does nothing.
 */
public final class VideoBubbleClickHandler implements fe4 {
    public final boolean hidden;
    public final boolean playable;
    public final fe4 onTap;
    public final boolean showDownload;
    public final fe4 onDownload;
    public final mg7 revealed;

    public VideoBubbleClickHandler(boolean hidden, boolean playable, fe4 onTap, boolean showDownload, fe4 onDownload, mg7 revealed) {
        this.hidden = hidden;
        this.playable = playable;
        this.onTap = onTap;
        this.showDownload = showDownload;
        this.onDownload = onDownload;
        this.revealed = revealed;
    }

    @Override
    public final Object invoke() {
        if (this.hidden) {
            this.revealed.setValue(Boolean.TRUE);
        } else if (this.playable) {
            this.onTap.invoke();
        } else if (this.showDownload) {
            this.onDownload.invoke();
        }
        return UnitMarker.INSTANCE;
    }
}
