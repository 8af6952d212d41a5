package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * A lambda class R8 merged by kind (its owner and kind; the bodies of kinds 1, 15, 25 and 26 stand in no file of this
 * version) into which it also merged kotlinx.coroutines' CoroutineScope(context), which create hands on to.
 */
public final class ScopeFactory {
    public final Object owner;
    public final byte kind;

    public ScopeFactory(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public static CoroutineScope create(CoroutineContext context) {
        return Scopes.create(context);
    }
}
