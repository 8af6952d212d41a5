package unnamed;

/**
 * What removing a contact asks first (ProfileDetailsUiState.removal): ChannelSettings when there is nothing to ask.
 */
public interface RemovalPrompt {
}
