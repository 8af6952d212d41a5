package unnamed;

/** Whether the chat's public channel takes posts; ChatUiState starts it Open. */
public enum PublicPostGate {
    Open
}
