package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class kta {
    public Object t0;
    public wza u0;
    public z74 v0;
    public int x0;
    public boolean y0;
    public int z0;
    public int A0;
    public Object E0;
    public he4 F0;
    public jta J0;
    public kta() { ComposeStandIn.created(this); }
    public kta(Object a0, Object a1, Object a2, Object a3, int a4, boolean a5, int a6, int a7, Object a8, Object a9, Object a10, Object a11, Object a12) { ComposeStandIn.created(this, a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12); }
}
