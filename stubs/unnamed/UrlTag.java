package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class UrlTag {
    public String url;
    public UrlTag(String url) { ComposeStandIn.created(this, url); }
    public String getUrl() { return ComposeStandIn.call(this, "UrlTag.getUrl"); }
}
