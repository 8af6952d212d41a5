/*
 * Abstract base that keeps a single two-argument function in a public final field, fixed at
 * construction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class ActionHolder {
    public final Function2 action;

    public ActionHolder(Function2 action) {
        this.action = action;
    }
}
