package unnamed;

/** Stand-in: a holder of kotlinx.coroutines' empty flow under an obfuscated name; the field is the real object. */
public final class po3 {
    public static final kotlinx.coroutines.flow.Flow s = kotlinx.coroutines.flow.FlowKt.emptyFlow();

    private po3() {
    }
}
