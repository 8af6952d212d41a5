package unnamed;

/** Compose stand-in: the nodes a pointer's hit test found (s), emptied after each hand-off (clear). */
public final class ar4 {
    public final t96 s = new t96();

    public void clear() {
        this.s.items.clear();
    }
}
