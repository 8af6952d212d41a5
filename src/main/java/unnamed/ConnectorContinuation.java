/*
 * Resumption state for the suspending Connector.connect call. The saved fields carry the
 * connector, the SQLiteConnection and other locals across suspension, and invokeSuspend records
 * the result, sets the sign bit of label and re-enters connect with itself.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectorContinuation extends ContinuationImpl {
    public Connector savedConnector;
    public SQLiteConnection connection;
    public Object savedObject;
    public int savedInt;
    public byte savedByte;
    public Object result;
    public int label;
    public final Connector owner;

    public ConnectorContinuation(Connector connector, ContinuationImpl completion) {
        super(completion);
        this.owner = connector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Connector.connect(this.owner, null, 0, 0, this);
    }
}
