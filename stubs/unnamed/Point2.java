package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Point2 {
    public static Point2 Ltr = ComposeStandIn.field("Point2.Ltr", Point2.class);
    public Point2() { ComposeStandIn.created(this); }
}
