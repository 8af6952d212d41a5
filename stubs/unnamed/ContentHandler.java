package unnamed;

// Compose stand-in: ExitTransition as the code names it (as ContentSource is EnterTransition); ExitEffect, the name
// ComposeUtilsKt's fade specs give it, is the same type and extends this one; see ComposeStandIn.
public class ContentHandler {
    public ContentHandler() { ComposeStandIn.created(this); }
}
