package unnamed;

import kotlin.jvm.functions.Function1;

// Compose stand-in: alias layer (one of the lambda classes R8 merged by kind, as ContextRunner makes it for its
// static defaults: the conversions of Compose's TwoWayConverters); see ComposeStandIn.
public class IndexedOperation implements Function1 {
    public final int kind;
    public IndexedOperation(int kind) { this.kind = kind; ComposeStandIn.created(this, kind); }
    @Override
    public Object invoke(Object value) { return ComposeStandIn.call(this, "IndexedOperation.invoke", value); }
}
