package unnamed;

import java.util.ArrayList;

/** The handlers registered one by one (ActionHandler's mode 0 adds each); a plain list of them. */
public final class HandlerRegistry extends ArrayList<Handler2> {
}
