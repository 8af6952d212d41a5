package unnamed;

/** What a Builder builds: the view model store of an owner (ViewModelRecreationObserver reads it so); no member is called by a built file. */
public final class BuiltResult {
}
