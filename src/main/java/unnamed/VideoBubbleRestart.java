package unnamed;

/**
 * Restart of ChatVideoKt.showChatVideoBubble: runs it again with the captured arguments, forcing the changed bit of
 * the first flags word; the second is passed on as it was.
 */
public final class VideoBubbleRestart implements BinaryFunction {
    public final String videoKey;
    public final String posterBase64;
    public final Long durationMs;
    public final Integer width;
    public final Integer height;
    public final boolean playable;
    public final boolean moderated;
    public final boolean canDownload;
    public final Long downloadSize;
    public final ChatMessage chatMessage;
    public final TransferSample cacheEntry;
    public final fe4 onTap;
    public final fe4 onLongPress;
    public final fe4 onAction;
    public final int changed;
    public final int changed1;

    public VideoBubbleRestart(String videoKey, String posterBase64, Long durationMs, Integer width, Integer height,
            boolean playable, boolean moderated, boolean canDownload, Long downloadSize, ChatMessage chatMessage,
            TransferSample cacheEntry, fe4 onTap, fe4 onLongPress, fe4 onAction, int changed, int changed1) {
        this.videoKey = videoKey;
        this.posterBase64 = posterBase64;
        this.durationMs = durationMs;
        this.width = width;
        this.height = height;
        this.playable = playable;
        this.moderated = moderated;
        this.canDownload = canDownload;
        this.downloadSize = downloadSize;
        this.chatMessage = chatMessage;
        this.cacheEntry = cacheEntry;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
        this.onAction = onAction;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ChatVideoKt.showChatVideoBubble(this.videoKey, this.posterBase64, this.durationMs, this.width, this.height,
                this.playable, this.moderated, this.canDownload, this.downloadSize, this.chatMessage, this.cacheEntry,
                this.onTap, this.onLongPress, this.onAction, (cg4) composer, ChangedFlags.updateChangedFlags(this.changed | 1),
                ChangedFlags.updateChangedFlags(this.changed1));
        return UnitMarker.INSTANCE;
    }
}
