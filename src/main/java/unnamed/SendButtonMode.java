package unnamed;

/**
 * What the input bar's main button does (ChatInputBar; declared nowhere, written from its use): shows that a
 * message is going out, sends, or opens the attachments. The input bar reads the order: Sending, Send, Attach.
 */
public enum SendButtonMode {
    Sending,
    Send,
    Attach
}
