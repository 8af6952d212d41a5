package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class StrokePaint {
    /** Compose's AndroidPaint: the platform Paint it wraps. */
    public Object paintRef;
    public StrokePaint() { ComposeStandIn.created(this); }
    public StrokePaint(android.graphics.Paint paint) { ComposeStandIn.created(this, paint); this.paintRef = paint; }
}
