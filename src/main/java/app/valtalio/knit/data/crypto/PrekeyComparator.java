package app.valtalio.knit.data.crypto;

import java.util.Comparator;

/** Orders stored prekeys newest first (highest id first), so the first five kept are the newest five. */
public final class PrekeyComparator implements Comparator<IdentityKeyStore$StoredPrekey> {
    @Override
    public int compare(IdentityKeyStore$StoredPrekey a, IdentityKeyStore$StoredPrekey b) {
        return Integer.compare(b.getId(), a.getId());
    }
}
