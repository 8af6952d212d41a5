/*
 * CommandContext that hands back the Session given at construction and answers process with null
 * for any class.
 */
package unnamed;

import kotlin.reflect.KClass;

public final class FrameHolder implements CommandContext {
    public final Session mode;

    public FrameHolder(Session whileSelect, CaptureRequest2 selectable) {
        this.mode = whileSelect;
        whileSelect.getClass();
        // getClass throws NullPointerException on a null session first. The inner session's frame
        // number is then read and discarded, so a null inner session also fails construction.
        whileSelect.session.getFrameNumber();
    }

    @Override
    public final Session getSession() {
        return this.mode;
    }

    @Override
    public final Object process(KClass clazz) {
        return null;
    }
}
