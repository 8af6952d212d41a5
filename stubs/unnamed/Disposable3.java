package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Disposable3 {
    public Object implementationOptions;
    public Object node;
    public Object options;
    public Object surfaces;
    public Object tagBundle;
    public Object templateType;
    public Disposable3() { ComposeStandIn.created(this); }
    public static <T> T first(Object a0) { return ComposeStandIn.call(null, "Disposable3.first", a0); }
    public static <T> T layoutTag() { return ComposeStandIn.call(null, "Disposable3.layoutTag"); }
    public static <T> T measureWith(Object a0) { return ComposeStandIn.call(null, "Disposable3.measureWith", a0); }
    public <T> T addCaptureCallback(Object a0) { return ComposeStandIn.call(this, "Disposable3.addCaptureCallback", a0); }
    public <T> T dispose() { return ComposeStandIn.call(this, "Disposable3.dispose"); }
    public <T> T firstIndex(Object a0) { return ComposeStandIn.call(this, "Disposable3.firstIndex", a0); }
    public <T> T lastIndex(Object a0) { return ComposeStandIn.call(this, "Disposable3.lastIndex", a0); }
    public <T> T maxIntrinsicHeight(Object a0) { return ComposeStandIn.call(this, "Disposable3.maxIntrinsicHeight", a0); }
    public <T> T maxIntrinsicWidth(Object a0) { return ComposeStandIn.call(this, "Disposable3.maxIntrinsicWidth", a0); }
    public <T> T measure(Object a0) { return ComposeStandIn.call(this, "Disposable3.measure", a0); }
    public <T> T minIntrinsicHeight(Object a0) { return ComposeStandIn.call(this, "Disposable3.minIntrinsicHeight", a0); }
    public <T> T minIntrinsicWidth(Object a0) { return ComposeStandIn.call(this, "Disposable3.minIntrinsicWidth", a0); }
    public <T> T nextIndex(Object a0) { return ComposeStandIn.call(this, "Disposable3.nextIndex", a0); }
    public <T> T parentData() { return ComposeStandIn.call(this, "Disposable3.parentData"); }
    public <T> T place(Object a0) { return ComposeStandIn.call(this, "Disposable3.place", a0); }
    public <T> T previousIndex(Object a0) { return ComposeStandIn.call(this, "Disposable3.previousIndex", a0); }
}
