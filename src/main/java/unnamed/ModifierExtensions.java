/*
 * Helpers that chain a handler onto a db7 modifier through db.B. One wraps the function in r12;
 * the other wraps it in xx together with a flag, and the default form sets that flag to false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function1;

public abstract class ModifierExtensions {
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    public static final db7 wrapWithHandler(db7 db, final Function1 he) {
        return db.B(new r12(he));
    }

    public static final db7 wrapWithHandlerFlag(db7 db, boolean z, Function1 he) {
        return db.B(new xx(he, z));
    }

    public static db7 wrapWithHandlerDefault(db7 db, Function1 he) {
        return wrapWithHandlerFlag(db, false, he);
    }
}
