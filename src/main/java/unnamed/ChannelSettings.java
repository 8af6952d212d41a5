package unnamed;

/**
 * The removal prompt that asks nothing (ProfileDetailsUiState's default removal; the profile's removal flag clears
 * when removal is NONE, SuspendTask3); INSTANCE and NONE are the one object.
 */
public final class ChannelSettings implements RemovalPrompt {
    public static final ChannelSettings INSTANCE = new ChannelSettings();
    public static final ChannelSettings NONE = INSTANCE;

    private ChannelSettings() {
    }
}
