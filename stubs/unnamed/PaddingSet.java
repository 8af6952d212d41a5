package unnamed;

// Compose stand-in: alias layer, from the calls the code makes: material3's ButtonColors (container, content, disabled
// container, disabled content) and its copy, where an unspecified colour keeps the one before; see ComposeStandIn.
public class PaddingSet {
    public long containerColor = Colors.UNSPECIFIED;
    public long contentColor = Colors.UNSPECIFIED;
    public long disabledContainerColor = Colors.UNSPECIFIED;
    public long disabledContentColor = Colors.UNSPECIFIED;

    public PaddingSet() { ComposeStandIn.created(this); }

    public PaddingSet copy(long container, long content, long disabledContainer, long disabledContent) {
        PaddingSet set = new PaddingSet();
        set.containerColor = container != Colors.UNSPECIFIED ? container : containerColor;
        set.contentColor = content != Colors.UNSPECIFIED ? content : contentColor;
        set.disabledContainerColor = disabledContainer != Colors.UNSPECIFIED ? disabledContainer : disabledContainerColor;
        set.disabledContentColor = disabledContent != Colors.UNSPECIFIED ? disabledContent : disabledContentColor;
        return set;
    }
}
