package unnamed;

/**
 * Restart of RelayComposeHelpers.relayDetailScreen (kind 0 from its no-relay return, 1 from its end): runs it again with
 * the captured arguments, the changed flags forced and the defaulted-parameter flags as they came.
 */
public final class DetailRestartLambda implements BinaryFunction {
    public final RelayItem relay;
    public final boolean isLoadingMore;
    public final boolean isRefreshing;
    public final MessageSender host;
    public final Clock handler;
    public final ClickAction cancel;
    public final Clock refresh;
    public final ClickAction deleteDraft;
    public final ClickAction createRoom;
    public final ClickAction drop;
    public final Clock upload;
    public final Clock update;
    public final ClickAction roomSelect;
    public final ClickAction roomCreate;
    public final ClickAction kick;
    public final Clock fetch;
    public final int changed;
    public final int changed1;
    public final byte kind;

    public DetailRestartLambda(RelayItem relay, boolean isLoadingMore, boolean isRefreshing, MessageSender host, Clock handler,
            ClickAction cancel, Clock refresh, ClickAction deleteDraft, ClickAction createRoom, ClickAction drop, Clock upload,
            Clock update, ClickAction roomSelect, ClickAction roomCreate, ClickAction kick, Clock fetch, int changed, int changed1,
            byte kind) {
        this.relay = relay;
        this.isLoadingMore = isLoadingMore;
        this.isRefreshing = isRefreshing;
        this.host = host;
        this.handler = handler;
        this.cancel = cancel;
        this.refresh = refresh;
        this.deleteDraft = deleteDraft;
        this.createRoom = createRoom;
        this.drop = drop;
        this.upload = upload;
        this.update = update;
        this.roomSelect = roomSelect;
        this.roomCreate = roomCreate;
        this.kick = kick;
        this.fetch = fetch;
        this.changed = changed;
        this.changed1 = changed1;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        RelayComposeHelpers.relayDetailScreen(this.relay, this.isLoadingMore, this.isRefreshing, this.host, this.handler, this.cancel,
                this.refresh, this.deleteDraft, this.createRoom, this.drop, this.upload, this.update, this.roomSelect, this.roomCreate,
                this.kick, this.fetch, (UiComposer) first, ChangedFlags.updateChangedFlags(this.changed | 1), this.changed1);
        return UnitMarker.INSTANCE;
    }
}
