package unnamed;

// Compose stand-in: DrawScope, the receiver of a draw block, as the code names it; see ComposeStandIn.
public interface PaintScope {
}
