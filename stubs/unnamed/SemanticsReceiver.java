package unnamed;

// Compose stand-in: the receiver a node's semantics block runs on (SemanticsPropertyReceiver); the code's semantics
// blocks take it as Node (an emoji cell's, LambdaDispatcher2 kind 23); see ComposeStandIn.
public class SemanticsReceiver extends Node {
}
