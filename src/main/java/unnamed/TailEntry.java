package unnamed;

/**
 * Tail node of a node chain; {@link #active} is set by {@link #activate()} and
 * cleared by {@link #deactivate()}.
 */
public final class TailEntry extends LayoutNode2 {

    public boolean active = false;

    public TailEntry() {
    }

    @Override
    public final void activate() {
        // The flag only mirrors the attach state; nothing else here reads it.
        this.active = true;
    }

    @Override
    public final void deactivate() {
        this.active = false;
    }

    @Override
    public String toString() {
        return "<tail>";
    }
}
