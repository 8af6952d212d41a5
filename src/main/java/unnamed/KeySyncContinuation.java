/*
 * Carries the key id, known keys and pending list of a suspended KeyManager.syncKeys call across
 * suspensions. invokeSuspend saves the resumed value, sets the sign bit of label and re-enters
 * syncKeys with null arguments and this object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;
import kotlin.coroutines.Continuation;

public final class KeySyncContinuation extends ContinuationBase {
    public String keyId;
    public Set knownKeys;
    public ArrayList pendingKeys;
    public Object result;
    public int label;
    public final KeyManager owner;

    public KeySyncContinuation(KeyManager keyManager, Continuation continuation) {
        super(continuation);
        this.owner = keyManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncKeys(null, null, this);
    }
}
