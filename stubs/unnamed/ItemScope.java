package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ItemScope {
    public Object color;
    public Object containerColor;
    public long disabledIconColor;
    public long disabledTextColor;
    public long iconColor;
    public long textColor;
    public ItemScope() { ComposeStandIn.created(this); }
}
