package unnamed;

// Compose stand-in: alias layer (Compose's MutableState<T> under the name an animation state and a text field's
// autofill flag are typed with); see ComposeStandIn.
public interface ObservableValue extends MutableValue {
}
