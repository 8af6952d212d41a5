package unnamed;

/**
 * Whether the chat's public channel takes posts; ChatUiState starts it Open. ChatSnapshotBuilder narrows it for
 * "m-public" in this order (radio off, radio down, channel unusable), and MeshStatusFooter shows the matching line.
 */
public enum PublicPostGate {
    Open,
    NoRadio,
    RadioDown,
    ChannelUnusable
}
