package unnamed;

/**
 * The call settings' first section (ComposeHelper.chatSettingsSection): which calls this phone takes, live calls and
 * walkie-talkie (CallsTakeFeature's calls_take_live and calls_take_walkie, on until set). Guess: the section's two
 * switches are these, as CallsState's liveEnabled and walkieEnabled sum them up.
 */
public final class ChatSettingsState {
    public final boolean takeLive;
    public final boolean takeWalkie;

    public ChatSettingsState(boolean takeLive, boolean takeWalkie) {
        this.takeLive = takeLive;
        this.takeWalkie = takeWalkie;
    }
}
