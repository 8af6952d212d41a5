package unnamed;

/** What a Builder builds: the view model store of an owner (ViewModelRecreationObserver reads it so); no member is called by a built file. */
public final class BuiltResult {
    public BuiltResult() {
    }

    /** R8's merged-class form: CacheEntryKey makes its own store so (kind 0); each is a fresh object, compared by identity. */
    public BuiltResult(byte kind) {
    }
}
