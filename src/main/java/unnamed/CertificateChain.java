/*
 * Groups certificates by their subject X.500 name, so equality and hashing depend only on which
 * certificates appear under which subject. The map and sets keep first-seen order, but their
 * equality ignores order, so two chains listing the same certificates in a different order compare
 * equal.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import javax.security.auth.x500.X500Principal;

public final class CertificateChain {
    public final LinkedHashMap<X500Principal, LinkedHashSet<X509Certificate>> subjectToCertificates;

    public CertificateChain(X509Certificate... certificates) {
        LinkedHashMap<X500Principal, LinkedHashSet<X509Certificate>> linkedHashMap = new LinkedHashMap<>();
        for (X509Certificate certificate : certificates) {
            X500Principal subjectX500Principal = certificate.getSubjectX500Principal();
            // Certificates that share a subject go into one set, and an exact duplicate
            // certificate is stored only once.
            LinkedHashSet<X509Certificate> linkedHashSet = linkedHashMap.get(subjectX500Principal);
            if (linkedHashSet == null) {
                linkedHashSet = new LinkedHashSet<>();
                linkedHashMap.put(subjectX500Principal, linkedHashSet);
            }
            linkedHashSet.add(certificate);
        }
        this.subjectToCertificates = linkedHashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any other type, including null, is unequal.
        return obj == this || ((obj instanceof CertificateChain) && ((CertificateChain) obj).subjectToCertificates.equals(this.subjectToCertificates));
    }

    @Override
    public final int hashCode() {
        return this.subjectToCertificates.hashCode();
    }
}
