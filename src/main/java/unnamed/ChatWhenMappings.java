package unnamed;

/**
 * The case numbers of the chat screen's switches over enums, by ordinal (Kotlin's when mappings).
 */
public final class ChatWhenMappings {
    /** AttachmentPreview's caption: 1 too large, 2 unsupported, 3 locked, 0 no caption. */
    public static final int[] relayReasonSwitch;

    static {
        int[] reasons = new int[AttachmentKind.values().length];
        reasons[AttachmentKind.TooLarge.ordinal()] = 1;
        reasons[AttachmentKind.Unsupported.ordinal()] = 2;
        reasons[AttachmentKind.Locked.ordinal()] = 3;
        relayReasonSwitch = reasons;
    }
}
