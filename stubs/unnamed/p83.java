package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class p83 implements fe4 {
    public final Object handler;
    public final Object argument;
    public p83() { ComposeStandIn.created(this); this.handler = null; this.argument = null; }
    /** The emoji picker's tab click (kind 3): hands its group to onSelectGroup. */
    public p83(Object handler, Object argument, byte kind) { ComposeStandIn.created(this, handler, argument, kind); this.handler = handler; this.argument = argument; }
    @Override
    public Object invoke() { return ((kotlin.jvm.functions.Function1) this.handler).invoke(this.argument); }
    public static boolean c(Object a0, Object a1) { return ComposeStandIn.z(ComposeStandIn.call(null, "p83.c", a0, a1)); }
    public static class SQLiteStatement {
        public SQLiteStatement() { ComposeStandIn.created(this); }
    }
}
