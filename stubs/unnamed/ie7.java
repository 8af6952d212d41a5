package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ie7 {
    public gv a;
    public z74 b;
    public int c;
    public boolean d;
    public int e;
    public int f;
    public java.util.List g;
    public Object h;
    public Object k;
    public Object m;
    public bza o;
    public int p;
    public int q;
    public Object r;
    public long s;
    public ie7() { ComposeStandIn.created(this); }
    public ie7(Object a0, Object a1, Object a2, int a3, boolean a4, int a5, int a6, Object a7, Object a8) { ComposeStandIn.created(this, a0, a1, a2, a3, a4, a5, a6, a7, a8); }
}
