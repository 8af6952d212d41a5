package unnamed;

/**
 * The relay plane as the chat list shows it (ChatListUiState.relayPlane): Off while the relays are
 * inactive or have nothing pending, Down while active with mode 0, Live otherwise
 * (DispatchingSuspendFunction state 2 makes it; the order is a guess).
 */
public enum ConnectivityState {
    Off,
    Down,
    Live
}
