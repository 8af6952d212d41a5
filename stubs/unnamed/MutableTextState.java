package unnamed;

// Compose stand-in: alias layer (Compose's MutableState<String>, as the backup screen's saveable key text names it:
// the stand-in's state implements it, like MutableValue); see ComposeStandIn.
public interface MutableTextState extends MutableValue {
}
