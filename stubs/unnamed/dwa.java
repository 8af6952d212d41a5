package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class dwa extends sfa {
    public Object c;
    public Object d;
    public Object e;
    public wza f;
    public Object g;
    public Object h;
    public Object i;
    public Object j;
    public Object k;
    public Object l;
    public Object m;
    public bza n;
    public dwa() { ComposeStandIn.created(this); }
}
