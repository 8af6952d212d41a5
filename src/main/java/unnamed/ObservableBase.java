package unnamed;

/** The base ExtendedObservable extends; no file of this version calls a member of it. */
public interface ObservableBase {
}
