package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Alignment extends Modifier3 {
    /** Alignment.CenterVertically, as MeshScreenKt's rows take it. */
    public static Alignment centerVertically = ComposeStandIn.field("Alignment.centerVertically", Alignment.class);
    public static Alignment DEFAULT = ComposeStandIn.field("Alignment.Companion", Alignment.class);
    /** Modifier.Companion as the code names it here: an empty modifier (the slot-table marker is not one). */
    public static final Alignment EMPTY = ComposeStandIn.field("Alignment.EMPTY", Alignment.class);
    public static Alignment INSTANCE = ComposeStandIn.field("Alignment.INSTANCE", Alignment.class);
    public static db7 base = ComposeStandIn.field("Alignment.base", db7.class);
    public static Alignment instance = ComposeStandIn.field("Alignment.instance", Alignment.class);
    public static Alignment s = ComposeStandIn.field("Alignment.s", Alignment.class);
    public boolean active;
    public Object handler;
    public ElementOwner scope;
    public java.util.ArrayList scopes;
    public Alignment() { ComposeStandIn.created(this); }
    public Alignment(Object a0, Object a1, Object a2) { ComposeStandIn.created(this, a0, a1, a2); }
    public <T> T invoke(Object a0, Object a1) { return ComposeStandIn.call(this, "Alignment.invoke", a0, a1); }
    public <T> T invoke(Object a0, Object a1, Object a2) { return ComposeStandIn.call(this, "Alignment.invoke", a0, a1, a2); }
    public static class ArrayList {
        public ArrayList() { ComposeStandIn.created(this); }
    }
}
