package unnamed;

// Compose stand-in: LocalViewModelStoreOwner.current as the code reads it; see mf7.
public class hrb extends ViewModelOwner {
    public hrb(androidx.lifecycle.ViewModelStoreOwner owner) { super(owner); }
    public <T> T d() { return e(); }
}
