package unnamed;

public abstract class ActionHolder {
    public final TwoArgFunction action;

    /**
     * The action is fixed at construction and never replaced.
     */
    public ActionHolder(TwoArgFunction action) {
        this.action = action;
    }
}
