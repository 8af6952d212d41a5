package unnamed;

// Compose stand-in: LocalViewModelStoreOwner.current as the code reads it; see mf7.
public class ViewModelOwner extends mf7 {
    public ViewModelOwner(androidx.lifecycle.ViewModelStoreOwner owner) { super(owner); }
    public <T> T build() { return e(); }
    public <T> T getStore() { return e(); }
    public <T> T viewModelStore() { return e(); }
}
