/*
 * Captures the full argument list of one AppSupport.renderContent call so that each later invoke
 * repeats that call with the same values and the composer it is given. The constructor only stores
 * values. invoke casts its first argument, derives two flag words from stored ints, and passes
 * everything through in renderContent's order.
 */
package unnamed;

/**
 * Recomposition callback that calls {@link AppSupport#renderContent} again with the captured
 * arguments.
 */
public final class ChatScreenContent implements BinaryFunction {
    /**
     * All fields are final and set once in the constructor, so every invoke replays exactly the
     * captured arguments.
     */
    public final ChatConfig config;
    public final String title;
    public final boolean isRoom;
    public final String subtitle;
    public final String avatarUrl;
    public final ChatState state;
    public final PermissionScope timeline;
    public final boolean flagEnabled;
    /**
     * The eleven Clock fields and the logger are forwarded by position, with the logger between
     * clock1 and clock2, so reordering them here would shift every later argument.
     */
    public final Clock clock0;
    public final Clock clock1;
    public final Logger2 logger;
    public final Clock clock2;
    public final Clock clock3;
    public final Clock clock4;
    public final Clock clock5;
    public final Clock clock6;
    public final Clock clock7;
    public final Clock clock8;
    public final Clock clock9;
    public final Clock clock10;
    /**
     * titleRes and bodyRes are used only as raw input to ChangedFlags.toChangedFlags, while
     * modeFlags goes through unconverted as the final argument.
     */
    public final int titleRes;
    public final int bodyRes;
    public final int modeFlags;

    public ChatScreenContent(
            ChatConfig config,
            String title,
            boolean isRoom,
            String subtitle,
            String avatarUrl,
            ChatState state,
            PermissionScope timeline,
            boolean flagEnabled,
            Clock clock0,
            Clock clock1,
            Logger2 logger,
            Clock clock2,
            Clock clock3,
            Clock clock4,
            Clock clock5,
            Clock clock6,
            Clock clock7,
            Clock clock8,
            Clock clock9,
            Clock clock10,
            int titleRes,
            int bodyRes,
            int modeFlags
    ) {
        this.config = config;
        this.title = title;
        this.isRoom = isRoom;
        this.subtitle = subtitle;
        this.avatarUrl = avatarUrl;
        this.state = state;
        this.timeline = timeline;
        this.flagEnabled = flagEnabled;
        this.clock0 = clock0;
        this.clock1 = clock1;
        this.logger = logger;
        this.clock2 = clock2;
        this.clock3 = clock3;
        this.clock4 = clock4;
        this.clock5 = clock5;
        this.clock6 = clock6;
        this.clock7 = clock7;
        this.clock8 = clock8;
        this.clock9 = clock9;
        this.clock10 = clock10;
        this.titleRes = titleRes;
        this.bodyRes = bodyRes;
        this.modeFlags = modeFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Only the first argument is used; changedObj is ignored.
        cg4 composer = (cg4) composerObj;
        // Bit 0 is forced on in the first word before conversion, e.g. a stored 0x4 becomes 0x5,
        // while the second word is converted as stored.
        int changedFlags = ChangedFlags.toChangedFlags(this.titleRes | 1);
        int changedFlags2 = ChangedFlags.toChangedFlags(this.bodyRes);
        AppSupport.renderContent(
                this.config, this.title, this.isRoom, this.subtitle, this.avatarUrl,
                this.state, this.timeline, this.flagEnabled, this.clock0, this.clock1,
                this.logger, this.clock2, this.clock3, this.clock4, this.clock5,
                this.clock6, this.clock7, this.clock8, this.clock9, this.clock10,
                composer, changedFlags, changedFlags2, this.modeFlags);
        return UnitMarker.INSTANCE;
    }
}
