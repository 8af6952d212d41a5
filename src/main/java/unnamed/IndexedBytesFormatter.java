package unnamed;

import app.valtalio.knit.data.crypto.IdentityKeyStore;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;

/**
 * How IdentityKeyStore lists the differing copies of an identity that does not parse (kind 3): each copy as its
 * read number and what its bytes look like against the stored element names.
 */
public final class IndexedBytesFormatter implements Function1 {
    public final byte kind;

    public IndexedBytesFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        IndexedValue copy = (IndexedValue) item;
        return "read " + (copy.getIndex() + 1) + ": " + Coroutines.describe((byte[]) copy.getValue(), IdentityKeyStore.stateDescriptors);
    }
}
