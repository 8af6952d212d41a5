/*
 * Keeps a set of allowed content authorities, lowercased with Locale.ROOT, and flags content URIs
 * whose authority is not in that set.
 */
package unnamed;

import android.net.Uri;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;

public final class ContentUriFilter {
    public static final ContentUriFilterCompanion Companion = new ContentUriFilterCompanion();
    public final HashSet<String> allowedAuthorities;

    /**
     * Lowercasing here and in isUntrustedAuthority makes matching case-insensitive. Each element
     * is cast to String and lowercased, so a null element throws.
     */
    public ContentUriFilter(LinkedHashSet allowedAuthorities) {
        Iterable temp = allowedAuthorities;
        HashSet hashSet = new HashSet();
        Iterator iterator = temp.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            String it = (String)item;

            String lowered = it.toLowerCase(Locale.ROOT);
            hashSet.add(lowered);
        }
        this.allowedAuthorities = hashSet;
    }

    public final boolean isUntrustedAuthority(Uri uri) {
        String scheme = uri.getScheme();
        String authority = uri.getAuthority();
        boolean result = false;

        if (Equality.areEqual(scheme, "content")) {
            String attributes = null;
            if (authority != null) {
                String afterLastAt=  StringRemovers.substringAfterLast(
                    authority, '@', authority
                );
                attributes= afterLastAt.toLowerCase(Locale.ROOT);
            }
            if (attributes!= null && attributes.length() != 0) {
                result = !this.allowedAuthorities.contains(attributes);
            }
        }
        return result;
    }
}
