package unnamed;

// kotlinx.coroutines' MutableStateFlow under the name GroupStateHolder gives its refresh trigger.
public interface MutableValueFlow extends kotlinx.coroutines.flow.MutableStateFlow {
}
