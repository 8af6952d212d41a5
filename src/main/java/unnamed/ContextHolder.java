package unnamed;

public final class ContextHolder {
    public final ff7 context;
    public final d38 cache;

    public ContextHolder(ff7 context) {
        this.context = context;
        // Each holder gets its own new cache.
        this.cache = new d38(0);
    }
}
