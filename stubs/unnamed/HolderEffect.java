package unnamed;

import kotlin.jvm.functions.Function1;

// Compose stand-in: alias layer (the DisposableEffect ContextRunner's rememberContentHolder keys on its holder, kind 4
// of a lambda class R8 merged); see ComposeStandIn.
public class HolderEffect implements Function1 {
    public final Object holder;
    public final int kind;
    public HolderEffect(Object holder, int kind) { this.holder = holder; this.kind = kind; ComposeStandIn.created(this, holder, kind); }
    @Override
    public Object invoke(Object scope) { return ComposeStandIn.call(this, "HolderEffect.invoke", scope); }
}
