package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class a05 extends ImageVector {
    public a05() { ComposeStandIn.created(this); }
    /** ImageVector's constructor: what ImageVectorBuilder2.build gives, held in ImageVector's fields for its readers. */
    public a05(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, GroupNode root, long tintColor, int tintBlendMode, boolean autoMirror) {
        ComposeStandIn.created(this, name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, root, tintColor, tintBlendMode, autoMirror);
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.root = root;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
    }
}
