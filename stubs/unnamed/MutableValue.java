package unnamed;

// Compose stand-in: alias layer (Compose's MutableState<T>, the state that mutableStateOf makes: the stand-in's state
// implements it, so a remembered state is read and written under this name as under every other); see ComposeStandIn.
public interface MutableValue extends FloatState {
    public <T> T setValue(Object value);
}
