package unnamed;

// AndroidX sqlite: the file lock (FileLock) that a NamedStore takes across processes beside its thread lock, on
// the file named after the store.
public final class Key2 {
    public final String name;

    public Key2(String name) {
        this.name = name;
    }
}
