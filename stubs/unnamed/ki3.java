package unnamed;

import kotlin.jvm.functions.Function0;

// Compose stand-in: alias layer; runtime's ProvidableCompositionLocal (staticCompositionLocalOf(defaultFactory)) under
// the name the chat card's local (ChatMessageComposablesKt.CardKey) is made with: a key whose default comes from the
// factory and whose provides(value) gives that value (kind is R8's constructor marker). The typography and colour
// scheme locals (fgb.a, i52.a) are of this type too.
public class ki3 extends StateSourceBase {
    // The stand-in's own locals of this type (fgb.a, i52.a) are made without a factory: their defaults are the
    // stand-in's (ComposeStandIn.local).
    public ki3() {
        super(null);
        ComposeStandIn.created(this);
    }

    public ki3(Function0 defaultFactory, byte kind) {
        super(defaultFactory);
    }

    /** provides(value): the chat card host's state under CardKey (ChatMessageComposablesKt.ChatScreen). */
    public final ProvidedValue a(Object value) {
        return provides(value);
    }

    @Override
    public ProvidedValue create(Object value) {
        return new ProvidedValue(this, value, value == null, null, null, false);
    }
}
