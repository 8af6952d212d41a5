package unnamed;

// Compose stand-in: the receiver a node's semantics block runs on (SemanticsPropertyReceiver); the code's semantics
// blocks take it as Node (an emoji cell's, LambdaDispatcher2 kind 23) or as Listener3 (an icon's, TextEffect); see ComposeStandIn.
public class SemanticsReceiver extends Node implements Listener3 {
    /** Listener3's set(key, value) under its name. */
    public void onEvent(Event2 key, Object value) { set(key, value); }
}
