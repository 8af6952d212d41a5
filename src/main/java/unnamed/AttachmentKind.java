package unnamed;

/**
 * Why a relay does not carry a row's attachment, as the row shows it: Silent when nothing is to be said, else the
 * attachment is too large for the relay, of a type it does not take, or locked (the relay is not open to this
 * chat). AttachmentPreview words its caption from it (ChatWhenMappings), ChatSnapshotBuilder sets it on each row.
 */
public enum AttachmentKind {
    Silent,
    TooLarge,
    Unsupported,
    Locked
}
