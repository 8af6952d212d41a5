/*
 * Holds an optional action context that close performs unless release has already cleared it.
 * After release, close does nothing.
 */
package unnamed;

public final class ReleasableHolder extends ReleasableBase {
    public ActionContext item;

    public ReleasableHolder(ActionContext item) {
        this.item = item;
    }

    @Override
    public final void release() {
        this.item = null;
    }

    public final void close() {
        ActionContext item = this.item;
        if (item != null) {
            item.perform();
        }

    }
}
