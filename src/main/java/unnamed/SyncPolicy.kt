package unnamed

/**
 * The mesh radio channel's state as the chat list reads it (SetMembershipChecker turns it into MeshRoomInputs):
 * whether LoRa is on, the board's link state and the name of the channel the board is on, if any.
 */
class SyncPolicy(val enabled: Boolean, val plane: ConnectionState, val liveChannel: String?)
