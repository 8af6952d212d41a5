/*
 * Acts as a two-mode callback over one registry: mode 0 adds the given handler to the registry and
 * returns TRUE, and any other mode turns its argument into text.
 */
package unnamed;

public final class ActionHandler implements Logger2 {
    public final byte mode;
    public final HandlerRegistry target;

    public ActionHandler(HandlerRegistry target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        if (this.mode == 0) {
            Handler2 handler = (Handler2) p0;
            this.target.add(handler);
            return Boolean.TRUE;
        } else {
            // The check is by identity, so only the registry object itself prints as "(this)"; an
            // equal but distinct object goes through String.valueOf.
            return p0 == this.target ? "(this)" : String.valueOf(p0);
        }
    }
}
