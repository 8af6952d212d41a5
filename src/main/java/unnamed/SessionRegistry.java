/*
 * Shared registry state: a version counter, an insertion-ordered entries map and an
 * insertion-ordered key set, plus one shared CandidateParser instance exposed as Companion.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class SessionRegistry {
    public static final CandidateParser Companion = new CandidateParser();
    public int version;
    public final LinkedHashMap entries = new LinkedHashMap<>();
    public final LinkedHashSet keys = new LinkedHashSet<>();
}
