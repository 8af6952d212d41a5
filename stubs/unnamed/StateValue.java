package unnamed;

// Compose stand-in: alias layer (Compose's State<T>, as collectAsState gives it and the code casts states to it: the
// stand-in's state implements it, like MutableValue); see ComposeStandIn.
public interface StateValue extends FloatState {
}
