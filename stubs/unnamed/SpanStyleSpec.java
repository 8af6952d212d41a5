package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives SpanStyle (one SpanStyle: it is the
// SpanStyle2 that ChatInputBar takes); see ComposeStandIn.
public class SpanStyleSpec extends SpanStyle2 {
    public SpanStyleSpec() { super(); }
    public SpanStyleSpec(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14) { super(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14); }
}
