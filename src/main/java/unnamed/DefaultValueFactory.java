package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The default of the chat's card host local (ChatMessageComposablesKt.CardKey; declared nowhere, written from its
 * call): outside a host there is no ChatCardState, so it gives null (ChatListContentLike then draws its own
 * fallback). Kind 3 is the only one a file creates.
 */
public final class DefaultValueFactory implements Function0 {
    public final byte kind;

    public DefaultValueFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
