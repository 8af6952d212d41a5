package unnamed;

import app.valtalio.knit.data.crypto.IdentityKeyStore;

import java.util.Map;

/**
 * One function object for many bound references: kind picks which receiver member invoke reaches,
 * and receiver and argument are cast to that case's types, so a mismatch throws
 * ClassCastException.
 */
public final class ResultDispatchFunction extends FunctionReference implements Logger2 {
    public final byte kind;

    public ResultDispatchFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            // The getClass calls in each case throw NullPointerException on a null argument or
            // receiver before any lookup runs.
            case 0: {
                ((String) argument).getClass();
                ((LinkManager) this.receiver).getClass();
                // Kinds 0 and 1 return null when the map has no entry for the key.
                return (Long) ((LinkManager) this.receiver).getDeclinedAt().get(((String) argument));
            }
            case 1: {
                ((String) argument).getClass();
                ((LinkManager) this.receiver).getClass();
                return (Long) ((LinkManager) this.receiver).getMeteredAt().get(((String) argument));
            }
            case 2: {
                ((String) argument).getClass();
                ((LinkManager) this.receiver).getClass();
                // A peer with an active link yields clock(); otherwise the time its last link
                // ended (lastSeen), or null if there is none.
                return (Long) (((Map) ((LinkManager) this.receiver).getActiveLinks().getValue()).containsKey(((String) argument))
                        ? ((LinkManager) this.receiver).getClock().invoke()
                        : ((LinkManager) this.receiver).getLastSeen().get(((String) argument)));
            }
            case 17: {
                ((byte[]) argument).getClass();
                return ((CipherPair) this.receiver).transform(((byte[]) argument));
            }
            case 18: {
                int keyId = ((Number) argument).intValue();
                return ((IdentityKeyStore) this.receiver).prekeyPrivate(keyId);
            }
            // Kinds 3 to 16, 19 to 21 and the default (error reports, a framing size, counters, MeshManager's other
            // version, the moderators' engine loads, text normalising, a conversation host) are created by nothing that
            // runs: they wait in ResultDispatchFunction.2.java, out of the build.
            default:
                throw new IllegalStateException("ResultDispatchFunction kind " + this.kind);
        }
    }
}
