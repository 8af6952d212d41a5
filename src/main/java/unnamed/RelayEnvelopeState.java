package unnamed;

import app.valtalio.knit.mesh.protocol.RelayEnvelope;
import app.valtalio.knit.mesh.protocol.WireEnvelope;
import kotlin.coroutines.Continuation;

/** Suspension state of {@link MeshRelay#relayEnvelope}. */
public final class RelayEnvelopeState extends ContinuationBase {
    /**
     * Locals of relayEnvelope that must survive a suspension point are spilled into these fields.
     */
    public WireEnvelope wireEnvelope;
    public RelayEnvelope relayEnvelope;
    public boolean forwarded;
    public Object result;
    public int label;

    public final MeshRelay relay;

    public RelayEnvelopeState(MeshRelay meshRelay, Continuation continuation) {
        super(continuation);
        this.relay = meshRelay;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keep the resumed value and flag the label before re-entering the suspended call.
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so relayEnvelope reuses this state
        // instead of allocating a new one; the null and zero arguments are then ignored.
        this.label |= Integer.MIN_VALUE;
        return this.relay.relayEnvelope(null, null, 0, this);
    }
}
