package unnamed;

/** A screen's state holder, kept as Android keeps a ViewModel (GroupStateHolder). */
public abstract class StateModel extends androidx.lifecycle.ViewModel {
}
