/*
 * A layout node that records whether a lookahead measure pass has happened and uses that to
 * translate coordinates. onMeasure sets hasLookaheadPass. lookaheadLookup needs that flag and an
 * attached node before it maps the buffer from key into this node's coordinates. process runs a
 * LookaheadBlock through Delay.run and returns either the suspended marker or Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PeerRecord extends LayoutNode2 implements SuspendingProcessor, RemeasureModifier {

    public boolean hasLookaheadPass;
    public SessionScope parentModifier;

    public static final Buffer2 lookaheadLookup(PeerRecord peer, LayoutNodeBase coordinates, ComposeLambdaFactory2 key) {
        if (peer.isAttached && peer.hasLookaheadPass) {
            LayoutNodeBase requirePeer = BaseNode.requireLayoutCoordinates(peer);
            // Coordinates whose lookahead delegate is detached are dropped, so the result is null.
            if (!coordinates.getLookaheadDelegate().isAttached) {
                coordinates = null;
            }
            if (coordinates != null) {
                // key is invoked only after the earlier checks pass; a null buffer also gives
                // null.
                Buffer2 coords = (Buffer2) key.invoke();
                if (coords != null) {
                    return coords.translate(requirePeer.lookupNode(coordinates, false).getCoordinates());
                }
            }
        }
        return null;
    }

    @Override
    public final boolean canLookahead() {
        return false;
    }

    @Override
    public final Object process(LayoutNodeBase key, ComposeLambdaFactory2 value, Continuation continuation) {
        final ZcLookupSpec callback = new ZcLookupSpec(this, key, value, (byte) 1);
        Object run = Delay.run(continuation, new LookaheadBlock(this, key, value, callback, null));
        if (run == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return run;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onMeasure(TextLayout layout) {
        hasLookaheadPass = true;
    }
}
