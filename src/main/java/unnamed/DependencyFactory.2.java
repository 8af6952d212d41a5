package unnamed;

import app.valtalio.knit.data.KnitDatabase;

import org.koin.core.scope.Scope;

// Id 31 of DependencyFactory (another version's PeerPresenceRepository, over presence and stored-key DAOs that
// KnitDatabase does not hold), which no file of this version creates. The other ids stand in DependencyFactory.java.

public final class DependencyFactory implements BinaryFunction {
    private Object invokeCalls(Object obj, Object obj2) {
        switch (this.id - 30) {
            case 1: {
                Scope s2 = (Scope) obj;
                Object fValue6 = s2.get(Debug.classOf(KnitDatabase.class), null, null);
                return new PeerPresenceRepository((KnitDatabase) fValue6);
            }
        }
        throw new IllegalStateException("Unknown factory id");
    }
}
