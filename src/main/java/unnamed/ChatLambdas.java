package unnamed;

/**
 * The chat's composable lambdas that are one shared instance (declared nowhere; written from their uses):
 * removeIconContent, the close icon inside the attachment preview's remove button (ChatComposeLambda kind 28, the
 * chat_remove_attachment icon, which no other file creates).
 */
public final class ChatLambdas {
    public static final ChatComposeLambda removeIconContent = new ChatComposeLambda((byte) 28);
}
