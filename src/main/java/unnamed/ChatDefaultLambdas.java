package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The chat screen's default lambdas that are one shared instance (declared nowhere; written from their use):
 * VALUE_CONTENT, ChatScreenContent's default draft translation handler (the input bar's translate and remove of
 * the draft's translation), which does nothing, like the screen's other optional handlers (DefaultChatHandler).
 */
public final class ChatDefaultLambdas {
    public static final Function2 VALUE_CONTENT = new DefaultChatHandler((byte) 18);
}
