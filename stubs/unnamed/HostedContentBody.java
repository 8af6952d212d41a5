package unnamed;

import kotlin.jvm.functions.Function2;

// Compose stand-in: alias layer (the composable body ContextRunner's hostedContent hands the host: the modifier, the
// remembered state, the content and its holder); see ComposeStandIn.
public class HostedContentBody implements Function2 {
    public final Object modifier;
    public final Object state;
    public final Object content;
    public final Object holder;
    public final int kind;
    public HostedContentBody(Object modifier, Object state, Object content, Object holder, int kind) {
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        this.holder = holder;
        this.kind = kind;
        ComposeStandIn.created(this, modifier, state, content, holder, kind);
    }
    @Override
    public Object invoke(Object composer, Object changed) { return ComposeStandIn.call(this, "HostedContentBody.invoke", composer, changed); }
}
