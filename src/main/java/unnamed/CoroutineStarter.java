/*
 * Turns a stored coroutine scope and block into a zero-argument action. Each call to now()
 * launches the block as a coroutine in that scope with CoroutineStart.UNDISPATCHED, so it begins
 * running on the caller's thread right away. now() then returns Unit without waiting for the
 * coroutine to finish.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class CoroutineStarter implements fe4 {
    public final byte state;
    public final CoroutineScope scope;
    public final Logger2 block;

    public CoroutineStarter(CoroutineScope coroutineScope, Logger2 logger2, byte b) {
        this.state = b;
        this.scope = coroutineScope;
        this.block = logger2;
    }

    @Override // unnamed.Clock
    public final Object now() {
        // state 0 wraps the block in BlockRunner variant 3; every other state value uses variant
        // 4.
        switch (this.state) {
            case 0:
                Unit unitMarker = UnitMarker.INSTANCE;
                CoroutineStart coroutineStartMode = CoroutineStart.UNDISPATCHED;
                ChatUiUtilsKt.startUndispatchedCoroutineDefaults(this.scope, null, coroutineStartMode, new BlockRunner(this.block, null, (byte) 3), 1);
                return unitMarker;
            default:
                Unit unitMarker2 = UnitMarker.INSTANCE;
                CoroutineStart coroutineStartMode2 = CoroutineStart.UNDISPATCHED;
                ChatUiUtilsKt.startUndispatchedCoroutineDefaults(this.scope, null, coroutineStartMode2, new BlockRunner(this.block, null, (byte) 4), 1);
                return unitMarker2;
        }
    }
}
