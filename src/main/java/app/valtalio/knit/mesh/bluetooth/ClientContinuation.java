/*
 * Holds the suspended state of BleDoorbell$Client.connectAndDiscover: t stores the resumed value
 * in result, sets the top bit of label, and re-enters connectAndDiscover with this same object.
 */
package app.valtalio.knit.mesh.bluetooth;

import unnamed.ek2;
import kotlin.coroutines.Continuation;

public final class ClientContinuation extends ek2 {
    public Object result;
    public int label;
    public final BleDoorbell$Client client;

    public ClientContinuation(BleDoorbell$Client bleDoorbell$Client, Continuation continuationBase) {
        super(continuationBase);
        this.client = bleDoorbell$Client;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.connectAndDiscover(this);
    }
}
