package unnamed;

// Compose stand-in: LocalViewModelStoreOwner.current as the code reads it; see mf7.
public class ViewModelOwnerLocals {
    public static hrb current(Object composer) { return mf7.current(); }
}
