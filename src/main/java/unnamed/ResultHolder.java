package unnamed;

/**
 * A mutable cell: a callee fills it in and its caller reads it afterwards (MeshManager's control
 * step leaves its ControlResult in value; the coroutine frames keep a pending result in result).
 */
public final class ResultHolder<T> {
    public T value;
    public Object result;

    public ResultHolder() {
    }

    public ResultHolder(T value) {
        this.value = value;
    }
}
