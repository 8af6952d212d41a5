/*
 * Captures the arguments of one IconCache.update call so it can be rerun as a two-argument
 * function of a Composer and an Integer. Each invocation passes the stored fields unchanged, then
 * the given composer, a value expanded from the stored flags with bit 0 forced on, and the stored
 * mode. It then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateUpdateInvoker implements Function2 {
    public final ProfileFormState scope;
    public final Clock2 sessionFactory;
    public final Callback3 sessionAdapter;
    public final Clock2 graphStateFactory;
    public final Callback3 graphStateAdapter;
    public final Clock2 sessionConfigFactory;
    public final Callback3 sessionConfigAdapter;
    public final Clock2 processorFactory;
    public final Clock2 lazyFactory;
    public final Clock2 cameraFactory;
    public final int flags;
    public final byte mode;


    public StateUpdateInvoker(ProfileFormState profileFormState, Clock2 clock2, Callback3 callback3, Clock2 clock22, Callback3 callback32, Clock2 clock23, Callback3 callback33, Clock2 clock24, Clock2 clock25, Clock2 clock26, int i, int i2) {
        this.scope = profileFormState;
        this.sessionFactory = clock2;
        this.sessionAdapter = callback3;
        this.graphStateFactory = clock22;
        this.graphStateAdapter = callback32;
        this.sessionConfigFactory = clock23;
        this.sessionConfigAdapter = callback33;
        this.processorFactory = clock24;
        this.lazyFactory = clock25;
        this.cameraFactory = clock26;
        this.flags = i;
        // Narrowed to a byte, so only the low 8 bits of i2 are kept; e.g. 300 becomes 44.
        this.mode = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // flags | 1 sets bit 0 before expandBits, e.g. stored flags 4 become 5.
        IconCache.update(this.scope, this.sessionFactory, this.sessionAdapter, this.graphStateFactory, this.graphStateAdapter, this.sessionConfigFactory, this.sessionConfigAdapter, this.processorFactory, this.lazyFactory, this.cameraFactory, composer, ComposeUtilsKt.expandBits(this.flags | 1), this.mode);
        return Unit.INSTANCE;
    }
}
